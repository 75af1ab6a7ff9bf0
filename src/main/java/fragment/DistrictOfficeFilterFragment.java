/*
 * Bottom sheet for choosing a district and then one of its offices, reporting both to a listener.
 * onCreateView inflates the layout, starts the district load and wires the controls. Choosing a
 * district stores it and loads that district's offices into the second dropdown, and choosing an
 * office stores it. Submit runs the required checks on both fields before calling
 * OnFilterSelectedListener and closing the sheet. Errors from either loader are shown as an HTML
 * snackbar on the root view.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.DropdownFormBinding7;
import form.FormValidator;
import app.lookup.DistrictLoader;
import app.lookup.OfficeLoader;
import app.util.DropdownUtils;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.common_db.model.Office;

import java.util.List;

import masterdata.LoadCallback;

public class DistrictOfficeFilterFragment extends BaseBottomSheetFragment {
    public static final String TAG="d";
    List<District> districts;
    /**
     * Taken from districts at the clicked position, so the first dropdown's items must be in the
     * same order as that list.
     */
    District selectedDistrict;
    Office selectedOffice;
    List<Office> offices;
    DropdownFormBinding7 binding;
    View rootView;
    /**
     * Set only through newInstance or setListener. When null, submit still validates but neither
     * reports nor closes the sheet.
     */
    private OnFilterSelectedListener listener;
    public interface OnFilterSelectedListener {
        void onFilterSelected(District district, Office office);
    }
    /**
     * Input counts as valid only when FormValidator.hasErrors returns false for the two required
     * dropdowns.
     */
    private boolean isInputValid(){
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdown),
                new RequiredValidator(binding.dropdownSecond)
        );
    }
    private void loadOffices(){
        // Clearing the office text means the required check on dropdownSecond no longer passes on
        // the old office; a new one must be picked for the new district.
        binding.dropdownSecond.setText("");
        // Uses selectedDistrict's id, so this runs only after a district click has set that field.
        new OfficeLoader(requireContext(),selectedDistrict.getId())
                .load(new LoadCallback<List<Office>>() {
                    @Override
                    public void onSuccess(List<Office> data) {
                        offices=data;
                        DropdownUtils.setDropdownItems(requireContext(),binding.dropdownSecond, offices);
                    }

                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView,error);
                    }
                });
    }
    private void loadDistricts(){
        new DistrictLoader(requireContext())
                .load(new LoadCallback<List<District>>() {
                    @Override
                    public void onSuccess(List<District> data) {
                        districts=data;
                        DropdownUtils.setDropdownItems(requireContext(),binding.dropdown, districts);
                    }

                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView,error);
                    }
                });

    }
    private void onDistrictSelected(android.widget.AdapterView parent, View view, int position, long id){
        // position indexes the list last delivered by DistrictLoader; for example, the third item
        // (position 2) is districts.get(2).
        selectedDistrict=districts.get(position);
        loadOffices();
    }
    private void onOfficeSelected(android.widget.AdapterView parent, View view, int position, long id){
       // Same index rule as districts: offices must be in the order shown in dropdownSecond.
       selectedOffice= offices.get(position);
    }
    private void onSubmitClicked(View v){
        // Both dropdowns must pass RequiredValidator before anything is passed on.
        if(isInputValid()){
            if(listener!=null) {
                listener.onFilterSelected(selectedDistrict,selectedOffice);
                dismiss();

            }
        }
    }
    /**
     * Attaches the listener right after construction. The listener is held only in a field, not in
     * the fragment's arguments.
     */
    public static DistrictOfficeFilterFragment newInstance(OnFilterSelectedListener listener) {
        DistrictOfficeFilterFragment fragment = new DistrictOfficeFilterFragment();
        fragment.setListener(listener);
        return fragment;
    }
    private void setupListeners(){
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(parent, view, position, id));
        binding.dropdownSecond.setOnItemClickListener((parent, view, position, id) -> onOfficeSelected(parent, view, position, id));
        binding.submitButton.setOnClickListener(v->onSubmitClicked(v));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false leaves attaching the view to the container to the fragment machinery, which adds
        // the returned view itself.
        binding= DataBindingUtil.inflate(inflater,
                R.layout.fragment_filter_district_office,
                container,
                false);
        rootView=binding.getRoot();

        // Only starts the load; the first dropdown is filled when the callback delivers the list.
        // Listeners are set next, whether or not the load has finished.
        loadDistricts();
        setupListeners();
        return rootView;
    }
    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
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
