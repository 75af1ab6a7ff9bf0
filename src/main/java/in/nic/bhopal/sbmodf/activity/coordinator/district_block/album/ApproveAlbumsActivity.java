/*
 * Shows albums for the signed-in user's office, filtered by the launching intent's "type" and
 * "albumType" extras, and lets the user flip an album's published state. The list is reloaded on
 * every resume, or for another office when one is chosen in the picker. A toggle runs from a row's
 * onItemSelected through a yes/no dialog and a network check, then a session refresh that yields a
 * bearer token, and finally a Volley POST whose form body carries a one-row XML document.
 * ApproveResponseCallback reads the reply and, on success, removes the row from the albums list
 * and the adapter. The callback writes to those shared fields directly, so adapter positions must
 * keep matching list indices.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import fragment.DistrictOfficeFilterFragment;

import album.AlbumLoader;

import app.adapter.AlbumAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;

import app.databinding.AppBarFabListBinding;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.common_db.model.Office;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

/**
 * Lists albums for approval. Publishing or unpublishing happens through the confirm dialog in
 * onItemSelected. The fab opens a district/office picker that swaps in another office's list.
 */
public class ApproveAlbumsActivity extends BaseActivity2 {

    /**
     * Rebuilt on every successful load. ApproveResponseCallback reads it directly and removes a
     * row only when it is non-null.
     */
    AlbumAdapter adapter;
    AppBarFabListBinding binding;
    /**
     * Current rows, replaced whole by each load. The response callback removes the toggled album
     * from this same list, so its indices must keep matching adapter positions.
     */
    List<Album> albums;
    /**
     * Both come from the launching intent and are passed unchanged to every AlbumLoader call, so
     * switching offices keeps the same filters.
     */
    private int typeFilter, albumType;

