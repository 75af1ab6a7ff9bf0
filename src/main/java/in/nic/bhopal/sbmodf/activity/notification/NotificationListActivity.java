/*
 * Shows the notification list: it prefers fresh server data when online, but always displays rows
 * read from the local database. loadNotifications picks the server path or the local path. A
 * successful server reply is merged into the database by saveNotifications. Each outcome of the
 * request, success or failure, ends in loadLocalNotifications, which reads rows for the user's
 * role (or all rows when nobody is logged in) and hands them to showNotifications.
 * showNotifications builds a fresh adapter with detail and delete actions. Rows inserted from the
 * server are flagged new until onStop marks the table read.
 */
package in.nic.bhopal.sbmodf.activity.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.NotificationAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.databinding.SectionListBinding;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.notification.NotificationDetailFragment;

import app.util.ListUtils;

public class NotificationListActivity extends BaseActivity {

    SectionListBinding binding;

    private NotificationAdapter adapter;
    /**
     * Rows currently displayed; reassigned by every loadLocalNotifications and indexed by adapter
     * position when an item is deleted.
     */
    List<NotificationMessage> notifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        rootView = binding.getRoot();
        setupToolbar(false);
        setupRecyclerView();
        // When offline, the alert is shown over the stored notifications.
        if (!isNetworkAvailable()) showAlert(this, "Alert", getString( R.string.no_internet),0);
        // Offline this still reads the stored rows, so the alert appears over whatever the
        // database holds.
        loadNotifications();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs every time the screen stops, so the isNew flag set by saveNotifications lasts only
        // until the user leaves; the call takes no role or id, so it is not limited to the rows
        // that were shown.
        database.notificationMessageDao().markAllAsRead();
    }


    private void loadNotificationsFromServer() {
        // With no logged-in user the request is sent as user id 0 with role "public"; otherwise
        // the user's own id and role are sent.
        ApiRequests.getNotifications(currentUser == null ? 0 : currentUser.getUserId(), currentUser == null ? "public" : currentUser.getRole(), new ApiCallback() {
            @Override
            public void onResponse(JsonObject data) {
                Log.e("response", data + " @1");
                try {
                    if (data != null) {
                        // A missing Result or Message key makes get return null and throws here,
                        // which the catch below turns into a local load.
                        String result = data.get("Result").getAsString();
                        String message = data.get("Message").getAsString();
                        // Only result code "00" (compared ignoring case) counts as success; any
                        // other code, a null body or a parse error falls back to the stored rows.
                        if (result.equalsIgnoreCase("00")) {
                            // getAsJsonArray throws when Rows is not an array, which also ends in
                            // the catch and a local load.
                            JsonElement array = data.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (array != null) {
                                // The anonymous TypeToken keeps the generic
                                // List<NotificationMessage> type so Gson can build typed elements
                                // from the JSON array.
                                List<NotificationMessage> list = gson.fromJson(array.toString(), new TypeToken<List<NotificationMessage>>() {
                                }.getType());
                                saveNotifications(list);
                            } else loadLocalNotifications();
                        } else loadLocalNotifications();
                    } else loadLocalNotifications();
                } catch (Exception e) {
                   loadLocalNotifications();
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                loadLocalNotifications();
            }
        });
    }

    private void loadLocalNotifications() {
        // A logged-in user sees only the rows for their role; without a user every stored row is
        // shown.
        if (currentUser == null) notifications = database.notificationMessageDao().getAllNotifications();
        else notifications = database.notificationMessageDao().getNotificationsByRole(currentUser.getRole());
        showNotifications();
    }

    private void loadNotifications(){
        if (isNetworkAvailable()) loadNotificationsFromServer();
        else loadLocalNotifications();
    }

    // Stores server notifications not yet known locally, flagged as new.
    private void saveNotifications(List<NotificationMessage> notifications){
        try {
            // A null or empty list inserts nothing but still reloads the screen from the database.
            if (notifications != null && notifications.size() > 0) {
                for (NotificationMessage message1 : notifications) {
                    // Ids already stored are skipped, so an existing row keeps its own isNew value
                    // and only first-seen ids are inserted with isNew = 1. Example: the server
                    // returns ids 5 and 6 while 5 is stored, so only 6 is inserted.
                    if (!database.notificationMessageDao().exists(message1.getId())) {
                        message1.setIsNew(1);
                        database.notificationMessageDao().insert(message1);
                    }
                }
            }
            loadLocalNotifications();
        }
        catch (Exception e){
            Log.e("Error",e.getMessage()+" kk");
            loadLocalNotifications();
        }
    }

    private void showNotifications() {
        // The loader is hidden on both the populated branch and the empty-message branch.
        binding.footerSection.loadingLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(notifications)) {
            binding.headerSection.messageLayout.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            // A new adapter is built on every load, so its listeners always refer to the current
            // list.
            adapter = new NotificationAdapter(this, notifications);
            adapter.setListener(new NotificationAdapter.NotificationActionListener() {
                @Override
                public void onDetail(NotificationMessage message) {
                    NotificationDetailFragment.newInstance(message).show(getSupportFragmentManager(), NotificationDetailFragment.TAG);
                }

                @Override
                public void onDelete(int id, int position) {
                    new ConfirmDialog(NotificationListActivity.this).show(getResources().getString(R.string.confirm_title), getResources().getString(R.string.delete_confirm_messge), getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no), new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The database row goes first, so the reload at the end no longer
                            // returns it.
                            database.notificationMessageDao().deleteById(id);
                            if (notifications.size() > 0) {
                                notifications.remove(position);
                                adapter.notifyItemRemoved(position);
                            }
                            // Reloading reassigns the list and rebuilds the adapter, so the screen
                            // ends up matching the database after the local removal above.
                            loadLocalNotifications();
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            binding.itemList.setAdapter(adapter);
        } else showMessage(getString(R.string.noInfoAvailable));
    }

    /**
     * Swaps the list for a text message and hides the loader; used when no rows are available.
     */
    private void showMessage(String message) {
        binding.itemList.setVisibility(View.GONE);
        binding.footerSection.loadingLayout.setVisibility(View.GONE);
        binding.headerSection.messageLayout.setVisibility(View.VISIBLE);
        binding.headerSection.messageText.setText(message);
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);
    }
}
