/*
 * Drives every district and block document detail screen through one publish and unpublish cycle
 * as the portal admin, against the in-process TestBackend. toggle opens a detail screen with the
 * record's server id under the "id" extra. It confirms the publish button through the alert
 * dialog, waits for both the backend record's published flag and the button label to change, then
 * does the reverse. The test signs in before calling toggle, because toggle relies on that
 * session. Each kind is run against its own collection with an id the backend already holds.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorScreens.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleaseDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TenderDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinuteDetailActivity;

/** The detail screens' publish toggle, the portal admin's, for each kind of document. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailPublishTest {

    /** Opens the detail as the lists do (the record's server id), publishes and unpublishes it. */
    private static void toggle(Class<? extends Activity> screen, String collection, String id) {
        Activity detail = launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id));
        TextView publish = detail.findViewById(R.id.btnPublish);
        // The button is only clicked once the screen has loaded the record and labels it Publish,
        // so the record must start unpublished; clicking earlier would act on a hidden or
        // unlabelled button.
        TestBackend.await(() -> publish.isShown() && publish.getText().toString().equals("Publish"));
        publish.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // The backend flag is awaited before the label: the flag proves the request reached the
        // server, and the label then proves the screen read the reply.
        TestBackend.await(() -> record(collection, "ID", id).get("published").getAsBoolean());
        TestBackend.await(() -> publish.getText().toString().equals("Unpublish"));
        publish.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // The unpublish half mirrors the publish half, so after each toggle the record is left
        // unpublished as it started.
        TestBackend.await(() -> !record(collection, "ID", id).get("published").getAsBoolean());
        TestBackend.await(() -> publish.getText().toString().equals("Publish"));
    }

    @Test
    public void thePortalAdminPublishesEachKindFromItsDetail() {
        // Sign-in comes first because every toggle below runs under this session and expects the
        // publish button to be offered.
        TestBackend.signIn("portal_admin");
        toggle(CircularDetailActivity.class, "circulars", "14001");
        toggle(OrderDetailActivity.class, "orders", "14011");
        toggle(PressReleaseDetailActivity.class, "pressReleases", "14021");
        toggle(VCMinuteDetailActivity.class, "vcMinutes", "14031");
        toggle(TenderDetailActivity.class, "tenders", "14041");
        toggle(AdvertisementDetailActivity.class, "advertisements", "14051");
        // This check runs after the unpublish, so the publish date is expected to stay on the
        // record once publishing has set it; only the circular is checked.
        assertTrue(record("circulars", "ID", "14001").has("Publish_Date"));
    }
}
