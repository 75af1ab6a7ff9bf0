/*
 * Tests the special-activity flow: list, form, preview screen, upload and detail sheet. fill
 * enters a special drive and saves once with one photo, which must open no preview, then again
 * with two. confirmPreview builds the preview from the intent the form started for a result,
 * confirms it and hands the result back to the form by hand. Sent rows are read from the shared
 * iecActivityDetails collection by comparing its size before and after. The offline test swaps in
 * a disconnected network to keep the entry locally, then restores the network and uploads from the
 * list row. Cleanup removes rows whose IMEI equals the device id set in openList.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import static backend.TestBackend.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.databinding.IecActivityItemBinding;
import app.imagepicker.ImagePickerSheet;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import ui.activity.SpecialActivityDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class SpecialActivityJobTest {

    /**
     * A live view of the backend collection, read by every test. Snapshotting its size before a
     * send finds the new row at that index.
     */
    private final List<JsonObject> sent = TestBackend.start().collection("iecActivityDetails");

    /** A special drive on the form is checked on its preview, sent, listed and shown in its sheet. */
    @Test
    public void specialActivityPreviewedSentListedAndShown() throws Exception {
        SpecialEntriesActivity list = openList();
        SpecialActivity form = fill(list);
        // Taken before confirming, so sent.get(before) is the first row this send added.
        int before = sent.size();
        String previewed = confirmPreview(form);
        // The preview shows each chosen option by name, in form order, ending with the participant
        // count.
        assertTrue(previewed, previewed.contains("Special activity type\nSpecial cleanliness drive\nActivity subject\nCleaning of water bodies\n"
                + "Place of the activity\nSchool\nNumber of participants\n60"));
        TestBackend.await(() -> sent.size() > before);
        JsonObject row = sent.get(before);
        // Category 5 and level 4 are the same values used in findByVillageAndLevels below.
        // Activity 25 and sub-activity 63 are the ids of the two chosen names.
        String[][] expected = {{"Category_ID", "5"}, {"Level_ID", "4"}, {"Activity_ID", "25"}, {"Sub_Activity_ID", "63"},
                {"Activity_Place_Type_ID", "1"}, {"Target_Audience_Count", "60"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], row.get(field[0]).getAsString());
        }
        // The second photo's stored name is read from the row, and the backend must hold a
        // non-empty file under it.
        assertTrue(TestBackend.start().storedFile(row.get("Photo2").getAsString()).length > 0);
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // The local copy must be marked uploaded and carry the server's KeyID as its server id,
        // linking the two rows.
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 5, 4).stream()
                .anyMatch(detail -> detail.isUploaded() && row.get("KeyID").getAsString().equals(detail.getIdOnServer())));

        // onResume is called directly so the list reloads and shows the sent activity.
        list.onResume();
        View shown = row(list, "Special cleanliness drive\nVillage: Kolua Kalan");
        shown.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = list.getSupportFragmentManager().findFragmentByTag(SpecialActivityDetailFragment.TAG).getView();
        assertTrue(TestBackend.texts(sheet).contains("Place of the activity\nSchool\nNumber of participants\n60"));
    }

    /** Offline, the confirmed activity is kept on the phone; the list's upload action sends it once online. */
    @Test
    public void offlineSpecialActivityKeptThenUploadedFromTheList() throws Exception {
        SpecialEntriesActivity list = openList();
        SpecialActivity form = fill(list);
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved so it can be restored before the upload step.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        int before = sent.size();
        confirmPreview(form);
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // While disconnected, confirming sends nothing, so the collection size stays unchanged.
        assertEquals(before, sent.size());
        IECActivityDetail kept = null;
        // Keeps the last local activity with id 25. Other activities of the same village and
        // levels are skipped.
        for (IECActivityDetail detail : db.iecActivityDetailDao().findByVillageAndLevels(50001, 5, 4)) {
            kept = detail.getActivity_ID() == 25 ? detail : kept;
        }
        assertFalse(kept.isUploaded());

        // Restoring the saved network info lets the list's upload action reach the backend.
        shadowOf(network).setActiveNetworkInfo(online);
        list.onResume();
        ((IecActivityItemBinding) DataBindingUtil.getBinding(row(list, "Special cleanliness drive\nVillage: Kolua Kalan"))).thumbView.performClick();
        TestBackend.await(() -> sent.size() > before);
        assertEquals("63", sent.get(before).get("Sub_Activity_ID").getAsString());
        // After upload the row shows the server KeyID in brackets. row waits until some row shows
        // it.
        row(list, "[" + sent.get(before).get("KeyID").getAsString() + "]");
    }

    /** A village with no entrance recorded yet (Kolua Khurd) opens its special activities, an empty list. */
    @Test
    public void aVillageWithoutItsEntranceListsNoSpecialActivity() {
        TestBackend.signIn("sg_kolua");
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectVillageActivity.class).putExtra("TYPE", "IEC")).setup().get();
        ListView villages = select.findViewById(R.id.list);
        // The second user has two villages, and the adapter fills asynchronously, so the test
        // waits for both.
        TestBackend.await(() -> villages.getAdapter() != null && villages.getAdapter().getCount() == 2);
        // Position 1 is Kolua Khurd, the village without a recorded entrance.
        villages.performItemClick(villages.getChildAt(1), 1, 1);
        IECHomeActivity hub = Robolectric.buildActivity(IECHomeActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.specialActivity).performClick();
        SpecialEntriesActivity list = Robolectric.buildActivity(SpecialEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // The adapter is checked instead of child views, since an empty list has no children to
        // count.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Leaves the backend's activities as the next test expects them (the dashboard counts them). */
    @After
    public void forgetTheActivities() {
        // The IMEI matches the device id openList sets, so only rows sent by these tests are
        // removed.
        sent.removeIf(row -> row.has("IMEI") && "5e0c6a9d2b7f4c18".equals(row.get("IMEI").getAsString()));
    }

    /** The IEC hub of the swachhagrahi's first village, its special activity card. */
    private static SpecialEntriesActivity openList() {
        // A device id separate from the sanitation tests. It must stay equal to the IMEI filter in
        // forgetTheActivities.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c6a9d2b7f4c18");
        IECHomeActivity hub = TestBackend.openIecHub();
        hub.findViewById(R.id.specialActivity).performClick();
        SpecialEntriesActivity list = Robolectric.buildActivity(SpecialEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        assertEquals("Add a special activity", ((TextView) list.findViewById(R.id.addNewEntry)).getText().toString());
        return list;
    }

    /** The form of a special drive with two photos, saved: one photo alone opens no preview. */
    private static SpecialActivity fill(SpecialEntriesActivity list) throws Exception {
        // Each form is built from the list's started intent, so a second fill on the same list
        // starts a fresh form.
        list.findViewById(R.id.addNewEntry).performClick();
        SpecialActivity form = Robolectric.buildActivity(SpecialActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        pick(form, R.id.activityType, "Special cleanliness drive");
        pick(form, R.id.activitySubType, "Cleaning of water bodies");
        pick(form, R.id.institutionType, "School");
        ((TextView) form.findViewById(R.id.totalParticipants)).setText("60");
        form.findViewById(R.id.captureImage).performClick();
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        form.findViewById(R.id.btnSave).performClick();
        // With one photo the save opens no preview. preview also drains the queue of started
        // intents, so the second save's preview is the next one found.
        assertNull(preview(form));
        form.findViewById(R.id.captureImage).performClick();
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        form.findViewById(R.id.btnSave).performClick();
        return form;
    }

    /** Confirms the preview the form opened and hands its answer back; returns what the preview showed. */
    private static String confirmPreview(SpecialActivity form) {
        // Returns null if the form started no preview, which would make buildActivity fail here.
        Intent intent = preview(form);
        SpecialPreviewActivity preview = Robolectric.buildActivity(SpecialPreviewActivity.class, intent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        // Saving on the preview sets its result. Robolectric does not deliver it to the form, so
        // receiveResult passes it on by hand, and idling runs the form's handling of it.
        preview.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The preview the form started, if it did (besides the location permission request). */
    private static Intent preview(SpecialActivity form) {
        // Drains every activity the form started for a result and stops at the first preview.
        // Other requests, such as the location permission prompt, are consumed and skipped.
        for (ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult(); started != null;
                started = shadowOf(form).getNextStartedActivityForResult()) {
            // Intents with no component, such as implicit ones, compare as null and are skipped.
            if (SpecialPreviewActivity.class.getName().equals(started.intent.getComponent() == null ? null : started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        // Null when the queue held no preview, as after a save with one photo.
        return null;
    }

    /** The list's row that shows the text (the hub's sync brings the activities sent before). */
    private static View row(SpecialEntriesActivity list, String text) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        // Rows arrive after the hub's sync, so the check is repeated until a child's texts contain
        // the text. When several rows match, the last one is kept.
        TestBackend.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                found[0] = TestBackend.texts(rows.getChildAt(i)).contains(text) ? rows.getChildAt(i) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

}
