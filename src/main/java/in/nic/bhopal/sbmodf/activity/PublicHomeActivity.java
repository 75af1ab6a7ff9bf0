/*
 * Runs the public home dashboard: a grid of navigation tiles, a cycling slider of recent
 * activities, a horizontal alert carousel, an app-update banner, a popup dialog of server messages
 * and an unread-notification badge in the toolbar. onCreate binds the layout, wires the tiles,
 * shows recent activities from an hourly local cache or reloads them, and fetches alerts and
 * dialog messages when a network is available. onResume checks for an update, fetches
 * notifications into the local database and recounts the badge, shows sections by sign-in state,
 * registers the local broadcast receiver and subscribes to messaging topics; onPause unregisters
 * the receiver. The data binding, the badge count and badge view, and the receiver are shared by
 * these steps, so the callbacks rely on onCreate having set the binding first.
 */
package in.nic.bhopal.sbmodf.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import app.util.ApiUrls;
import app.util.MiscUtils;
import app.util.UrlUtil;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.CSCOnMapActivity;
import in.nic.bhopal.sbmodf.activity.assets.NearByCSCOnMapActivity;
import in.nic.bhopal.sbmodf.activity.contact_us.ContactUsActivity;
import in.nic.bhopal.sbmodf.activity.faq.FaqActivity;
import in.nic.bhopal.sbmodf.activity.feedback.RegisterFeedbackActivity;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;
import in.nic.bhopal.sbmodf.activity.model.AlertMessage;
import in.nic.bhopal.sbmodf.activity.notification.NotificationListActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicAdvertisementActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicAlbumActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicBestPracticeActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicCSCListActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicCircularGroupByDateActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicCommunityAssetsActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicEventActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicFSTPAssetsActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicOrderGroupByDateActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicPWMUAssetsActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicTenderActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicTrainingActivity;
import in.nic.bhopal.sbmodf.activity.public_class.PublicVCMinuteGroupByDateActivity;
import in.nic.bhopal.sbmodf.activity.setting.AppSettingsActivity;
import in.nic.bhopal.sbmodf.activity.user_manual.UserManualActivity;
import in.nic.bhopal.sbmodf.activity.user_profile.UserProfileActivity;
import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;
import in.nic.bhopal.sbmodf.model.AppUpdateModel;

import adapter.PublicAlertAdapter;
import app.binding.BindingListAdapter;
import app.databinding.DashboardBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.notify.NotificationHelper;
import app.recent.RecentActivityItem;
import masterdata.LoadCallback;
import masterdata.RecentActivityLoader;
import pdf.DialogHelper;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public Home Activity class
 */

