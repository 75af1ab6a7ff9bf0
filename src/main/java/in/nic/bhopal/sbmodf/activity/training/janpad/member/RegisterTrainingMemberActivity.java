/*
 * Collects a training member's details on a form, checks them, and opens a preview screen with the
 * result. On creation it fetches four option lists one after another (employment types,
 * departments, designations, then qualifications), each callback starting the next request,
 * whether it succeeded or failed. Each list is kept in a field so the dropdown click listeners can
 * turn a picked position into an id. On submit, the field validators and the gender check must
 * pass. The texts and ids are then packed into a TrainingMember, which is sent with the intent's
 * "type" extra to PreviewRegisterMemberActivity.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.databinding.DropdownFormBinding3;

import app.intro.DatePickerDialogs;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.DDModel;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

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

public final class RegisterTrainingMemberActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener or request uses it, so every other method relies on
     * onCreate having run first.
     */
    private DropdownFormBinding3 binding;
    /**
     * 0 means no gender chosen yet; the radio listener sets 1 for male or 2 for female, and
     * validateGender rejects 0.
     */
    private int genderId;
    /**
     * Each option id starts at 0 and changes only when the user taps an item in the matching
     * dropdown, so a value shown without a tap leaves it at 0.
     */
    private int firstOptionId;
    private int secondOptionId;
    private int thirdOptionId;
    private int fourthOptionId;
    /**
     * Start as empty lists so the item listeners and isEmpty checks have a non-null list before
     * the requests fill them; a failed request leaves the previous list in place.
     */
    private List<DDModel> firstOptions;
    private List<DDModel> secondOptions;
    private List<DDModel> thirdOptions;
    private List<DDModel> fourthOptions;
    /**
     * Read from the launching intent in setupListeners and passed on to the preview screen
     * unchanged.
     */
    private String memberType;

    public RegisterTrainingMemberActivity() {
        this.firstOptions = CollectionsKt.emptyList();
        this.secondOptions = CollectionsKt.emptyList();
        this.thirdOptions = CollectionsKt.emptyList();
        this.fourthOptions = CollectionsKt.emptyList();
        this.memberType = "";
    }

    /**
     * Static bridges the anonymous callbacks use to move the request chain to its next step; the
     * chain runs first, second, third, fourth.
     */
    static void continueToSecondRequest(RegisterTrainingMemberActivity registerTrainingMemberActivity) {
        registerTrainingMemberActivity.requestSecondOptions();
    }

    static void continueToThirdRequest(RegisterTrainingMemberActivity registerTrainingMemberActivity) {
        registerTrainingMemberActivity.requestThirdOptions();
    }

    static void continueToFourthRequest(RegisterTrainingMemberActivity registerTrainingMemberActivity) {
        registerTrainingMemberActivity.requestFourthOptions();
    }

    /**
     * The picker returns the date as yyyy-MM-dd, and only the dd/MM/yyyy form is shown in input1
     * and later read back as the date of birth.
     */
    private void showDatePicker() {
        DatePickerDialogs.newInstance(DateUtils.getDateEighteenYearsAgo(), 0L, date -> {
            // For example "2000-01-31" becomes "31/01/2000".
            String formattedDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
            binding.input1.setText(formattedDate);
        }).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void setupListeners() {
        // Throws NullPointerException if the activity is started without a "type" extra, so every
        // caller must supply one.
        memberType = Objects.requireNonNull(getIntent().getStringExtra("type"));

        binding.input1.setOnClickListener(view -> showDatePicker());
        binding.submitButton.setOnClickListener(view -> {
            // No navigation happens on a failed check; validateForm has already shown the errors
            // or the gender alert.
            if (validateForm()) {
                TrainingMember trainingMember = buildTrainingMember();
                Bundle bundle = new Bundle();
                // TrainingMember is put as a Serializable, so the preview screen must read it back
                // under the same "training_member" key.
                bundle.putSerializable("training_member", trainingMember);
                bundle.putString("type", memberType);

                Intent intent = new Intent(this, PreviewRegisterMemberActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The group's checked id is read instead of the callback argument; any other id, such as
        // none checked, returns early and keeps the previous genderId.
        binding.optionGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            int optionId;
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radioFemale:
                    optionId = 2;
                    break;
                case R.id.radioMale:
                    optionId = 1;
                    break;
                default:
                    return;
            }
            this.genderId = optionId;
        });

        // Positions index the list loaded for that dropdown: dropdown3 uses firstOptions,
        // dropdown1 secondOptions, dropdown2 thirdOptions and dropdown4 fourthOptions, so keep
        // each pair matched if the bindings change.
        binding.dropdown3.setOnItemClickListener((parent, view, position, id) -> firstOptionId = firstOptions.get(position).getId());

        binding.dropdown1.setOnItemClickListener((parent, view, position, id) -> secondOptionId = secondOptions.get(position).getId());

        binding.dropdown2.setOnItemClickListener((parent, view, position, id) -> thirdOptionId = thirdOptions.get(position).getId());

        binding.dropdown4.setOnItemClickListener((parent, view, position, id) -> fourthOptionId = fourthOptions.get(position).getId());
    }

    /**
     * Shows an alert and returns false while genderId is still 0; otherwise returns true.
     */
    private boolean validateGender() {
        boolean isValid;
        if (genderId == 0) {
            showAlert(getString(R.string.select), getString(R.string.pls_select_gender), 1);
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * All validators are passed to FormValidator.hasErrors at once; input3 and input2 each have a
     * required check and a format check (phone and email).
     */
    private boolean validateForm() {
        Validator[] validators = new Validator[]{
                new RequiredValidator(binding.input4),
                new RequiredValidator(binding.input1),
                new RequiredValidator(binding.input3),
                new PhoneValidator(binding.input3),
                new RequiredValidator(binding.input2),
                new EmailValidator(binding.input2),
                new RequiredValidator(binding.dropdown3),
                new RequiredValidator(binding.dropdown1),
                new RequiredValidator(binding.dropdown2),
                new RequiredValidator(binding.dropdown4),
                new RequiredValidator(binding.input5),
        };
        // Because of the short-circuit, the gender alert appears only after every field validator
        // has passed.
        return !FormValidator.hasErrors(validators) && validateGender();
    }

    /**
     * Second step of the chain: loads departments into dropdown1, then always moves on to the
     * third request.
     */
    private void requestSecondOptions() {
        ApiRequests.getDepartments(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsObj) {
                Log.e("TAG", "onSuccess: " + jsObj);
                try {
                    if (jsObj != null) {
                        // The data is used only when Result equals "00"; any other value leaves
                        // secondOptions and dropdown1 as they were.
                        String result = jsObj.get("Result").getAsString();
                        if (result != null && result.equals("00")) {
                            JsonArray dataJsonArray = jsObj.get("Data").getAsJsonArray();

                            Gson gson = new Gson();
                            // A TypeToken is needed because Gson cannot recover the List element
                            // type at runtime without it.
                            Type listType = new TypeToken<List<? extends DDModel>>() {}.getType();
                            secondOptions = gson.fromJson(dataJsonArray, listType);

                            // An empty list is stored but not shown, so the dropdown keeps any
                            // earlier items.
                            if (!secondOptions.isEmpty()) {
                                setDropdownItems(binding.dropdown1, secondOptions);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
                // Runs after the try/catch, so a parse error (for example a missing "Result" or
                // "Data" key) is logged and the chain still continues.
                continueToThirdRequest(RegisterTrainingMemberActivity.this);
            }


            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
                // On failure the chain also moves on, so one failed list does not stop the later
                // lists or leave the progress dialog open.
                continueToThirdRequest(RegisterTrainingMemberActivity.this);
            }
        });
    }

    /**
     * Third step: loads designations into dropdown2 with the same parsing as the other requests,
     * then starts the fourth request.
     */
    private void requestThirdOptions() {
        ApiRequests.getDesignations(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsObj) {
                Log.e("TAG", "onSuccess: " + jsObj);
                try {
                    if (jsObj != null) {
                        String result = jsObj.get("Result").getAsString();
                        if (result != null && result.equals("00")) {
                            JsonArray dataJsonArray = jsObj.get("Data").getAsJsonArray();

                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<? extends DDModel>>() {}.getType();
                            thirdOptions = gson.fromJson(dataJsonArray, listType);

                            if (!thirdOptions.isEmpty()) {
                                setDropdownItems(binding.dropdown2, thirdOptions);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
                // Reached on success or a caught parse error alike.
                continueToFourthRequest(RegisterTrainingMemberActivity.this);
            }


            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
                continueToFourthRequest(RegisterTrainingMemberActivity.this);
            }
        });
    }

    // The dropdown lists load one after another; the last request hides the progress dialog.
    private void requestFirstOptions() {
        // The progress dialog opened here is closed only in requestFourthOptions, after the whole
        // chain finishes.
        showProgress(this, getString(R.string.please_wait));
        ApiRequests.getEmploymentTypes(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsObj) {
                Log.e("TAG", "onSuccess: " + jsObj);
                try {
                    if (jsObj != null) {
                        String result = jsObj.get("Result").getAsString();
                        if (result != null && result.equals("00")) {
                            JsonArray dataJsonArray = jsObj.get("Data").getAsJsonArray();

                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<? extends DDModel>>() {}.getType();
                            firstOptions = gson.fromJson(dataJsonArray, listType);

                            if (!firstOptions.isEmpty()) {
                                setDropdownItems(binding.dropdown3, firstOptions);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
                continueToSecondRequest(RegisterTrainingMemberActivity.this);
            }


            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
                continueToSecondRequest(RegisterTrainingMemberActivity.this);
            }
        });
    }

    /**
     * Reads the trimmed text of each field and the ids stored by the listeners; it is called only
     * after validateForm has passed, so genderId is 1 or 2 here.
     */
    private TrainingMember buildTrainingMember() {
        Integer janpadId = 0;
        // currentUser comes from BaseActivity and must be set before submit.
        Integer districtOfficeId = currentUser.getOfficeId();
        String name = StringsKt.trim(String.valueOf(binding.input4.getText())).toString();
        // Any genderId other than 1 maps to "Female"; validation guarantees it is 2 here.
        String genderText = this.genderId == 1 ? "Male" : "Female";
        String dob = StringsKt.trim(String.valueOf(binding.input1.getText())).toString();
        String mobile = StringsKt.trim(String.valueOf(binding.input3.getText())).toString();
        String email = StringsKt.trim(String.valueOf(binding.input2.getText())).toString();
        String highestDegreeText = StringsKt.trim(binding.dropdown3.getText().toString()).toString();
        String professionText = StringsKt.trim(binding.dropdown1.getText().toString()).toString();
        String professionSectorTypeText = StringsKt.trim(binding.dropdown2.getText().toString()).toString();
        String address = StringsKt.trim(String.valueOf(binding.input5.getText())).toString();
        String stateText = StringsKt.trim(binding.dropdown4.getText().toString()).toString();

        // A new member always starts unverified with an empty verifier; the janpad id, the two
        // empty strings and the trailing nulls are fixed values for this screen.
        boolean isVerified = false;
        String verifiedBy = "";

        return new TrainingMember(
                janpadId, districtOfficeId, name, genderId, genderText, dob, mobile,
                email, firstOptionId, highestDegreeText, secondOptionId, professionText,
                thirdOptionId, professionSectorTypeText, address, fourthOptionId, stateText,
                "", "", isVerified, verifiedBy,
                null, null, null, null, null
        );
    }

    /**
     * Last step: loads qualifications, passing "M", into dropdown4, then closes the progress
     * dialog instead of starting another request.
     */
    private void requestFourthOptions() {
        ApiRequests.getQualifications("M", new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsObj) {
                Log.e("TAG", "onSuccess: " + jsObj);
                try {
                    if (jsObj != null) {
                        String result = jsObj.get("Result").getAsString();
                        if (result != null && result.equals("00")) {
                            JsonArray dataJsonArray = jsObj.get("Data").getAsJsonArray();

                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<? extends DDModel>>() {}.getType();
                            fourthOptions = gson.fromJson(dataJsonArray, listType);

                            if (!fourthOptions.isEmpty()) {
                                setDropdownItems(binding.dropdown4, fourthOptions);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
                // Closing the dialog here after the try/catch, and in onFailure, means it closes
                // on every outcome.
                hideProgress();
            }


            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
                hideProgress();
            }
        });
    }

    /**
     * Back does not call the default behaviour; the activity closes only if the user confirms in
     * the dialog, and cancel does nothing.
     */
    @Override
    public void onBackPressed() {
        ConfirmListener dialogListener = new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                finish();
            }
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                dialogListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupListeners and the requests run, since both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_training_member);
        setupToolbar(false);
        setupListeners();
        // Starts the chained loading of all four dropdown lists.
        requestFirstOptions();
    }
}
