/*
 * Edits one village's action plan: the screen gets a Village from the intent extras, shows its
 * population and household counts, works out the permitted SBMG and 15FC costs from population,
 * and collects the sanctioned amounts, the NREGS amount, an approval date and a PDF. If the
 * village already has a plan id, the saved plan is fetched and fills the form. Otherwise the user
 * enters the counts and saves them, and a yes/no status is asked for villages above 5000 people.
 * The cost fields, population, wspStatus and documentPath are shared by the text watchers, the
 * cost recalculation and the XML builder. On submit, validation runs first, then a token refresh,
 * then a multipart upload whose response goes to UploadCallback.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.util.DateUtils;
import app.util.DropdownUtils;
import app.util.FileInfo;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.intro.DatePickerDialogs;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.databinding.VillageFormBinding4;
import app.validation.RequiredValidator;
import form.FormValidator;

import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Objects;

import org.xmlpull.v1.XmlSerializer;

/**
 * Single screen for a village plan; rootView and appConfig come from BaseActivity and are also
 * read by UploadCallback.
 */
public class LWMUpdateActivity extends BaseActivity {

    VillageFormBinding4 binding;
    private Village village;

    /**
     * Permitted costs come from population in recalculateCosts; sanctioned and NREGS costs are
     * parsed from their fields by the validators; the displayed total is sanctioned SBMG +
     * sanctioned 15FC + NREGS only.
     */
    private long population, households, sbmgPermittedCost, fifteenFcPermittedCost, sbmgSanctionedCost = 0, fifteenFcSanctionedCost = 0, nregsCost = 0;

    /**
     * -1 means no status chosen yet and keeps both sanctioned inputs disabled; 1 is yes (first
     * dropdown item) and 0 is no, which is also set automatically for villages of 5000 or fewer.
     */
    private int wspStatus = -1;

