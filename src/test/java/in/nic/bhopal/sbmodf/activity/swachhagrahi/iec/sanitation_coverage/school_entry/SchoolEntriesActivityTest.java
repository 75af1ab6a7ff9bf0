/*
 * Covers the school screens in two ways. The first test enters a school through the sanitation hub
 * and form, checks the backend row and local flag, then wipes the local table and lists the school
 * again from the sync read, including its detail sheet. The second test inserts an unsent school
 * for another village straight into Room and sends it from the upload hub's school list. Both
 * tests set the same device id, whose value the @After step matches against IMEI to drop only
 * their backend rows from schools and to clear the local tables.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.school.SchoolDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.SanitationCoverageUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.school_entry.SchoolEntryUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SchoolEntriesActivityTest {

    /** A school entered on the form reaches the backend, is kept as uploaded, is listed, and comes back from the sync read, its detail sheet showing its school type. */
    @Test
    public void schoolEnteredSentListedAndSyncedBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Must match the IMEI string in forgetTheEntries, or the backend keeps this run's schools.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        IECHomeActivity iec = TestBackend.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.schoolsEntry).performClick();
        SchoolEntriesActivity list = Robolectric.buildActivity(SchoolEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // Adding only after the school sync flag is set keeps the server download from overlapping
        // the new entry.
        TestBackend.await(() -> list.syncStatus.isSCHOOL_SYNC());
        TextView add = list.findViewById(R.id.addNewEntry);
        assertEquals("Add a school", add.getText().toString());
        add.performClick();
        SchoolEntryActivity form = Robolectric.buildActivity(SchoolEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // pick reads items from each dropdown's adapter, so the form's school types and
        // black-water subtypes must be loaded before any pick. Otherwise getItem fails.
        TestBackend.await(() -> form.blackWaterSubTypes != null && form.schoolTypes != null);
        ((TextView) form.findViewById(R.id.schoolName)).setText("Govt Primary School");
        // Position 1 is sent as Institution_Type 2 and shown as "Middle school" on the detail
        // sheet, both asserted below.
        pick(form, R.id.schoolType, 1);
        ((TextView) form.findViewById(R.id.approxStudentCount)).setText("120");
        pick(form, R.id.toiletAvailableStatus, 0);
        pick(form, R.id.toiletUsableStatus, 0);
        pick(form, R.id.liquidWasteDisposalArrangement, 0);
        pick(form, R.id.solidWasteDisposalArrangement, 0);
        pick(form, R.id.greyWaterDisposalArrangement, 0);
        // Position 0 here is sent as black_water_disposal_type_id 4. The id comes from the loaded
        // subtype list, not from the position, unlike the yes/no fields.
        pick(form, R.id.blackWaterDisposalArrangement, 0);
        form.findViewById(R.id.btnSave).performClick();
        // The AlertDialog appears only after the save completes, so the backend collection is read
        // after it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> schools = TestBackend.start().collection("schools");
        // The last row of schools is the one just sent, since rows from earlier runs on this
        // device are removed after each test.
        JsonObject sent = schools.get(schools.size() - 1);
        String[][] expected = {{"VillageId", "50001"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}, {"Institution_Name", "Govt Primary School"},
                {"Institution_Type", "2"}, {"No_students", "120"}, {"Is_toilet_available", "1"}, {"Is_toilet_usable", "1"},
                {"black_water_disposal_type_id", "4"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // anyMatch rather than get(0), because village 50001 can hold other school entries besides
        // the new one.
        assertTrue(db.schoolEntryDao().get(50001).stream().anyMatch(e -> "Govt Primary School".equals(e.getInstitution_Name()) && e.isUploaded()));

        // kept nowhere on the phone, the entry comes back from the sync read and is listed
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM SchoolEntry");
        list.syncStatus.setSCHOOL_SYNC(false);
        list.saveSyncStatus();
        hub.findViewById(R.id.schoolsEntry).performClick();
        SchoolEntriesActivity again = Robolectric.buildActivity(SchoolEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // the data file's school of this village comes back too
        TestBackend.await(() -> rows.getChildCount() == 2);
        // Row order is not fixed, so the row is chosen by its text.
        View row = TestBackend.texts(rows.getChildAt(0)).contains("Govt Primary School") ? rows.getChildAt(0) : rows.getChildAt(1);
        assertTrue(TestBackend.texts(row).contains("Govt Primary School"));
        row.findViewById(R.id.entryDetails).performClick();
        // Idling commits the detail fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        String detail = TestBackend.texts(again.getSupportFragmentManager().findFragmentByTag(SchoolDetailFragment.TAG).getView());
        // "Middle school" confirms that the type id 2 sent earlier maps back to its name, and
        // "120" is the student count.
        assertTrue(detail, detail.contains("School type\nMiddle school\n") && detail.contains("120"));
    }

    /** A school kept on the phone is sent from the upload hub's school list and is then marked uploaded. */
    @Test
    public void offlineSchoolUploadedFromTheUploadHub() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        // Signs in a second user, whose village list includes 50002, so the upload hub works on a
        // village with no server rows from the first test.
        TestBackend.signIn("sg_kolua");
        // The upload hub lists kept entries of the current village, so it must be 50002 to match
        // the inserted row.
        MyApplication.setCurrentVillage(new MappedVillage(50002, "Kolua Khurd"));
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        SchoolEntry kept = new SchoolEntry(103);
        kept.setGPId(1001);
        kept.setVillageId(50002);
        kept.setInstitution_Name("Kolua Middle School");
        kept.setInstitution_Type(2);
        kept.setNo_students(80);
        kept.setSwachagrahiId("9001");
        kept.setIMEI("9c1e5b7a3d2f4e60");
        kept.setInsert_IP("127.0.0.1");
        // A row inserted straight into the DAO starts as not uploaded, which is what the upload
        // list shows.
        db.schoolEntryDao().insert(kept);

        // The hub is built from a plain intent, skipping the IEC and sanitation hubs, because the
        // village is already set.
        SanitationCoverageUploadHomeActivity hub = Robolectric.buildActivity(SanitationCoverageUploadHomeActivity.class,
                new Intent(app, SanitationCoverageUploadHomeActivity.class)).setup().visible().get();
        hub.findViewById(R.id.schoolsEntry).performClick();
        SchoolEntryUploadActivity list = Robolectric.buildActivity(SchoolEntryUploadActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        // The upload list of this screen uses R.id.listView, not recyclerView. Its first row is
        // the only kept school.
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Kolua Middle School"));
        rows.getChildAt(0).findViewById(R.id.entryUpload).performClick();
        // Upload runs asynchronously. Waiting on the local uploaded flag ensures the backend row
        // exists before it is read.
        TestBackend.await(() -> db.schoolEntryDao().get(50002).get(0).isUploaded());

        List<JsonObject> schools = TestBackend.start().collection("schools");
        JsonObject sent = schools.get(schools.size() - 1);
        // The last schools row is compared with the kept entry's name and count, which shows the
        // upload read them from Room.
        assertEquals("Kolua Middle School", sent.get("Institution_Name").getAsString());
        assertEquals("80", sent.get("No_students").getAsString());
    }

    /** Leaves the phone's IEC database and the backend's schools as the next test expects them. */
    @After
    public void forgetTheEntries() {
        // Clears all local tables and removes only this device's backend schools, keeping the data
        // file's seeded rows.
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        TestBackend.start().collection("schools").removeIf(row -> row.has("IMEI") && "9c1e5b7a3d2f4e60".equals(row.get("IMEI").getAsString()));
    }

    /**
     * setText with false skips filtering, and the listener is called by hand because setText never
     * fires it. The parent is null, and the position doubles as the row id.
     */
    private static void pick(SchoolEntryActivity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