    /**
     * Builds the XML payload for the publish toggle as one ROWS element with attributes under
     * ROOT. No startDocument call is made, so the output starts directly at the ROOT tag. If
     * serialization throws, the stack trace is printed and whatever the writer already holds is
     * returned.
     */
    private String buildApproveXml(Album album) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            // The server id is joined to an empty string, so a null id is written as the text
            // "null".
            serializer.attribute("", "ID", "" + album.getIdOnServer());
            // The approver is the logged-in user from the base activity, and the IP is read from
            // getIpAddress each time this XML is built.
            serializer.attribute("", "Approve_By", String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            serializer.attribute("", "AlbumTypeID", String.valueOf(album.getAlbum_Type_ID()));
            // Flag carries the requested state: "1" publishes, "0" unpublishes
            serializer.attribute("", "Flag", album.isPublished() ? "0" : "1");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * The adapter is attached later, in showAlbumList, once data arrives.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Called back by the district/office picker. It reloads the list for the chosen office's id
     * through loadAlbumsForOfficeId.
     */
    private void loadAlbumsForOffice(District district, Office office) {
        loadAlbumsForOfficeId(office.getOfficeID());
    }

    /**
     * ApproveResponseCallback captures the album and its position so it can update that exact row.
     * It also dismisses the progress dialog that publishWithToken shows.
     */
    private void submitApproveRequest(Album album, int position, String authHeader) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildApproveRequest(authHeader, album),
                new ApproveResponseCallback(this, album, position)
        ).call();
    }

    private void onSelectOfficeClick(View view) {
        showDistrictOfficePicker();
    }

    /**
     * The picker reports its choice back through loadAlbumsForOffice. The TAG lets the fragment
     * manager identify the dialog.
     */
    private void showDistrictOfficePicker() {
        DistrictOfficeFilterFragment.newInstance(this::loadAlbumsForOffice)
                .show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    /**
     * Called by ApproveResponseCallback when the server answers with ResponseCode.EXIST. It
     * reloads the user's own office list instead of changing the row locally.
     */
    final void onApproveExists(Album album, String message, boolean flag) {
        loadAlbums();
    }

    /**
     * The progress dialog stays up across both the session refresh and the request, and the
     * response callback dismisses it on success and on error. The toggle is sent only after
     * refreshSession hands back a token.
     */
    private void publishWithToken(Album album, int position) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, authHeader ->
                submitApproveRequest(album, position, authHeader));
    }

    private void setupClickListeners() {
        binding.fab.setOnClickListener(this::onSelectOfficeClick);
    }

    /**
     * Hides the list and the footer and shows the header's empty view with the given text. It is
     * used both for an empty result and for load errors.
     */
    private void showEmptyMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.footerView.container.setVisibility(View.GONE);
        binding.headerView.emptyLayout.setVisibility(View.VISIBLE);
        binding.headerView.messageText.setText(message);
    }

    /**
     * Builds a fresh adapter from albums on each load, so earlier listeners and positions are
     * dropped. Every row action except onItemSelected and onUpload opens another screen, and only
     * when the album is marked uploaded.
     */
    private void showAlbumList() {
        binding.footerView.container.setVisibility(View.GONE);
        // An empty result goes to the else branch, which shows noInfoAvailable in the empty view.
        if (!ListUtils.isListEmpty(albums)) {
            binding.headerView.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new AlbumAdapter(albums, this);
            adapter.setListener(new AlbumAdapter.Listener() {
                @Override
                public void onAddPhotos(Album album) {
                    // The photo and video screens receive the whole Album as a serializable
                    // "ALBUM" extra, plus an action_type of "add" or "view". An album that is not
                    // uploaded gets a snackbar instead.
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ALBUM", album);
                        bundle.putString("action_type", "add");
                        Intent intent = new Intent(getApplicationContext(), AlbumPhotosActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAlbumDetail));
                    }
                }

                @Override
                public void onAddVideos(Album album) {
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ALBUM", album);
                        bundle.putString("action_type", "add");
                        Intent intent = new Intent(getApplicationContext(), AlbumVideoLinksActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAlbumDetail));
                    }
                }

                @Override
                public void onEdit(Album album) {
                    // EditAlbumActivity reads the album from the "ALBUM" extra and picks its
                    // update URL from Album_Type_ID.
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ALBUM", album);
                        Intent intent = new Intent(getApplicationContext(), EditAlbumActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                    }
                }

                @Override
                public void onViewVideos(Album album) {
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ALBUM", album);
                        bundle.putString("action_type", "view");
                        Intent intent = new Intent(getApplicationContext(), AlbumVideoLinksActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAlbumDetail));
                    }
                }

                @Override
                public void onViewDetails(Album album) {
                    // Only the server id is passed here. Type 1 opens the photo detail screen and
                    // any other type opens the video detail screen.
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", album.getIdOnServer());
                        Intent i = album.getAlbum_Type_ID() == 1 ? new Intent(ApproveAlbumsActivity.this, AlbumDetailActivity.class) : new Intent(ApproveAlbumsActivity.this, AlbumVideoDetailActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    }
                }

                @Override
                public void onViewPhotos(Album album) {
                    if (album.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ALBUM", album);
                        bundle.putString("action_type", "view");
                        Intent intent = new Intent(getApplicationContext(), AlbumPhotosActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAlbumDetail));
                    }
                }

                @Override
                public void onUpload(Album album) {
                }

                @Override
                public void onItemSelected(Album album, int position) {
                    // The dialog text follows the current state: a published album asks to
                    // unpublish, an unpublished one asks to publish. Yes checks the network before
                    // sending, and no does nothing.
                    new ConfirmDialog(ApproveAlbumsActivity.this).showConfirmation(getResources().getString(R.string.confirm_title),
                            album.isPublished() ?
                                    getResources().getString(R.string.unpublish_album_confirmation_msg) :
                                    getResources().getString(R.string.publish_album_confirmation_msg),
                            getResources().getString(R.string.label_yes),
                            getResources().getString(R.string.label_no), new ConfirmListener() {
                                @Override
                                public void onNegative() {
                                }

                                @Override
                                public void onPositive() {
                                    if (isNetworkAvailable()) {
                                        publishWithToken(album, position);
                                    } else {
                                        showNoInternetDialog();
                                    }

                                }
                            });
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            showEmptyMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * The POST form body carries the XML under "XML" together with the service key, and the token
     * from refreshSession goes in a Bearer Authorization header. buildApproveXml runs inside
     * getParams, so it is evaluated whenever the request asks for its params, not when this method
     * returns.
     */
    private RequestData buildApproveRequest(String authHeader, Album album) {
        return RequestData.createWithParams(ApiUrls.publishAlbumUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildApproveXml(album));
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
     * Uses the signed-in user's office id with the current type filters. On success the result
     * replaces albums and the adapter is rebuilt; on error the message appears only in the empty
     * view. onResume calls this, so it runs on first show and on every return to the screen.
     */
    public void loadAlbums() {
        new AlbumLoader(this, userId, user.getOfficeId(), typeFilter, albumType)
                .load(new LoadCallback<List<Album>>() {
                    @Override
                    public void onSuccess(List<Album> result) {
                        albums = result;
                        showAlbumList();
                    }

                    @Override
                    public void onError(String error) {
                        showEmptyMessage(error);
                    }
                });
    }

    /**
     * Loads one office's albums for the picker, with the same type filters as loadAlbums. onResume calls loadAlbums, so returning to this
     * screen replaces this list with the user's own office list. Errors show both in the empty
     * view and as a snackbar.
     */
    public void loadAlbumsForOfficeId(long officeId) {
        new AlbumLoader(this, userId, officeId, typeFilter, albumType)
                .load(new LoadCallback<List<Album>>() {
                    @Override
                    public void onSuccess(List<Album> result) {
                        albums = result;
                        showAlbumList();
                    }

                    @Override
                    public void onError(String error) {
                        showEmptyMessage(error);
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_albums);
        rootView = binding.getRoot();
        setupToolbar(false);
        // Both filters default to 0 when the extras are missing.
        typeFilter = getIntent().getIntExtra("type", 0);
        albumType = getIntent().getIntExtra("albumType", 0);
        setupRecyclerView();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAlbums();
    }
}
