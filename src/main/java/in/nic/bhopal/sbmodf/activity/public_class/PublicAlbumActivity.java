/*
 * Fetches the albums of one type from the server and lists them, with each row able to open one of
 * several album screens. onCreate reads typeId from the launching intent, sets up a vertical list
 * and, only when a network connection exists, calls loadAlbums. The request callback parses the
 * "Rows" array into the albums field and hands off to showAlbums, which builds the adapter and
 * routes its three click kinds. Every failure path ends in showMessage, which hides the list and
 * progress bar and puts text into the message layout.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.util.ListUtils;
import app.util.NetworkUtils;

import app.databinding.ToolbarListBinding2;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.adapter2.AlbumAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumPhotosActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoLinksActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.ArrayList;
import java.util.List;

public class PublicAlbumActivity extends BaseActivity {
    ToolbarListBinding2 binding;
    private List<Album> albums;
    /**
     * Stays 0 when the intent has no extras, and getInt also gives 0 when the key is absent, so
     * the request is then made for type 0.
     */
    private int typeId;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void loadAlbums() {
        // Only a "Result" equal to "00" (case ignored) leads to parsing; any other value shows the
        // not-found text. A missing key makes get return null, so the following getAsString throws
        // and the catch shows the exception text instead.
        ApiRequests.getAlbumDetailsByType(this.typeId, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("public Photo album", response + " k");
                try {
                    if (response != null) {
                        String result = response.get("Result").getAsString();
                        response.get("Message").getAsString();
                        if (result.equalsIgnoreCase("00")) {
                            JsonArray je = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (je != null) {
                                // The TypeToken makes Gson build Album elements; this replaces the
                                // empty list from onCreate, and an empty "Rows" array gives an
                                // empty list, which showAlbums turns into the album-not-found
                                // message.
                                PublicAlbumActivity.this.albums = gson.fromJson(je.toString(), new TypeToken<List<Album>>() {
                                }.getType());
                                showAlbums();
                            } else {
                                PublicAlbumActivity.this.showMessage(getString(R.string.public_data_not_found));
                            }

                        } else {
                            PublicAlbumActivity.this.showMessage(getString(R.string.public_data_not_found));
                        }
                    } else {
                        PublicAlbumActivity.this.showMessage(getString(R.string.public_data_not_found));
                    }
                } catch (Exception e) {
                    // Concatenating with "" keeps the argument a String even when the exception
                    // has no message, in which case the word "null" is shown.
                    PublicAlbumActivity.this.showMessage("" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                PublicAlbumActivity.this.showMessage("" + error.getMessage());
            }
        });
    }

    private void showAlbums() {
        this.binding.header.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(this.albums)) {
            this.binding.item.messageLayout.setVisibility(View.GONE);
            this.binding.list.setVisibility(View.VISIBLE);
            AlbumAdapter adapter = new AlbumAdapter(this.albums, this);
            // Primary and secondary clicks both pass the whole album with view mode and the
            // IS_PUBLIC flag; primary opens the video links screen, secondary the photos screen.
            adapter.setListener(new AlbumAdapter.AlbumListener() {
                @Override
                public void onPrimaryClick(Album album) {
                    Intent intent;
                    Bundle intentBundle = new Bundle();
                    intentBundle.putSerializable("ALBUM", album);
                    intentBundle.putString("action_type", "view");
                    intentBundle.putBoolean("IS_PUBLIC",true);
                    intent = new Intent(PublicAlbumActivity.this.getApplicationContext(), AlbumVideoLinksActivity.class);
                    intent.putExtras(intentBundle);
                    PublicAlbumActivity.this.startActivity(intent);
                }

                @Override
                public void onSecondaryClick(Album album) {
                    Intent intent;
                    Bundle intentBundle = new Bundle();
                    intentBundle.putSerializable("ALBUM", album);
                    intentBundle.putString("action_type", "view");
                    intentBundle.putBoolean("IS_PUBLIC",true);
                    intent = new Intent(PublicAlbumActivity.this.getApplicationContext(), AlbumPhotosActivity.class);
                    intent.putExtras(intentBundle);
                    PublicAlbumActivity.this.startActivity(intent);
                }

                @Override
                public void onTertiaryClick(Album album) {
                    // The detail screens get only the server id, not the Album object or the
                    // public flag.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", album.getIdOnServer());
                    Intent intent;
                    // Album type 1 opens the photo album detail; every other value, including 0,
                    // opens the video detail screen.
                    if (album.getAlbum_Type_ID() == 1) {
                        intent = new Intent(PublicAlbumActivity.this, AlbumDetailActivity.class);
                    } else {
                        intent = new Intent(PublicAlbumActivity.this, AlbumVideoDetailActivity.class);
                    }
                    intent.putExtras(bundle);
                    PublicAlbumActivity.this.startActivity(intent);
                }
            });
            this.binding.list.setAdapter(adapter);
            // Returning here skips the fallback below, which runs only when the list check reports
            // no albums.
            return;
        }
        showMessage(getString(R.string.album_not_found));
    }

    private void showMessage(String str) {
        this.binding.list.setVisibility(View.GONE);
        this.binding.header.progressBar.setVisibility(View.GONE);
        this.binding.item.messageLayout.setVisibility(View.VISIBLE);
        this.binding.item.messageText.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_public_photo_album);
        rootView = this.binding.getRoot();
        setupToolbar(false);
        this.albums = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.typeId = bundle.getInt("typeId");
        }
        setupRecyclerView();
        // Without a connection no request is made and only the no-internet text is shown; nothing
        // retries later.
        if (NetworkUtils.isConnected(this)) {
            loadAlbums();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }
}
