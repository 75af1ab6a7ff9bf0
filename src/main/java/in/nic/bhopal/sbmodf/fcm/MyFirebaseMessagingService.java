/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved to private preferences and
 * announced with a local broadcast, and each incoming message is logged. A message with a
 * notification payload becomes an Intent for ViewPushNotificationActivity, with extras taken from
 * its data payload. showNotification passes that Intent to NotificationHelper, and when the app is
 * in the foreground it also sends the same Intent as a local broadcast. Both send helpers set the
 * task flags just before posting.
 */
package in.nic.bhopal.sbmodf.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import in.nic.bhopal.sbmodf.activity.notification.ViewPushNotificationActivity;

import java.util.Map;

import org.json.JSONObject;

import app.notify.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Replaced by a fresh helper on every send, so it only ever holds the most recent one.
     */
    private NotificationHelper notificationHelper;

    // Keeps the registration id the home and the login read, and tells the home it is there.
    @Override
    public void onNewToken(String token) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // receiver of the broadcast below can already read the token.
        getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("regId", token).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    // This method is called when a message is received
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage + " kk");
        Log.e(TAG, "getFrom: " + remoteMessage.getFrom() + " kk");
        Log.e(TAG, "getNotification: " + remoteMessage.getNotification() + " kk");
        Log.e(TAG, "getData: " + remoteMessage.getData() + " kk");

        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "getTitle: " +remoteMessage.getNotification().getTitle()+" kk");
            Log.e(TAG, "getBody: " +remoteMessage.getNotification().getBody()+" kk");
            Log.e(TAG, "getIcon: " +remoteMessage.getNotification().getIcon()+" kk");
            Log.e(TAG, "getLink: " +remoteMessage.getNotification().getLink()+" kk");
        }
        // Check if the message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());

            Map<String, String> dataMap = remoteMessage.getData();
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getIcon(), dataMap);
        }

        // Check if the message contains data payload
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData());

            Gson gson = new Gson();
            // Gson turns the string map into JSON text, for example {"EventID":"12"}. A parse
            // failure is only logged.
            String json = gson.toJson(remoteMessage.getData());
            Log.e(TAG, "Data Payload: " + json);
            try {
                new JSONObject(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    // Method to display the notification
    private void showNotification(String title, String message, String imgurl, Map<String, String> data) {
        Intent intent = new Intent(getApplicationContext(), ViewPushNotificationActivity.class);

        intent.putExtra("message", message);
        intent.putExtra("title", title);
        // Stays 0; it is put as an extra only when the data has no NotificationID.
        int notificationId = 0;
        String notiId = "";
        String type = "";
        String moduleId = "";
        // The first key matched in this chain decides the type. For example, data with both
        // CircularID and OrderID gives type "Circular" and moduleId set to the CircularID value.
        // If no key matches, type and moduleId stay empty strings but are still put as extras.
        if (data != null && data.size() > 0 && data.containsKey("NotificationID")) {
            notiId = data.get("NotificationID");
            if (data.containsKey("EventID")) {
                moduleId = data.get("EventID");
                type = "Event";
            } else if (data.containsKey("TWID")) {
                moduleId = data.get("TWID");
                type = "Training/Workshop";
            } else if (data.containsKey("CircularID")) {
                moduleId = data.get("CircularID");
                type = "Circular";
            } else if (data.containsKey("OrderID")) {
                moduleId = data.get("OrderID");
                type = "Order";
            } else if (data.containsKey("AdvertisementID")) {
                moduleId = data.get("AdvertisementID");
                type = "Advertisement";
            } else if (data.containsKey("VCMinuteID")) {
                moduleId = data.get("VCMinuteID");
                type = "VC Minute";
            } else if (data.containsKey("TenderID")) {
                moduleId = data.get("TenderID");
                type = "Tender";
            } else if (data.containsKey("PressReleaseID")) {
                moduleId = data.get("PressReleaseID");
                type = "Press Release";
            }else if (data.containsKey("PhotoAlbumID")) {
                moduleId = data.get("PhotoAlbumID");
                type = "Photo Album";
            }else if (data.containsKey("VideoAlbumID")) {
                moduleId = data.get("VideoAlbumID");
                type = "Video Album";
            }

            Log.e("noottii", notiId + " kkkk");
            intent.putExtra("notiId", notiId);
            intent.putExtra("type", type);
            intent.putExtra("moduleId", moduleId);
        } else {
            intent.putExtra("notificationId", notificationId);
        }

        // In the foreground the image URL is ignored and a plain notification is posted. In the
        // background a non-empty imgurl selects the image variant.
        if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            sendNotification(getApplicationContext(), title, message, "", intent);
            new NotificationHelper(getApplicationContext()).playNotificationSound();
        } else {
            new NotificationHelper(getApplicationContext()).playNotificationSound();
            if (imgurl != null && !TextUtils.isEmpty(imgurl)) {
                sendNotificationWithImage(getApplicationContext(), title, message, "", intent, imgurl);
            } else {
                sendNotification(getApplicationContext(), title, message, "", intent);
            }
        }
    }


    // Method to create the notification
    private void sendNotification(Context context, String title, String message, String refID, Intent intent) {
        notificationHelper = new NotificationHelper(context);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK then makes
        // the opened activity the only one in its task. Because this sets the flags on the Intent
        // already broadcast in the foreground path, the flags are applied after the broadcast was
        // sent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.notify(title, message, refID, intent);
    }
    /**
     * Same as sendNotification except that it passes imageUrl on to notifyWithImage.
     */
    private void sendNotificationWithImage(Context context, String title, String message, String refID, Intent intent, String imageUrl) {
        notificationHelper = new NotificationHelper(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.notifyWithImage(title, message, refID, intent, imageUrl);
    }

}
