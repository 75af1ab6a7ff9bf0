/*
 * Collects a help complaint. The category list is loaded into the dropdown at creation, and a PDF
 * or image is picked through a bottom sheet or, for request code 2, returned in an activity
 * result. Save validates category, description and attachment, then builds a ComplaintDto.
 * Submission shows a progress dialog and refreshes the session to get a JWT. It then sends a
 * multipart POST carrying the file bytes, an XML param built from the DTO and a bearer header.
 * ComplaintSubmitCallback receives the reply, and complaintTypes, categoryId and pdfPath carry
 * state between these steps.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardFormBinding4;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.ComplaintType;
import in.nic.bhopal.sbmodf.dto.ComplaintDto;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import app.lookup.ComplaintTypeLoader;

import masterdata.LoadCallback;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.ui.picker.FileSelectorBottomSheet;

import sync.SwachhagrahiSyncActivity;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import app.validation.RequiredValidator;

/**
 * Activity for swachhagrahi users to register a new help ticket.
 * <p>
 * Presents category dropdown, description input, and a PDF or image attachment.
 * On submit, refreshes the auth session first, then POSTs the complaint to
 * {@link ApiUrls#registerComplaintUrl} using {@link RequestData} + {@link RequestFactory}.
 */
public class RegisterIssueActivity extends SwachhagrahiSyncActivity implements View.OnClickListener {

