/*
 * Drives the sanitation coverage hub. The first test checks that school entries stay closed until
 * a village entrance is sent. It then checks that an out-of-range count is refused, and that each
 * typed count and choice lands in its own backend field along with the GPS fix. The second test
 * opens the entrance that the IEC hub's sync brought down and reads it in its preview. The device
 * ID, location permissions, the GPS provider, the signed-in user and the current village are all
 * set on the application before the hub is built, so both the hub and the form read them from
 * there.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry.SchoolEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance.VillageEntranceActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance.VillageProfilePreviewActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SanitationCoverageHomeActivityTest {

    /** The forms wait for the village entrance; a count past its bound is refused; entered and sent, each count goes to its own field, and the forms open. */
    @Test
    public void villageEntranceFirstThenTheForms() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        // Location permissions are granted up front so the form can listen for a fix without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is only prepared here and stamped with the current time; it is pushed after the
        // form opens so the form's listener receives it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2611);
        fix.setLongitude(77.4102);
        fix.setTime(System.currentTimeMillis());
        TestBackend.signIn("sg_kolua");
        // The current village set here is the one whose id the sent row must carry as VillageId.
        MappedVillage village = new MappedVillage(50002, "Kolua Khurd");
        village.setGPID(1001);
        village.setGpName("Kolua Kalan");
        MyApplication.setCurrentVillage(village);

        ActivityController<SanitationCoverageHomeActivity> hubController = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                new Intent(app, SanitationCoverageHomeActivity.class)).setup().visible();
        SanitationCoverageHomeActivity hub = hubController.get();
        // No entrance exists yet for this village, so the schools entry starts nothing.
        hub.findViewById(R.id.schoolsEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(hub).getNextStartedActivity());

        hub.findViewById(R.id.villageEntrance).performClick();
        VillageEntranceActivity form = Robolectric.buildActivity(VillageEntranceActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        shadowOf(locations).simulateLocation(fix);
        type(form, R.id.wardAreaCount, "6");
        type(form, R.id.villagePopulation, "1200");
        type(form, R.id.familyCountInVillage, "250");
        type(form, R.id.familyIncludingToiletCount, "230");
        type(form, R.id.toiletLessFamiliesCount, "30");
        type(form, R.id.uselessToiletCount, "4");
        type(form, R.id.toiletWithSepticTankCount, "100");
        type(form, R.id.singlePitToiletCount, "90");
        // Position 0 here is sent as Is_CSC_constructed 1 and shows the count field; position 1 on
        // the weekly market is sent as 0.
        pick(form, R.id.cscConstructionStatus, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.constructedCSCCountLayout).getVisibility());
        type(form, R.id.constructedCSCCount, "1");
        type(form, R.id.schoolInVillageCount, "2");
        type(form, R.id.anganwadiInVillageCount, "1");
        pick(form, R.id.gpBhawanStatus, 0);
        type(form, R.id.hotelInVillageCount, "3");
        pick(form, R.id.weeklyMarketStatus, 1);
        // more households without a toilet than households less those with one: refused, nothing sent
        List<JsonObject> entrances = TestBackend.start().collection("villageEntrances");
        // With 250 households and 230 with a toilet, the bound is 250 minus 230, which is 20; 30
        // is refused with a field error, and 20 is accepted.
        int before = entrances.size();
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((TextView) form.findViewById(R.id.toiletLessFamiliesCount)).getError());
        assertEquals(before, entrances.size());
        type(form, R.id.toiletLessFamiliesCount, "20");
        form.findViewById(R.id.btnSave).performClick();
        // A showing AlertDialog marks the end of the send, so the backend row is read only after
        // it appears.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // The newest row in the collection is the one this save produced.
        JsonObject sent = entrances.get(entrances.size() - 1);
        String[][] expected = {{"VillageId", "50002"}, {"SwachhaGrahiID", "9001"}, {"No_Of_Village_Ward", "6"},
                {"Village_Population", "1200"}, {"Number_of_households", "250"}, {"Number_of_households_with_Toilet", "230"},
                {"Number_of_households_without_toilet", "20"}, {"Number_of_unusable_toilets", "4"},
                {"Number_of_toilets_with_septic_tank", "100"}, {"Number_of_toilets_with_onepit", "90"},
                {"Is_CSC_constructed", "1"}, {"Number_of_CSC_constructed", "1"}, {"Number_of_Schools", "2"},
                {"Number_of_Anganwadis", "1"}, {"Is_GP_Bhawan_exists", "1"}, {"Number_of_hotels_dhabas", "3"},
                {"Is_Weekly_HaatBazar", "0"}, {"Lat", "23.2611"}, {"Long", "77.4102"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // After a successful send, the local entrance for village 50002 is flagged as uploaded.
        assertTrue(IECApplicationDB.getInstance(app).villageEntranceDao().get(50002).isUploaded());

        // Pausing and resuming the hub makes it look at the entrance again, and now the schools
        // entry opens its list.
        hubController.pause().resume();
        hub.findViewById(R.id.schoolsEntry).performClick();
        assertEquals(SchoolEntriesActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** The village's entrance, synced by the IEC hub, is shown in the preview that the hub's date line opens. */
    @Test
    public void syncedEntranceShownInItsPreview() {
        // openIecHub runs the hub's sync, which stores the village entrance that the preview then
        // reads.
        IECHomeActivity iec = TestBackend.openIecHub();
        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.showVillageProfile).performClick();
        VillageProfilePreviewActivity preview = Robolectric.buildActivity(VillageProfilePreviewActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // The preview loads its data after setup, so the looper is drained before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String texts = TestBackend.texts(preview.findViewById(android.R.id.content));
        // Each value is shown on its own line after a dash, so the check includes that prefix.
        assertTrue(texts, texts.contains("Kolua Kalan") && texts.contains("Number of wards\n- 8\n")
                && texts.contains("Village population\n- 1850\n") && texts.contains("Number of schools\n- 2\n"));
    }

    private static void type(VillageEntranceActivity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * setText without filtering, then a direct listener call as a tap would make; the position is
     * also passed as the id.
     */
    private static void pick(VillageEntranceActivity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
