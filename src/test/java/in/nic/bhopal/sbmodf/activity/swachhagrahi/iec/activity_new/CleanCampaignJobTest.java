/*
 * Exercises the clean campaign list and entry form in two cases: a campaign filled in online with
 * a GPS fix and two photos, and one saved while the network is down and sent later from the list.
 * Setup helpers give the device an id, location permission and GPS, sign in, and walk from the
 * swachhagrahi home through the village selection to the list. Form helpers fill fields, and photo
 * goes through the picker sheet with a fake picker result. The backend's received activity rows
 * are a field read by both tests and pruned after each by the device id set in openList.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new;

import static backend.TestBackend.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.campaign.CampaignDetailFragment;
import app.databinding.CaptureImageBinding;
import app.databinding.IecActivityItemBinding;
import app.imagepicker.FilePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.SwachhagrahiHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

@RunWith(RobolectricTestRunner.class)
public class CleanCampaignJobTest {

    private final BackendServer backend = TestBackend.start();
    /**
     * Rows the backend has received for IEC activities. The tests compare its size before and
     * after a save and read the last entry as the one just sent.
     */
    private final List<JsonObject> sent = backend.collection("iecActivityDetails");

    /** A clean campaign entered on the form goes out with its two photos, is listed, shows in its sheet and comes back from the sync. */
    @Test
    public void campaignEnteredSentListedAndSyncedBack() throws IOException {
        CleanCampaignListActivity list = openList();
        TextView add = list.findViewById(R.id.addNewEntry);
        // The add button's label is compared literally, so a change to its string resource breaks
        // this line.
        assertEquals("Add a campaign activity", add.getText().toString());
        add.performClick();
        CleanCampaignEntryActivity form = Robolectric.buildActivity(CleanCampaignEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The latitude given here, 23.2599, must come back as the sent row's Lat field.
        giveLocation();
        pick(form, R.id.activityType, "Tree plantation");
        type(form, R.id.edtParticipant, "40");
        type(form, R.id.edtNoOfTree, "25");
        pick(form, R.id.ddParticipantType, "Students");
        int before = sent.size();
        // no photos yet: nothing is sent or kept
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the backend count is checked here; the local table is read after the second save.
        assertEquals(before, sent.size());
        photo(form, "first.jpg");
        photo(form, "second.jpg");
        form.findViewById(R.id.btnSave).performClick();
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // The campaign's local row is read with the arguments 6 and 4, and the last sent row is
        // only read once this condition holds.
        TestBackend.await(() -> !db.iecActivityDetailDao().findByVillageAndLevels(50001, 6, 4).isEmpty());

        JsonObject row = sent.get(sent.size() - 1);
        // Category 6 and level 4 match the local query. Activity 34 is what the Tree plantation
        // choice must send and target audience 9 is what Students must send, while 40 and 25 are
        // the typed numbers and 9001 is the signed-in swachhagrahi's id.
        String[][] expected = {{"Category_ID", "6"}, {"Level_ID", "4"}, {"Activity_ID", "34"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"},
                {"No_Of_Estimated_participants_ceremony", "40"}, {"NoTreesPlanted", "25"}, {"Target_Audiance_TypeID", "9"}, {"Lat", "23.2599"}};
        for (String[] field : expected) {
            // The field name is passed as the assertion message, so a failure says which field
            // differs.
            assertEquals(field[0], field[1], row.get(field[0]).getAsString());
        }
        // Photo1 and Photo2 hold names the backend resolves to stored bytes; a non-empty result
        // shows each photo file itself was uploaded, not just named.
        assertTrue(backend.storedFile(row.get("Photo1").getAsString()).length > 0);
        assertTrue(backend.storedFile(row.get("Photo2").getAsString()).length > 0);
        assertTrue(db.iecActivityDetailDao().findByVillageAndLevels(50001, 6, 4).get(0).isUploaded());

        // onResume is called directly, and the list must reload so the new row shows without
        // rebuilding the activity.
        list.onResume();
        View shown = row(list, "Tree plantation\nVillage: Kolua Kalan");
        shown.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail sheet is looked up by its tag only after the idle above has run the fragment
        // transaction.
        View sheet = list.getSupportFragmentManager().findFragmentByTag(CampaignDetailFragment.TAG).getView();
        assertTrue(TestBackend.texts(sheet).contains("Number of trees\n25\nParticipant type\nStudents"));

        // a new device: the IEC hub's sync brings the campaign back to the village's list
        TestBackend.openIecHub();
        // The expected text joins the title and village with the sent row's Activity_DateTime and
        // its KeyID in brackets, so the synced row must carry the server's date and key.
        row(openListSignedIn(), "Tree plantation\nVillage: Kolua Kalan\n" + row.get("Activity_DateTime").getAsString() + "\n[" + row.get("KeyID").getAsString() + "]");
    }

    /** Offline, the campaign is kept on the phone; the list's upload action sends it once the phone is online. */
    @Test
    public void offlineCampaignKeptThenUploadedFromTheList() throws IOException {
        CleanCampaignListActivity list = openList();
        list.findViewById(R.id.addNewEntry).performClick();
        CleanCampaignEntryActivity form = Robolectric.buildActivity(CleanCampaignEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        pick(form, R.id.activityType, "Single-use plastic collection");
        type(form, R.id.edtParticipant, "15");
        pick(form, R.id.ddParticipantType, "Villagers");
        type(form, R.id.edtPlasticQnty, "12.5");
        photo(form, "first.jpg");
        photo(form, "second.jpg");
        // The active network is saved before it is replaced, so the same object can be restored
        // for the upload.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // the phone's wifi is off and no other network is up
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        int before = sent.size();
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // Saving offline still writes the local row, with its uploaded flag left false, and the
        // backend count must not change.
        IECActivityDetail kept = db.iecActivityDetailDao().findByVillageAndLevels(50001, 6, 4).get(0);
        assertFalse(kept.isUploaded());
        assertEquals(before, sent.size());

        // The network is restored before the upload click, so the upload from the list must
        // succeed online.
        shadowOf(network).setActiveNetworkInfo(online);
        list.onResume();
        // A kept row is found by its Not uploaded text; the thumbView clicked next is the control
        // that must start the upload.
        View shown = row(list, "Not uploaded");
        ((IecActivityItemBinding) DataBindingUtil.getBinding(shown)).thumbView.performClick();
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 6, 4).get(0).isUploaded());
        JsonObject row = sent.get(sent.size() - 1);
        // 35 is the activity id that must be sent for the plastic collection choice, and the
        // decimal quantity goes out unchanged as 12.5.
        assertEquals("35", row.get("Activity_ID").getAsString());
        assertEquals("12.5", row.get("SingleUsePlasticCollected").getAsString());
        // After the upload, the list row must show the server KeyID in brackets.
        row(list, "[" + row.get("KeyID").getAsString() + "]");
    }

    /** Leaves the backend's activities as the next test expects them (the dashboard counts them). */
    @After
    public void forgetTheActivities() {
        // Only rows whose IMEI equals the ANDROID_ID set in openList are removed. The has check
        // keeps rows with no IMEI field and avoids calling getAsString on a null.
        sent.removeIf(row -> row.has("IMEI") && "5e0c6a9d2b7f4c18".equals(row.get("IMEI").getAsString()));
    }

    /**
     * Sets the device id, grants fine location and enables the GPS provider before signing in, so
     * the form built later sees location allowed.
     */
    private static CleanCampaignListActivity openList() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c6a9d2b7f4c18");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestBackend.signIn("sg_kolua");
        return openListSignedIn();
    }

    /** The swachhagrahi home's clean campaign card, the first village in the selection, the list it opens. */
    private static CleanCampaignListActivity openListSignedIn() {
        // Built without an intent, so the home screen starts from its default launch and the
        // signed-in user.
        SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().visible().get();
        home.findViewById(R.id.rlCleanCampaignActivity).performClick();
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        ListView villages = select.findViewById(R.id.list);
        // The adapter may still be null while villages load, so the condition checks it before
        // counting; any non-zero count is enough here.
        TestBackend.await(() -> villages.getAdapter() != null && villages.getAdapter().getCount() > 0);
        villages.performItemClick(villages.getChildAt(0), 0, 0);
        return Robolectric.buildActivity(CleanCampaignListActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().visible().get();
    }

    /** The list's row that shows the text (the replacement keeps what earlier tests sent). */
    private static View row(CleanCampaignListActivity list, String text) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda store the match, since a lambda can only read
        // effectively final locals. The loop keeps the last matching child when several match, and
        // the condition returns false until some bound row contains the text.
        View[] found = new View[1];
        TestBackend.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (TestBackend.texts(rows.getChildAt(i)).contains(text)) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A GPS fix as the device gives it. */
    private static void giveLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix to listeners registered on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events or focus change; text watchers on the field still
     * fire.
     */
    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }


    /** The add-photo card, the picker sheet's file choice, a picture as the picker's result. */
    private static void photo(CleanCampaignEntryActivity form, String name) throws IOException {
        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // Counts photos before the pick, or zero when no adapter is set yet, so the final wait can
        // tell that one more photo arrived.
        int before = photos.getAdapter() == null ? 0 : photos.getAdapter().getItemCount();
        form.findViewById(R.id.captureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet shown by the capture card is found by its tag; its firstItem is the choice
        // that starts the picker for a result.
        FilePickerSheet sheet = (FilePickerSheet) form.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG);
        ((CaptureImageBinding) DataBindingUtil.getBinding(sheet.getView())).firstItem.performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed to JPEG at quality 80 gives a real image file for the
            // form to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result is delivered against the recorded picker intent, so it matches the request
        // the form made.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The wait ends only when the photo list has more items than before, which proves the
        // picked file was taken in.
        TestBackend.await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > before);
    }
}