    CardFormBinding4 binding;
    /**
     * Null until loadComplaintTypes succeeds; it is the same list given to the dropdown, so a
     * tapped position indexes it directly.
     */
    List<ComplaintType> complaintTypes;
    /**
     * Path of the accepted attachment. It is null until a file within the size limit is chosen,
     * and it is reset to null when a later choice is too large, which makes validateFilePath block
     * submission.
     */
    String pdfPath;
    /**
     * Id of the chosen category; stays 0 until the user taps a dropdown item.
     */
    int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before rootView and the listeners, since both read from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_issue);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupListeners();
        // The dropdown is filled only when the loader's onSuccess fires; until then complaintTypes
        // is null.
        loadComplaintTypes();
    }

    private void setupListeners() {
        binding.dropdown.setOnItemClickListener((parent, view, pos, id) ->
                onCategorySelected(parent, view, pos, id));
        binding.image.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    // -------------------------------------------------------------------------
    // Category selection
    // -------------------------------------------------------------------------

    private void onCategorySelected(AdapterView<?> parent, View view, int pos, long id) {
        // Maps the tapped position back to the list handed to setDropdownItems, e.g. position 2
        // gives the id of the third ComplaintType.
        categoryId = complaintTypes.get(pos).getId();
    }

    // -------------------------------------------------------------------------
    // Validation and DTO building
    // -------------------------------------------------------------------------

    private boolean validateFilePath() {
        // Only the attachment is checked here; category and description are checked earlier in
        // onClick by the required validators.
        if (pdfPath == null) {
            MessageUtils.showHtmlSnackbar(rootView,
                    getString(R.string.complaintDetailsInPDFFormat));
            return false;
        }
        return true;
    }

    private ComplaintDto buildComplaintDto() {
        // userId and androidId are inherited fields; the DTO snapshots the form at the moment Save
        // passes validation.
        ComplaintDto dto = new ComplaintDto(userId);
        dto.setCat_Id(categoryId);
        dto.setRemark(EditTextParser.getTextOrEmpty(binding.input));
        dto.setFilePath(pdfPath);
        dto.setInsert_IP(getDeviceIpAddress());
        dto.setIMEI(androidId);
        return dto;
    }

    // -------------------------------------------------------------------------
    // Build RequestData and fire
    // -------------------------------------------------------------------------

    private void submitComplaint(ComplaintDto dto, String jwtToken) {
        // The token is captured into the request's header source, so it must be the one just
        // returned by refreshSession.
        RequestData request = buildUploadRequest(jwtToken, dto);
        // The callback holds this activity so it can dismiss the dialog shown in
        // fetchTokenAndSubmit on either outcome.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                request, new ComplaintSubmitCallback(this)
        ).call();
    }

    // -------------------------------------------------------------------------
    // File pickers
    // -------------------------------------------------------------------------

    private void pickPdf() {
        // Accepts a PDF or any image type. This picker sets pdfPath from the chosen path when the
        // file is within the same 10 MB limit.
        FileSelectorBottomSheet.newInstance(
                new FileSelectorBottomSheet.FileSelectedListener() {
                    @Override
                    public void onFileSelected(String filePath, String fileName) {
                        // The size is compared in KB against 10 × 1024 KB. A file of 11,000,000
                        // bytes is about 10742 KB and is rejected, while exactly 10,485,760 bytes
                        // is 10240 KB and is accepted. A null path skips the check and is stored
                        // as is.
                        if (filePath != null && new File(filePath).length() / 1024.0 > 10.0 * 1024) {
                            // Clearing both the path and the label keeps the screen from showing a
                            // file that would not be sent.
                            pdfPath = null;
                            binding.label.setText("");
                            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_10mb));
                            return;
                        }
                        pdfPath = filePath;
                        binding.label.setText(filePath);
                    }
                },
                "application/pdf",
                "image/*"
        ).show(getSupportFragmentManager(), FileSelectorBottomSheet.TAG);
    }

    // -------------------------------------------------------------------------
    // Load complaint types using ComplaintTypeLoader
    // -------------------------------------------------------------------------

    private void loadComplaintTypes() {
        new ComplaintTypeLoader(this).load(
                new LoadCallback<List<ComplaintType>>() {
                    @Override
                    public void onSuccess(List<ComplaintType> data) {
                        // Stored before the dropdown is filled, so a tap always indexes the list
                        // being shown.
                        complaintTypes = data;
                        setDropdownItems(binding.dropdown, data);
                    }
                    @Override
                    public void onError(String error) {
                        // On failure complaintTypes stays null and the dropdown stays empty.
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2 with RESULT_OK and a non-null data Uri; every other result
        // goes only to the superclass.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // UriFileCopier copies the Uri's content into a cache file, and the executor delivers
            // that file's path to onResult.
            new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String cachePath) {
                    // Size is in KB; limit is 10 MB
                    double size = FileInfo.getFileSizeInKb(getApplicationContext(), data.getData());
                    if (size > 10.0 * 1024) {
                        pdfPath = null;
                        binding.label.setText("");
                        MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_10mb));

                    } else {
                        // The cached copy becomes the attachment path, because the upload reads
                        // its bytes from a file path, not from a Uri.
                        pdfPath = cachePath;
                        binding.label.setText(cachePath);
                    }


                }
            });


        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave) {
            // Required fields are checked first and the attachment second, and each failure
            // returns early, so no dialog or network call starts until all checks pass.
            if (FormValidator.hasErrors(new RequiredValidator(binding.dropdown),
                    new RequiredValidator(binding.input))) {
                return;
            }
            if (!validateFilePath()) {
                return;
            }
            // The DTO is built here, before the token arrives, so edits made to the form while
            // waiting do not change what is sent.
            fetchTokenAndSubmit(buildComplaintDto());
        } else if (id == R.id.btnSelectPDF) {
            pickPdf();
        }
    }

    private RequestData buildUploadRequest(final String jwtToken,
                                           final ComplaintDto dto) {
        // The FilesSource supplies files, headers and params as three separate maps that the
        // request reads when it is sent.
        return RequestData.createWithFiles(
                ApiUrls.registerComplaintUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // With no path the map stays empty and the request carries no file part.
                        if (dto.getFilePath() != null) {
                            File myFile = new File(dto.getFilePath());
                            // The whole file is read into memory and sent under the part name
                            // "Pdf", whatever its type, so an image goes under that name too.
                            files.put("Pdf", new MultipartRequest.FilePart(
                                    myFile.getName(),
                                    FileUtils.readFileBytes(dto.getFilePath())
                            ));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + jwtToken);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // All complaint fields travel as one XML string param, while the file
                        // travels separately as a multipart part.
                        params.put("XML", buildComplaintXml(dto));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    private String buildComplaintXml(final ComplaintDto dto) {
        // startDocument is never called, so the output has no XML declaration, only a ROOT element
        // wrapping one ROWS element whose attributes hold the fields.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "Cat_Id", dto.getCat_Id() + "");
            // Appending "" turns a null remark into the text "null", whereas Insert_IP and IMEI
            // are passed as they are.
            serializer.attribute("", "Remark", dto.getRemark() + "");
            serializer.attribute("", "CRUD_By", String.valueOf(dto.getCRUD_By()));
            serializer.attribute("", "Insert_IP", dto.getInsert_IP());
            serializer.attribute("", "IMEI", dto.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // After a serializer error, whatever text was already written is still returned, which
            // may be partial or empty.
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void fetchTokenAndSubmit(final ComplaintDto dto) {
        // The dialog stays up until ComplaintSubmitCallback dismisses it.
        appConfig.show(this, getString(R.string.please_wait), false);
        // Submission waits until refreshSession hands back a fresh token.
        LoginHelper.refreshSession(getApplicationContext(), token -> submitComplaint(dto, token));

    }

}
