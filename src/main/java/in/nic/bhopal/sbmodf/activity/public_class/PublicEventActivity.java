/*
 * Loads published events from the public API and lists them in a RecyclerView. onCreate binds the
 * layout, sets rootView for snackbars and, when a network is available, calls loadEvents. Its
 * anonymous ApiCallback parses the Rows array into Event objects with Gson and builds a
 * PublicEventAdapter wired to the shared listener field. Each listener callback either starts
 * another screen, passing the event or its server id in Intent extras, or shares the event.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.adapter2.PublicEventAdapter;
import app.databinding.GalleryBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.MessageUtils;
import app.util.ShareUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventPhotosActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.List;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Public screen listing the published events, first page, all events.
 */
public class PublicEventActivity extends BaseActivity {

    /**
     * Set in onCreate before loadEvents runs, and read later from inside the request callbacks.
     */
    private GalleryBinding binding;

    private void loadEvents() {
        // Shown before the request; both callbacks hide it as their first step.
        binding.listBinding.progressBar.setVisibility(View.VISIBLE);
        // Event id "0" asks for every event.
        ApiRequests.fetchPublicEvents(1, "0", new ApiCallback() {
            @Override
            public void onSuccess(JsonObject res) {
                Log.e("public Event", res + " k");
                binding.listBinding.progressBar.setVisibility(View.GONE);
                try {
                    // Only Result "00" with rows lists events; anything else shows the not-found message.
                    if (res != null && res.get("Result").getAsString().equalsIgnoreCase("00")) {
                        JsonElement rowsElement = res.get("Rows").getAsJsonArray();
                        // The anonymous TypeToken keeps List<Event> at runtime, so Gson builds
                        // Event objects.
                        List<Event> events = new Gson().fromJson(rowsElement.toString(), new TypeToken<List<Event>>() {
                        }.getType());
                        if (events != null && !events.isEmpty()) {
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(PublicEventActivity.this));
                            PublicEventAdapter adapter = new PublicEventAdapter(events, PublicEventActivity.this);
                            adapter.setListener(listener);
                            binding.recyclerView.setAdapter(adapter);
                            // Returning skips the not-found snackbar, which every other path
                            // through the try reaches.
                            return;
                        }
                    }
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.public_data_not_found));
                } catch (Exception e) {
                    // Prefixing "" turns a null exception message into the text "null" instead of
                    // passing null.
                    MessageUtils.showHtmlSnackbar(rootView, "" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                binding.listBinding.progressBar.setVisibility(View.GONE);
                // The same "" prefix makes a null message show as the text "null".
                MessageUtils.showHtmlSnackbar(rootView, "" + error.getMessage());
            }
        });
    }

    /** A row's detail, photos, document and share buttons, as the training list's rows do. */
    private final PublicEventAdapter.PublicEventListener listener = new PublicEventAdapter.PublicEventListener() {
        @Override
        public void onEventEdit(Event event) {
            // Passes only the server id and a public flag, not the Event object itself.
            startActivity(new Intent(PublicEventActivity.this, EventDetailActivity.class)
                    .putExtra("id", event.getIdOnServer()).putExtra("public", true));
        }

        @Override
        public void onEventOpen(Event event) {
            // Passes the whole Event as an extra, so Event must be Serializable or Parcelable for
            // this putExtra call to compile.
            startActivity(new Intent(PublicEventActivity.this, EventPhotosActivity.class).putExtra("EVENT", event)
                    .putExtra("action_type", "view").putExtra("IS_PUBLIC", true));
        }

        @Override
        public void onPhotoAction(Event event) {
            // Opens the event's document in PDFViewerActivity. resolveUrl builds the URL from the
            // stored Doc_Path, and the current time in the file name gives each opening a
            // different name.
            startActivity(new Intent(PublicEventActivity.this, PDFViewerActivity.class)
                    .putExtra("url", ApiUrls.resolveUrl(event.getDoc_Path()))
                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor));
        }

        @Override
        public void onEventDelete(Event event) {
            // Shares the title, location and share URL on separate lines together with the share
            // photo, and passes binding.imageView along to loadAndShareImage.
            ShareUtils.loadAndShareImage(PublicEventActivity.this, event.getEvent_Title_En() + "\n" + event.getLocation()
                    + "\n" + event.getShareURL(), event.getSharePhoto(), binding.imageView);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_event);
        rootView = binding.getRoot();
        setupToolbar(false);

        if (isNetworkAvailable()) {
            loadEvents();
        } else {
            // Without a network no request is made; only the alert dialog is shown.
            showOptionDialog(getString(R.string.alert), getString(R.string.no_internet), SweetAlertDialog.ERROR_TYPE);
        }
    }
}
