/*
 * Collects an album's titles and subjects from a four-field form and stores the album either on
 * the server and locally, or only locally. On the save click, onClick checks the form and builds
 * an Album. When online, it refreshes the session for a token, writes the album as one XML
 * ROOT/ROWS element and posts it with a bearer header, and the JSON reply decides whether the
 * album is stored. Offline, the album is stored at once with its uploaded flag false. albumTypeId,
 * read from the launching intent, picks both the screen title and which detail screen opens after
 * a successful upload.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextFormBinding2;
import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import base.BaseActivity2;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import form.FormValidator;

public class RegisterAlbumActivity extends BaseActivity2 implements View.OnClickListener {
    TextFormBinding2 binding;
    /**
     * Read from the ALBUM_TYPE_ID extra and 0 when absent; 1 selects the photo album title and
     * photo screen, and any other value (including 0) selects the video ones.
     */
    int albumTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_album);
        // Applies the binding now so the views are populated before rootView and the listeners are
        // set up.
        binding.executePendingBindings();
        // rootView is the anchor that every snackbar in this activity is shown on.
        rootView = binding.getRoot();
        setToolbarEnabled(false);
        albumTypeId = getIntent().getIntExtra("ALBUM_TYPE_ID", 0);
        setupListeners();
        showAlbumTitle();
    }

    /**
     * True when all four required inputs are filled.
     */
    private boolean isFormValid() {
        // Each RequiredValidator wraps one input; the form counts as valid only when hasErrors
        // reports none of the four.
        return !FormValidator.hasErrors(new RequiredValidator(binding.phoneInput)
                , new RequiredValidator(binding.emailInput)
                , new RequiredValidator(binding.nameInput)
                , new RequiredValidator(binding.codeInput));
    }

    private void showAlbumTitle() {
        binding.setTitle(getAlbumTypeTitle());
    }

    private String getAlbumTypeTitle() {
        // For example, a type of 2 or the default 0 both get the video album title; only exactly 1
        // gets the photo title.
        return getString(albumTypeId == 1 ? R.string.photoalbum : R.string.videoalbum);
    }

    /**
     * The album starts from the base activity's userId and the user's office id. The inputs are
     * then mapped in this order: emailInput to Title_Hi, phoneInput to Title_En, nameInput to
     * Subject and codeInput to Subject_Hi. Each is read through getTextOrEmpty, and the album is
     * then tagged with the type, the device IP and the imei value.
     */
    private Album createAlbumFromForm() {
        Album album = new Album(userId, user.getOfficeId());
        album.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.emailInput));
        album.setTitle_En(EditTextParser.getTextOrEmpty(binding.phoneInput));
        album.setSubject(EditTextParser.getTextOrEmpty(binding.nameInput));
        album.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.codeInput));
        album.setAlbum_Type_ID(albumTypeId);
        album.setInsert_IP(getIpAddress());
        album.setIMEI(imei);
        return album;
    }

    /**
     * The album travels as a form parameter named XML next to a service key, and the token goes
     * into an Authorization header as "Bearer <token>"; the XML is produced each time getParams is
     * called.
     */
    private RequestData buildUploadRequest(final String token, final Album album) {
        return RequestData.createWithParams(ApiUrls.registerPhotoAndVideoAlbumUrl
                , RequestData.HttpMethod.POST
                , new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("XML", buildAlbumXml(album));
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("Authorization", "Bearer " + token);
                        return map;
                    }
                });
    }

    /**
     * Writes a single ROWS element whose attributes carry every album field. The title attributes
     * append "" and the other attributes use String.valueOf, so a null field is written as the
     * text "null". If serialization throws, the stack trace is printed and whatever had already
     * reached the writer is returned, which may be partial or empty.
     */
    private String buildAlbumXml(final Album album) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "Title_Hi", album.getTitle_Hi() + "");
            xmlSerializer.attribute("", "Title_En", album.getTitle_En() + "");
            xmlSerializer.attribute("", "Remark_En", String.valueOf(album.getSubject()));
            xmlSerializer.attribute("", "Remark_Hi", String.valueOf(album.getSubject_Hi()));
            xmlSerializer.attribute("", "Album_Type_ID", String.valueOf(album.getAlbum_Type_ID()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(album.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(album.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(album.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", album.getIMEI());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer; without it
            // writer.toString() could miss buffered output.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            ex.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Inserts the album, then shows a success alert. Pressing OK finishes this screen. When
     * openDetails is true, it first starts AlbumPhotosActivity (type 1) or AlbumVideoLinksActivity
     * (any other type), passing the album as a serializable ALBUM extra with action_type "view".
     */
    private void saveAndShowSuccess(final Album album, final String message, final boolean openDetails) {
        database.albumDao().insert(album);
        new ConfirmDialog(RegisterAlbumActivity.this).
                showAlert("Success", message, getString(R.string.ok), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (openDetails) {
                            Intent intent;
                            Bundle bundle;
                            if (albumTypeId == 1) {
                                bundle = new Bundle();
                                bundle.putSerializable("ALBUM", album);
                                bundle.putString("action_type", "view");
                                intent = new Intent(getApplicationContext(), AlbumPhotosActivity.class);
                            } else {
                                bundle = new Bundle();
                                bundle.putSerializable("ALBUM", album);
                                bundle.putString("action_type", "view");
                                intent = new Intent(getApplicationContext(), AlbumVideoLinksActivity.class);
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both callbacks dismiss the progress dialog shown by syncAlbumWithServer. A success reply
     * stores the album with the server's generated id. A failure with code EXIST still stores it
     * as uploaded, but without a server id. Any other failure only shows the message and stores
     * nothing.
     */
    private void uploadAlbum(final Album album, final String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley
                , this
                , buildUploadRequest(token, album)
                , new RequestCallback() {
                    @Override
                    public void onError(String result) {
                        progressDialog.dismiss();
                        MessageUtils.showHtmlSnackbar(rootView, result);
                    }

                    @Override
                    public void onSuccess(String result) {
                        progressDialog.dismiss();
                        try {
                            ResponseEntity entity = ListTypeToken.fromJson(result, ResponseEntity.class);
                            if (!entity.isSuccess()) {
                                // A null response code throws here; the catch below then shows the
                                // raw reply instead.
                                if (!entity.getResponseCode().equals(ResponseCode.EXIST)) {
                                    MessageUtils.showHtmlSnackbar(rootView, entity.getMsg());
                                    return;
                                }
                                saveAndNotify(album, entity.getMsg(), true);
                                return;
                            }
                            String generatedId = entity.getGeneratedId();
                            album.setIdOnServer(generatedId);
                            saveAndNotify(album,entity.getMsg(), true);
                        } catch (Exception ex) {
                            // Reached when the reply is not parseable into a ResponseEntity, so
                            // the raw server text is shown to the user.
                            ex.printStackTrace();
                            MessageUtils.showHtmlSnackbar(rootView, result);
                        }
                    }
                }).call();
    }

    /**
     * The uploaded flag is set before the insert so the stored row carries it. The same flag also
     * decides whether the detail screen opens, so an offline save just closes the screen after the
     * alert.
     */
    final void saveAndNotify(final Album album, final String message, final boolean uploaded) {
        album.setUploaded(uploaded);
        // The insert done in saveAndShowSuccess runs inside a database transaction.
        database.runInTransaction(() -> saveAndShowSuccess(album, message, uploaded));
    }

    private void syncAlbumWithServer(final Album album) {

        // The dialog stays up through the session refresh and the upload; only the callbacks in
        // uploadAlbum dismiss it.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The fresh token from refreshSession is what uploadAlbum puts into the bearer header.
        LoginHelper.refreshSession(this, token -> uploadAlbum(album, token));
    }

    private void setupListeners() {
        binding.labelView.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation first; only "yes" finishes the activity, and "no" keeps
        // the unsaved form.
        new ConfirmDialog(this)
                .show(getResources().getString(R.string.confirm_title),
                        getResources().getString(R.string.confirm_messge),
                        getResources().getString(R.string.label_yes),
                        getResources().getString(R.string.label_no),
                        new ConfirmListener() {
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
    public void onClick(final View view) {
        int id = view.getId();
        // Only the view with id btnSave triggers a save; clicks on any other view are ignored.
        if (id == R.id.btnSave) {
            // An invalid form stops here with no album built and nothing sent.
            if (isFormValid()) {
                final Album album = createAlbumFromForm();
                // Connectivity decides the path: online goes through the server upload, and
                // offline stores the album locally as not uploaded.
                if (isOnline()) {
                    syncAlbumWithServer(album);
                } else {
                    saveAndNotify(album, getString(R.string.detailHasBeenSavedInYourPhone), false);
                }
            }
        }
    }
}
