package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.village_entrance.VillageEntranceUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.SwachhagrahiCybeTia;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SanitationCoverageUploadHomeActivityTest {

    /** An entrance kept on the phone counts as offline; uploaded from its list it reaches the backend and counts as online. */
    @Test
    public void offlineEntranceUploadedFromTheHub() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        TestBackend.signIn("sg_kolua");
        MyApplication.setCurrentVillage(new SwachhagrahiCybeTia(50002, "Kolua Khurd"));
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        VillageEntrance kept = new VillageEntrance(103);
        kept.setGPId(1001);
        kept.setVillageId(50002);
        kept.setVillageName("Kolua Khurd");
        kept.setNumber_of_households(40);
        kept.setSwachagrahiId("9001");
        kept.setIMEI("9c1e5b7a3d2f4e60");
        kept.setInsert_IP("127.0.0.1");
        kept.setInsertDate(System.currentTimeMillis());
        db.villageEntranceDao().insert(kept);

        ActivityController<SanitationCoverageUploadHomeActivity> hubController = Robolectric.buildActivity(
                SanitationCoverageUploadHomeActivity.class, new Intent(app, SanitationCoverageUploadHomeActivity.class)).setup().visible();
        SanitationCoverageUploadHomeActivity hub = hubController.get();
        View card = hub.findViewById(R.id.villageEntrance);
        assertTrue(TestBackend.texts(card).contains("ऑफलाइन - 1"));
        card.performClick();
        VillageEntranceUploadActivity list = Robolectric.buildActivity(VillageEntranceUploadActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getChildCount());
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Kolua Khurd"));
        ((android.view.ViewGroup) ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        TestBackend.await(() -> db.villageEntranceDao().get(50002).isUploaded());

        List<JsonObject> entrances = TestBackend.start().collection("villageEntrances");
        JsonObject sent = entrances.get(entrances.size() - 1);
        assertEquals("50002", sent.get("VillageId").getAsString());
        assertEquals("40", sent.get("Number_of_households").getAsString());
        hubController.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(card).contains("ऑफलाइन - 0"));
    }
}
