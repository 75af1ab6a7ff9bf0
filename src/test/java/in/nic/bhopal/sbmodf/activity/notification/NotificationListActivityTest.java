/*
 * Drives the notification list under Robolectric against the test backend. The first test starts
 * on the public home, whose badge shows the unread count, and follows the badge's parent click
 * into the list. It then opens a detail sheet and deletes a row through its confirmation dialog.
 * Finally it checks that stopping the list leaves no unread rows in the local database, so the
 * home's badge hides when the home resumes. The second test loads the list once online so the rows
 * are stored, then removes the active network and checks that the stored rows still show.
 */
package in.nic.bhopal.sbmodf.activity.notification;

import static in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest.findText;
import static in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.notification.NotificationDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    /** The home's notifications item opens the list: detail sheet, delete, and read once left. */
    @Test
    public void listsShowsDeletesAndMarksReadSoTheBadgeDrops() {
        // The local database is emptied first, so the badge count and the row counts come only
        // from this test's backend fetch.
        CommonApplicationDB db = CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        TestBackend.signIn("dc_bhopal");
        ActivityController<PublicHomeActivity> homeController = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().visible();
        PublicHomeActivity home = homeController.get();
        TextView badge = home.findViewById(R.id.cart_badge);
        // The signed-in user's data is expected to give two unread notifications, which the badge
        // shows as the text 2.
        TestBackend.await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));

        ((View) badge.getParent()).performClick();
        // Robolectric records the started intent instead of launching it, so the list activity is
        // built from that same intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NotificationListActivity> controller = Robolectric.buildActivity(NotificationListActivity.class, intent).setup().visible();
        NotificationListActivity list = controller.get();
        RecyclerView items = list.findViewById(R.id.recyclerView);
        // A child count of 2 means both rows are laid out, not just that the adapter is set.
        TestBackend.await(() -> items.getAdapter() != null && items.getChildCount() == 2);
        assertTrue(texts(items).containsAll(java.util.List.of("Welcome", "Monthly review")));

        ((View) findText(items, list.getString(R.string.shell_slide_details)).getParent()).findViewById(R.id.btnDetail).performClick();
        TestBackend.await(() -> list.getSupportFragmentManager().findFragmentByTag(NotificationDetailFragment.TAG) != null);
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(NotificationDetailFragment.TAG);
        TestBackend.await(() -> sheet.getView() != null);
        // The sheet must show the first row's fourth shown text, index 3 of the list that texts
        // returns for that row.
        assertTrue(texts(sheet.getView()).contains(texts(items.getChildAt(0)).get(3)));
        sheet.dismiss();

        // The first row's title is kept before the delete so that its absence can be checked after
        // the list shrinks.
        View first = items.getChildAt(0);
        String deleted = ((TextView) first.findViewById(R.id.tvTitle)).getText().toString();
        first.findViewById(R.id.deleteImage).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> items.getChildCount() == 1);
        assertFalse(texts(items).contains(deleted));

        // Pausing and stopping the list is expected to mark the remaining notification read, so
        // the unread count in the database is 0 right after.
        controller.pause().stop();
        assertEquals(0, db.notificationMessageDao().countUnread());
        // The home is paused and resumed so its badge is refreshed; with zero unread the badge
        // must become GONE.
        homeController.pause().resume();
        TestBackend.await(() -> badge.getVisibility() == View.GONE);
    }

    /** Offline, the stored notifications still show (under the no-internet alert). */
    @Test
    public void offlineShowsTheStoredNotifications() {
        CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        TestBackend.signIn("dc_bhopal");
        // This first, online load stores both notifications locally before the network is removed.
        NotificationListActivity online = Robolectric.buildActivity(NotificationListActivity.class).setup().visible().get();
        TestBackend.await(() -> ((RecyclerView) online.findViewById(R.id.recyclerView)).getChildCount() == 2);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the connectivity manager report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A fresh list built offline must still show the two stored rows, and must not finish even
        // though the no-internet alert shows.
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().visible().get();
        RecyclerView items = list.findViewById(R.id.recyclerView);
        TestBackend.await(() -> items.getChildCount() == 2);
        assertFalse(list.isFinishing());
    }
}
