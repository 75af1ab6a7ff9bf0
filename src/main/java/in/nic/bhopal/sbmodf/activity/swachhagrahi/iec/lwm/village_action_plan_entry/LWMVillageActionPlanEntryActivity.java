/*
 * A form that records whether the current village's action plan has been prepared, and when it
 * has, its approval date and PDF. The Yes/No dropdown sets isPlanPrepared and shows or hides the
 * approval fields. Save validates the form, builds a type 2 VillageActionPlan, and either uploads
 * it (session refresh, multipart POST of XML plus PDF, EntryUploadCallback) or, when offline,
 * hands it to onUploadSuccess as not uploaded. onUploadSuccess inserts the plan and finishes the
 * screen. The PDF comes from the system document picker, is copied by UriFileCopier, and is kept
 * only if its size is within the limit.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.FilterFormBinding4;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import form.FormValidator;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMVillageActionPlanEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Set by onPreparedTypeSelected, where list position 0 counts as prepared. While it is false,
     * the approval date and PDF are neither checked nor saved.
     */
    boolean isPlanPrepared;
    FilterFormBinding4 binding;
    /**
     * Path of the copied PDF, set in onActivityResult. It goes back to null when the chosen file
     * is too large, which makes checkPdfSelected fail.
     */
    String pdfPath;

    /**
     * For a prepared plan the approval date is checked first and then the PDF, so a missing date
     * stops before the PDF message can appear. For a plan that is not prepared, nothing more is
     * required.
     */
    private boolean isApprovalValid() {
        if (isPlanPrepared) {
            if (FormValidator.hasErrors(new RequiredValidator(binding.nameInput))) {
                return false;
            }
            return checkPdfSelected();
        }
        return true;
    }

    private boolean checkPdfSelected() {
        if (pdfPath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.gramSabhaActionDetailInPDFFormat));
            return false;
        }
        return true;
    }

    /**
     * The dropdown needs a value before the approval checks run. For example, Yes with a date but
     * no PDF fails with the PDF snackbar.
     */
    private boolean validateForm() {
        if (FormValidator.hasErrors(new RequiredValidator(binding.dropdown))) {
            return false;
        }
        return isApprovalValid();
    }

    private void initialize() {
        binding.model.setVillage(MyApplication.getCurrentVillage());
        setDropdownItems(binding.dropdown, DropdownUtils.getYesNoOptions());
    }

    /**
     * The approval date and PDF path are copied only when the plan is prepared, so a No plan
     * leaves them at the model's defaults even if the user filled them in before switching. Type 2
     * matches the list screen's query. The insert date is the current time in milliseconds and is
     * later sent as UpdateAt.
     */
    private VillageActionPlan buildPlan() {
        VillageActionPlan plan = new VillageActionPlan(userId);

        plan.setGPId(MyApplication.getCurrentVillage().getGPID());
        plan.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        plan.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        plan.setGpName(MyApplication.getCurrentVillage().getGpName());
        plan.setIs_Village_Action_plan_Been_Prepared(isPlanPrepared);
        plan.setAction_Plan_Type(2);
        if (isPlanPrepared) {
            plan.setApproval_Date(EditTextParser.getTextOrEmpty(binding.nameInput));
            plan.setPdfPath(pdfPath);
        }
        plan.setLat(latitude);
        plan.setLon(longitude);
        plan.setInsert_IP(getDeviceIpAddress());
        plan.setSwachagrahiId(registerId);
        plan.setIMEI(androidId);
        plan.setInsertDate(System.currentTimeMillis());
        return plan;
    }

    /**
     * Carries the bearer header, the XML and ServiseKey params and, when a PDF path is set, a
     * PdfDoc part with that file's bytes. The file is read when getFiles runs, not when this
     * object is built.
     */
    private RequestData buildMultipartRequest(String token, VillageActionPlan plan) {
        return RequestData.createWithFiles(
                ApiUrls.registerVillageActionPlanUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> fileParts = new ArrayMap<>();
                        if (plan.getPdfPath() != null) {
                            File pdf = new File(plan.getPdfPath());
                            fileParts.put(
                                    "PdfDoc",
                                    new MultipartRequest.FilePart(pdf.getName(), FileUtils.readFileBytes(plan.getPdfPath())));
                        }
                        return fileParts;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> parms = new ArrayMap<>();
                        parms.put("Authorization", "Bearer " + token);
                        return parms;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> parms = new ArrayMap<>();
                        parms.put("XML", toXml(plan));
                        parms.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return parms;
                    }
                });
    }

    /**
     * Produces the same ROOT/ROWS attribute layout the list screen uploads. The prepared flag is
     * written as "1" or "0", and after a serializer error the text written so far is returned.
     */
    private String toXml(VillageActionPlan model) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", model.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", model.getVillageId() + "");
            xmlSerializer.attribute("", "Action_Plan_Type", model.getAction_Plan_Type() + "");
            xmlSerializer.attribute("", "Is_Village_Action_plan_Been_Prepared", model.isIs_Village_Action_plan_Been_Prepared() ? "1" : "0");
            xmlSerializer.attribute("", "Approval_Date", model.getApproval_Date() + "");
            xmlSerializer.attribute("", "Lat", model.getLat() + "");
            xmlSerializer.attribute("", "Long", model.getLon() + "");
            xmlSerializer.attribute("", "SwachhaGrahiID", model.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", model.getCRUD_By() + "");
            xmlSerializer.attribute("", "Insert_IP", model.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", model.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", model.getInsertDate() + "");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");

            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            ex.printStackTrace();
        }
        return stringWriter.toString();
    }

    private void showApprovalDate(String date) {
        binding.nameInput.setText(date);
    }

    /**
     * The reply goes to EntryUploadCallback, which hides the progress and, on success or EXIST,
     * calls onUploadSuccess here.
     */
    private void uploadPlan(VillageActionPlan plan, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildMultipartRequest(token, plan),
                new EntryUploadCallback(this, plan))
                .call();
    }

    /**
     * Position 0 shows the approval container; any other position hides it and clears the prepared
     * flag.
     */
    private void onPreparedTypeSelected(AdapterView<?> adapterView, View view, int position, long id) {
        isPlanPrepared = position == 0;
        binding.container.setVisibility(isPlanPrepared ? View.VISIBLE : View.GONE);
    }

    private void pickApprovalDate() {
        // The chosen date text goes into nameInput through showApprovalDate, and that field is
        // what the required check in isApprovalValid reads.
        DatePickerDialogs.newInstance(0L, 0L, this::showApprovalDate)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Asks the system picker for an openable PDF. Request code 2 is the one onActivityResult
     * matches. If the intent cannot be started, the exception text is shown in a snackbar.
     */
    private void openPdfPicker(Uri initialUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Both save paths end here: EntryUploadCallback passes uploaded as true, and the offline
     * branch of onClick passes false. The plan is inserted and the screen closes with msg.
     */
    final void onUploadSuccess(VillageActionPlan plan, String msg, boolean uploaded) {
        plan.setUploaded(uploaded);
        db.villageActionPlanDao().insert(plan);
        showMessageAndFinish(LWMVillageActionPlanEntryActivity.this, "Success", msg, 1);
    }

    private void startUpload(VillageActionPlan plan) {
        appConfig.showProgress(LWMVillageActionPlanEntryActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadPlan(plan, token));
    }

    private void setupListeners() {
        binding.label.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
        binding.photo.setOnClickListener(this);
        binding.dropdown.setOnItemClickListener(this::onPreparedTypeSelected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 2 with RESULT_OK and a returned Uri, so a cancelled picker leaves
        // pdfPath as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && (data != null) && (data.getData() != null)) {
            MainThreadExecutor executor = new MainThreadExecutor();
            executor.submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // The size is read from the picked Uri after the copy returns. A file over 250
                    // MB drops the copied path and clears the field: 300.0 is rejected and 250.0
                    // is accepted.
                    float mbSize = FileInfo.getSizeMb(getApplicationContext(), data.getData());
                    if (mbSize > 250.0F) {
                        pdfPath = null;
                        binding.valueText.setText("");
                        MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThanGivenSze));
                    } else {
                        pdfPath = result;
                        binding.valueText.setText(pdfPath);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // View ids other than these three fall through with no action.
        int id = view.getId();
        if (id == R.id.actionPlanApprovalDate) {
            pickApprovalDate();
        } else if (id == R.id.btnSave) {
            // Nothing is built or stored until validation passes. When there is no connection, the
            // plan is kept on the phone with uploaded set to false.
            if (!validateForm()) return;
            VillageActionPlan plan = buildPlan();
            if (isNetworkAvailable()) {
                startUpload(plan);
            } else {
                onUploadSuccess(plan, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        } else if (id == R.id.btnSelectPDF) {
            // The system root directory is passed to the picker as its starting location.
            Uri uri = Uri.parse(Environment.getRootDirectory().toString());
            openPdfPicker(uri);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_village_action_plan_entry);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        // Runs after the binding exists because it writes the current village into binding.model
        // and fills the dropdown.
        initialize();
    }
}
