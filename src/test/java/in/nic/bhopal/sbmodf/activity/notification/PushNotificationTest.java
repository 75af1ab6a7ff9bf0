/*
 * Checks the push path end to end under Robolectric. Building the guest home is expected to
 * subscribe to a test topic, and the token the app keeps in its shared preferences must appear as
 * TokenID in the next login record. After a ZP user signs in, a rebuilt home must subscribe to
 * that user's topic. Payloads handed to the messaging service's deliver method must post system
 * notifications whose tap intents open ViewPushNotificationActivity with the item's id. A second
 * payload must get its own notification without changing the first one's intent.
 */
package in.nic.bhopal.sbmodf.activity.notification;

import static in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.fcm.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The token reaches the home (topics) and the login; a pushed circular's notification opens its detail. */
    @Test
    public void aPushedCircularOpensItsDetail() {
        // The same backend instance is kept so its loginUpdates collection can be read after the
        // sign-in below.
        BackendServer backend = TestBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        PublicHomeActivity guestHome = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(app, PublicHomeActivity.class)).setup().get();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token stored under regId is read back here and later compared with the token the
        // login sends.
        String token = app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null);
        // Topic subscription may finish after setup, so this check is passed to await rather than
        // asserted at once.
        TestBackend.await(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains("sbm_odf_test"));

        TestBackend.signIn("zp_bhopal");
        List<JsonObject> logins = backend.collection("loginUpdates");
        assertEquals(token, logins.get(logins.size() - 1).get("TokenID").getAsString());
        // A second home is built after the sign-in so that it subscribes with the signed-in user's
        // topic.
        Robolectric.buildActivity(PublicHomeActivity.class, new Intent(app, PublicHomeActivity.class)).setup();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ZPUser"));

        // The gcm.n keys give the message's notification title and body; NotificationID and
        // CircularID go in as data values.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.title", "New circular");
        payload.putString("gcm.n.body", "Cleanliness drive in all gram panchayats");
        payload.putString("NotificationID", "3");
        payload.putString("CircularID", "12001");
        service.deliver(new RemoteMessage(payload));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent exposes the intent inside the notification's PendingIntent, which names
        // the screen a tap opens.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ViewPushNotificationActivity.class.getName(), tap.getComponent().getClassName());

        ViewPushNotificationActivity view = Robolectric.buildActivity(ViewPushNotificationActivity.class, tap).setup().visible().get();
        TestBackend.await(() -> texts(view.findViewById(android.R.id.content)).contains("New circular"));
        // The view screen labels the pushed item's kind, here Circular, along with its title.
        assertTrue(texts(view.findViewById(android.R.id.content)).contains("Circular"));
        // The view detail button must start the circular's detail screen, with the CircularID
        // value passed as the id extra.
        view.findViewById(R.id.viewDetail).performClick();
        Intent detail = shadowOf(view).getNextStartedActivity();
        assertEquals("12001", detail.getStringExtra("id"));
        assertTrue(detail.getComponent().getClassName().endsWith("CircularDetailActivity"));

        // a second push: its own notification opens its own item
        payload.putString("gcm.n.title", "New tender");
        // The same bundle is reused, so CircularID is removed here; otherwise the second message
        // would carry both ids.
        payload.remove("CircularID");
        payload.putString("TenderID", "12032");
        service.deliver(new RemoteMessage(payload));
        posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        // Each posted notification is matched by its title: the tender's must open 12032 and the
        // circular's 12001 under moduleId, which shows the two pending intents stay separate.
        for (Notification n : posted) {
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(n.extras.getString(Notification.EXTRA_TITLE).equals("New tender") ? "12032" : "12001", opens.getStringExtra("moduleId"));
        }
    }
}
