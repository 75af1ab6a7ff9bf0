/*
 * Screen for entering or reviewing a village's action plan costs and submitting them with a PDF.
 * On create it reads a serialized Village from the intent extras. A village with a positive action
 * plan id gets its saved costs fetched and the population fields locked; otherwise permitted SBMG
 * and 15FC amounts are computed at once from the population. The user then enters sanctioned SBMG,
 * sanctioned 15FC and NREGS amounts, whose text watchers revalidate each edit and keep the running
 * total in field8, picks an approval date and a PDF of at most 1 MB. Submitting runs the
 * validators, refreshes the session, serializes the form into one XML row and posts it with the
 * file; WorkPlanUploadCallback handles the reply.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.DateUtils;
import app.util.FileInfo;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.LoginHelper;
import app.util.UriFileCopier;

import app.databinding.VillageFormBinding2;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.intro.DatePickerDialogs;

import app.validation.RequiredValidator;

import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Objects;

import form.FormValidator;

import org.xmlpull.v1.XmlSerializer;

/**
 * Relies on inherited members (rootView, appConfig, currentUser, setupToolbar, isNetworkAvailable,
 * getDeviceIpAddress); rootView must be assigned in onCreate before any snackbar is shown.
 */
public class SWMUpdateActivity extends BaseActivity {

    VillageFormBinding2 binding;

    // ── Cost fields ───────────────────────────────────────────────────────────
    private long sanctionedSbmgCost    = 0;
    /**
     * Sanctioned and NREGS amounts mirror what the validators last parsed from their fields; each
     * validator resets its value to 0 on empty, unparsable or non-positive input, so
     * updateTotalCost never adds a stale number.
     */
    private long sanctioned15fcCost    = 0;
    private long nregsCost             = 0;
    /**
     * Permitted amounts come either from calculateCosts or from the saved plan; the
     * sanctioned-amount validators compare the user's entries against them.
     */
    private long permittedSbmgCost;
    private long permitted15fcCost;

    // ── Population / village data ─────────────────────────────────────────────
    private long population;
    /**
     * Parsed from the village extras in loadVillageData and again by onCalculateClicked;
     * calculateCosts reads population, so it stays 0 if neither parse succeeded.
     */
    private long households;

    // ── Document ──────────────────────────────────────────────────────────────
    private String uploadedFilePath;

    // ── Village ───────────────────────────────────────────────────────────────
    private Village village;

    // ─────────────────────────────────────────────────────────────────────────
    // Validation
    // ─────────────────────────────────────────────────────────────────────────

