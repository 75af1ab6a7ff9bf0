/*
 * Edits an album's English and Hindi titles and remarks, sends them to the server, and then writes
 * the change into the local database. onCreate reads the album from the "ALBUM" extra, picks the
 * photo or video update URL from its type, and fills the four fields. Saving first checks that all
 * four fields are filled, then builds a new Album from the form, refreshes the session for a
 * Bearer token, and POSTs a one-row XML document. SaveResponseCallback then calls onUploadResult,
 * which updates the stored row inside a transaction and shows a result dialog.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;

import app.databinding.TextInputFormBinding3;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.LoginHelper;

import app.validation.RequiredValidator;

public class EditAlbumActivity extends BaseActivity2 implements View.OnClickListener {

    TextInputFormBinding3 binding;
    private Album album;
    /**
     * Set in onCreate: Album_Type_ID 1 selects the photo gallery update URL, and any other value
     * selects the video one.
     */
    private String requestUrl;

    /**
     * Save proceeds only when none of the four RequiredValidators reports an error.
     */
    private boolean isInputValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.fieldA),
                new RequiredValidator(binding.fieldB),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.codeInput)
        );
    }

    /**
     * fieldA and fieldB hold the English and Hindi titles, nameInput and codeInput the English and
     * Hindi subjects. buildAlbumFromForm reads them back with the same mapping.
     */
    private void populateFields() {
        binding.fieldA.setText(album.getTitle_En());
        binding.fieldB.setText(album.getTitle_Hi());
        binding.nameInput.setText(album.getSubject());
        binding.codeInput.setText(album.getSubject_Hi());
    }

    /**
     * Builds a new Album rather than changing the original. The text comes from the form, while
     * type, server id, creator and office are copied from the original album. The save therefore
     * keeps the original Insert_By and OfficeID even though the constructor received the current
     * user and office. IP and IMEI are taken from this device.
     */
    private Album buildAlbumFromForm() {
        Album updated = new Album(userId, user.getOfficeId());
        updated.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.fieldB));
        updated.setTitle_En(EditTextParser.getTextOrEmpty(binding.fieldA));
        updated.setSubject(EditTextParser.getTextOrEmpty(binding.nameInput));
        updated.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.codeInput));
        updated.setAlbum_Type_ID(album.getAlbum_Type_ID());
        updated.setIdOnServer(album.getIdOnServer());
        updated.setInsert_IP(getIpAddress());
        updated.setIMEI(imei);
        updated.setInsert_By(album.getInsert_By());
        updated.setOfficeID(album.getOfficeID());
        return updated;
    }

    /**
     * Posts to requestUrl with the XML and service key as form params and the token in a Bearer
     * Authorization header. buildAlbumXml runs whenever the request reads its params.
     */
    private RequestData buildSaveRequest(String authHeader, Album album) {
        return RequestData.createWithParams(requestUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildAlbumXml(album));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<String, Object>();
                headers.put("Authorization", "Bearer " + authHeader);
                return headers;
            }
        });
    }

    /**
     * Writes one ROWS element under ROOT. Subject and Subject_Hi are sent as Remark_En and
     * Remark_Hi, and the server id is sent as ALID.
     */
    private String buildAlbumXml(Album album) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "Title_Hi", "" + album.getTitle_Hi());
            serializer.attribute("", "Title_En", "" + album.getTitle_En());
            serializer.attribute("", "Remark_En", String.valueOf(album.getSubject()));
            serializer.attribute("", "Remark_Hi", String.valueOf(album.getSubject_Hi()));
            serializer.attribute("", "Album_Type_ID", String.valueOf(album.getAlbum_Type_ID()));
            serializer.attribute("", "Insert_By", String.valueOf(album.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(album.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(album.getInsert_IP()));
            serializer.attribute("", "ALID", String.valueOf(album.getIdOnServer()));
            serializer.attribute("", "IMEI", album.getIMEI());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void submitSaveRequest(Album album, String authHeader) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildSaveRequest(authHeader, album),
                new SaveResponseCallback(this, album)
        ).call();
    }

    /**
     * Updates the stored row matched by server id with the new titles, subjects and office, then
     * shows the success dialog with the server's message.
     */
    private void saveAlbumLocally(Album album, String msg) {
        database.albumDao().update(album.getTitle_Hi(), album.getTitle_En(), album.getSubject_Hi(), album.getSubject(), album.getOfficeID(), album.getIdOnServer());
        showResultDialog(this, "Success", msg, 1);
    }

    /**
     * Called by SaveResponseCallback with flag set to true. The local update and the dialog run
     * inside one database transaction.
     */
    final void onUploadResult(Album album, String msg, boolean flag) {
        album.setUploaded(flag);
        database.runInTransaction(() -> saveAlbumLocally(album, msg));
    }

    /**
     * SaveResponseCallback dismisses the progress dialog shown here. The request goes out only
     * once refreshSession supplies a token.
     */
    private void startSave(Album album) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, authHeader ->
                submitSaveRequest(album, authHeader));
    }

    private void setupSaveButton() {
        binding.label.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation. Yes finishes the screen and discards unsaved edits, while no
        // keeps it open.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only a view with id btnSave starts a save. Validation runs before the network check, and
        // invalid input stops here.
        if (id == R.id.btnSave) {
            if (isInputValid()) {
                Album updated = buildAlbumFromForm();
                if (isNetworkAvailable()) {
                    startSave(updated);
                } else {
                    showNoInternetDialog();
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_album);
        // Applies pending binding expressions right away, before the fields are filled below.
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            album = (Album) args.getSerializable("ALBUM");
            requestUrl = album.getAlbum_Type_ID() == 1 ? ApiUrls.updatePhotoGalleryAlbumUrl : ApiUrls.updateVideoGalleryAlbumUrl;
        }
        setupSaveButton();
        populateFields();
    }
}
