/*
 * Bottom sheet that collects a local body, gram panchayat and village for the user's district,
 * saves their ids and reports the full selection. onCreateView starts a DistrictLoader; on success
 * the district is read from the inherited database by the inherited user's district id, and the
 * local body list is filled. Each later pick loads the next level from CoordinatorDB and clears
 * lower texts. Submit validates all three dropdowns and, if a listener is set, stores the ids in
 * SelectionStore, calls OnVillageProfileSetListener and dismisses.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.DropdownFormBinding4;
import form.FormValidator;
import app.lookup.DistrictLoader;
import app.prefs.SelectionStore;
import app.util.DropdownUtils;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

import java.util.List;

import masterdata.LoadCallback;

public class VillageProfileFragment extends BaseBottomSheetFragment
{
  public static final String TAG="n";
  DropdownFormBinding4 binding;
  View rootView;
  List<LocalBody> localBodies;
  LocalBody localBody;
  List<GramPanchayat> gramPanchayats;
  GramPanchayat gramPanchayat;
  List<Village> villages;
  District district;
  Village village;
  /**
   * setListener is private, so only newInstance sets this. When it is null, submit neither saves
   * nor reports.
   */
  private OnVillageProfileSetListener listener;
  public interface OnVillageProfileSetListener {
    void onVillageProfileSet(District district,LocalBody localBody,GramPanchayat gramPanchayat,Village village);
  }
  private boolean isInputValid(){
    return !FormValidator.hasErrors(
      new RequiredValidator(binding.secondDropdown),
      new RequiredValidator(binding.firstDropdown),
      new RequiredValidator(binding.thirdDropdown)
    );
  }
  private void loadGramPanchayats(){
    binding.firstDropdown.setText("");
    binding.thirdDropdown.setText("");
    // Gram panchayats for the selected local body's LBID. The village text is cleared too because
    // it depended on the previous pick.
    gramPanchayats= CoordinatorDB.getInstance(requireContext()).gramPanchayatDao().getByLbid(localBody.getLBID());
    DropdownUtils.setDropdownItems(requireContext(),binding.firstDropdown, gramPanchayats);
  }
  private void loadLocalBodies(){
    binding.secondDropdown.setText("");
    binding.firstDropdown.setText("");
    binding.thirdDropdown.setText("");
    // district is set only in the DistrictLoader success callback, and this runs right after that
    // assignment.
    localBodies= CoordinatorDB.getInstance(requireContext()).localBodyDao().getByDid(district.getId());
    DropdownUtils.setDropdownItems(requireContext(),binding.secondDropdown, localBodies);
  }
  private void loadDistrict(){
    new DistrictLoader(requireContext())
      .load(new LoadCallback<List<District>>() {
        @Override
        public void onSuccess(List<District> data) {
          // The list in data is not read here; the district comes from the database by the user's
          // district id.
          district=database.districtDao().get(user.getDistrictId());
          loadLocalBodies();

        }

        @Override
        public void onError(String error) {

        }
      });

  }
  private void loadVillages(){
    binding.thirdDropdown.setText("");
    // Villages are queried with the selected gram panchayat's GPID.
    villages= CoordinatorDB.getInstance(requireContext()).villageDao().getVillagesByBlockId(gramPanchayat.getGPID());
    DropdownUtils.setDropdownItems(requireContext(),binding.thirdDropdown, villages);
  }
  private void onLocalBodySelected(android.widget.AdapterView parent, View view, int position, long id){
    // position indexes localBodies, so the dropdown's items must be in the order of that list.
    localBody=localBodies.get(position);
    loadGramPanchayats();
  }
  private void onGramPanchayatSelected(android.widget.AdapterView parent, View view, int position, long id){
    gramPanchayat=gramPanchayats.get(position);
    loadVillages();
  }
  private void onVillageSelected(android.widget.AdapterView parent, View view, int position, long id){
    village= villages.get(position);
  }
  private void onSubmitClicked(View v){
    if(isInputValid()){
      if(listener!=null){
        // Stores the chosen local body's LBID, gram panchayat's GPID and village's VWID before the
        // listener gets the objects and the sheet closes.
        SelectionStore.save(requireContext(),localBody.getLBID(),gramPanchayat.getGPID(),village.getVWID());
        listener.onVillageProfileSet(district,localBody,gramPanchayat,village);
        dismiss();
      }


    }
  }
  private void setListener(OnVillageProfileSetListener listener) {
    this.listener = listener;
  }
  /**
   * Attaches the listener right after construction. It is kept only in a field.
   */
  public static VillageProfileFragment newInstance(OnVillageProfileSetListener listener){
    VillageProfileFragment fragment=new VillageProfileFragment();
    fragment.setListener(listener);
    return fragment;
  }

  private void setupListeners(){
    binding.secondDropdown.setOnItemClickListener((parent, view, position, id) -> onLocalBodySelected(parent, view, position, id));
    binding.firstDropdown.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
    binding.thirdDropdown.setOnItemClickListener((parent, view, position, id) -> onVillageSelected(parent, view, position, id));
    binding.submitButton.setOnClickListener(v->onSubmitClicked(v));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    binding= DataBindingUtil.inflate(inflater,
      R.layout.fragment_set_village_profile,
      container,
      false);
    rootView=binding.getRoot();

    // Only starts the district load; the local body list appears when its success callback runs,
    // while the listeners are set at once.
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
