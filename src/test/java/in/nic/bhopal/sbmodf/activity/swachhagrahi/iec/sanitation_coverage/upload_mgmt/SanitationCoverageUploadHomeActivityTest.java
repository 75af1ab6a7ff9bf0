/*
 * Exercises the sanitation-coverage upload hub, whose cards show how many entries of each kind are
 * still kept on the phone. Each test inserts unsent rows straight into Room, reads the "offline"
 * count on the cards, opens each card's upload list and taps its upload control, then waits for
 * the local uploaded flag and reads the matching backend collection. Pausing and resuming the kept
 * ActivityController makes the hub recount, after which the cards must show zero. The @After step
 * clears local tables and drops this device's rows from the four backend collections the tests
 * write to.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.databinding.GpBhawanEntryBinding;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.village_entrance.VillageEntranceUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SanitationCoverageUploadHomeActivityTest {

    /** An entrance kept on the phone counts as offline; uploaded from its list it reaches the backend and counts as online. */
    @Test
    public void offlineEntranceUploadedFromTheHub() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        // The second user's village 50002 has no entrance on the server, so the one kept here is
        // the only one listed.
        TestBackend.signIn("sg_kolua");
        // The hub counts and lists entries of the current village only, so it must match the
        // inserted row's 50002.
        MyApplication.setCurrentVillage(new MappedVillage(50002, "Kolua Khurd"));
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        VillageEntrance kept = new VillageEntrance(103);
        kept.setGPId(1001);
        kept.setVillageId(50002);
        kept.setVillageName("Kolua Khurd");
        kept.setNumber_of_households(40);
        kept.setSwachagrahiId("9001");
        kept.setIMEI("9c1e5b7a3d2f4e60");
        kept.setInsert_IP("127.0.0.1");
        // Every other field is fixed, while the insert date takes the current time.
        kept.setInsertDate(System.currentTimeMillis());
        db.villageEntranceDao().insert(kept);

        // The controller is kept so the same hub can be paused and resumed later to refresh its
        // counts.
        ActivityController<SanitationCoverageUploadHomeActivity> hubController = Robolectric.buildActivity(
                SanitationCoverageUploadHomeActivity.class, new Intent(app, SanitationCoverageUploadHomeActivity.class)).setup().visible();
        SanitationCoverageUploadHomeActivity hub = hubController.get();
        View card = hub.findViewById(R.id.villageEntrance);
        // The card's text includes the offline count, 1 for the single kept entrance.
        assertTrue(TestBackend.texts(card).contains("ऑफलाइन - 1"));
        card.performClick();
        VillageEntranceUploadActivity list = Robolectric.buildActivity(VillageEntranceUploadActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getChildCount());
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Kolua Khurd"));
        ((android.view.ViewGroup) ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        // This DAO returns one entrance per village, so there is no get(0) here, unlike the
        // institution DAOs.
        TestBackend.await(() -> db.villageEntranceDao().get(50002).isUploaded());

        List<JsonObject> entrances = TestBackend.start().collection("villageEntrances");
        JsonObject sent = entrances.get(entrances.size() - 1);
        assertEquals("50002", sent.get("VillageId").getAsString());
        assertEquals("40", sent.get("Number_of_households").getAsString());
        // Pause and resume make the hub recount. Idling runs the posted work before the card is
        // read again.
        hubController.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The card view read earlier is still valid, since the same hub instance was only paused
        // and resumed.
        assertTrue(TestBackend.texts(card).contains("ऑफलाइन - 0"));
    }

    /** An anganwadi, a GP bhawan and a CSC kept on the phone count as offline; each is sent from its upload list and then counts as online. */
    @Test
    public void offlineInstitutionsUploadedFromTheHub() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        // openIecHub signs in the default user on village 50001, which the three institution rows
        // below use.
        IECHomeActivity iec = TestBackend.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        AnganwadiEntry anganwadi = new AnganwadiEntry(103);
        anganwadi.setGPId(1001);
        anganwadi.setVillageId(50001);
        anganwadi.setInstitution_Name("Kolua Anganwadi");
        anganwadi.setNo_students(30);
        anganwadi.setSwachagrahiId("9001");
        anganwadi.setIMEI("9c1e5b7a3d2f4e60");
        anganwadi.setInsert_IP("127.0.0.1");
        db.anganwadiEntryDao().insert(anganwadi);
        GPBhawanEntry gpBhawan = new GPBhawanEntry(103);
        gpBhawan.setGPId(1001);
        gpBhawan.setVillageId(50001);
        gpBhawan.setIs_toilet_available(true);
        gpBhawan.setSwachagrahiId("9001");
        gpBhawan.setIMEI("9c1e5b7a3d2f4e60");
        gpBhawan.setInsert_IP("127.0.0.1");
        db.gpBhawanEntryDao().insert(gpBhawan);
        CSCEntry csc = new CSCEntry(103);
        csc.setGPId(1001);
        csc.setVillageId(50001);
        csc.setCSC_Location("Near the pond");
        csc.setCSC_Number("02");
        csc.setSwachagrahiId("9001");
        csc.setIMEI("9c1e5b7a3d2f4e60");
        csc.setInsert_IP("127.0.0.1");
        db.cscEntryDao().insert(csc);

        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.offlineDataHome).performClick();
        ActivityController<SanitationCoverageUploadHomeActivity> uploadsController = Robolectric.buildActivity(
                SanitationCoverageUploadHomeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().visible();
        SanitationCoverageUploadHomeActivity uploads = uploadsController.get();
        // The same three card ids are checked before and after the uploads, each expecting its own
        // count.
        int[] cards = {R.id.anganwadiEntry, R.id.gpBhawanEntry, R.id.preconstructedCSCEntry};
        for (int card : cards) {
            assertTrue(TestBackend.texts(uploads.findViewById(card)).contains("ऑफलाइन - 1"));
        }

        RecyclerView rows = openList(uploads, R.id.anganwadiEntry);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Kolua Anganwadi"));
        rows.getChildAt(0).findViewById(R.id.entryUpload).performClick();
        TestBackend.await(() -> db.anganwadiEntryDao().get(50001).get(0).isUploaded());
        rows = openList(uploads, R.id.gpBhawanEntry);
        ((GpBhawanEntryBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).imageTwo.performClick();
        TestBackend.await(() -> db.gpBhawanEntryDao().get(50001).get(0).isUploaded());
        rows = openList(uploads, R.id.preconstructedCSCEntry);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Near the pond"));
        rows.getChildAt(0).findViewById(R.id.entryUpload).performClick();
        TestBackend.await(() -> db.cscEntryDao().get(50001).get(0).isUploaded());

        BackendServer backend = TestBackend.start();
        assertEquals("30", last(backend.collection("anganwadis")).get("No_students").getAsString());
        // The boolean set on the entry arrives in the backend as "1".
        assertEquals("1", last(backend.collection("gpBhawans")).get("Is_toilet_available").getAsString());
        assertEquals("02", last(backend.collection("gpCscs")).get("CSC_Number").getAsString());
        // Resuming makes the hub recount all three cards, which then must each read zero.
        uploadsController.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int card : cards) {
            String texts = TestBackend.texts(uploads.findViewById(card));
            assertTrue(texts, texts.contains("ऑफलाइन - 0"));
        }
    }

    /** Taps the upload hub's card and returns the rows of the upload list it opens. */
    private static RecyclerView openList(SanitationCoverageUploadHomeActivity uploads, int card) {
        // Each card opens a different upload activity, so the class is taken from the started
        // intent and built by reflection.
        uploads.findViewById(card).performClick();
        Intent next = shadowOf(uploads).getNextStartedActivity();
        try {
            // A missing class turns into AssertionError, so the test fails instead of needing a
            // checked exception.
            Activity list = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            // All three institution lists share the R.id.recyclerView id. The school upload list
            // uses listView and cannot be opened through this helper.
            return list.findViewById(R.id.recyclerView);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Throws on an empty list, which here means nothing was sent.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /** Leaves the phone's IEC database and the backend's uploads as the next test expects them. */
    @After
    public void forgetTheEntries() {
        // Clears local tables and, for each collection written above, removes only rows carrying
        // this device's IMEI.
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        for (String collection : new String[]{"villageEntrances", "anganwadis", "gpBhawans", "gpCscs"}) {
            TestBackend.start().collection(collection).removeIf(row -> row.has("IMEI") && "9c1e5b7a3d2f4e60".equals(row.get("IMEI").getAsString()));
        }
    }
}