    /**
     * Local path of the chosen PDF; it is null when nothing was picked or the file was over 1 MB,
     * and it is needed only when the plan is new.
     */
    private String documentPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwmupdate);
        binding.executePendingBindings();
        // Snackbars from this screen and from UploadCallback anchor on this view.
        rootView = binding.getRoot();

        setupToolbar(false);


        Bundle bundle = getIntent().getExtras();

        // Without extras, village stays null and the form is left unfilled.
        if (bundle != null) {
            village = (Village) bundle.getSerializable("village");
            binding.setVillage(village);

            loadVillageData();
        }
        // Listeners are bound after loadVillageData returns, but loadActionPlan's response arrives
        // later, so its setText calls on the sanctioned and NREGS fields do fire these watchers.
        bindListeners();
    }


    /**
     * Fills the status dropdown, and while the status is still -1 the sanctioned inputs stay
     * disabled. When both counts are known, the counts are locked and the cost section is shown.
     * Then one of three branches runs: an existing plan is fetched, a village above 5000 is asked
     * for its status, or a smaller village is given status 0 and its costs are computed. When
     * either count is missing, the form waits for onPopulationSaveClick instead.
     */
    private void loadVillageData() {

        setDropdownItems(binding.wspStatusDropdown, DropdownUtils.getYesNoOptions());
        toggleStatusFields();

        if (village != null && village.getVillagePopulation() != null && village.getVillageHouseholds() != null) {
            binding.etPopulation.setText(village.getVillagePopulation());
            binding.etHouseholds.setText(village.getVillageHouseholds());

            // A parse failure only shows a toast; population keeps its default of 0 and the flow
            // goes on.
            try {
                population = Long.parseLong(village.getVillagePopulation());
            } catch (Exception e) {
                showToast3("Invalid total population");
            }
            try {
                households = Long.parseLong(village.getVillageHouseholds());
            } catch (Exception e) {
                showToast3("Invalid total house");
            }

            binding.etPopulation.setInputType(InputType.TYPE_NULL);
            binding.etPopulation.setFocusable(false);
            binding.etHouseholds.setInputType(InputType.TYPE_NULL);
            binding.etHouseholds.setFocusable(false);

            binding.btnSavePopulation.setVisibility(View.GONE);
            binding.costSection.setVisibility(View.VISIBLE);
            binding.btnSavePopulation.setVisibility(View.GONE);

            // A plan id above 0 means a saved plan exists, and its stored values replace the
            // computed ones.
            if (village.getLWM_AP_ID() > 0)
                loadActionPlan();
            else if (population > 5000) {
                binding.wspStatusContainer.setVisibility(View.VISIBLE);
                binding.wspStatusInfo.setVisibility(View.VISIBLE);
            } else {
                wspStatus = 0;
                toggleStatusFields();
                recalculateCosts();
            }

        }
    }

    private void toggleStatusFields() {
        // The sanctioned inputs are editable only once a status is known, because the permitted
        // limits they are checked against depend on it.
        boolean enabled = wspStatus != -1;
        binding.etSbmgSanctioned.setEnabled(enabled);
        binding.etFcSanctioned.setEnabled(enabled);
    }

    /**
     * True only when neither RequiredValidator reports an error for the two count fields.
     */
    private boolean hasPopulationAndHouseholds() {

        return !FormValidator.hasErrors(
                new RequiredValidator(binding.etPopulation),
                new RequiredValidator(binding.etHouseholds)
        );
    }

    private boolean hasText(EditText editText) {

        return !FormValidator.hasErrors(
                new RequiredValidator(editText)
        );
    }

    private boolean validateDocumentUpload() {
        // A file is demanded only for new plans (plan id 0); an existing plan can be resubmitted
        // without a new upload.
        if (village.getLWM_AP_ID() == 0 && documentPath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.doc_upload_pdf_file_only_1_mb));
            return false;
        }
        return true;
    }

    /**
     * Assumes the EditText's grandparent is its TextInputLayout; with any other layout the cast
     * throws ClassCastException.
     */
    private void clearFieldError(EditText editText) {
        ((TextInputLayout) editText.getParent().getParent()).setErrorEnabled(false);
        ((TextInputLayout) editText.getParent().getParent()).setError(null);
    }


    private void loadActionPlan() {
        // Asks the server for the saved plan; only a Result of "00" with at least one row changes
        // the form, and only the first row is read.
        ApiRequests.getVillageActionPlanDetailsByVillage(village.getVillageID(), village.getLWM_AP_ID(), new ApiCallback() {
            @Override
            public void onResponse(JsonObject result) {

                // "Message" is read but not used; any missing key or wrong type throws and is
                // swallowed below, which can leave the form partly filled.
                Log.e("Lwm", result + " kk");

                try {
                    if (result != null) {
                        String status = result.get("Result").getAsString();
                        String message = result.get("Message").getAsString();
                        if (status.equalsIgnoreCase("00")) {
                            JsonArray rows = result.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (rows != null && rows.size() > 0) {
                                JsonObject ap = rows.get(0).getAsJsonObject();


                                double permittedSbmg = ap.get("AP_Cost_Permitted_SBMG").getAsDouble();
                                double sanctionedSbmg = ap.get("AP_Cost_Sanctioned_SBMG").getAsDouble();
                                double permitted15fc = ap.get("AP_Cost_Permitted_15FC").getAsDouble();
                                double sanctioned15fc = ap.get("AP_Cost_Sanctioned_15FC").getAsDouble();
                                double manrega = ap.get("AP_Cost_NREGS").getAsDouble();

                                String approvalDate = ap.get("Action_Plan_GP_Approval_Date").getAsString();
                                String docPath = ap.get("AP_Document_Path").getAsString();
                                wspStatus = ap.get("AP_WSP_DeWATS_Status").getAsInt();

                                // Passing false to setText on the dropdown skips filtering, and
                                // setting the text this way does not call the item-click listener,
                                // so wspStatus is set directly from the server value.
                                binding.wspStatusDropdown.setText(wspStatus == 1 ? "हाँ" : "नहीं", false);


                                // Parsed again because this runs asynchronously; on failure
                                // population keeps its earlier value.
                                try {
                                    population = Long.parseLong(village.getVillagePopulation());
                                } catch (Exception e) {

                                }

                                // For villages of 5000 or fewer the stored status is replaced with
                                // 0 and the dropdown stays hidden.
                                if (population > 5000) {
                                    binding.wspStatusContainer.setVisibility(View.VISIBLE);
                                    binding.wspStatusInfo.setVisibility(View.VISIBLE);
                                } else {
                                    wspStatus = 0;
                                }

                                // Server amounts are doubles and are rounded to whole numbers, so
                                // for example 1234.5 becomes 1235.
                                sbmgPermittedCost = Math.round(permittedSbmg);
                                sbmgSanctionedCost = Math.round(sanctionedSbmg);
                                fifteenFcPermittedCost = Math.round(permitted15fc);
                                fifteenFcSanctionedCost = Math.round(sanctioned15fc);
                                nregsCost = Math.round(manrega);

                                // The fields are assigned before these setText calls, so the
                                // watchers that now run compare the sanctioned values against the
                                // fetched permitted amounts, not freshly computed ones.
                                binding.etSbmgPermitted.setText(String.valueOf(sbmgPermittedCost));
                                binding.etSbmgSanctioned.setText(String.valueOf(sbmgSanctionedCost));
                                binding.etFcPermitted.setText(String.valueOf(fifteenFcPermittedCost));
                                binding.etFcSanctioned.setText(String.valueOf(fifteenFcSanctionedCost));
                                binding.etNregsCost.setText(String.valueOf(nregsCost));

                                if (approvalDate != null)
                                    binding.etApprovalDate.setText(approvalDate);

                                // Only the label shows the server path; documentPath stays null,
                                // so no file is sent again unless a new one is picked.
                                binding.documentPathText.setText(docPath);

                                updateTotalCost();
                                // Status is known by now, so the sanctioned inputs become
                                // editable.
                                toggleStatusFields();

                                binding.costSection.setVisibility(View.VISIBLE);
                                binding.btnSavePopulation.setVisibility(View.GONE);

                                binding.etPopulation.setInputType(InputType.TYPE_NULL);
                                binding.etPopulation.setFocusable(false);
                                binding.etHouseholds.setInputType(InputType.TYPE_NULL);
                                binding.etHouseholds.setFocusable(false);

                                binding.wspStatusDropdown.setEnabled(true);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed fetch is only logged, and the form keeps whatever loadVillageData set.
                Log.e("Error", t.getMessage() + " k");
            }
        });
    }


    /**
     * Writes a single ROOT element holding one ROWS element, with every value as an attribute. The
     * amounts and date are taken from the field text as displayed, not from the long fields;
     * wspStatus, the ids and the user data come from state. Action_Plan_ID is 0 for a new plan. If
     * serialization throws, the trace is printed and whatever text was written so far is returned.
     */
    private String buildActionPlanXml() {

        String populationValue = binding.etPopulation.getText().toString().trim();
        String housesValue = binding.etHouseholds.getText().toString().trim();
        String sbmgPermitted = binding.etSbmgPermitted.getText().toString().trim();
        String sbmgSanctioned = binding.etSbmgSanctioned.getText().toString().trim();
        String fifteenFcPermitted = binding.etFcPermitted.getText().toString().trim();
        String fifteenFcSanctioned = binding.etFcSanctioned.getText().toString().trim();
        String nregsAmount = binding.etNregsCost.getText().toString().trim();
        String totalCost = binding.etTotalCost.getText().toString().trim();
        String approvalDate = binding.etApprovalDate.getText().toString().trim();

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");


            serializer.startTag("", "ROWS");


            serializer.attribute("", "VillageID", String.valueOf(village.getVillageID()));
            serializer.attribute("", "GPID", String.valueOf(village.getGPID()));
            // The plan type is a fixed "2" for this screen.
            serializer.attribute("", "Action_Plan_TypeID", "2");
            serializer.attribute("", "Village_Population_Action_Plan", populationValue);
            serializer.attribute("", "Households_Action_Plan", housesValue);
            serializer.attribute("", "Cost_Action_Plan", totalCost);
            serializer.attribute("", "Cost_Permitted_SBMG", sbmgPermitted);
            serializer.attribute("", "Cost_Sanctioned_SBMG", sbmgSanctioned);
            serializer.attribute("", "Cost_Permitted_15FC", fifteenFcPermitted);
            serializer.attribute("", "Cost_Sanctioned_15FC", fifteenFcSanctioned);
            serializer.attribute("", "Cost_NREGS", nregsAmount);
            serializer.attribute("", "Action_Plan_GP_Approval_Date", approvalDate);
            serializer.attribute("", "WSP_DeWATS_Status", String.valueOf(wspStatus));
            serializer.attribute("", "Action_Plan_ID", String.valueOf(village.getLWM_AP_ID()));

            // Office, user id and device IP come from BaseActivity's current user and helper.
            serializer.attribute("", "OfficeID", String.valueOf(currentUser.getOfficeId()));
            serializer.attribute("", "Insert_By", String.valueOf(currentUser.getUserId()));
            serializer.attribute("", "Insert_IP", getDeviceIpAddress());


            serializer.endTag("", "ROWS");


            serializer.endTag("", "ROOT");
            // endDocument closes the open tags and flushes, so the StringWriter holds the full
            // text before toString.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    // ---------- Date helper ----------
    private void setApprovalDateText(String rawDate) {
        // The picker gives yyyy-MM-dd; the field shows dd/MM/yyyy, and that displayed form is what
        // gets sent in the XML.
        String formatted = DateUtils.convertDateFormat(rawDate, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.etApprovalDate.setText(formatted);
    }

    /**
     * Receives a fresh token from LoginHelper.refreshSession. The file part is null when no new
     * PDF was chosen, which is allowed only for existing plans. UploadCallback dismisses the
     * progress dialog opened in requestTokenAndUpload.
     */
    private void uploadWorkPlan(String token) {
        String authToken = "Bearer " + token;
        String xml = buildActionPlanXml();
        File document = null;

        if (documentPath != null && !documentPath.isEmpty()) {
            document = new File(documentPath);
        }

        ApiRequests.insertVillageActionPlanDetails(authToken, document, xml, new UploadCallback(this));
    }

    private void onStatusSelected(AdapterView<?> parent,
                                  View view, int position, long id) {
        // Assumes "yes" is the first option from getYesNoOptions. With 6000 people, yes gives 6000
        // × 660 = 3960000, split into 2772000 SBMG and 1188000 15FC.
        wspStatus = position == 0 ? 1 : 0;
        recalculateCosts();
    }

    // ---------- Click listeners (delegates to existing methods) ----------
    private void onApprovalDateClick(View view) {
        openDatePicker();
    }

    private void onDocumentBrowseClick(View view) {
        // The system root directory is only an initial-location hint for the document picker.
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * Handles counts typed by hand. Both fields are required and must parse as positive longs, and
     * population must be strictly greater than households, so 800 people in 800 houses is
     * rejected. After that the counts are locked and the same three-way branch as loadVillageData
     * follows, except for the saved-plan fetch.
     */
    private void onPopulationSaveClick(View view) {

        String populationValue = Objects.requireNonNull(binding.etPopulation.getText()).toString().trim();
        String housesValue = Objects.requireNonNull(binding.etHouseholds.getText()).toString().trim();

        if (hasPopulationAndHouseholds()) {
            try {
                population = Long.parseLong(populationValue);
                clearFieldError(binding.etPopulation);
            } catch (Exception e) {
                showFieldError(binding.etPopulation, getString(R.string.invalid_total_population));
                return;
            }
            try {
                households = Long.parseLong(housesValue);
                clearFieldError(binding.etHouseholds);
            } catch (Exception e) {
                showFieldError(binding.etHouseholds, getString(R.string.invalid_no_of_house));
                return;
            }
            if (population <= 0) {
                showFieldError(binding.etPopulation, getString(R.string.invalid_total_population));
                return;
            } else
                clearFieldError(binding.etPopulation);
            if (households <= 0) {
                showFieldError(binding.etHouseholds, getString(R.string.invalid_no_of_house));
                return;
            } else
                clearFieldError(binding.etHouseholds);
            if (population <= households) {
                showFieldError(binding.etHouseholds, getString(R.string.population_not_less_from_no_of_house));
                return;
            } else
                clearFieldError(binding.etHouseholds);
            // Locks the counts so the permitted costs derived from them cannot drift after this
            // point.
            binding.etPopulation.setInputType(InputType.TYPE_NULL);
            binding.etPopulation.setFocusable(false);
            binding.etHouseholds.setInputType(InputType.TYPE_NULL);
            binding.etHouseholds.setFocusable(false);
            binding.costSection.setVisibility(View.VISIBLE);
            binding.btnSavePopulation.setVisibility(View.GONE);
            if (population > 5000) {
                binding.wspStatusContainer.setVisibility(View.VISIBLE);
                binding.wspStatusInfo.setVisibility(View.VISIBLE);
            } else {
                wspStatus = 0;
                toggleStatusFields();
                recalculateCosts();
            }
        }
    }

    /**
     * Clears any dropdown error and recalculates permitted costs from the current status and
     * population before checking anything. The chained && stops at the first failing check, in the
     * order SBMG, 15FC, NREGS, date, document, so only that field shows its error. On success,
     * network state is checked before any token request.
     */
    private void onSubmitClick(View view) {
        String statusValue = binding.wspStatusDropdown.getText().toString().trim();

        // An empty status text, asked only of villages above 5000, marks the dropdown's
        // TextInputLayout as required and stops the submit.
        if (population > 5000 && (statusValue == null || statusValue.isEmpty())) {
            ((TextInputLayout) binding.wspStatusDropdown.getParent().getParent()).setErrorEnabled(true);
            ((TextInputLayout) binding.wspStatusDropdown.getParent().getParent()).setError(getString(R.string.required));
        } else {
            ((TextInputLayout) binding.wspStatusDropdown.getParent().getParent()).setErrorEnabled(false);
            ((TextInputLayout) binding.wspStatusDropdown.getParent().getParent()).setError(null);

            recalculateCosts();

            if (validateItemAmount() && validateCommissionAmount() && validateManregaAmount() && hasText(binding.etApprovalDate) && validateDocumentUpload()) {
                if (isNetworkAvailable())
                    requestTokenAndUpload();
                else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }

    }

    private void openDatePicker() {
        // The picked date goes through setApprovalDateText, so the field always holds the
        // dd/MM/yyyy form.
        DatePickerDialogs.newInstance(0, 0, dateStr -> {
            setApprovalDateText(dateStr);
        }).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Request code 2 ties the result to onActivityResult, and only PDFs are offered. Any
     * exception, for example no activity able to handle ACTION_OPEN_DOCUMENT, is shown as a
     * snackbar.
     */
    private void openDocumentPicker(Uri startLocation) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, startLocation);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancel, or a result with no URI are ignored.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
            // UriFileCopier turns the chosen URI into a file path, which is delivered to onResult.
            mainThreadExecutor.submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String path) {
                    // Size is read from the original URI after copying; anything over 1024 KB, say
                    // 1500 KB, clears both the path and any earlier selection, so submit will
                    // demand a new file for a new plan.
                    if (FileInfo.getSizeInKb(getApplicationContext(), data.getData()) > 1024.0F) {
                        documentPath = null;
                        binding.documentPathText.setText("");
                        MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                    } else {
                        documentPath = path;
                        binding.documentPathText.setText(path);
                    }
                }
            });
        }
    }

    /**
     * Permitted cost = population × rate. The rate is 660 only when the status is yes and
     * population is above 5000, otherwise 280, and the result is split 70% SBMG and 30% 15FC.
     * Sanctioned amounts and the total are not touched here. For example, 4000 people gives
     * 1120000, which becomes 784000 and 336000.
     */
    private void recalculateCosts() {
        binding.costSection.setVisibility(View.VISIBLE);
        binding.btnSavePopulation.setVisibility(View.GONE);

        toggleStatusFields();

        long perUnit = (wspStatus == 1 && population > 5000) ? 660 : 280;
        double base = population * perUnit;
        double sbmg = base * 0.7;
        double f15 = base * 0.3;

        sbmgPermittedCost = Math.round(sbmg);
        fifteenFcPermittedCost = Math.round(f15);

        binding.etSbmgPermitted.setText(String.valueOf(sbmgPermittedCost));
        binding.etFcPermitted.setText(String.valueOf(fifteenFcPermittedCost));
    }

    /**
     * Same grandparent TextInputLayout assumption as clearFieldError.
     */
    private void showFieldError(EditText editText, String message) {
        ((TextInputLayout) editText.getParent().getParent()).setErrorEnabled(true);
        ((TextInputLayout) editText.getParent().getParent()).setError(message);
    }

    /**
     * Package-private so UploadCallback can show the server message.
     */
    final void showToast3(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the 15FC sanctioned amount: it must be present, numeric and positive, and it must be
     * at least the permitted amount, the opposite bound from SBMG. For example, with 252000
     * permitted, 250000 fails and 252000 passes. A missing, bad or non-positive value resets the
     * amount to 0 so the total leaves it out. Runs on every edit through the watcher and once more
     * on submit.
     */
    private boolean validateCommissionAmount() {
        String value = Objects.requireNonNull(binding.etFcSanctioned.getText()).toString().trim();
        if (hasText(binding.etFcSanctioned)) {
            try {
                fifteenFcSanctionedCost = Long.parseLong(value);
                clearFieldError(binding.etFcSanctioned);
            } catch (Exception e) {
                showFieldError(binding.etFcSanctioned, getString(R.string.invalid_commission_amount));
                fifteenFcSanctionedCost = 0L;
                updateTotalCost();
                return false;
            }
            if (fifteenFcSanctionedCost <= 0) {
                showFieldError(binding.etFcSanctioned, getString(R.string.invalid_commission_amount));
                fifteenFcSanctionedCost = 0L;
                updateTotalCost();
                return false;
            } else
                clearFieldError(binding.etFcSanctioned);
            // The total is updated before the limit check, so an amount below the permitted one
            // still counts in the displayed total.
            updateTotalCost();
            if (fifteenFcPermittedCost > fifteenFcSanctionedCost) {
                showFieldError(binding.etFcSanctioned, getString(R.string.commission_amount_error));
                return false;
            } else
                clearFieldError(binding.etFcSanctioned);
            return true;
        } else {
            fifteenFcSanctionedCost = 0L;
            updateTotalCost();
            return false;
        }
    }

    /**
     * Permitted amounts are left out; for example, 500000 + 252000 + 10000 gives 762000.
     */
    private void updateTotalCost() {
        long total = sbmgSanctionedCost + fifteenFcSanctionedCost + nregsCost;
        binding.etTotalCost.setText(String.valueOf(total));
    }

    /**
     * Checks the SBMG sanctioned amount: it must be present, numeric and positive, and it may not
     * exceed the permitted amount. With 588000 permitted, 600000 fails but still stays in the
     * total, because the total was updated first. Missing or invalid input resets the amount to 0
     * before the total is recomputed.
     */
    private boolean validateItemAmount() {
        String value = Objects.requireNonNull(binding.etSbmgSanctioned.getText()).toString().trim();
        if (hasText(binding.etSbmgSanctioned)) {
            try {
                sbmgSanctionedCost = Long.parseLong(value);
                clearFieldError(binding.etSbmgSanctioned);
            } catch (Exception e) {
                showFieldError(binding.etSbmgSanctioned, getString(R.string.invalid_item_amount));
                sbmgSanctionedCost = 0L;
                updateTotalCost();
                return false;
            }
            if (sbmgSanctionedCost <= 0) {
                showFieldError(binding.etSbmgSanctioned, getString(R.string.invalid_item_amount));
                sbmgSanctionedCost = 0L;
                updateTotalCost();
                return false;
            } else
                clearFieldError(binding.etSbmgSanctioned);
            updateTotalCost();

            if (sbmgPermittedCost < sbmgSanctionedCost) {
                showFieldError(binding.etSbmgSanctioned, getString(R.string.sbmg_amount_error));
                return false;
            } else
                clearFieldError(binding.etSbmgSanctioned);
            return true;
        } else {
            sbmgSanctionedCost = 0L;
            updateTotalCost();
            return false;
        }
    }

    /**
     * The NREGS amount must be a positive whole number. Text that does not parse counts as 0 and
     * gets the same error as 0. An empty field shows no error of its own here but still fails.
     * Every failing path ends with the amount at 0 and the total recomputed.
     */
    private boolean validateManregaAmount() {
        String value = Objects.requireNonNull(binding.etNregsCost.getText()).toString().trim();
        if (hasText(binding.etNregsCost)) {
            try {
                nregsCost = Long.parseLong(value);
                clearFieldError(binding.etNregsCost);
            } catch (Exception e) {
                nregsCost = 0L;
            }
            if (nregsCost > 0) {
                clearFieldError(binding.etNregsCost);
                updateTotalCost();
                return true;
            }
            showFieldError(binding.etNregsCost, getString(R.string.invalid_manrega_amount));
        }
        nregsCost = 0L;
        updateTotalCost();
        return false;
    }

    /**
     * Opens the progress dialog that UploadCallback dismisses; refreshSession hands the token to
     * uploadWorkPlan.
     */
    private void requestTokenAndUpload() {
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), this::uploadWorkPlan);
    }

    /**
     * The watchers re-run the amount validators after every change, whether typed or set by code,
     * so the cost fields and the total stay in step with the text.
     */
    private void bindListeners() {

        binding.wspStatusDropdown.setOnItemClickListener((parent, view, position, id)
                -> onStatusSelected(parent, view, position, id));

        binding.etSbmgSanctioned.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateItemAmount();
            }
        });
        binding.etFcSanctioned.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateCommissionAmount();
            }
        });

        binding.etNregsCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateManregaAmount();
            }
        });

        // The date field opens the picker on click, so its text only ever comes from
        // setApprovalDateText or the saved plan.
        binding.etApprovalDate.setOnClickListener(this::onApprovalDateClick);

        binding.btnBrowse.setOnClickListener(this::onDocumentBrowseClick);

        binding.btnSavePopulation.setOnClickListener(this::onPopulationSaveClick);

        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }
}
