/*
 * Collects a trainer's personal and location details on a form, validates them and hands the
 * result to a preview screen. On creation it wires the input listeners and then loads four
 * dropdown lists one after another: districts, blocks, villages, then wards. Each callback starts
 * the next load whether or not its own request succeeded, and a progress indicator is shown before
 * the first request and hidden after the last. Item clicks copy the chosen entry's id into fields
 * that buildTrainerModel later reads alongside the trimmed text of each input.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.databinding.RegistrationFormBinding;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.DDModel;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import app.intro.DatePickerDialogs;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.util.DateUtils;

import app.validation.EmailValidator;
import app.validation.PhoneValidator;
import app.validation.RequiredValidator;
import app.validation.Validator;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class RegisterTrainerActivity extends BaseActivity {

    private RegistrationFormBinding binding;

    /**
     * Ids of the clicked dropdown items; each stays 0 until that dropdown's item-click listener
     * runs, even if text was typed into the field.
     */
    private int selectedDistrictId, selectedBlockId, selectedVillageId, selectedWardId;


    /**
     * 0 means no gender picked yet, which validateGender rejects; onGenderChanged sets 1 for the
     * male button and 2 for the female one.
     */
    private int gender;
    /**
     * These start as empty lists and are replaced whole by the setters when a load returns a "00"
     * result; the item-click handlers index into them by position.
     */
    private List<DDModel>  districts = CollectionsKt.emptyList();
    private List<DDModel> blocks =  CollectionsKt.emptyList();
    private List<DDModel> villages =  CollectionsKt.emptyList();
    private List<DDModel> wards =  CollectionsKt.emptyList();
    /**
     * Copied from the required "type" intent extra in setupListeners and forwarded unchanged to
     * the preview screen.
     */
    private String type ="";




    /**
     * Opens the date-of-birth picker; the picked date comes back as a string and is handed to
     * onDateSelected for reformatting.
     */
    private void showDatePicker() {
        DatePickerDialogs.create(
                DateUtils.getDateEighteenYearsAgo(),
                0L,
                date -> onDateSelected(this, date)
        ).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Reorders the picker's year-month-day string into day/month/year before showing it, so the
     * date-of-birth field, and later the trainer model, carry the dd/MM/yyyy form.
     */
    private static void onDateSelected(RegisterTrainerActivity activity, String date) {
        String ddmmyyyyDate = DateUtils.convertDateFormat(
                date,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );

        // Set text to binding
        activity.binding.etDateOfBirth.setText(ddmmyyyyDate);
    }




    /**
     * Objects.requireNonNull throws if the launching intent lacks the "type" extra, which ends
     * onCreate before any data loads. Every listener is a lambda that forwards to a static handler
     * with this activity as the first argument.
     */
    private void setupListeners() {
        type = Objects.requireNonNull(getIntent().getStringExtra("type"));

        binding.etDateOfBirth.setOnClickListener(view -> RegisterTrainerActivity.onDateFieldClick(this, view));
        binding.btnSubmit.setOnClickListener(view -> RegisterTrainerActivity.onSubmitClick(this, view));
        binding.radioGroupGender.setOnCheckedChangeListener((group, checkedId) -> RegisterTrainerActivity.onGenderChanged(this, group, checkedId));

        binding.actDistrict.setOnItemClickListener((parent, view, position, id) ->
                RegisterTrainerActivity.onDistrictSelected(this, parent, view, position, id)
        );

        binding.actBlock.setOnItemClickListener((parent, view, position, id) ->
                RegisterTrainerActivity.onBlockSelected(this, parent, view, position, id)
        );

        binding.actVillage.setOnItemClickListener((parent, view, position, id) ->
                RegisterTrainerActivity.onVillageSelected(this, parent, view, position, id)
        );

        binding.actWard.setOnItemClickListener((parent, view, position, id) ->
                RegisterTrainerActivity.onWardSelected(this, parent, view, position, id)
        );
    }





    private static void onDateFieldClick(RegisterTrainerActivity activity, View view) {
        activity.showDatePicker();
    }

    /**
     * A TrainerModel is built only from a form that passes validateForm. It travels as a
     * Serializable extra under "trainer" together with the type string, and this screen is not
     * finished, so it stays beneath the preview.
     */
    private static void onSubmitClick(RegisterTrainerActivity activity, View view) {
        if (activity.validateForm()) {
            TrainerModel registerTrainerModel = activity.buildTrainerModel();

            Bundle bundle = new Bundle();
            bundle.putSerializable("trainer", registerTrainerModel);
            bundle.putString("type", activity.type);

            Intent intent = new Intent(activity, PreviewRegisterTrainerActivity.class);
            intent.putExtras(bundle);

            activity.startActivity(intent);
        }
    }

    /**
     * Reads the group's checked button rather than checkedId; any other id, such as a cleared
     * selection, leaves gender unchanged.
     */
    private static void onGenderChanged(RegisterTrainerActivity activity, RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radioMale:
                activity.gender = 1;
                break;
            case R.id.radioFemale:
                activity.gender = 2;
                break;
        }


    }

    /**
     * The clicked position indexes the list from the last successful load, so the dropdown must
     * list items in the same order as that list.
     */
    private static void onDistrictSelected(RegisterTrainerActivity activity, AdapterView parent, View view, int position, long id) {
        activity.selectedDistrictId = activity.districts.get(position).getId();
    }

    /**
     * Same position-to-id lookup as onDistrictSelected, against the block list.
     */
    private static void onBlockSelected(RegisterTrainerActivity activity, AdapterView parent, View view, int position, long id) {
        activity.selectedBlockId = activity.blocks.get(position).getId();
    }

    private static void onVillageSelected(RegisterTrainerActivity activity, AdapterView parent, View view, int position, long id) {
        activity.selectedVillageId = activity.villages.get(position).getId();
    }

    private static void onWardSelected(RegisterTrainerActivity activity, AdapterView parent, View view, int position, long id) {
        activity.selectedWardId = activity.wards.get(position).getId();
    }

    /**
     * Static accessors and mutators over the private fields; the anonymous ApiCallback classes in
     * the load methods use them to replace the lists and reach the binding.
     */
    public static final RegistrationFormBinding getBinding(RegisterTrainerActivity activity) {
        return activity.binding;
    }

    public static final List getBlocks(RegisterTrainerActivity activity) {
        return activity.blocks;
    }

    /**
     * Chains the loads: a finished district request, whether it succeeded or not, starts the block
     * request.
     */
    public static final void onDistrictsLoaded(RegisterTrainerActivity activity) {
        activity.loadBlocks();
    }

    public static final List getVillages(RegisterTrainerActivity activity) {
        return activity.villages;
    }

    /**
     * A finished block request starts the village request.
     */
    public static final void onBlocksLoaded(RegisterTrainerActivity activity) {
        activity.loadVillages();
    }

    public static final List getDistricts(RegisterTrainerActivity activity) {
        return activity.districts;
    }

    /**
     * A finished village request starts the ward request, the last in the chain.
     */
    public static final void onVillagesLoaded(RegisterTrainerActivity activity) {
        activity.loadWards();
    }

    public static final List getWards(RegisterTrainerActivity activity) {
        return activity.wards;
    }

    public static final void setBlocks(RegisterTrainerActivity activity, List blocks) {
        activity.blocks = blocks;
    }

    public static final void setVillages(RegisterTrainerActivity activity, List villages) {
        activity.villages = villages;
    }

    public static final void setDistricts(RegisterTrainerActivity activity, List districts) {
        activity.districts = districts;
    }

    public static final void setWards(RegisterTrainerActivity activity, List wards) {
        activity.wards = wards;
    }

    /**
     * Shows an error dialog and fails while no gender radio button has been chosen.
     */
    private final boolean validateGender() {
        if (this.gender == 0) {
            this.showOptionDialog(this.getString(R.string.select), this.getString(R.string.pls_select_gender), SweetAlertDialog.ERROR_TYPE);
            return false;
        }

        return true;
    }

    /**
     * Covers name, birth date, mobile (required and phone format), email (required and format),
     * the four dropdown texts and the address. Because || short-circuits, the gender check and its
     * dialog run only once FormValidator.hasErrors reports no errors.
     */
    private final boolean validateForm() {
        Validator[] resultList = new Validator[]{new RequiredValidator(binding.etName), new RequiredValidator(binding.etDateOfBirth), new RequiredValidator(binding.etMobile),
                new PhoneValidator(binding.etMobile), new RequiredValidator(binding.etEmail), new EmailValidator(binding.etEmail), new RequiredValidator(binding.actDistrict),
                new RequiredValidator(binding.actBlock), new RequiredValidator(binding.actVillage), new RequiredValidator(binding.actWard), new RequiredValidator(binding.etAddress)};

        if (FormValidator.hasErrors(resultList) || !this.validateGender()) {
            return false;
        }

        return true;
    }

    /**
     * Fetches the block list through ApiRequests.getDepartments and fills the block dropdown.
     */
    private final void loadBlocks() {

        ApiRequests.getDepartments(new ApiCallback() {


            @Override
            public void onSuccess(JsonObject response) {
                Log.e("TAG", "onSuccess: " + response);
                // A null response skips parsing, but the chain still continues below.
                if(response !=null){
                    try {
                        // Only a "Result" of "00" counts as success; any other code leaves the
                        // previous list in place. A missing "Result" or "Data" member, or a
                        // non-array "Data", throws inside the try and is only logged.
                        String resultCode = response.get("Result").getAsString();
                        if (resultCode != null && resultCode.equals("00")) {

                            JsonArray dataJsonArray = response.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            // BlockListType carries the generic element type that Gson needs,
                            // which a plain List class would lose to erasure.
                            TypeToken listType = new BlockListType();
                            Type type = listType.getType();

                            // Convert the JSON array to a list of Items objects using Gson
                            List<DDModel> items = gson.fromJson(dataJsonArray, type);
                            // The parsed list is stored even when empty, but the dropdown is
                            // refreshed only when it has entries, so an empty result leaves the
                            // dropdown as it was.
                            RegisterTrainerActivity.setBlocks(RegisterTrainerActivity.this, items);

                            if(!RegisterTrainerActivity.getBlocks(RegisterTrainerActivity.this).isEmpty()){
                                RegisterTrainerActivity.this.setDropdownItems(RegisterTrainerActivity.getBinding(RegisterTrainerActivity.this).actBlock, RegisterTrainerActivity.getBlocks(RegisterTrainerActivity.this));
                            }
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                    }
                }
                // Called on every onSuccess outcome, including null, non-"00" or unparsable
                // responses, so the village load follows regardless.
                RegisterTrainerActivity.onBlocksLoaded(RegisterTrainerActivity.this);
            }

            // Call failures also continue the chain and leave the block list as it was.
            @Override
            public void onFailure(Throwable throwable) {
                Log.e("TAG", "onSuccess: " + (throwable != null ? throwable.getMessage() : null));
                RegisterTrainerActivity.onBlocksLoaded(RegisterTrainerActivity.this);
            }
        });
    }

    /**
     * Same pattern as loadBlocks, using ApiRequests.getDesignations and VillageListType, and
     * finishing by starting the ward load.
     */
    private final void loadVillages() {

        ApiRequests.getDesignations(new ApiCallback() {


            @Override
            public void onSuccess(JsonObject response) {
                Log.e("TAG", "onSuccess: " + response);
                if(response !=null){
                    try {
                        String resultCode = response.get("Result").getAsString();
                        if (resultCode != null && resultCode.equals("00")) {

                            JsonArray dataJsonArray = response.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            TypeToken listType = new VillageListType();
                            Type type = listType.getType();

                            // Convert the JSON array to a list of Items objects using Gson
                            List<DDModel> items = gson.fromJson(dataJsonArray, type);
                            RegisterTrainerActivity.setVillages(RegisterTrainerActivity.this, items);

                            if(!RegisterTrainerActivity.getVillages(RegisterTrainerActivity.this).isEmpty()){
                                RegisterTrainerActivity.this.setDropdownItems(RegisterTrainerActivity.getBinding(RegisterTrainerActivity.this).actVillage, RegisterTrainerActivity.getVillages(RegisterTrainerActivity.this));
                            }
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                    }
                }
                RegisterTrainerActivity.onVillagesLoaded(RegisterTrainerActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("TAG", "onSuccess: " + (throwable != null ? throwable.getMessage() : null));
                RegisterTrainerActivity.onVillagesLoaded(RegisterTrainerActivity.this);
            }
        });
    }

    /**
     * First link of the load chain and the only one that shows the progress indicator; loadWards
     * hides it. The district data comes from ApiRequests.getEmploymentTypes.
     */
    private final void loadDistricts() {
        this.showProgress(this, this.getString(R.string.please_wait));
        ApiRequests.getEmploymentTypes(new ApiCallback() {


            @Override
            public void onSuccess(JsonObject response) {
                Log.e("TAG", "onSuccess: " + response);
                if(response !=null){
                    try {
                        String resultCode = response.get("Result").getAsString();
                        if (resultCode != null && resultCode.equals("00")) {

                            JsonArray dataJsonArray = response.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            TypeToken listType = new DistrictListType();
                            Type type = listType.getType();

                            // Convert the JSON array to a list of Items objects using Gson
                            List<DDModel> items = gson.fromJson(dataJsonArray, type);

                            RegisterTrainerActivity.setDistricts(RegisterTrainerActivity.this, items);

                            if(!RegisterTrainerActivity.getDistricts(RegisterTrainerActivity.this).isEmpty()){
                                RegisterTrainerActivity.this.setDropdownItems(RegisterTrainerActivity.getBinding(RegisterTrainerActivity.this).actDistrict, RegisterTrainerActivity.getDistricts(RegisterTrainerActivity.this));
                            }
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                    }
                }
                // Starts the block load whatever happened to this response, as onFailure does
                // below.
                RegisterTrainerActivity.onDistrictsLoaded(RegisterTrainerActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("TAG", "onSuccess: " + (throwable != null ? throwable.getMessage() : null));
                RegisterTrainerActivity.onDistrictsLoaded(RegisterTrainerActivity.this);
            }
        });
    }




    /**
     * Builds the model positionally: id 0, the office id from currentUser (a BaseActivity field),
     * then trimmed texts paired with the stored ids. Dropdown names come from the field text while
     * ids come only from item clicks, so typed but unclicked text goes with id 0. Gender 1 gives
     * "Male" and anything else "Female"; this runs only after validateGender, so the code is 1 or
     * 2 here. The trailing empty strings, false and zeros fill the model's remaining fields.
     */
    private final TrainerModel buildTrainerModel() {


        return new TrainerModel(0, currentUser.getOfficeId(), StringsKt.trim(String.valueOf(binding.etName.getText())).toString()
                ,gender,gender==1?"Male":"Female", StringsKt.trim(String.valueOf(binding.etDateOfBirth.getText())).toString()
                ,StringsKt.trim(String.valueOf(binding.etMobile.getText())).toString(),StringsKt.trim(String.valueOf(binding.etEmail.getText())).toString()
                ,selectedDistrictId,StringsKt.trim(binding.actDistrict.getText().toString()).toString()
                ,selectedBlockId, StringsKt.trim(binding.actBlock.getText().toString()).toString()
                ,selectedVillageId, StringsKt.trim(binding.actVillage.getText().toString()).toString()
                ,StringsKt.trim(String.valueOf(binding.etAddress.getText())).toString()
                ,selectedWardId, StringsKt.trim(binding.actWard.getText().toString()).toString()
                ,"","","","","",false, "","",
                0,0);
    }

    /**
     * Last link of the chain: it requests the ward list through ApiRequests.getQualifications with
     * "T" and fills the ward dropdown on a "00" result. It hides the progress indicator opened in
     * loadDistricts whether the request succeeds or fails.
     */
    private final void loadWards() {
        ApiRequests.getQualifications("T", new ApiCallback() {


            @Override
            public void onSuccess(JsonObject response) {
                Log.e("TAG", "onSuccess: " + response);

                if(response !=null){
                    try {
                        String resultCode = response.get("Result").getAsString();
                        if (resultCode != null && resultCode.equals("00")) {

                            JsonArray dataJsonArray = response.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            TypeToken listType = new WardListType();
                            Type type = listType.getType();

                            // Convert the JSON array to a list of Items objects using Gson
                            List<DDModel> items = gson.fromJson(dataJsonArray, type);
                            RegisterTrainerActivity.setWards(RegisterTrainerActivity.this, items);

                            if(!RegisterTrainerActivity.getWards(RegisterTrainerActivity.this).isEmpty()){
                                RegisterTrainerActivity.this.setDropdownItems(RegisterTrainerActivity.getBinding(RegisterTrainerActivity.this).actWard, RegisterTrainerActivity.getWards(RegisterTrainerActivity.this));
                            }
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                    }
                }

                RegisterTrainerActivity.this.hideProgress();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("TAG", "onSuccess: " + (throwable != null ? throwable.getMessage() : null));
                RegisterTrainerActivity.this.hideProgress();
            }
        });
    }

    /**
     * super.onBackPressed is never called, so back closes the screen only when the confirmation
     * dialog's confirm action runs finish(); cancelling keeps the form as it is.
     */
    @Override
    public void onBackPressed() {
        ConfirmListener confirm = new ConfirmListener() {
            @Override
            public void onConfirm() {
                RegisterTrainerActivity.this.finish();
            }

            @Override
            public void onCancel() {
            }
        };
        (new ConfirmDialog(this)).show(this.getResources().getString(R.string.confirm_title), this.getResources().getString(R.string.confirm_messge),
                this.getResources().getString(R.string.label_yes), this.getResources().getString(R.string.label_no), confirm);
    }



    /**
     * The binding must exist before setupListeners and the load chain, since both reach into it.
     * loadDistricts runs last, so the listeners are attached before any dropdown is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_register_trainer);
        this.setupToolbar(false);
        this.setupListeners();
        this.loadDistricts();

    }

}