public class PublicHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag used by the Firebase helper methods and the receiver's log calls.
     */
    public static final String logTag = PublicHomeActivity.class.getSimpleName();

    Menu menu;
    /**
     * Assigned in onCreate; every network callback below writes into its views, so no loader may
     * run before onCreate has set it.
     */
    DashboardBinding binding;

    /**
     * Built once in onCreate, registered for two actions in onResume and unregistered in onPause,
     * so it only receives while the screen is in the foreground.
     */
    private BroadcastReceiver registrationReceiver;
    /**
     * Last unread count read from the database; kept even when the badge view does not exist yet,
     * so onCreateOptionsMenu can show a count computed before the menu was inflated.
     */
    private int cartBadgeCount = 0;

    /**
     * Null until onCreateOptionsMenu finds the badge inside the notification action view;
     * updateNotificationBadge skips the view while it is null.
     */
    private TextView cartBadgeView = null;


    /**
     * Fetches dialog messages and shows them when the request succeeds
     */
    private void fetchDialogMessages(String date) {
        // Posts a form with ApplicationId 17 to the notification URL; only a response whose
        // Result.response text contains SUCCESS is passed on, and showMessageDialog then reads the
        // Rows array from that same object.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ApplicationId", 17);

        // 5 * 12 * 1000 = 60000 ms, so both connect and read wait up to one minute.
        client.setTimeout(5 * 12 * 1000);
        client.post(ApiUrls.notificationUrl, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request is only logged; no dialog is shown and nothing is retried.
                if (throwable != null) {
                    MiscUtils.logEntry('e', "Exception", throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONObject res = obj.getJSONObject("Result");
                    String result = res.getString("response");
                    // A substring test, so any response text containing SUCCESS qualifies; a
                    // missing Result or response key throws into the catch and no dialog appears.
                    if (result.contains("SUCCESS")) {
                        showMessageDialog(obj);
                    }

                } catch (Exception e) {e.printStackTrace();}
            }
        });
    }

    /**
     * Passes the type under typeId; onClick sends 1 for the training tile and 2 for the workshop
     * tile.
     */
    private void openTrainingActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", type);

        Intent intent = new Intent(this, PublicTrainingActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * method to register the current user's role topic with Firebase messaging
     */
    private void refreshFirebaseToken() {
        // Subscribes to a topic named after the current user's role, but only once a registration
        // id has been stored in the ah_firebase preferences; onResume calls this only when
        // currentUser is set, and any exception is logged as a warning.
        try {
            SharedPreferences preferences =
                    getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
            String regId = preferences.getString("regId", null);
            if (regId != null)
                FirebaseMessaging.getInstance().subscribeToTopic(currentUser.getRole());
        } catch (Exception e) {
            Log.w(logTag, "getInstanceId failed", e);
        }
    }

    /**
     * method to subscribe to Firebase Topic
     */
    private void subscribeToTopic() {
        // Same registration-id guard as refreshFirebaseToken, but subscribes to the fixed topic
        // sbm_odf_test that every device on this screen shares.
        try {
            //<<====== change topic here ==========>>
            SharedPreferences preferences =
                    getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
            String regId = preferences.getString("regId", null);
            if (regId != null)
                FirebaseMessaging.getInstance().subscribeToTopic("sbm_odf_test");
            else Log.e(logTag, regId);
        } catch (Exception e) {
            Log.w(logTag, "getInstanceId failed", e);
        }
    }

    /**
     * method to Logs whether a Registration Id was received from Firebase
     */
    private void logRegistrationId() {
        // Logs only whether the stored registration id exists, never its value.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = preferences.getString("regId", null);
        Log.e(logTag, "Firebase reg id: " + (regId != null ? "available" : "null"));
    }


    //===========================
    // recent activity
    //===========================

    /**
     * Load recent activities and cache them
     */
    private void loadRecentActivities() {
        // On success the cached table is fully replaced (deleteAll, then insertAll), the sync time
        // is stamped and the slider is rebuilt; on error only the section is hidden and the
        // previously cached rows stay in the database.
        new RecentActivityLoader(this).load(new LoadCallback<List<RecentIECActivity>>() {
            @Override
            public void onSuccess(List<RecentIECActivity> list) {
                binding.moduleThreeLayout.setVisibility(View.VISIBLE);
                database.recentIECActivityDao().deleteAll();
                database.recentIECActivityDao().insertAll(list);
                // commit writes synchronously; refreshRecentActivities compares this timestamp
                // with the clock to decide whether to reload.
                loginPreferences.edit().putLong("RECENT_ACTIVITY_LAST_SYNC_TIME", System.currentTimeMillis()).commit();
                setupSlider(list);
            }

            @Override
            public void onError(String message) {
                binding.moduleThreeLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Wraps the list in a BindingListAdapter with the slider item layout and a RecentActivityItem
     * binder, then starts auto cycling with a 4-second interval per slide.
     */
    private void setupSlider(List<RecentIECActivity> recentActivities) {
        RecentActivityItem sliderItem = new RecentActivityItem(getApplicationContext());
        // The section is made visible even for an empty or cached list, since no size check is
        // done here.
        binding.moduleThreeLayout.setVisibility(View.VISIBLE);
        BindingListAdapter adapter = new BindingListAdapter<>(recentActivities, R.layout.activity_slider_layout_item, sliderItem);

        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setScrollTimeInSec(4);
        binding.imageSlider.setAutoCycle(true);
        binding.imageSlider.startAutoCycle();
    }


    /**
     * Expects Result "00" and a Rows array, which Gson turns into AlertMessage objects; a null
     * response, any other result, a missing key (caught as an exception) or a network failure all
     * hide the alert card.
     */
    private void loadAlerts(){
        ApiRequests.getAppAlerts(new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("alert",response+" kk");
                try {
                    if(response!=null){
                        String result = response.get("Result").getAsString();
                        String message = response.get("Message").getAsString();
                        if(result.equalsIgnoreCase("00")){
                            Gson gson=new Gson();
                            JsonArray array = response.get("Rows").getAsJsonArray();
                            if(array!=null){
                                // The anonymous TypeToken subclass keeps the List<AlertMessage>
                                // element type that erasure would otherwise drop, so Gson builds
                                // AlertMessage objects rather than maps.
                                Type type = new TypeToken<List<AlertMessage>>(){}.getType();
                                List<AlertMessage> menu = gson.fromJson(array.toString(),type);
                                setupAlertList(menu);
                            }else{
                                binding.summaryCard.setVisibility(View.GONE);
                            }
                        }else{
                            binding.summaryCard.setVisibility(View.GONE);
                        }
                    }else{
                        binding.summaryCard.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    binding.summaryCard.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable error) {
                binding.summaryCard.setVisibility(View.GONE);

            }
        });
    }

    private void loadNotifications(){
        // Signed-out visitors are sent as user 0 with role "public".
        long userId = currentUser == null ? 0 : currentUser.getUserId();
        String role = (currentUser == null ? "public" : currentUser.getRole());

        // Same Result/Rows shape as loadAlerts; rows go to saveNotifications, which recounts the
        // badge, and every other path still recounts from the database so stored unread messages
        // keep showing when the fetch fails.
        ApiRequests.getNotifications(userId,role, new ApiCallback() {
            @Override
            public void onResponse(JsonObject obj) {
                Log.e("response",obj+" @1");
                try {
                    if(obj!=null){
                        String result = obj.get("Result").getAsString();
                        String message = obj.get("Message").getAsString();
                        if(result.equalsIgnoreCase("00")){
                            JsonArray array = obj.get("Rows").getAsJsonArray();
                            Gson gson=new Gson();
                            if(array!=null){
                                Type type = new TypeToken<List<NotificationMessage>>(){}.getType();
                                List<NotificationMessage> items = gson.fromJson(array.toString(),type);
                                saveNotifications(items);

                            }else{
                                updateNotificationBadge();
                            }
                        }else{
                            updateNotificationBadge();
                        }
                    }else{
                        updateNotificationBadge();
                    }
                }catch (Exception e){
                    updateNotificationBadge();
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                updateNotificationBadge();
            }

        });
    }

    /**
     * App update action
     */
    private void checkForAppUpdate() {
        // Only the first row is used: if its latest version code is above the installed one (for
        // example 12 against 10) the banner texts are set, the store button is wired and the
        // method returns early; an equal or lower code, an empty list, a bad result or an
        // exception falls through and hides the banner, while a null response leaves the banner as
        // it was.
        ApiRequests.getLatestAppVersionDetails(new ApiCallback() {
            @Override
            public void onResponse(JsonObject obj) {
                Log.e("obj",obj+" kk");
                if (obj != null) {
                    try {
                        String result = obj.get("Result").getAsString();
                        String message = obj.get("Message").getAsString();
                        if (result.equalsIgnoreCase("00")) {
                            JsonArray array = obj.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (array != null) {
                                Type type = new TypeToken<List<AppUpdateModel>>() {
                                }.getType();
                                List<AppUpdateModel> items = gson.fromJson(array.toString(), type);
                                if (items != null && items.size() > 0) {
                                    AppUpdateModel model = items.get(0);
                                    if (model != null) {
                                        int version = UrlUtil.getVersionCode(PublicHomeActivity.this);
                                        if (model.getLatest_App_Version_Code() > version) {
                                            binding.linkText.setText(model.getMsgTitle());
                                            binding.versionText.setText(model.getMsgDescription());
                                            // A forced update hides the inline banner and shows
                                            // the update dialog with true instead; an optional
                                            // update shows the banner only.
                                            if (model.isIs_force_Update()) {
                                                binding.statsCard.setVisibility(View.GONE);
                                                DialogHelper.showUpdateDialog(true, PublicHomeActivity.this);
                                            } else {
                                                binding.statsCard.setVisibility(View.VISIBLE);

                                            }
                                            binding.loginButton.setOnClickListener(view -> {
                                                try {
                                                    // Opens this app's Play Store page by package name;
                                                    // any exception, such as no app handling the view
                                                    // intent, is logged instead of crashing.
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                                                } catch (Exception e) {
                                                    Log.e("Error", e.getMessage() + " k");
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        binding.statsCard.setVisibility(View.GONE);
                    } catch (Exception e) {
                        binding.statsCard.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(Throwable error) {
                binding.statsCard.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the unread count from the database on every call; a positive count is shown on the
     * badge, zero hides it and resets the text to "0".
     */
    private void updateNotificationBadge() {
        cartBadgeCount = database.notificationMessageDao().countUnread();
        if (cartBadgeCount > 0) {
            // The count is stored before this check, so if the menu is not inflated yet
            // onCreateOptionsMenu applies it later.
            if (cartBadgeView == null) return;
            cartBadgeView.setText(String.valueOf(cartBadgeCount));
            cartBadgeView.setVisibility(View.VISIBLE);
        } else {
            if (cartBadgeView == null) return;
            cartBadgeView.setText("0");
            cartBadgeView.setVisibility(View.GONE);
        }
    }

    private void createBroadcastReceiver() {
        // The registrationComplete action subscribes to the shared test topic and logs whether a
        // registration id exists; the receiver is only registered for registrationComplete and
        // pushNotification.
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("sbm_odf_test");
                    logRegistrationId();
                } else if (intent.getAction().equals("pushNotification")) {
                    String title = intent.getStringExtra("title");
                    String message = intent.getStringExtra("message");
                }
            }
        };
    }

    /**
     * Stores the notifications not saved yet and refreshes the badge
     *
     * @param messages
     */
    private void saveNotifications(List<NotificationMessage> messages) {
        // Each incoming message is looked up by id and only unseen ids are inserted, with isNew
        // set to 1; rows already stored are skipped, so their saved fields are not overwritten.
        try {
            if (messages != null && messages.size() > 0) {
                for (NotificationMessage message : messages) {
                    boolean exists = database.notificationMessageDao().exists(message.getId());
                    if (!exists) {
                        message.setIsNew(1);
                        database.notificationMessageDao().insert(message);
                    }
                }
            }
            // Runs whether or not anything was inserted, and again in the catch, so the badge
            // always reflects the database after a fetch.
            updateNotificationBadge();
        } catch (Exception e) {
            Log.e("Error", e.getMessage() + " kk");
            updateNotificationBadge();
        }
    }

    /**
     * Every tile shares this activity as its listener; onClick picks the destination by the
     * clicked view's id and ignores ids it does not list.
     */
    private void setClickListeners() {
        binding.supportLayout.setOnClickListener(this);
        binding.helpLayout.setOnClickListener(this);
        binding.syncLayout.setOnClickListener(this);
        binding.attendanceLayout.setOnClickListener(this);
        binding.contactLayout.setOnClickListener(this);
        binding.moduleTwoLayout.setOnClickListener(this);
        binding.reportLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.bottomTwoLayout.setOnClickListener(this);
        binding.footerCard.setOnClickListener(this);
        binding.trainingLayout.setOnClickListener(this);
        binding.galleryLayout.setOnClickListener(this);
        binding.pagerLayout.setOnClickListener(this);
        binding.bannerLayout.setOnClickListener(this);
        binding.eventLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.indicatorLayout.setOnClickListener(this);
        binding.bottomFourLayout.setOnClickListener(this);
        binding.noticeLayout.setOnClickListener(this);
        binding.statsLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.bottomThreeLayout.setOnClickListener(this);
        // toggles the slider between auto cycling and paused
        binding.closeButton.setOnClickListener(view -> {
            // isAuto holds the state before the flip, so the paused branch shows a play icon and
            // the resumed branch shows a pause icon, each naming the next action.
            boolean isAuto = binding.imageSlider.isAutoCycle();
            binding.imageSlider.setAutoCycle(!isAuto);
            if (isAuto) {
                binding.imageSlider.stopAutoCycle();
                binding.closeButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
            } else {
                binding.imageSlider.startAutoCycle();
                binding.closeButton.setImageResource(R.drawable.ic_baseline_pause);
            }
        });

    }

    /**
     * onClick passes 1 for the photo album tile and 2 for the video album tile, both under typeId.
     */
    private void openPhotoAlbum(int albumType) {
        Bundle bnd = new Bundle();
        bnd.putInt("typeId", albumType);
        Intent intent = new Intent(this, PublicAlbumActivity.class);
        intent.putExtras(bnd);
        startActivity(intent);
    }

    /**
     * method to set the alert message list
     *
     * @param alerts
     */
    private void setupAlertList(List<AlertMessage> alerts) {
        // A null or empty list hides the alert card rather than showing an empty carousel.
        if (alerts == null || alerts.isEmpty()) {
            binding.summaryCard.setVisibility(View.GONE);
        } else {
            // Overriding checkLayoutParams forces each item's width: a single alert fills the
            // list, while two or more take 80 percent each, e.g. a 1080 px list gives 864 px cards
            // and leaves 216 px for the next card.
            binding.menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
                    int width = 0;
                    if (alerts.size() == 1) {
                        width = getWidth();
                    } else {
                        width = (int) (getWidth() * 0.8);
                    }
                    layoutParams.width = (width);
                    return true;
                }
            });
            binding.menuList.setHasFixedSize(true);
            PublicAlertAdapter adapter = new PublicAlertAdapter(alerts, this);
            binding.menuList.setAdapter(adapter);
            binding.summaryCard.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds a dialog with one inflated row per Rows entry (title, date, content, image,
     * signature) inside a fresh vertical layout in the dialog's scroll view; any missing key
     * throws before show, so the whole dialog is dropped and the error printed.
     */
    public void showMessageDialog(final JSONObject response) {
        try {
            JSONArray array = response.getJSONArray("Rows");
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_dialog_message);
            ScrollView svDialog = dialog.findViewById(R.id.svDialog);
            // The scroll view can hold only one child, so its contents are cleared before the row
            // container is added.
            svDialog.removeAllViews();


            LinearLayout ll = new LinearLayout(this);
            LinearLayout.LayoutParams rp =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(rp);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(Color.TRANSPARENT);
            svDialog.addView(ll);

            ll.removeAllViews();
            for (int i = 0; i < array.length(); i++) {
                String titleCon = null, dateCon = null, contentCon = null, sigCon = null, url = null;
                LayoutInflater inflater =
                        (LayoutInflater) PublicHomeActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View scrollView = inflater.inflate(R.layout.dialog_linear_layout, null);
                ll.addView(scrollView);
                JSONObject json = array.getJSONObject(i);
                titleCon = json.getString("Title");
                contentCon = json.getString("Contents");
                url = json.getString("Media");
                sigCon = json.getString("Signature");
                dateCon = json.getString("FromDtae");

                TextView titleTv = scrollView.findViewById(R.id.tvTitle);
                titleTv.setTag(i);
                TextView dateTv = scrollView.findViewById(R.id.tvDate);
                TextView contentTv = scrollView.findViewById(R.id.tvContent);
                TextView sigTv = scrollView.findViewById(R.id.tvSig);
                ImageView imageView = scrollView.findViewById(R.id.ivDialog);
                titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title removes that row, or dismisses the dialog when it is the
                        // last one left.
                        removeDialogItem(ll, dialog, v);
                    }
                });
                titleTv.setText(titleCon);
                dateTv.setText(dateCon);

                SpannableString text = new SpannableString(contentCon);
                contentTv.setText(text);

                // Disk and memory caching are both off, so each dialog loads the image again, with
                // the app logo shown until it arrives.
                Glide.with(this)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.app_logo)
                        .into(imageView);

                sigTv.setText("By :" + sigCon);
            }
            dialog.show();

            // Sizing happens after show, stretching the dialog window to the full display width
            // and height on a transparent background.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int dWidth = displayMetrics.widthPixels;
            int dHeight = displayMetrics.heightPixels;
            Window window = dialog.getWindow();

            window.setLayout(dWidth, dHeight);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * When only one row is left, the dialog is dismissed rather than left empty. Otherwise the row
     * of the tapped title is removed.
     */
    private static void removeDialogItem(LinearLayout view, Dialog dialog, View v) {
        if (view.getChildCount() == 1)
            dialog.dismiss();
        else
            view.removeView((View) v.getParent());
    }


    /**
     * Opens the user manual with screenType; onClick passes 2.
     */
    private void openUserManual(int moduleId) {
        Bundle bnd = new Bundle();
        bnd.putInt("screenType", moduleId);
        Intent intent = new Intent(this, UserManualActivity.class);
        intent.putExtras(bnd);

        startActivity(intent);
    }

    /**
     * Refresh recent activity
     **/

    private void refreshRecentActivities() {
        // A missing timestamp defaults to 0, so the age is huge and a first run always loads.
        // Integer division truncates: 59 minutes gives 0 hours and uses the cache, 61 minutes
        // gives 1 and reloads.
        long last_sync = loginPreferences.getLong("RECENT_ACTIVITY_LAST_SYNC_TIME", 0);
        long oneHr = 1000 * 60 * 60;
        long diffPeriod = System.currentTimeMillis() - last_sync;
        int hours = (int) (diffPeriod / oneHr);
        if (hours >= 1)
            loadRecentActivities();
        else {
            // The cached rows are shown without any network request, even when offline.
            List<RecentIECActivity> items = database.recentIECActivityDao().getAll();
            setupSlider(items);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getAppTitle());
        getSupportActionBar().setElevation(0); // supportActionBar.setElevation(0)


        // The navigation icon opens the profile only when loadCurrentUser returns true.
        toolbar.setNavigationOnClickListener(view -> openUserProfile(view));

        setClickListeners();
        refreshRecentActivities();

        createBroadcastReceiver();

        if (isNetworkAvailable()) {
            loadAlerts();
            fetchDialogMessages(getCurrentDate());
        }
    }

    private void openUserProfile(View view) {
        if (loadCurrentUser()) {
            Intent intent = new Intent(PublicHomeActivity.this, UserProfileActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The badge view lives inside the notification item's action layout; the count already
        // held in cartBadgeCount is applied right away.
        this.menu = menu;
        MenuItem item = menu.findItem(R.id.action_notification);
        View view = MenuItemCompat.getActionView(item);
        cartBadgeView = (TextView) view.findViewById(R.id.cart_badge);
        if (cartBadgeCount > 0) {
            cartBadgeView.setText(String.valueOf(cartBadgeCount));
            cartBadgeView.setVisibility(View.VISIBLE);
        } else {
            cartBadgeView.setText("0");
            cartBadgeView.setVisibility(View.GONE);

        }

        // A custom action view takes the item's clicks, so they are forwarded to
        // onOptionsItemSelected by hand to reach the notification list.
        view.setOnClickListener(v -> {

            onNotificationMenuClick(item, v);
        });
        return true;
    }

    private void onNotificationMenuClick(MenuItem item, View view) {
        onOptionsItemSelected(item);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, AppSettingsActivity.class));
            return true;
        } else if (id == R.id.action_notification) {
            startActivity(new Intent(this, NotificationListActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the two registrations in onResume; LocalBroadcastManager removes every
        // filter of this receiver in one call.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the update check and notification fetch repeat
        // each time. The module grid shows only for a signed-in user and the footer card only for
        // a signed-out one, each decided by its own loadCurrentUser call.
        super.onResume();
        checkForAppUpdate();
        loadNotifications();
        logRegistrationId();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.moduleLayout.setVisibility(loadCurrentUser() ? View.VISIBLE : View.GONE);
        binding.footerCard.setVisibility(loadCurrentUser() ? View.GONE : View.VISIBLE);
        // drawable resource id for signed-in users
        getSupportActionBar().setHomeAsUpIndicator(loadCurrentUser() ? 2131230961 : R.mipmap.ic_launcher);

        // The same receiver is registered twice, one action per filter, so onReceive branches on
        // the action.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("pushNotification"));
        subscribeToTopic();
        // The role topic is subscribed only with a signed-in user, since refreshFirebaseToken
        // reads the user's role.
        if (currentUser != null)
            refreshFirebaseToken();
        NotificationHelper.cancelAllNotifications(getApplicationContext());

    }

    @Override
    public void onClick(View v) {
        v.startAnimation(fadeAnimation);
        Intent intent;
        switch (v.getId()) {
            case R.id.fstp:
                intent = new Intent(this, PublicFSTPAssetsActivity.class);
                break;
            case R.id.pwmu:
                intent = new Intent(this, PublicPWMUAssetsActivity.class);
                break;
            case R.id.community:
                intent = new Intent(this, PublicCommunityAssetsActivity.class);
                break;
            case R.id.Orders:
                intent = new Intent(this, PublicOrderGroupByDateActivity.class);
                break;
            case R.id.circulars:
                intent = new Intent(this, PublicCircularGroupByDateActivity.class);
                break;
            case R.id.vcMinutes:
                intent = new Intent(this, PublicVCMinuteGroupByDateActivity.class);
                break;
            case R.id.advertisement:
                intent = new Intent(this, PublicAdvertisementActivity.class);
                break;
            case R.id.tender:
                intent = new Intent(this, PublicTenderActivity.class);
                break;
            case R.id.photoAlbum_ll:
                openPhotoAlbum(1);
                return;
            case R.id.videoAlbum_ll:
                openPhotoAlbum(2);
                return;
            case R.id.bestPractice_ll:
                intent = new Intent(this, PublicBestPracticeActivity.class);
                break;
            case R.id.event_ll:
                intent = new Intent(this, PublicEventActivity.class);
                break;
            case R.id.training_ll:
                openTrainingActivity(1); //<< training >>
                return;
            case R.id.workShop_ll:
                openTrainingActivity(2); //<< workshop >>
                return;
            case R.id.userManual:
                openUserManual(2);
                return;
            case R.id.llCscOnMap:
                intent = new Intent(this, CSCOnMapActivity.class);
                break;
            case R.id.llNearByCSC:
                intent = new Intent(this, NearByCSCOnMapActivity.class);
                break;
            case R.id.llCscList:
                intent = new Intent(this, PublicCSCListActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(this, RegisterFeedbackActivity.class);
                break;
            case R.id.faq:
                intent = new Intent(this, FaqActivity.class);
                break;
            case R.id.contact:
                intent = new Intent(this, ContactUsActivity.class);
                break;
            case R.id.login:
                intent = new Intent(this, LoginActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
