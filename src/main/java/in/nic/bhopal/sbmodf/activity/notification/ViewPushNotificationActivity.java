/*
 * Displays one push notification described by the launching Intent and links it to the matching
 * content screen. onCreate reads notiId, moduleId and type from the extras, shows the type, and
 * when online asks the server for the notification details. The reply fills in title, message and
 * an optional image. The button calls openDetailScreen, which maps the type text to a detail
 * activity and passes moduleId as its id. Failures are reported as short toasts, not as an
 * on-screen message.
 */
package in.nic.bhopal.sbmodf.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.bumptech.glide.Glide;

import app.databinding.CardActionBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleaseDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TenderDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinuteDetailActivity;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.NetworkUtils;

public class ViewPushNotificationActivity extends BaseActivity {

    CardActionBinding binding;
    /**
     * Set only in onCreate from the extras; type is both the label shown on screen and the routing
     * key in openDetailScreen.
     */
    String type;
    String notiId;
    String moduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_push_notification);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the button gets no click listener, so only the bare
        // layout shows.
        if (bundle != null) {
            notiId = bundle.getString("notiId");
            moduleId = bundle.getString("moduleId");
            type = bundle.getString("type");
            binding.textThree.setText(type);
            // Offline there is no retry; the layout stays as inflated and only a toast explains
            // why.
            if (NetworkUtils.isNetworkAvailable(this))
                loadNotificationDetail();
            else
                showToast2(getString(R.string.no_internet));
            binding.button.setOnClickListener(this::onDetailClicked);
        }
    }


    private void loadNotificationDetail() {
        // The notification id and a fixed key string go with the request; the reply is handled in
        // the callback below.
        ApiRequests.getNotificationDetails(notiId,"API_KEY_PLACEHOLDER", new ApiCallback() {
            @Override
            public void onResponse(JsonObject data) {
                try {
                    if (data != null) {
                        String result = data.get("Result").getAsString();
                        String message = data.get("Message").getAsString();
                        // Success needs result "00" (compared ignoring case) and at least one row;
                        // only the first row of Rows is read.
                        if (result.equalsIgnoreCase("00")) {
                            JsonArray array = data.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (array != null && array.size() > 0) {
                                JsonObject obj = array.get(0).getAsJsonObject();
                                String title = obj.get("Title").getAsString();
                                String details = obj.get("Message").getAsString();
                                String imageUrl = null;
                                // An explicit JSON null leaves imageUrl null; a row without an
                                // imageURL key at all makes get return null, which throws and
                                // lands in the catch toast.
                                if (!obj.get("imageURL").isJsonNull()) {
                                    imageUrl = obj.get("imageURL").getAsString();
                                }
                                binding.textFive.setText(title);
                                binding.textTwo.setText(details);
                                // A null or empty URL hides the image view entirely rather than
                                // leaving the placeholder visible.
                                if (imageUrl == null || imageUrl.isEmpty()) {
                                    binding.imageView.setVisibility(View.GONE);
                                } else {
                                    // Both Glide caches are bypassed, so the image is downloaded
                                    // again on each load; the placeholder shows until it arrives.
                                    Glide.with(binding.imageView.getContext())
                                            .load(imageUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .placeholder(R.drawable.ic_image)
                                            .into(binding.imageView);
                                }
                            } else {
                                showToast2(ViewPushNotificationActivity.this.getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showToast2(ViewPushNotificationActivity.this.getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showToast2(ViewPushNotificationActivity.this.getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    // Parsing errors such as wrong value types or missing keys surface as the
                    // exception's message in a toast.
                    showToast2(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Network failures show the throwable's message.
                showToast2(throwable.getMessage());
            }
        });
    }

    private void onDetailClicked(View view) {
        openDetailScreen();
    }

    // Opens the detail screen matching the notification's module type.
    private void openDetailScreen() {
        // iii stays null only on the default branch, which returns before iii is used.
        Intent iii = null;
        Bundle bundle = new Bundle();
        // Each target screen receives moduleId under the key "id".
        bundle.putString("id", moduleId);
        // Matching is exact and case-sensitive on the type label, e.g. "Photo Album" opens the
        // album screen while "photo album" opens nothing.
        switch (type) {
            case "Video Album":
                iii = new Intent(this, AlbumVideoDetailActivity.class);
                break;
            case "Photo Album":
                iii = new Intent(this, AlbumDetailActivity.class);
                break;
            case "Circular":
                iii = new Intent(this, CircularDetailActivity.class);
                break;
            case "Event":
                iii = new Intent(this, EventDetailActivity.class);
                break;
            case "VC Minute":
                iii = new Intent(this, VCMinuteDetailActivity.class);
                break;
            case "Press Release":
                iii = new Intent(this, PressReleaseDetailActivity.class);
                break;
            case "Order":
                iii = new Intent(this, OrderDetailActivity.class);
                break;
            case "Tender":
                iii = new Intent(this, TenderDetailActivity.class);
                break;
            case "Advertisement":
                iii = new Intent(this, AdvertisementDetailActivity.class);
                break;
            case "Training/Workshop":
                iii = new Intent(this, TrainingWorkshopDetailActivity.class);
                break;
            default:
                // For any unlisted type the button has no effect.
                return;
        }
        iii.putExtras(bundle);
        startActivity(iii);
    }

    /**
     * Short-duration toast used for every error and empty case on this screen.
     */
    private void showToast2(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
