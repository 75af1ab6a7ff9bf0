/*
 * Robolectric tests that walk a signed-in user from village selection through the IEC hub into the
 * ODF continuity hub and then through its toiletless-family and CSC progress screens. openHub
 * builds each activity from the intent the previous one started and waits on the IEC database and
 * sync flags, so every test begins with the village profile stored. Tests switch the shared
 * ConnectivityManager shadow between offline and online to choose the save-locally or upload path,
 * and read results back from the IEC database and the TestBackend collections. pick stands in for
 * a user choosing a dropdown item.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.ui.detail.ToiletlessFamilyDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry.CSCProgressEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family.ToiletlessFamilyEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family.ToiletlessFamilyEntryActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family.ToiletlessFamilyPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toiletless_family.ToiletlessFamilyUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

@RunWith(RobolectricTestRunner.class)
public class ODFContinuityHomeActivityTest {

    /**
     * One application instance is shared by the helper and all tests, so the database, settings
     * and connectivity shadow they touch are the same objects.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The ODF continuity hub of the picked village, as the IEC hub opens it once the village profile is down. */
    private ODFContinuityHomeActivity openHub() {
        // Fixes the device's ANDROID_ID before any screen is built, so every run starts from the
        // same device identifier.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        TestBackend.signIn("sg_kolua");
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                new Intent(app, SelectVillageActivity.class).putExtra("TYPE", "IEC")).setup().get();
        ListView villages = select.findViewById(R.id.list);
        // Waits until both villages have loaded; clicking child 0 before then would find no row
        // view.
        TestBackend.await(() -> villages.getAdapter().getCount() == 2);
        villages.performItemClick(villages.getChildAt(0), 0, 0);
        // The IEC hub is built from the exact intent the village list started, so it receives
        // whatever extras the selection put there.
        IECHomeActivity iec = Robolectric.buildActivity(IECHomeActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // Both the village entrance row for 50001 and the activity-detail sync flag must be
        // present before the continuity card is clicked, so the hub opens with its data in place.
        TestBackend.await(() -> IECApplicationDB.getInstance(app).villageEntranceDao().get(50001) != null && iec.syncStatus.isACTIVITY_DETAIL_SYNC());
        iec.findViewById(R.id.activityRegardingContinuity).performClick();
        // visible() attaches and lays out the window; without it the cards would have zero width
        // and the first test's size check would fail.
        return Robolectric.buildActivity(ODFContinuityHomeActivity.class, shadowOf(iec).getNextStartedActivity()).setup().visible().get();
    }

    /** Toiletless families come down once, a new one is kept offline, sent from its upload screen and served back. */
    @Test
    public void toiletlessFamiliesSyncEntryAndUpload() {
        ODFContinuityHomeActivity hub = openHub();
        // Each of the six hub cards must be laid out with a non-zero width and must show a
        // non-empty label in its first child view.
        for (int id : new int[] {R.id.toiletlessHomeEntry, R.id.toiletConstructionStatus, R.id.cscRequiredStatus,
                R.id.cscProgressEntry, R.id.iecActivitiesForODFSustainability, R.id.offlineDataHome}) {
            CardView card = hub.findViewById(id);
            assertTrue(card.getWidth() > 0 && ((TextView) card.getChildAt(0)).getText().length() > 0);
        }
        assertTrue(TestBackend.texts(hub.getWindow().getDecorView()).contains("Kolua Kalan"));
        hub.findViewById(R.id.toiletlessHomeEntry).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        ActivityController<ToiletlessFamilyEntriesActivity> listController =
                Robolectric.buildActivity(ToiletlessFamilyEntriesActivity.class, next).setup().visible();
        ToiletlessFamilyEntriesActivity list = listController.get();
        RecyclerView families = list.findViewById(R.id.recyclerView);
        // The family list loads in the background; the test waits until exactly one downloaded
        // family is in the adapter.
        TestBackend.await(() -> families.getAdapter() != null && families.getAdapter().getItemCount() == 1);
        assertTrue(TestBackend.texts(families).contains("Ramesh Ahirwar"));

        // the sync flag is kept: opened again, the list does not download (and add) the families twice
        ToiletlessFamilyEntriesActivity again = Robolectric.buildActivity(ToiletlessFamilyEntriesActivity.class, next).create().get();
        assertTrue(again.syncStatus.isTOILETLESS_HOUSEHOLD_SYNC());
        again.finish();

        // Opens the detail sheet of the single downloaded family; the idle call lets the fragment
        // transaction commit before it is looked up by tag.
        families.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entryDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(ToiletlessFamilyDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        // The sheet text is passed as the failure message, so a failed check prints what was
        // actually shown.
        assertTrue(sheet, sheet.contains("41002233") && sheet.contains("Village: Kolua Kalan") && sheet.contains("[76001]"));

        // offline: the new family is kept in the phone
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored before the upload step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A disconnected mobile network makes the entry form take its offline path and keep the
        // family on the phone.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        list.findViewById(R.id.addNewEntry).performClick();
        ToiletlessFamilyEntryActivity form = Robolectric.buildActivity(ToiletlessFamilyEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The pending count of 19 is one fewer than the 20 toiletless homes, which matches the
        // single family already stored for the village.
        assertEquals("20", ((TextView) form.findViewById(R.id.toiletlessHomeCount)).getText().toString());
        assertEquals("19", ((TextView) form.findViewById(R.id.familyPendingForEntryCount)).getText().toString());
        ((TextView) form.findViewById(R.id.headName)).setText("Sita Bai");
        ((TextView) form.findViewById(R.id.samagraFamilyId)).setText("41009988");
        // Picked positions become codes one higher in the upload checked below: gender position 1
        // is sent as "2" and shown as Female, and caste position 1 is sent as "2".
        pick(form, R.id.familyEligibleforIncentiveAmount, 0);
        pick(form, R.id.gender, 1);
        pick(form, R.id.rationCardType, 0);
        pick(form, R.id.casteCategory, 1);
        form.findViewById(R.id.btnSave).performClick();
        // Save starts the preview for a result. The test builds the preview itself and then hands
        // its result back to the form by hand at the receiveResult step, because Robolectric does
        // not carry results between separately built activities.
        Intent preview = shadowOf(form).getNextStartedActivityForResult().intent;
        ToiletlessFamilyPreviewActivity confirm = Robolectric.buildActivity(ToiletlessFamilyPreviewActivity.class, preview).setup().visible().get();
        String shown = TestBackend.texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Sita Bai") && shown.contains("Female") && shown.contains("BPL") && shown.contains("Scheduled Caste"));
        confirm.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(preview, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog that appears after the preview result is the saved-on-phone confirmation; its
        // positive button finishes the form.
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf(saved).getMessage().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // Two families for the village: the one downloaded earlier plus the one just saved
        // offline.
        assertEquals(2, IECApplicationDB.getInstance(app).toiletlessFamilyDao().countByVillageId(50001));

        // online again: the upload screen sends it
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ToiletlessFamilyUploadActivity upload = Robolectric.buildActivity(ToiletlessFamilyUploadActivity.class,
                new Intent(app, ToiletlessFamilyUploadActivity.class)).setup().visible().get();
        RecyclerView pending = upload.findViewById(R.id.recyclerView);
        assertEquals(2, pending.getAdapter().getItemCount());
        // The order of pending rows is not fixed, so the new family's row is located by its text.
        int position = TestBackend.texts(pending.getChildAt(0)).contains("Sita Bai") ? 0 : 1;
        assertTrue(TestBackend.texts(pending.getChildAt(position)).contains(app.getString(R.string.entry_not_uploaded)));
        TestBackend.opens(pending.getChildAt(position).findViewById(R.id.entryDetails), "41009988");
        pending.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.entryUpload).performClick();
        // The new household is appended after the one already on the backend, which is why it is
        // read from index 1 once the collection holds two records.
        List<JsonObject> stored = TestBackend.start().collection("householdsWithoutToilets");
        TestBackend.await(() -> stored.size() == 2);
        JsonObject sent = stored.get(1);
        // Each pair is a payload field name and its expected value; the field name doubles as the
        // assertion message.
        String[][] expected = {{"Head_Name", "Sita Bai"}, {"Samagra_Family_ID", "41009988"}, {"VillageId", "50001"}, {"GPId", "1001"},
                {"SwachhaGrahiID", "9001"}, {"Is_Household_Eligible_For_Incentive_Amount", "1"}, {"Gender", "2"}, {"Card_Category", "1"}, {"Cast_Category", "2"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // The upload is finished once no row in the list shows the not-uploaded label.
        TestBackend.await(() -> !TestBackend.texts(upload.findViewById(R.id.recyclerView)).contains(app.getString(R.string.entry_not_uploaded)));
    }

    /** A household switched to not eligible after its gender, caste and card were picked is kept without them. */
    @Test
    public void ineligibleFamilyKeepsNoGenderCasteOrCard() {
        // Only the stored state that openHub leaves behind is needed here; the hub itself is not
        // used.
        openHub();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // The entry form is opened directly from a bare intent rather than through the list
        // screen.
        ToiletlessFamilyEntryActivity form = Robolectric.buildActivity(ToiletlessFamilyEntryActivity.class,
                new Intent(app, ToiletlessFamilyEntryActivity.class)).setup().visible().get();
        ((TextView) form.findViewById(R.id.headName)).setText("Kamla Bai");
        ((TextView) form.findViewById(R.id.samagraFamilyId)).setText("41007766");
        pick(form, R.id.familyEligibleforIncentiveAmount, 0);
        pick(form, R.id.gender, 1);
        pick(form, R.id.rationCardType, 0);
        pick(form, R.id.casteCategory, 1);
        // Switching eligibility to position 1 after gender, card and caste were chosen is the case
        // under test.
        pick(form, R.id.familyEligibleforIncentiveAmount, 1);
        form.findViewById(R.id.btnSave).performClick();
        Intent preview = shadowOf(form).getNextStartedActivityForResult().intent;
        // Feeds an OK result with no data straight back to the form, skipping the preview screen,
        // to trigger the offline save.
        shadowOf(form).receiveResult(preview, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        ToiletlessFamily kept = IECApplicationDB.getInstance(app).toiletlessFamilyDao().get(50001).get(0);
        assertEquals("Kamla Bai", kept.getHead_Name());
        // All three codes are joined into one string so that one assertion reports every value
        // that was kept.
        assertEquals("0 0 0", kept.getGender() + " " + kept.getCast_Category() + " " + kept.getCard_Category());
    }

    /** CSC progress asks first for the CSC required status, then opens only where the village needs a CSC. */
    @Test
    public void cscProgressNeedsTheRequiredStatusFirst() {
        ODFContinuityHomeActivity hub = openHub();
        // With no CSC required status stored, the click shows a prompt to enter that status first.
        hub.findViewById(R.id.cscProgressEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(hub.getWindow().getDecorView()).contains(hub.getString(R.string.firstEnterIsCSCRequiredInVillage)));
        CSCRequiredStatus status = new CSCRequiredStatus(103);
        status.setVillageId(50001);
        // A stored status whose need flag has not been set makes the card show the not-required
        // message and start no activity.
        IECApplicationDB.getInstance(app).cscRequiredStatusDao().insert(status);
        hub.findViewById(R.id.cscProgressEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(hub.getWindow().getDecorView()).contains(hub.getString(R.string.villageDoesNotRequiredCSC)));
        assertNull(shadowOf(hub).getNextStartedActivity());
        // Setting the need flag and inserting the same object again is what lets the next click
        // open the CSC progress list.
        status.setIs_village_Need_CSC(true);
        IECApplicationDB.getInstance(app).cscRequiredStatusDao().insert(status);
        hub.findViewById(R.id.cscProgressEntry).performClick();
        assertEquals(CSCProgressEntriesActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Chooses a dropdown item the way a tap would: it sets the item's text without filtering, then
     * calls the item-click listener directly, because setText alone does not fire it. The position
     * is also passed as the item id.
     */
    static void pick(Activity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
