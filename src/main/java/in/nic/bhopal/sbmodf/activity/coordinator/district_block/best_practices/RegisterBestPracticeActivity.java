/*
 * Collects a best-practice entry and either uploads it or keeps it on the phone. The entry holds
 * titles and subjects in two languages, an optional PDF of at most 1024 KB and an optional video
 * link. On save the form is validated and turned into a BestPractice. With a network, the session
 * is refreshed and a multipart request is sent, and BestPracticeSaveCallback reports the result
 * back through saveAndShowMessage. Without a network, the entry is stored locally as not uploaded.
 * The chosen PDF is copied from its content URI to a local path in docPath, which the request
 * builder and the XML size field both read.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileEditBinding;
import multipart.MultipartRequest.FilePart;
import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.validation.RequiredValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import location.LocationFetcher;

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class RegisterBestPracticeActivity extends BaseActivity2 implements View.OnClickListener{
    ProfileEditBinding binding;
    /**
     * Local path of the copied PDF. It is null when no PDF is chosen or the last pick was too
     * large; then no PdfDoc part is sent and FileSize is 0.
     */
    String docPath;

    // Clicks on this view are intentionally ignored
    private static void onRemoveClick(View v){
    }

    /**
     * The picker opens with the system root directory given as its initial location.
     */
    private void onPdfBrowsClick(View view) {
        Uri uri = Uri.parse(Environment.getRootDirectory().toString());
        pickFile(uri);
    }
    private void onAgreeClick(CompoundButton buttonView, boolean isChecked) {
        // Any typed video link is cleared on every toggle, so unchecking never leaves a hidden
        // value that buildPractice would still read.
        binding.fieldFive.setText("");
        binding.inputLayout.setVisibility(isChecked?View.VISIBLE:View.GONE);
        binding.backButton.setVisibility(isChecked?View.VISIBLE:View.GONE);
    }
    private void pickFile(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
            // Request code 2 is the value onActivityResult checks to recognise the result of this
            // pick.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Used for both outcomes: the offline path passes uploaded=false, and the save callback passes
     * true after a success or EXIST reply. The insert and the finishing message run inside the
     * same dbExecutor transaction callback.
     */
    final void saveAndShowMessage(BestPractice practice, String msg, boolean uploaded) {
        practice.setUploaded(uploaded);
        dbExecutor.runInTransaction(new Runnable() {
            @Override
            public void run() {
                dbExecutor.bestPracticeDao().insert(practice);
                showMessageAndFinish(RegisterBestPracticeActivity.this, "Success", msg, 1);
            }
        });
    }

    private void uploadPractice(BestPractice practice) {
        // The dialog cannot be cancelled by the user; BestPracticeSaveCallback hides it on either
        // reply.
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        // The request is built only after refreshSession supplies a token, because the token goes
        // into the Authorization header.
        LoginHelper.refreshSession(this, (token) -> submitPractice(practice, token));
    }

    private void bindListeners(){
        // Location is requested as soon as listeners are bound, and the result only fills the
        // inherited latitude and longitude fields.
        requestLocation();

        // Routes to onClick, which acts only when the clicked view's id is btnSave.
        binding.nameText.setOnClickListener(this);
        binding.photoView.setOnClickListener((View view) -> onPdfBrowsClick(view));
        binding.agreeCheck.setOnCheckedChangeListener((button, isChecked) ->
                onAgreeClick(button, isChecked));
        binding.backButton.setOnClickListener((View v) ->
                onRemoveClick(v));
    }

    private boolean validateForm() {
        RequiredValidator validator1 = new RequiredValidator(binding.fieldThree);
        RequiredValidator validator2 = new RequiredValidator(binding.fieldFour);

        // The four required-text validators run through FormValidator.hasErrors first; because of
        // the &&, the video-link check runs only when those four pass.
        return !FormValidator.hasErrors(
                validator1,
                validator2,
                new RequiredValidator(binding.fieldOne),
                new RequiredValidator(binding.fieldTwo))
                && validateVideoLink();
    }

    private boolean validateVideoLink() {
        // The link is required only while agreeCheck is checked; when it is unchecked, validation
        // passes whatever fieldFive holds.
        if(binding.agreeCheck.isChecked()){
            return !FormValidator.hasErrors(new RequiredValidator(binding.fieldFive));
        }
        return true;
    }


    private void requestLocation() {
        LocationFetcher locationFetcher = new LocationFetcher(this, (location) -> onLocationReceived(location));
        locationFetcher.fetch();
    }

    private void initUi() {
    }

    private BestPractice buildPractice() {
        // Author and office come from the signed-in user, and docPath may be null here when no PDF
        // was accepted.
        BestPractice practice = new BestPractice(userId, currentUser.getOfficeId());
        practice.setTitle_En(EditTextParser.getTextOrEmpty(binding.fieldThree));
        practice.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.fieldFour));
        practice.setSubject(EditTextParser.getTextOrEmpty(binding.fieldOne));
        practice.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.fieldTwo));
        practice.setDoc_Path(docPath);
        practice.setInsert_IP(getDeviceIpAddress());
        practice.setIMEI(androidId);
        practice.setVideoLink(EditTextParser.getTextOrEmpty(binding.fieldFive));
        return practice;
    }

    private RequestData buildUploadRequest(String token, final BestPractice practice) {
        return RequestData.createWithFiles(ApiUrls.registerBestPracticesUrl, RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, FilePart> getFiles() {
                        Map<String, FilePart> params = new ArrayMap<>();
                        // Without a document path the map stays empty, so the multipart body
                        // carries only the form params.
                        if (practice.getDoc_Path() != null){
                            File file = new File(practice.getDoc_Path());
                            // The whole file is read into memory; onFileSelected keeps it at or
                            // under 1024 KB.
                            params.put("PdfDoc", new FilePart(file.getName(), FileUtils.readFileBytes(practice.getDoc_Path())));
                        }
                        return params;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // All form data travels as one XML string built by toXml, not as separate
                        // fields.
                        params.put("XML", toXml(practice));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return  headers;
                    }
                });
    }

    private String toXml(BestPractice practice){
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            // Produces a single ROWS element inside ROOT whose attributes hold every field.
            xmlSerializer.startTag("","ROOT");
            xmlSerializer.startTag("","ROWS");
            // String.valueOf turns a null field into the text "null" instead of throwing.
            xmlSerializer.attribute("","Title_En", String.valueOf(practice.getTitle_En()));
            xmlSerializer.attribute("","Title_Hi", String.valueOf(practice.getTitle_Hi()));
            xmlSerializer.attribute("","Subject", String.valueOf(practice.getSubject()));
            xmlSerializer.attribute("","Subject_Hi", String.valueOf(practice.getSubject_Hi()));
            xmlSerializer.attribute("","Insert_By", String.valueOf(practice.getInsert_By()));
            xmlSerializer.attribute("","OfficeID", String.valueOf(practice.getOfficeID()));
            xmlSerializer.attribute("","Insert_IP", String.valueOf(practice.getInsert_IP()));
            xmlSerializer.attribute("","VideoLink", String.valueOf(practice.getVideoLink()));
            xmlSerializer.attribute("","IMEI", practice.getIMEI());
            // Size is sent in whole kilobytes by integer division: a 2560-byte file gives 2, and a
            // file under 1024 bytes gives 0, the same value as no file.
            xmlSerializer.attribute("","FileSize", practice.getDoc_Path() != null ? ((new File(practice.getDoc_Path()).length()/1024)+"") :"0");
            xmlSerializer.endTag("","ROWS");
            xmlSerializer.endTag("","ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onFileSelected(Intent data, String path) {
        // The size is measured on the original content URI, not on the copy. For example, 1500 KB
        // is over the 1024 limit, so the path is dropped, the label cleared and a toast shown;
        // exactly 1024 KB is accepted.
        if (FileInfo.getFileSizeKb(getApplicationContext(), data.getData()) > 1024) {
            docPath = null;
            binding.labelTwo.setText("");
            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
        } else {
            docPath = path;
            binding.labelTwo.setText(path);
        }
    }

    private void submitPractice(BestPractice practice, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, this,
                buildUploadRequest(token, practice),
                new BestPracticeSaveCallback(this, practice)).call();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
                // UriFileCopier copies the picked document to a file, and the callback receives
                // that copy's path together with the original intent for the size check.
                mainThreadExecutor.submit(new UriFileCopier(this.getApplicationContext(), data.getData()),
                                            (path) -> onFileSelected(data, path));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation first: only Yes finishes the activity, and No keeps the
        // unsaved form.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onClick(View v) {
       if(v.getId() == R.id.btnSave) {
                if (validateForm()) {
                    BestPractice practice = buildPractice();
                    // When offline, the validated entry is stored locally with uploaded=false
                    // instead of being sent.
                    if (isNetworkAvailable()) {
                        uploadPractice(practice);
                    } else {
                        saveAndShowMessage(practice, getString(R.string.detailHasBeenSavedInYourPhone), false);
                    }
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_best_practice);
        binding.executePendingBindings();
        // rootView must be set before listeners run, because snackbars from the picker and from
        // the save callback are anchored on it.
        rootView = binding.getRoot();
        setupToolbar(false);
        bindListeners();

        initUi();
    }

}
