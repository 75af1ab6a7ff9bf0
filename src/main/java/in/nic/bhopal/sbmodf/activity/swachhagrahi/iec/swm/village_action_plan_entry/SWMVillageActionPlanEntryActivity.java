/*
 * Form that records whether a village action plan has been prepared and, if so, its approval date
 * and a PDF, then saves the plan or uploads it. The yes/no dropdown sets
 * isVillageActionPlanPrepared, which shows or hides the date and PDF section, decides which checks
 * canSubmit runs, and decides which fields buildPlanFromForm fills. The PDF picker returns a
 * content URI; the file is copied off the main thread, and the copied path goes into pdfPath. On
 * save, the plan is uploaded when the network is available, after a session refresh supplies a
 * token. Otherwise it is stored on the phone as not uploaded. Either way, onPlanSaved writes the
 * row and closes the screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.village_action_plan_entry;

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

import app.databinding.SearchCardBinding;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import form.FormValidator;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;

public class SWMVillageActionPlanEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    SearchCardBinding binding;
    /**
     * The flag is true when the first dropdown option is picked; pdfPath is the local copy of the
     * chosen PDF, or null when none is chosen or the file was too large.
     */
    boolean isVillageActionPlanPrepared;                                          String pdfPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_village_action_plan_entry);
        // Bindings are applied at once, so binding.getRoot and the views are ready before the
        // listeners are attached.
        binding.executePendingBindings();
        rootView = binding.getRoot();


        setupToolbar(false);

        setupListeners();

        //fill data on UI
        loadFormData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one openPdfPicker uses; a cancelled pick or an empty result
        // is ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
            // UriFileCopier copies the picked document into a file, and the callback gets the
            // copy's path on the main thread.
            mainThreadExecutor.submit(new UriFileCopier(getApplicationContext(),data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String uri) {
                    // Files over 250 MB are rejected
                    if (FileInfo.getSizeInMb(getApplicationContext(), data.getData()) > 250.0F) {
                        pdfPath = null;
                        binding.subtitleText.setText("");
                        MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThanGivenSze));
                    } else {
                        // The copied path is later read by buildUploadRequest as the file to send.
                        pdfPath = uri;
                        binding.subtitleText.setText(uri);
                    }
                }
            });

        }
    }
    private void openPdfPicker(final Uri uri) {
        try {
            // ACTION_OPEN_DOCUMENT with the openable category and the PDF MIME type limits the
            // picker to PDF files that can be read as streams.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
            startActivityForResult(intent, 2);
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, ex.toString());
        }
    }

    /**
     * Tells whether the payload is valid and can be saved.
     *
     * @return true if this form can be saved, false otherwise.
     */
    private boolean canSave() {
        // When no plan was prepared, the date and PDF are not required, so this passes.
        if (isVillageActionPlanPrepared==false) {
            return true;
        }
        // The date check runs first; && stops there, so the PDF check and its snackbar run only
        // when a date is entered.
        return FormValidator.hasErrors(new RequiredValidator(binding.searchInput)) == false
                && validatePdfSelected() == true;
    }

    private boolean validatePdfSelected(){
        if (pdfPath==null) {
            // A missing PDF shows its own message, since RequiredValidator only checks the date
            // field.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.gramSabhaActionDetailInPDFFormat));
            return false;
        }
        return true;

    }

    private boolean canSubmit() {
        // The dropdown must have a value before the other checks run; with no choice the flag
        // keeps its default of false.
        return FormValidator.hasErrors(new RequiredValidator(binding.categoryDropdown)) == false
                && canSave() == true;
    }

    /**
     * Fills layout controls with data.
     */
    private void loadFormData() {
        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());

        // The yes/no list fills the dropdown, and position 0 in it means the plan was prepared.
        setDropdownItems(binding.categoryDropdown, DropdownUtils.getYesNoOptions());
    }

    /**
     * Prepares model object from value provided in form.
     * @return object containing payload.
     */
    private VillageActionPlan buildPlanFromForm() {
        // The user id comes from the base class, and village, GP and names come from the current
        // village in MyApplication.
        VillageActionPlan plan = new VillageActionPlan(userId);
        plan.setGPId(MyApplication.getCurrentVillage().getGPID());
        plan.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        plan.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        plan.setGpName(MyApplication.getCurrentVillage().getGpName());
        plan.setIs_Village_Action_plan_Been_Prepared(isVillageActionPlanPrepared);
        // The type is fixed at 1, the same value the list screen uses in its query.
        plan.setAction_Plan_Type(1);
        // The approval date and PDF path are set only for a prepared plan, so a plan marked not
        // prepared carries neither, even when fields were filled before the answer changed.
        if (isVillageActionPlanPrepared==true) {
            plan.setApproval_Date(EditTextParser.getTextOrEmpty(binding.searchInput));
            plan.setPdfPath(pdfPath);
        }
        plan.setLat(latitude);
        plan.setLon(longitude);
        plan.setInsert_IP(getDeviceIpAddress());
        plan.setSwachagrahiId(registerId);
        plan.setIMEI(androidId);
        // The current time in milliseconds is sent to the server as UpdateAt.
        plan.setInsertDate(System.currentTimeMillis());
        return plan;
    }

    /**
     * Opens date picker to select the approval date.
     */
    private void pickApprovalDate() {
        // The callback receives the chosen date as a string, which goes into the date field as is.
        DatePickerDialogs dialogs = DatePickerDialogs.newInstance(0, 0, new DatePickerDialogs.DateSelectCallback() {
            @Override
            public void onDateSelected(String date) {
                showApprovalDate(date);
            }
        });
        dialogs.show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Displays the selected approval date.
     *
     * @param date Selected approval date.
     */
    private void showApprovalDate(String date) {
        binding.searchInput.setText(date);
    }

    private void setupListeners() {
        binding.iconImage.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // Lambda arguments are the adapter view, the row view, its position and its id.
        binding.categoryDropdown.setOnItemClickListener((a,v,i,id)->onPlanTypeSelected(a,v,i,id));

    }

    private void onPlanTypeSelected(AdapterView a, View v, int i, long id) {
        // Position 0 means prepared; any other choice hides the date and PDF section.
        isVillageActionPlanPrepared = (i == 0);
        binding.resultsLayout.setVisibility(isVillageActionPlanPrepared == false?View.GONE:View.VISIBLE);
    }

    /**
     * Saves data object on phone and requests upload if network
     * is available.
     */
    private final void saveDiseaseCase() {
        // Nothing is built or saved when a check fails; each failing check shows its own message.
        if (canSubmit() == true) {
            VillageActionPlan plan = buildPlanFromForm();

            // Offline, the plan is stored locally with uploaded set to false, and the list screen
            // can upload it later.
            if (isNetworkAvailable() == true) {
                requestUpload(plan);
            } else {
                onPlanSaved(plan, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    private void requestUpload(final VillageActionPlan plan){
        // The dialog stays up across the token refresh and is hidden in either callback of
        // uploadPlan.
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token-> uploadPlan(plan,token));
    }

    private void uploadPlan(final VillageActionPlan plan, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,getApplicationContext(),
                buildUploadRequest(token,plan), new RequestCallback() {
                    @Override
                    public void onError(String response) {
                        appConfig.hideProgressDialog();
                        // On a network error the plan is not stored, and the screen stays open so
                        // the user can try again.
                        MessageUtils.showHtmlSnackbar(rootView,response);
                    }

                    @Override
                    public void onSuccess(String message) {
                        appConfig.hideProgressDialog();
                        String response = message;
                        try {
                            ResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
                            if (responseEntity.isSuccess() == false) {
                                // EXIST means the server already has this plan, so the row is
                                // saved as uploaded, just like a success.
                                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)){
                                    onPlanSaved(plan, responseEntity.getMsg(), true);
                                }
                                else {
                                    // Any other rejection shows the server message and stores
                                    // nothing locally.
                                    MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                                }
                            } else {
                                String id = responseEntity.getGeneratedId();
                                // The server id is set before onPlanSaved stores the row, so the
                                // local copy keeps it.
                                plan.setIdOnServer(id);
                                onPlanSaved(plan, responseEntity.getMsg(), true);

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            MessageUtils.showHtmlSnackbar(rootView,response);
                        }

                    }
                }).call();
    }

    final void onPlanSaved(VillageActionPlan plan, String message, boolean ok) {
        // The row is written with the given flag, and then the screen shows the message and
        // finishes.
        plan.setUploaded(ok);
        db.villageActionPlanDao().insert(plan);
        showMessageAndFinish(this, "Success",message, 1);
    }

    private RequestData buildUploadRequest(final String token, final VillageActionPlan plan) {
        return RequestData.createWithFiles(ApiUrls.registerVillageActionPlanUrl, RequestData.HttpMethod.MULTIPART_POST,  new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // A plan with no PDF path, such as one marked not prepared, is sent without a file
                // part.
                if (plan.getPdfPath()!= null) {
                    File file = new File(plan.getPdfPath());
                    // The whole copied file is read into memory and sent under the part name
                    // PdfDoc, named after the file.
                    files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(plan.getPdfPath())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The XML is built when the request asks for its parameters, from the plan as it
                // stands at that moment.
                params.put("XML",toXml(plan));
                params.put("ServiseKey","YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    private String toXml(VillageActionPlan plan) {
        // Writes one ROWS element inside ROOT, with every plan field as an attribute.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            {
                xmlSerializer.startTag("", "ROWS");
                {
                    xmlSerializer.attribute("", "GPId", ""+plan.getGPId());
                    xmlSerializer.attribute("", "VillageId", ""+plan.getVillageId());
                    xmlSerializer.attribute("", "Action_Plan_Type", String.valueOf(plan.getAction_Plan_Type()));
                    // The prepared flag is sent as 1 or 0.
                    xmlSerializer.attribute("", "Is_Village_Action_plan_Been_Prepared", String.valueOf(plan.isIs_Village_Action_plan_Been_Prepared()==true?1:0));
                    xmlSerializer.attribute("", "Approval_Date",String.valueOf(plan.getApproval_Date()));
                    xmlSerializer.attribute("", "Lat", String.valueOf(plan.getLat()));
                    xmlSerializer.attribute("", "Long", String.valueOf(plan.getLon()));
                    xmlSerializer.attribute("", "SwachhaGrahiID", plan.getSwachagrahiId());
                    xmlSerializer.attribute("", "CRUD_By", String.valueOf(plan.getCRUD_By()));
                    xmlSerializer.attribute("", "Insert_IP", plan.getInsert_IP());
                    xmlSerializer.attribute("", "IMEI", plan.getIMEI());
                    xmlSerializer.attribute("", "UpdateAt", ""+plan.getInsertDate());
                }
                xmlSerializer.endTag("", "ROWS");
            }
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes the open tags and flushes the output into the writer before the
            // string is read.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

            e.printStackTrace();
        }
        // If an exception is thrown, the text written before it is returned.
        return writer.toString();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id: the approval date opens the date picker, the PDF
        // button opens the document picker, and save runs the checks and saves.
        int id = view.getId();
        if (id == R.id.actionPlanApprovalDate) {
            pickApprovalDate();
        } else if (id == R.id.btnSelectPDF) {
            // The system root directory is passed as the picker's initial location.
            openPdfPicker(Uri.parse(Environment.getRootDirectory().toString()));
        }  else if (id == R.id.btnSave) {
            saveDiseaseCase();
        }
    }
}
