/*
 * Tests the liquid waste management home: its village action plan flow and, for both the liquid
 * and solid waste hubs, the IEC activity menus by level. openIecHub is public and shared with the
 * upload hub tests. It sets the device id, location permissions and a GPS fix, signs in, picks the
 * first of two villages for IEC, and returns the hub once the village entrance row is stored.
 * pickedPdf stands in for the system document picker by writing a small PDF to the cache and
 * returning it as the picker's result. The plan test walks hub, home, list, form and back, and
 * checks both the backend copy and the local row after the send.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.IECActivitiesLWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level.LWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level.LWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level.LWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry.LWMVillageActionPlanEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.SolidWasteMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.IECActivitiesSWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level.SWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level.SWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level.SWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry.LWMVillageActionPlanEntryActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class LWMHomeActivityTest {

    /** The IEC hub of the picked village, as the swachhagrahi reaches it (signed in as sg_kolua, a GPS fix given). */
    public static IECHomeActivity openIecHub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This device id is the same value the upload hub test writes into its plan as IMEI.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2611);
        fix.setLongitude(77.4102);
        // The time is set so the fix carries the current timestamp rather than zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        TestBackend.signIn("sg_kolua");
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                new Intent(app, SelectVillageActivity.class).putExtra("TYPE", "IEC")).setup().get();
        ListView villages = select.findViewById(R.id.list);
        // Two villages are expected for this user before the first one is clicked.
        TestBackend.await(() -> villages.getAdapter().getCount() == 2);
        villages.performItemClick(villages.getChildAt(0), 0, 0);
        IECHomeActivity hub = Robolectric.buildActivity(IECHomeActivity.class, shadowOf(select).getNextStartedActivity()).setup().visible().get();
        // The hub is returned once the entrance row for village 50001 exists. The activity sync
        // may still be running, so callers that need it wait on it separately.
        TestBackend.await(() -> IECApplicationDB.getInstance(hub).villageEntranceDao().get(50001) != null);
        return hub;
    }

    /** A PDF file given as the document picker's result. */
    public static Uri pickedPdf(Activity form, Intent picker, String name) throws Exception {
        // Fails early if the form asked for anything other than an open-document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File pdf = new File(form.getCacheDir(), name);
        // These bytes are compared again with assertArrayEquals against the backend's stored file,
        // so the two literals must stay identical.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        Uri uri = Uri.fromFile(pdf);
        // The result is delivered against the recorded picker intent, so it matches the request
        // the form started.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return uri;
    }

    /** The hub's cards; the action plan synced down, a prepared plan with its date and PDF sent, and the list then shows it. */
    @Test
    public void actionPlanSyncsAndAPreparedPlanIsSentWithItsPdf() throws Exception {
        IECHomeActivity hub = openIecHub();
        hub.findViewById(R.id.liquidWasteMgmtActivity).performClick();
        LWMHomeActivity home = Robolectric.buildActivity(LWMHomeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        String texts = TestBackend.texts(home.getWindow().getDecorView());
        for (int text : new int[] {R.string.iw_village_action_plan, R.string.iw_iec_activities, R.string.iw_upload_data}) {
            assertTrue(texts.contains(home.getString(text)));
        }
        // A width above zero shows the card was laid out after visible().
        assertTrue(home.findViewById(R.id.villageActionPlanEntryForLWM).getWidth() > 0);

        home.findViewById(R.id.villageActionPlanEntryForLWM).performClick();
        ActivityController<LWMVillageActionPlanEntriesActivity> listController = Robolectric.buildActivity(
                LWMVillageActionPlanEntriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible();
        LWMVillageActionPlanEntriesActivity list = listController.get();
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        // One plan, already uploaded, must come down from the sync before any entry is added.
        TestBackend.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1);
        IECApplicationDB db = IECApplicationDB.getInstance(list);
        // Type 2 is the liquid waste plan type, the same value checked as Action_Plan_Type in the
        // sent row below.
        assertTrue(db.villageActionPlanDao().getByVillageAndType(50001, 2).get(0).isUploaded());

        list.findViewById(R.id.addNewEntry).performClick();
        LWMVillageActionPlanEntryActivity form = Robolectric.buildActivity(LWMVillageActionPlanEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The count before the first save; a save with nothing chosen in the dropdown must not
        // send anything.
        int stored = TestBackend.start().collection("villageActionPlans").size();
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, TestBackend.start().collection("villageActionPlans").size());
        AutoCompleteTextView prepared = form.findViewById(R.id.dropdown);
        // The text is set with filtering off and the click listener is called by hand, which
        // stands in for a user choosing item 0. Item 0 must mean prepared, and that choice must
        // show the container with the approval date and PDF fields.
        prepared.setText(prepared.getAdapter().getItem(0).toString(), false);
        prepared.getOnItemClickListener().onItemClick(null, prepared, 0, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.container).getVisibility());
        ((TextView) form.findViewById(R.id.actionPlanApprovalDate)).setText("12/01/2026");
        form.findViewById(R.id.btnSelectPDF).performClick();
        pickedPdf(form, shadowOf(form).getNextStartedActivityForResult().intent, "lwm-plan.pdf");
        // A non-empty valueText shows the form has taken in the picked PDF.
        TestBackend.await(() -> ((TextView) form.findViewById(R.id.valueText)).getText().length() > 0);
        form.findViewById(R.id.btnSave).performClick();
        // The backend rows are read only after the alert is showing, the point the test treats as
        // the end of the send.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> sent = TestBackend.start().collection("villageActionPlans");
        JsonObject plan = sent.get(sent.size() - 1);
        assertEquals("50001", plan.get("VillageId").getAsString());
        assertEquals("2", plan.get("Action_Plan_Type").getAsString());
        assertEquals("1", plan.get("Is_Village_Action_plan_Been_Prepared").getAsString());
        assertEquals("12/01/2026", plan.get("Approval_Date").getAsString());
        // PdfDoc names the stored file, whose bytes must equal what pickedPdf wrote.
        assertArrayEquals("%PDF-1.4\n%%EOF\n".getBytes(), TestBackend.start().storedFile(plan.get("PdfDoc").getAsString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the alert must finish the form.
        assertTrue(form.isFinishing());

        // After pause and resume, the local row must be uploaded and prepared, hold the server
        // KeyID as its id, and the add button must be gone.
        listController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        VillageActionPlan saved = db.villageActionPlanDao().getByVillageAndType(50001, 2).get(0);
        assertTrue(saved.isUploaded() && saved.isIs_Village_Action_plan_Been_Prepared());
        assertEquals(plan.get("KeyID").getAsString(), saved.getIdOnServer());
        assertEquals(View.GONE, list.findViewById(R.id.addNewEntry).getVisibility());
        assertTrue(TestBackend.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.entry_uploaded)));
    }

    /** The IEC activity menus of both hubs: a card a level, each opening that level's entries. */
    @Test
    public void iecActivityMenusOpenEachLevelsEntries() throws Exception {
        IECHomeActivity hub = openIecHub();
        // Each row holds the hub card, the section home class, the home's IEC activities card, the
        // level menu class, and the three entry screens in the same order as the level cards.
        Object[][] menus = {{R.id.liquidWasteMgmtActivity, LWMHomeActivity.class, R.id.iecActivitiesForLWM, IECActivitiesLWMHomeActivity.class,
                LWMIndividualEntriesActivity.class, LWMCommunityLevelEntriesActivity.class, LWMInstitutionLevelEntriesActivity.class},
                {R.id.solidWasteMgmtActivity, SolidWasteMgmtHomeActivity.class, R.id.iecActivitiesForSWM, IECActivitiesSWMHomeActivity.class,
                SWMIndividualEntriesActivity.class, SWMCommunityLevelEntriesActivity.class, SWMInstitutionLevelEntriesActivity.class}};
        // Index i of these cards lines up with menu[4 + i], so individual opens the first entry
        // class, community the second and institution the third.
        int[] levels = {R.id.individualLevelActivities, R.id.communityLevelActivities, R.id.institutionLevelActivities};
        for (Object[] menu : menus) {
            hub.findViewById((Integer) menu[0]).performClick();
            // The home is built without visible(), since only its click is needed; the level menu
            // needs visible() for the width check.
            Activity home = Robolectric.buildActivity((Class<? extends Activity>) menu[1], shadowOf(hub).getNextStartedActivity()).setup().get();
            home.findViewById((Integer) menu[2]).performClick();
            Activity levelMenu = Robolectric.buildActivity((Class<? extends Activity>) menu[3], shadowOf(home).getNextStartedActivity()).setup().visible().get();
            for (int i = 0; i < levels.length; i++) {
                View card = levelMenu.findViewById(levels[i]);
                // The card is cast to ViewGroup so its first child can be read as the label, which
                // must not be empty.
                assertTrue(card.getWidth() > 0 && ((TextView) ((ViewGroup) card).getChildAt(0)).getText().length() > 0);
                card.performClick();
                assertEquals(((Class<?>) menu[4 + i]).getName(), shadowOf(levelMenu).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
