/*
 * Drives the toilet construction progress flow end to end under Robolectric against TestBackend.
 * The path runs from the IEC hub through the ODF continuity hub and a toiletless family download,
 * then picks a family and checks its entries list and detail sheet. It then submits two forms, one
 * online and one offline, checks the upload hub's counts and the activity each card starts,
 * uploads the pending entry, and finally downloads everything again after wiping the local table.
 * fill must run before confirm, since confirm expects a form whose choices and photo are already
 * set. The backend collection "householdsToiletsStatus" is read once as a list that grows as
 * entries arrive, so indexes from its starting size locate each new record.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.fragment2.ToiletConstructionDetailFragment;
import app.imagepicker.ImagePickerSheet;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry.CSCProgressEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family.ToiletlessFamilyEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.ODFContinuityUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_progress.CSCProgressUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_required_status.CSCRequiredStatusUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.odf_iec.ODFIECUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toilet_construction_progress.ToiletConstructionProgressUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toiletless_family.ToiletlessFamilyUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class ToiletConstructionProgressJobTest {

    /**
     * Used to resolve string resources and the connectivity service throughout the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A family's progress comes down once, a new entry with its photo is kept offline, the upload hub counts and sends it. */
    @Test
    public void progressEntryKeptOfflineThenUploadedFromTheHub() throws Exception {
        // Shared setup from VillageCscStatusTest, called before any activity opens.
        VillageCscStatusTest.device();
        IECHomeActivity iec = TestBackend.openIecHub();
        // The click only queues an intent, so each next screen is built by hand from the shadow's
        // started-activity queue.
        iec.findViewById(R.id.activityRegardingContinuity).performClick();
        ODFContinuityHomeActivity hub = Robolectric.buildActivity(ODFContinuityHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();

        // the families come down with the toiletless family list; then the progress card opens the family choice
        hub.findViewById(R.id.toiletlessHomeEntry).performClick();
        // This screen is opened only for its side effect: the await polls until its toiletless
        // household sync flag is set, and then it is finished.
        ToiletlessFamilyEntriesActivity families = Robolectric.buildActivity(ToiletlessFamilyEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> families.syncStatus.isTOILETLESS_HOUSEHOLD_SYNC());
        families.finish();
        hub.findViewById(R.id.toiletConstructionStatus).performClick();
        SelectToiletlessFamilyActivity select = Robolectric.buildActivity(SelectToiletlessFamilyActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView familyRows = select.findViewById(R.id.itemList);
        // (the families of the village: the seeded one, and any an earlier test uploaded)
        int row = 0;
        // Families uploaded by earlier tests may also be listed, so the row is searched by name
        // instead of being taken at a fixed index.
        while (!TestBackend.texts(familyRows.getChildAt(row)).contains("Ramesh Ahirwar")) {
            row++;
        }
        assertTrue(TestBackend.texts(familyRows.getChildAt(row)).contains("41002233"));
        familyRows.getChildAt(row).performClick();

        // the family's progress entries: the server's one comes down, with its detail sheet
        Intent opened = shadowOf(select).getNextStartedActivity();
        ToiletConstructionProgressEntriesActivity entries = Robolectric.buildActivity(ToiletConstructionProgressEntriesActivity.class,
                opened).setup().visible().get();
        RecyclerView rows = entries.findViewById(R.id.recyclerView);
        // Exactly one entry means only the server's seeded one, and the idle after it lets the
        // rows bind before their text is read.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(rows).contains(app.getString(R.string.entry_uploaded)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entryDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail sheet is looked up by its tag, which is why the click's fragment transaction
        // is run with an idle first.
        DialogFragment detail = (DialogFragment) entries.getSupportFragmentManager().findFragmentByTag(ToiletConstructionDetailFragment.TAG);
        String shown = TestBackend.texts(detail.getView());
        assertTrue(shown, shown.contains("Ramesh Ahirwar") && shown.contains("41002233") && shown.contains("Kolua Kalan") && shown.contains("[77001]"));
        detail.dismiss();

        // online: an entry of a toilet not yet built is sent at once
        List<JsonObject> stored = TestBackend.start().collection("householdsToiletsStatus");
        int before = stored.size();
        // Position 1 on builtStatus means not built, which the backend records as Manufactured
        // "0".
        ToiletConstructionProgressEntryActivity form = fill(entries, 1);
        confirm(form);
        // The send runs asynchronously, so the test waits until the latest dialog is an
        // AlertDialog carrying the success message.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Record saved successfully".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        assertEquals("0", stored.get(before).get("Manufactured").getAsString());
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the success dialog finishes the form.
        assertTrue(form.isFinishing());

        // offline: the built toilet's entry is kept in the phone
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        form = fill(entries, 0);
        // Disconnection is set after fill and before confirm, so the form is set up online and
        // only the save happens offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        confirm(form);
        saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf(saved).getMessage().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // The count grew by one across both saves, so the offline entry never reached the backend.
        assertEquals(before + 1, stored.size());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // the upload hub counts it and opens each form's upload list
        hub.findViewById(R.id.offlineDataHome).performClick();
        ODFContinuityUploadHomeActivity uploads = Robolectric.buildActivity(ODFContinuityUploadHomeActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        shown = TestBackend.texts(uploads.findViewById(R.id.toiletConstructionStatus));
        // Offline 1 is the kept entry; online 2 is the server's seeded entry plus the one sent at
        // once.
        assertTrue(shown, shown.contains(app.getString(R.string.iecodf_toilet_construction)) && shown.contains("ऑफलाइन - 1") && shown.contains("ऑनलाइन - 2"));
        // A positive width shows that the card is laid out and not hidden.
        assertTrue(uploads.findViewById(R.id.toiletConstructionStatus).getWidth() > 0);
        String notice = app.getString(R.string.odfprogress_offline_notice);
        assertTrue(TestBackend.texts(uploads.getWindow().getDecorView()).contains(notice));
        // Each card id is paired with the upload activity its click must start.
        Object[][] cards = {{R.id.toiletlessHomeEntry, ToiletlessFamilyUploadActivity.class}, {R.id.cscEntry, CSCRequiredStatusUploadActivity.class},
                {R.id.cscProgressEntry, CSCProgressUploadActivity.class}, {R.id.iecActivitiesForODFSustainability, ODFIECUploadActivity.class},
                {R.id.toiletConstructionStatus, ToiletConstructionProgressUploadActivity.class}};
        for (Object[] card : cards) {
            uploads.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), shadowOf(uploads).peekNextStartedActivity().getComponent().getClassName());
            // peek leaves the intent queued, so every intent except the toilet construction one is
            // popped here, keeping that one for the build below.
            if (card[1] != ToiletConstructionProgressUploadActivity.class) {
                shadowOf(uploads).getNextStartedActivity();
            }
        }
        ToiletConstructionProgressUploadActivity list = Robolectric.buildActivity(ToiletConstructionProgressUploadActivity.class,
                shadowOf(uploads).getNextStartedActivity()).setup().visible().get();
        RecyclerView pending = list.findViewById(R.id.recyclerView);
        // Three entries: the server's seeded one, the online one and the offline one.
        assertEquals(3, pending.getAdapter().getItemCount());
        int position = 0;
        // The row marked not uploaded is the offline entry; its position is searched because the
        // list order is not fixed here.
        while (!TestBackend.texts(pending.getChildAt(position)).contains(app.getString(R.string.entry_not_uploaded))) {
            position++;
        }
        TestBackend.opens(pending.getChildAt(position).findViewById(R.id.entryDetails), "41002233");
        pending.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.entryUpload).performClick();
        // Two records past the starting size means the pending entry has now arrived.
        TestBackend.await(() -> stored.size() == before + 2);
        JsonObject sent = stored.get(before + 1);
        // Manufactured "1" and IMIS and agency "1" follow from position 0 picks, Geo_tagging "0"
        // from position 1, and Lat from the location set in fill.
        String[][] expected = {{"Samagra_Family_ID", "41002233"}, {"VillageId", "50001"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"},
                {"IMIS", "1"}, {"Manufactured", "1"}, {"Geo_tagging", "0"}, {"Is_Payment_Beneficiary_Agency", "1"}, {"Lat", "23.25"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // The Photo field names a stored file, which must be non-empty.
        assertTrue(TestBackend.start().storedFile(sent.get("Photo").getAsString()).length > 0);
        TestBackend.await(() -> !TestBackend.texts(list.findViewById(R.id.recyclerView)).contains(app.getString(R.string.entry_not_uploaded)));
        // A fresh hub built from a plain intent recounts the entries: none offline, three online,
        // and the offline notice gone.
        ODFContinuityUploadHomeActivity after = Robolectric.buildActivity(ODFContinuityUploadHomeActivity.class,
                new Intent(app, ODFContinuityUploadHomeActivity.class)).setup().visible().get();
        shown = TestBackend.texts(after.findViewById(R.id.toiletConstructionStatus));
        assertTrue(shown, shown.contains("ऑफलाइन - 0") && shown.contains("ऑनलाइन - 3"));
        assertTrue(!TestBackend.texts(after.getWindow().getDecorView()).contains(notice));

        // built: the family takes no further entry
        while (shadowOf(entries).getNextStartedActivity() != null) { }
        entries.findViewById(R.id.addNewEntry).performClick();
        // Once a built entry exists, adding starts no form and shows the completed message
        // instead.
        assertNull(shadowOf(entries).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(entries.getWindow().getDecorView())
                .contains(entries.getString(R.string.toiletConstructionHasBeenCompletedInSelectedFamily)));
        syncBack(entries, opened);
    }

    /** The family's form filled (toilet built: position 0 yes, 1 no), its photo required before the preview. */
    private static ToiletConstructionProgressEntryActivity fill(ToiletConstructionProgressEntriesActivity entries, int built) throws Exception {
        entries.findViewById(R.id.addNewEntry).performClick();
        ToiletConstructionProgressEntryActivity form = Robolectric.buildActivity(ToiletConstructionProgressEntryActivity.class,
                shadowOf(entries).getNextStartedActivity()).setup().visible().get();
        // Sets the location to 23.25, 77.41; the latitude reappears as Lat in the uploaded record.
        VillageCscStatusTest.locate(23.25, 77.41);
        assertEquals("Ramesh Ahirwar", ((TextView) form.findViewById(R.id.headName)).getText().toString());
        pick(form.findViewById(R.id.imisEntryStatus), 0);
        pick(form.findViewById(R.id.builtStatus), built);
        pick(form.findViewById(R.id.geoTaggingStatus), 1);
        pick(form.findViewById(R.id.constructionAgencyORBenefPaymentStatus), 0);
        // Clears queued intents so the check after saving sees only what the save started.
        while (shadowOf(form).getNextStartedActivity() != null) { }
        form.findViewById(R.id.btnSave).performClick();
        // Saving before a photo is taken starts no preview, so the photo is required.
        assertNull(shadowOf(form).getNextStartedActivity());
        form.findViewById(R.id.captureImage).performClick();
        // Takes the photo through the image picker sheet found by its tag and its capture button.
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        return form;
    }

    /** Save, the preview shows the entry, confirm: the form saves it. */
    private static void confirm(ToiletConstructionProgressEntryActivity form) {
        form.findViewById(R.id.btnSave).performClick();
        // The form starts the preview for a result; the same intent is needed to route the result
        // back below.
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        ToiletConstructionProgressPreviewActivity preview = Robolectric.buildActivity(ToiletConstructionProgressPreviewActivity.class,
                previewIntent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ramesh Ahirwar") && shown.contains("Kolua Kalan") && shown.contains("Yes") && shown.contains("No"));
        preview.findViewById(R.id.btnSave).performClick();
        // Activities built separately are not linked, so the preview's result code and intent are
        // handed to the form by hand; the idle then runs the save work this result triggers.
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone without the entries downloads the uploaded one back with the family's. */
    private static void syncBack(ToiletConstructionProgressEntriesActivity entries, Intent opened) {
        IECApplicationDB db = IECApplicationDB.getInstance(entries);
        // Deletes the local rows directly so the entries have to come back from the server.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ToiletConstructionProgress");
        // Clearing and saving the sync flag makes the new screen download again instead of reading
        // local data.
        entries.syncStatus.setTOILETLESS_HOUSEHOLD_STATUS_SYNC(false);
        entries.saveSyncStatus();
        ToiletConstructionProgressEntriesActivity again = Robolectric.buildActivity(ToiletConstructionProgressEntriesActivity.class, opened).setup().visible().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // All three entries come back, including the one uploaded from the hub.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // The DAO count for 50001 and 41002233 must be 1 after the download.
        assertEquals(1, db.toiletConstructionProgressDao().countByIdAndTimestamp(50001, 41002233L));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = TestBackend.texts(rows);
        // Every downloaded entry is shown as uploaded and none as pending.
        assertTrue(shown, shown.contains(again.getString(R.string.entry_uploaded)) && !shown.contains(again.getString(R.string.entry_not_uploaded)));
    }

    private static void pick(AutoCompleteTextView view, int position) {
        // false sets the text without filtering, and the listener is called directly as a dropdown
        // choice would; since the parent passed is null, this works only with listeners that do
        // not use it.
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
