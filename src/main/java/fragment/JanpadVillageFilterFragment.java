/*
 * Bottom sheet for a cascading pick of local body, gram panchayat and village within the user's
 * district, read from CoordinatorDB. onCreateView looks up the district and fills the local body
 * list. Each pick loads the next level by the chosen item's id and clears the texts of that level
 * and the ones below, and submit runs the three required checks. dropdownSecond holds local
 * bodies, dropdownFirst gram panchayats and dropdownThird villages, which is not name order.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.FormDropdownBinding3;
import form.FormValidator;
import app.util.DropdownUtils;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

import java.util.List;

public class JanpadVillageFilterFragment extends BaseBottomSheetFragment {
    public static final String TAG="i";
    District district;
    List<LocalBody> localBodies;
    LocalBody localBody;
    List<GramPanchayat> gramPanchayats;
    GramPanchayat gramPanchayat;
    List<Village> villages;
    Village village;
    FormDropdownBinding3 binding;
    View rootView;
    /**
     * Checks all three dropdowns. Each load clears the texts below it, so after an upper level
     * changes, the lower ones stay blank until they are picked again.
     */
    private boolean isInputValid(){
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdownSecond),
                new RequiredValidator(binding.dropdownFirst),
                new RequiredValidator(binding.dropdownThird)
        );
    }
    private void loadGramPanchayats(){
        // Gram panchayat and village texts are cleared because they belonged to the previous local
        // body.
        binding.dropdownFirst.setText("");
        binding.dropdownThird.setText("");
        // Queried by the selected local body's LBID. Only onLocalBodySelected calls this, after
        // localBody has been set.
        gramPanchayats= CoordinatorDB.getInstance(requireContext()).gramPanchayatDao().getByLbid(localBody.getLBID());
        DropdownUtils.setDropdownItems(requireContext(),binding.dropdownFirst, gramPanchayats);
    }
    private void loadLocalBodies(){
        binding.dropdownSecond.setText("");
        binding.dropdownFirst.setText("");
        binding.dropdownThird.setText("");
        // Runs straight after the district lookup and reads district's id, so that lookup has to
        // find a row. All three texts are reset first.
        localBodies= CoordinatorDB.getInstance(requireContext()).localBodyDao().getByDid(district.getId());
        DropdownUtils.setDropdownItems(requireContext(),binding.dropdownSecond, localBodies);
    }
    private void loadDistrict(){
        // database and user are inherited fields; the district row is read by the user's district
        // id.
        district=database.districtDao().get(user.getDistrictId());
        loadLocalBodies();
    }
    private void loadVillages(){
        binding.dropdownThird.setText("");
        // Villages are queried with the selected gram panchayat's GPID.
        villages= CoordinatorDB.getInstance(requireContext()).villageDao().getVillagesByBlockId(gramPanchayat.getGPID());
        DropdownUtils.setDropdownItems(requireContext(),binding.dropdownThird, villages);
    }
    private void onLocalBodySelected(android.widget.AdapterView parent, View view, int position, long id){
        // position indexes localBodies; for example, the third entry (position 2) is
        // localBodies.get(2).
        localBody=localBodies.get(position);
        loadGramPanchayats();
    }
    private void onGramPanchayatSelected(android.widget.AdapterView parent, View view, int position, long id){
        // Selecting a gram panchayat reloads villages and clears the village text.
        gramPanchayat=gramPanchayats.get(position);
        loadVillages();
    }
    private void onVillageSelected(android.widget.AdapterView parent, View view, int position, long id){
        village= villages.get(position);
    }
    private void onSubmitClicked(View v){
        if(isInputValid()){



        }
    }

    private void setupListeners(){
        binding.dropdownSecond.setOnItemClickListener((parent, view, position, id) -> onLocalBodySelected(parent, view, position, id));
        binding.dropdownFirst.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
        binding.dropdownThird.setOnItemClickListener((parent, view, position, id) -> onVillageSelected(parent, view, position, id));
        // The submit handler only runs the required checks on the three dropdowns.
        binding.submitButton.setOnClickListener(v->onSubmitClicked(v));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,
                R.layout.fragment_filter_janpad_village,
                container,
                false);
        rootView=binding.getRoot();

        // Fills the local body dropdown synchronously from the database before the listeners are
        // set.
        loadDistrict();
        setupListeners();
        return rootView;
    }
    @Override
    public  void onResume() {
        super.onResume();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