    private boolean hasDistinctInputs() {
        // True only when both population and household fields pass the required check
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.field4),   // total population
                new RequiredValidator(binding.field9)    // no of house
        );
    }

    /**
     * Used for the approval date on submit and as the first check inside each amount validator.
     */
    private boolean isFieldFilled(EditText field) {
        // Returns true when the field passes the required check
        return !FormValidator.hasErrors(new RequiredValidator(field));
    }

    /**
     * An existing plan (non-zero action plan id) may be resubmitted without a new file, because
     * uploadWorkPlan then sends a null document.
     */
    private boolean validateUploadedFile() {
        // A document is mandatory only when a new action plan is created
        if (village.getSWM_AP_ID() == 0 && uploadedFilePath == null) {
            MessageUtils.showHtmlSnackbar(
                    rootView,
                    getString(R.string.doc_upload_pdf_file_only_1_mb)
            );
            return false;
        }
        return true;
    }

    /**
     * Assumes each EditText sits two levels below its TextInputLayout; any other nesting makes the
     * cast throw ClassCastException.
     */
    private void clearFieldError(EditText field) {
        ((TextInputLayout) field.getParent().getParent()).setErrorEnabled(false);
        ((TextInputLayout) field.getParent().getParent()).setError(null);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // API – Fetch
    // ─────────────────────────────────────────────────────────────────────────

    private void loadActionPlan() {

        // Handles the fetch reply: a Result of "00" with at least one row fills the cost fields
        // from the first row and locks the form; any other result leaves the form unchanged.
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("swm", result + " kk");
                if (result == null) return;

                JsonElement rowsElement;
                JsonObject  obj;
                JsonArray   list;
                Gson        gson;

                try {
                    // An absent key makes get return null and the getAs call throw, ending
                    // processing in the catch below with only the fields set so far filled.
                    String resultCode = result.get("Result").getAsString();
                    result.get("Message").getAsString();

                    if (resultCode.equalsIgnoreCase("00")) {

                        rowsElement = result.get("Rows");
                        list        = rowsElement.getAsJsonArray();
                        gson        = new Gson();

                        // An empty Rows array leaves the cost fields empty and the form unlocked,
                        // since loadVillageData skipped calculateCosts for a saved plan.
                        if (list != null && list.size() > 0) {

                            obj = list.get(0).getAsJsonObject();

                            // Server costs are decimals; each is rounded to the nearest whole
                            // number below, so 1234.5 becomes 1235 and 1234.4 becomes 1234, before
                            // being shown and compared.
                            double permittedSbmg   = obj.get("AP_Cost_Permitted_SBMG").getAsDouble();
                            double sanctionedSbmg  = obj.get("AP_Cost_Sanctioned_SBMG").getAsDouble();
                            double permitted15fc   = obj.get("AP_Cost_Permitted_15FC").getAsDouble();
                            double sanctioned15fc  = obj.get("AP_Cost_Sanctioned_15FC").getAsDouble();
                            double nregs           = obj.get("AP_Cost_NREGS").getAsDouble();
                            String approvalDate    = obj.get("Action_Plan_GP_Approval_Date").getAsString();
                            String documentPath    = obj.get("AP_Document_Path").getAsString();

                            permittedSbmgCost  = Math.round(permittedSbmg);
                            sanctionedSbmgCost = Math.round(sanctionedSbmg);
                            permitted15fcCost  = Math.round(permitted15fc);
                            sanctioned15fcCost = Math.round(sanctioned15fc);
                            nregsCost          = Math.round(nregs);

                            // field6/field5 hold permitted/sanctioned SBMG, field3/field1
                            // permitted/sanctioned 15FC and field2 NREGS, the same mapping
                            // buildWorkPlanXml reads back.
                            binding.field6.setText(String.valueOf(permittedSbmgCost));
                            binding.field5.setText(String.valueOf(sanctionedSbmgCost));

                            binding.field3.setText(String.valueOf(permitted15fcCost));
                            binding.field1.setText(String.valueOf(sanctioned15fcCost));

                            binding.field2.setText(String.valueOf(nregsCost));

                            if (approvalDate != null) {
                                binding.field7.setText(approvalDate);
                            }

                            // Shows the stored document path; picking a new file later replaces it
                            // with the local copy's path.
                            binding.subtitleText.setText(documentPath);
                            // Totals the sanctioned SBMG, sanctioned 15FC and NREGS values just
                            // stored from the row.
                            updateTotalCost();

                            // Action plan already exists — lock form fields
                            binding.field10.setVisibility(View.VISIBLE);
                            // Same switch as calculateCosts: field10 appears and the calculate
                            // button disappears, so a saved plan cannot be recalculated from
                            // population.
                            binding.saveButton.setVisibility(View.GONE);
                            // A TYPE_NULL input type plus no focus makes population and households
                            // read-only. This is the same lock calculateCosts applies.
                            binding.field4.setInputType(InputType.TYPE_NULL);
                            binding.field4.setFocusable(false);
                            binding.field9.setInputType(InputType.TYPE_NULL);
                            binding.field9.setFocusable(false);
                        }
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
            }
        };

        // The action plan id is positive here, because loadVillageData only takes this branch when
        // it exceeds 0.
        ApiRequests.getVillageActionPlanDetailsByVillage(
                village.getVillageID(),
                village.getSWM_AP_ID(),
                callback
        );
    }

    // ─────────────────────────────────────────────────────────────────────────
    // API – Submit
    // ─────────────────────────────────────────────────────────────────────────

    private String buildWorkPlanXml() {

        // Values are sent as the text currently shown in each field, not the parsed cost fields,
        // so the server receives exactly what the user saw after validation.
        String population      = binding.field4.getText().toString().trim();
        String households      = binding.field9.getText().toString().trim();
        String sbmgCost        = binding.field6.getText().toString().trim();
        String sanctionedSbmg  = binding.field5.getText().toString().trim();
        String cost15fc        = binding.field3.getText().toString().trim();
        String sanctioned15fc  = binding.field1.getText().toString().trim();
        String nregsCostStr    = binding.field2.getText().toString().trim();
        String totalCost       = binding.field8.getText().toString().trim();
        String approvalDate    = binding.field7.getText().toString().trim();

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter  writer     = new StringWriter();

        try {
            serializer.setOutput(writer);

            // The payload is a single ROWS element under ROOT that carries every value as an
            // attribute; the serializer escapes attribute text.
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "VillageID",                  String.valueOf(village.getVillageID()));
            serializer.attribute("", "GPID",                       String.valueOf(village.getGPID()));
            // Action_Plan_TypeID and WSP_DeWATS_Status are fixed values for this screen rather
            // than form input.
            serializer.attribute("", "Action_Plan_TypeID",         "1");
            serializer.attribute("", "Village_Population_Action_Plan", population);
            serializer.attribute("", "Households_Action_Plan",     households);
            serializer.attribute("", "Cost_Action_Plan",           totalCost);
            serializer.attribute("", "Cost_Permitted_SBMG",        sbmgCost);
            serializer.attribute("", "Cost_Sanctioned_SBMG",       sanctionedSbmg);
            serializer.attribute("", "Cost_Permitted_15FC",        cost15fc);
            serializer.attribute("", "Cost_Sanctioned_15FC",       sanctioned15fc);
            serializer.attribute("", "Cost_NREGS",                 nregsCostStr);
            serializer.attribute("", "Action_Plan_GP_Approval_Date", approvalDate);
            serializer.attribute("", "WSP_DeWATS_Status",          "0");
            // An id of 0 marks a new plan, matching the check in validateUploadedFile; a positive
            // id refers to the plan fetched in loadActionPlan.
            serializer.attribute("", "Action_Plan_ID",             String.valueOf(village.getSWM_AP_ID()));
            serializer.attribute("", "OfficeID",                   String.valueOf(currentUser.getOfficeId()));
            // OfficeID and Insert_By come from the logged-in user held by the base activity;
            // Insert_IP is the device's current address.
            serializer.attribute("", "Insert_By",                  String.valueOf(currentUser.getUserId()));
            serializer.attribute("", "Insert_IP",                  getDeviceIpAddress());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // No startDocument call is made, so no XML declaration is written; endDocument closes
            // any open tags and flushes the output into the writer.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Date picker callback: takes a yyyy-MM-dd string and shows it as dd/MM/yyyy, the form later
     * sent as Action_Plan_GP_Approval_Date.
     */
    private void setApprovalDate(String rawDate) {
        String formatted = DateUtils.convertDateFormat(
                rawDate,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );
        binding.field7.setText(formatted);
    }

    /** Called with the refreshed session token. */
    private void uploadWorkPlan(String token) {

        // Runs as the refreshSession callback from submitWorkPlan, so the header carries the token
        // that refresh just produced.
        String authHeader = "Bearer " + token;
        String xmlPayload = buildWorkPlanXml();

        // A null document when nothing was picked; that is accepted only for existing plans, as
        // validateUploadedFile enforces before submission.
        File document = (uploadedFilePath != null && !uploadedFilePath.isEmpty())
                ? new File(uploadedFilePath)
                : null;

        // The callback keeps this activity so it can dismiss the progress dialog, show the server
        // message and finish the screen on success.
        ApiRequests.insertVillageActionPlanDetails(
                authHeader,
                document,
                xmlPayload,
                new WorkPlanUploadCallback(this)
        );
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Action handlers
    // ─────────────────────────────────────────────────────────────────────────

    private void onDateFieldClicked(View view) {
        showDatePicker();
    }

    private void onPdfPickerClicked(View view) {
        // The system partition path is passed only as a starting-location hint for the document
        // picker.
        Uri initialUri = Uri.parse(Environment.getRootDirectory().toString());
        openPdfPicker(initialUri);
    }

    private void onCalculateClicked(View view) {

        String populationRaw = Objects.requireNonNull(binding.field4.getText()).toString().trim();
        String householdsRaw = Objects.requireNonNull(binding.field9.getText()).toString().trim();

        // Empty fields stop here with the required validator's error, so parsing below only sees
        // non-empty text.
        if (!hasDistinctInputs()) return;

        // Parse population
        try {
            // Text such as "12a", a decimal like "12.5" or a number beyond the long range fails
            // parseLong and marks the field invalid.
            population = Long.parseLong(populationRaw);
            clearFieldError(binding.field4);
        } catch (Exception e) {
            showFieldError(binding.field4, getString(R.string.invalid_total_population));
            return;
        }

        // Parse households
        try {
            households = Long.parseLong(householdsRaw);
            clearFieldError(binding.field9);
        } catch (Exception e) {
            showFieldError(binding.field9, getString(R.string.invalid_no_of_house));
            return;
        }

        // Zero and negative counts parse fine but are rejected here, population first, so only one
        // field shows an error at a time.
        if (population <= 0) {
            showFieldError(binding.field4, getString(R.string.invalid_total_population));
            return;
        }
        clearFieldError(binding.field4);

        if (households <= 0) {
            showFieldError(binding.field9, getString(R.string.invalid_no_of_house));
            return;
        }
        clearFieldError(binding.field9);

        // Population must strictly exceed households: 500 people in 500 houses is rejected, 501 in
        // 500 passes.
        if (population <= households) {
            showFieldError(binding.field9, getString(R.string.population_not_less_from_no_of_house));
            return;
        }
        clearFieldError(binding.field9);

        // Only after every check passes are the inputs locked and the permitted costs recomputed.
        calculateCosts();
    }

    private void onSubmitClicked(View view) {
        // The && chain stops at the first failing check, so only that field's error appears; each
        // amount validator also refreshes its cost value and the total as a side effect.
        boolean allValid =
                validateSanctionedSbmg()
                        && validateSanctioned15fc()
                        && validateNregsAmount()
                        && isFieldFilled(binding.field7)
                        && validateUploadedFile();

        if (allValid) {
            // Connectivity is checked only after validation, so field errors show even offline.
            if (isNetworkAvailable()) {
                submitWorkPlan();
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────

    private void showDatePicker() {
        // The chosen date is delivered to setApprovalDate, which formats it into field7.
        DatePickerDialogs.newInstance(0L, 0L, this::setApprovalDate)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void openPdfPicker(Uri initialUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            // Request code 2 is the value onActivityResult checks for the picked PDF.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            // If no app can handle ACTION_OPEN_DOCUMENT, startActivityForResult throws
            // ActivityNotFoundException and its text is shown here.
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Locks population and households and derives permitted costs from population; called for new
     * plans on load and from the calculate button after its checks.
     */
    private void calculateCosts() {
        binding.field10.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);

        binding.field4.setInputType(InputType.TYPE_NULL);
        binding.field4.setFocusable(false);

        binding.field9.setInputType(InputType.TYPE_NULL);
        binding.field9.setFocusable(false);

        // Larger villages get a lower per-person rate; the total is split 70/30 between SBMG and 15FC
        long costPerPerson = population > 5000 ? 45L : 60L;

        // Worked example: 4000 people at 60 gives 240000, split into SBMG 168000 and 15FC 72000;
        // 6000 people at 45 gives 270000, split 189000 and 81000; exactly 5000 still uses 60.
        long totalProjectCost = population * costPerPerson;

        long sbmgCost  = Math.round(totalProjectCost * 0.7);
        long cost15fc  = Math.round(totalProjectCost * 0.3);

        // Stored so the sanctioned-amount validators compare against these new permitted values.
        permittedSbmgCost = sbmgCost;
        permitted15fcCost = cost15fc;

        binding.field6.setText(String.valueOf(sbmgCost));
        binding.field3.setText(String.valueOf(cost15fc));
    }

    /**
     * Shows the progress dialog before the session refresh; WorkPlanUploadCallback dismisses it on
     * both success and failure.
     */
    private void submitWorkPlan() {
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(
                getApplicationContext(),
                this::uploadWorkPlan
        );
    }

    private void setupListeners() {
        // Each amount field revalidates on every edit, keeping its stored cost and the total in
        // field8 current while the user types.
        binding.field5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateSanctionedSbmg();
            }
        });

        binding.field1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateSanctioned15fc();
            }
        });

        binding.field2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after", s.toString());
                validateNregsAmount();
            }
        });

        binding.field7.setOnClickListener(this::onDateFieldClicked);
        binding.photoView.setOnClickListener(this::onPdfPickerClicked);
        // saveButton runs the population-based cost calculation and cancelButton submits the plan.
        binding.saveButton.setOnClickListener(this::onCalculateClicked);
        binding.cancelButton.setOnClickListener(this::onSubmitClicked);
    }

    private void loadVillageData() {
        // Without a village or either count the form stays empty and no costs are fetched or
        // calculated.
        if (village == null
                || village.getVillagePopulation() == null
                || village.getVillageHouseholds() == null) return;

        binding.field4.setText(village.getVillagePopulation());
        binding.field9.setText(village.getVillageHouseholds());

        try {
            // A parse failure only shows a toast; population keeps its old value, 0 on first load,
            // and calculateCosts then yields zero costs.
            population = Long.parseLong(village.getVillagePopulation());
        } catch (Exception e) {
            showMessageToast("Invalid total population");
        }

        try {
            households = Long.parseLong(village.getVillageHouseholds());
        } catch (Exception e) {
            showMessageToast("Invalid total house");
        }

        // A positive action plan id means a saved plan to fetch; otherwise permitted costs are
        // computed immediately from the village population.
        if (village.getSWM_AP_ID() > 0) {
            loadActionPlan();
        } else {
            calculateCosts();
        }
    }

    private void showFieldError(EditText field, String message) {
        ((TextInputLayout) field.getParent().getParent()).setErrorEnabled(true);
        ((TextInputLayout) field.getParent().getParent()).setError(message);
    }

    final void showMessageToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the sum of the sanctioned SBMG, sanctioned 15FC and NREGS costs (field8). */
    private void updateTotalCost() {
        // Only sanctioned and NREGS amounts are added, permitted ones are not: 100000 + 40000 +
        // 25000 shows 165000.
        long total = sanctionedSbmgCost + sanctioned15fcCost + nregsCost;
        binding.field8.setText(String.valueOf(total));
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Per-field validators
    // ─────────────────────────────────────────────────────────────────────────

    private boolean validateSanctioned15fc() {
        // Returns true only for a positive whole number not below the permitted 15FC amount: with
        // 72000 permitted, 72000 or 80000 pass and 70000 fails.
        String raw = binding.field1.getText().toString().trim();
        if (!isFieldFilled(binding.field1)) {
            sanctioned15fcCost = 0;
            updateTotalCost();
            return false;
        }
        try {
            sanctioned15fcCost = Long.parseLong(raw);
            clearFieldError(binding.field1);
        } catch (Exception e) {
            showFieldError(binding.field1, getString(R.string.invalid_commission_amount));
            sanctioned15fcCost = 0;
            updateTotalCost();
            return false;
        }
        if (sanctioned15fcCost <= 0) {
            showFieldError(binding.field1, getString(R.string.invalid_commission_amount));
            sanctioned15fcCost = 0;
            updateTotalCost();
            return false;
        }
        clearFieldError(binding.field1);
        // The total is refreshed before the permitted comparison, so a value failing that
        // comparison still counts in field8 while its error shows.
        updateTotalCost();
        if (permitted15fcCost > sanctioned15fcCost) {
            showFieldError(binding.field1, getString(R.string.commission_amount_error));
            return false;
        }
        clearFieldError(binding.field1);
        return true;
    }

    private boolean validateSanctionedSbmg() {
        // Returns true only for a positive whole number not above the permitted SBMG amount: with
        // 168000 permitted, 168000 or 150000 pass and 170000 fails.
        String raw = binding.field5.getText().toString().trim();
        if (!isFieldFilled(binding.field5)) {
            sanctionedSbmgCost = 0;
            updateTotalCost();
            return false;
        }
        try {
            sanctionedSbmgCost = Long.parseLong(raw);
            clearFieldError(binding.field5);
        } catch (Exception e) {
            showFieldError(binding.field5, getString(R.string.invalid_item_amount));
            sanctionedSbmgCost = 0;
            updateTotalCost();
            return false;
        }
        if (sanctionedSbmgCost <= 0) {
            showFieldError(binding.field5, getString(R.string.invalid_item_amount));
            sanctionedSbmgCost = 0;
            updateTotalCost();
            return false;
        }
        clearFieldError(binding.field5);
        updateTotalCost();
        if (permittedSbmgCost < sanctionedSbmgCost) {
            showFieldError(binding.field5, getString(R.string.sbmg_amount_error));
            return false;
        }
        clearFieldError(binding.field5);
        return true;
    }

    /**
     * NREGS has no permitted value to compare; any positive whole number passes, while 0,
     * negatives or text fail with the same message.
     */
    private boolean validateNregsAmount() {
        String raw = binding.field2.getText().toString().trim();
        if (!isFieldFilled(binding.field2)) {
            nregsCost = 0;
            updateTotalCost();
            return false;
        }
        try {
            nregsCost = Long.parseLong(raw);
            clearFieldError(binding.field2);
        } catch (Exception e) {
            showFieldError(binding.field2, getString(R.string.invalid_manrega_amount));
            nregsCost = 0;
            updateTotalCost();
            return false;
        }
        if (nregsCost > 0) {
            clearFieldError(binding.field2);
            updateTotalCost();
            return true;
        }

        showFieldError(binding.field2, getString(R.string.invalid_manrega_amount));
        nregsCost = 0;
        updateTotalCost();
        return false;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Activity lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches openPdfPicker; a cancelled picker returns no data and leaves any
        // previously chosen file in place.
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getData() != null) {

            // UriFileCopier copies the picked document to a local file and hands its path to
            // onResult; the size check runs only after the copy.
            new MainThreadExecutor().submit(
                    new UriFileCopier(getApplicationContext(), data.getData()),
                    new MainThreadExecutor.ResultCallback<String>() {
                        @Override
                        public void onResult(String filePath) {
                            // Size is read from the original content Uri; anything over 1024 KB
                            // clears the chosen file, so validateUploadedFile then fails for a new
                            // plan.
                            float sizeKb = FileInfo.getSizeInKb(
                                    getApplicationContext(),
                                    data.getData()
                            );
                            if (sizeKb > 1024f) {
                                uploadedFilePath = null;
                                binding.subtitleText.setText("");
                                MessageUtils.showToast(
                                        getApplicationContext(),
                                        getString(R.string.selectedFileSizeCannotBeMoreThan_1mb)
                                );
                            } else {
                                uploadedFilePath = filePath;
                                binding.subtitleText.setText(filePath);
                            }
                        }
                    }
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before rootView is set and before loadVillageData writes into its
        // fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swmupdate);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        setupToolbar(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The village arrives serialized under the "village" key; setVillage feeds the
            // layout's data-bound views.
            village = (Village) extras.getSerializable("village");
            binding.setVillage(village);
            loadVillageData();
        }

        setupListeners();
    }
}
