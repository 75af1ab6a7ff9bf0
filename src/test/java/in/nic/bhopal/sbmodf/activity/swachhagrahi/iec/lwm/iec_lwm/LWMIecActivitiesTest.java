/*
 * Drives the liquid-waste-management IEC screens end to end under Robolectric, one test per level:
 * community, individual and institution, plus one test of how the institution form handles its
 * sub-type. Each test goes from the IEC hub through the level menu to that level's entry list and
 * form. It checks the preview screen, then has the entry sent straight to the shared test backend,
 * or kept in the local database and uploaded later from a list. Each next screen is built from the
 * intent the previous screen started, so a click that opens a different screen fails the test. The
 * network is taken down by replacing the active NetworkInfo and brought back with the value that
 * call returned. The backend's record count is taken before each test, and records added after it
 * are removed afterwards.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.databinding.IecActivityItemBinding;
import app.fragment.IecActivityFragment;
import app.imagepicker.ImagePickerSheet;
import backend.TestBackend;
import app.iec.IecDetailFragment;
import individual.IndividualIecActivityFragment;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level.LWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level.LWMIndividualLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level.LWMIndividualPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level.LWMInstitutionLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level.LWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level.LWMInstitutionPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.LWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.iec.LWMIECUploadActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level.LWMCommunityLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level.LWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level.LWMCommunityPreviewActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

@RunWith(RobolectricTestRunner.class)
public class LWMIecActivitiesTest {

    /**
     * Size of the backend's iecActivityDetails collection when the test starts; the teardown trims
     * the collection back to this size.
     */
    private int uploadsBefore;

    @Before
    public void countUploads() {
        // Runs before every test, so each test's baseline includes what earlier tests left in the
        // collection.
        uploadsBefore = TestBackend.start().collection("iecActivityDetails").size();
    }

    /** The backend outlives the test: the activities it sent would come back in later tests' syncs. */
    @After
    public void forgetUploads() {
        // The same shared backend that countUploads measured.
        List<JsonObject> uploads = TestBackend.start().collection("iecActivityDetails");
        // Removes from the tail only, so records that were there before the test are kept. For
        // example, 4 records before and 5 after means exactly one removal. This relies on the test
        // only appending.
        while (uploads.size() > uploadsBefore) {
            uploads.remove(uploads.size() - 1);
        }
    }

    /** Community level: the form with its type, sub-type, audience and two photos, previewed, kept offline, sent from the list. */
    @Test
    public void communityActivityIsKeptOfflineThenSentFromItsList() throws Exception {
        // Opens the level menu from scratch each time, as openMenu does below.
        IECActivitiesLWMHomeActivity menu = openMenu();
        menu.findViewById(R.id.communityLevelActivities).performClick();
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // later to show its new rows.
        ActivityController<LWMCommunityLevelEntriesActivity> listController = follow(menu, LWMCommunityLevelEntriesActivity.class);
        LWMCommunityLevelEntriesActivity list = listController.get();
        // The list's screen must carry the community-level title string.
        assertTrue(TestBackend.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.lw_community_title)));

        list.findViewById(R.id.addNewEntry).performClick();
        LWMCommunityLevelActivity form = follow(list, LWMCommunityLevelActivity.class).get();
        // The coordinates set here come back later as the kept record's latitude.
        VillageCscStatusTest.locate(23.2611, 77.4102);
        // Picking this type in the districtDropdown view must reveal the container that holds the
        // rest of the inputs.
        TestBackend.pick(form.findViewById(R.id.districtDropdown), "Other special activity");
        assertEquals(View.VISIBLE, form.findViewById(R.id.container).getVisibility());
        TestBackend.pick(form.findViewById(R.id.categoryDropdown), "Grey water message");
        ((TextView) form.findViewById(R.id.remarksInput)).setText("25");
        // Only one photo is taken before this first save attempt.
        takePhoto(form);
        // Clears earlier starts so the null check below only sees what this save click starts.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.btnSave).performClick();
        // With one photo the form must not open the preview.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        takePhoto(form);
        // After the second photo, resultCard stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.resultCard).getVisibility());

        form.findViewById(R.id.btnSave).performClick();
        // The form starts the preview for a result. The test builds the preview itself from that
        // intent and later hands the result back to the form by hand.
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        LWMCommunityPreviewActivity preview = Robolectric.buildActivity(LWMCommunityPreviewActivity.class, previewIntent).setup().visible().get();
        String texts = TestBackend.texts(preview.getWindow().getDecorView());
        // The trailing newline on each value stops a longer value that only starts with it, such
        // as 250, from passing the check.
        assertTrue(texts, texts.contains("Other special activity\n") && texts.contains("Grey water message\n") && texts.contains("25\n") && texts.contains("Kolua Kalan"));
        preview.findViewById(R.id.btnSave).performClick();
        // Saving on the preview only finishes it; the form reacts only once receiveResult delivers
        // RESULT_OK.
        assertTrue(preview.isFinishing());

        // Sets a disconnected mobile network and keeps the previous one, so it can be put back
        // after the offline save.
        NetworkInfo network = online(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // Hands the preview's OK to the form. With the network down, the form keeps the entry in
        // the phone, which the dialog message below confirms.
        shadowOf(form).receiveResult(previewIntent, Activity.RESULT_OK, new Intent());
        // Runs the posted work so the confirmation dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf(saved).getMessage().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // The arguments 50001, 3 and 2 match the VillageId, Category_ID and Level_ID asserted on
        // the sent record below; get(0) takes the first match.
        IECActivityDetail kept = db.iecActivityDetailDao().findByVillageAndLevels(50001, 3, 2).get(0);
        assertFalse(kept.isUploaded());
        // 13 is the activity id stored for the chosen type; the same value must go out as
        // Activity_ID.
        assertEquals(13, kept.getActivity_ID());
        assertEquals(23.2611, kept.getLat(), 1e-6);

        // Restores the network that was saved before going offline.
        online(network);
        // Pausing and resuming is what brings the new row onto the list.
        listController.pause().resume();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View row = row(rows);
        // The new row must carry the not-uploaded label.
        assertTrue(TestBackend.texts(row).contains(list.getString(R.string.entry_not_uploaded)));
        // Count before the upload, so the new record is expected at index stored.
        int stored = TestBackend.start().collection("iecActivityDetails").size();
        IecActivityItemBinding rowBinding = DataBindingUtil.getBinding(row);
        // On this list, tapping a row's thumbnail starts that entry's upload.
        rowBinding.thumbView.performClick();
        // The upload is asynchronous; the database's uploaded flag is used as the sign that the
        // reply has come.
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 3, 2).get(0).isUploaded());
        List<JsonObject> sent = TestBackend.start().collection("iecActivityDetails");
        assertEquals(stored + 1, sent.size());
        JsonObject activity = sent.get(stored);
        assertEquals("3", activity.get("Category_ID").getAsString());
        assertEquals("2", activity.get("Level_ID").getAsString());
        assertEquals("13", activity.get("Activity_ID").getAsString());
        // 301 is the sub-activity id expected for the "Grey water message" sub-type picked above.
        assertEquals("301", activity.get("Sub_Activity_ID").getAsString());
        assertEquals("25", activity.get("Target_Audience_Count").getAsString());
        assertEquals("50001", activity.get("VillageId").getAsString());
        // The backend must hold the same bytes as the local file at the record's Photo2 path.
        assertArrayEquals(Files.readAllBytes(new File(kept.getPhoto2()).toPath()), TestBackend.start().storedFile(activity.get("Photo2").getAsString()));

        // The row is fetched again after the upload, because row() idles and lays out the list so
        // it shows the updated binding.
        row = row(rows);
        assertFalse(TestBackend.texts(row).contains(list.getString(R.string.entry_not_uploaded)));
        row.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail sheet is looked up under IecActivityFragment.FRAGMENT_TAG.
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(IecActivityFragment.FRAGMENT_TAG);
        texts = TestBackend.texts(sheet.getView());
        assertTrue(texts, texts.contains("Other special activity\n") && texts.contains("Grey water message\n") && texts.contains("25\n"));

        // another phone of the same swachhagrahi: the hub's sync brings the sent activity to the level's list
        IECActivitiesLWMHomeActivity again = openMenu();
        // The second openMenu runs the hub setup again, then comes back through the same level
        // card.
        again.findViewById(R.id.communityLevelActivities).performClick();
        LWMCommunityLevelEntriesActivity synced = follow(again, LWMCommunityLevelEntriesActivity.class).get();
        texts = TestBackend.texts(row(synced.findViewById(R.id.recyclerView)));
        // A synced entry must show its type and must not carry the not-uploaded label.
        assertTrue(texts, texts.contains("Other special activity") && !texts.contains(list.getString(R.string.entry_not_uploaded)));
    }

    /** Individual level: a household motivation with its subject, audience, material and two photos, previewed and sent; listed and shown in its sheet. */
    @Test
    public void individualMotivationIsPreviewedAndSent() throws Exception {
        IECActivitiesLWMHomeActivity menu = openMenu();
        menu.findViewById(R.id.individualLevelActivities).performClick();
        ActivityController<LWMIndividualEntriesActivity> listController = follow(menu, LWMIndividualEntriesActivity.class);
        LWMIndividualEntriesActivity list = listController.get();
        list.findViewById(R.id.addNewEntry).performClick();
        LWMIndividualLevelActivity form = follow(list, LWMIndividualLevelActivity.class).get();
        VillageCscStatusTest.locate(23.2611, 77.4102);
        // Choosing by position and taking the returned text lets the assertions avoid hard-coding
        // labels.
        String type = pick(form.findViewById(R.id.activityType), 0);
        // The type at position 0 shows the motivation inputs and hides the demonstration inputs.
        assertEquals(View.VISIBLE, form.findViewById(R.id.motivationLayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.demoLayout).getVisibility());
        String subject = pick(form.findViewById(R.id.motivationSubject), 0);
        String audience = pick(form.findViewById(R.id.motivationGivenTo), 1);
        String material = pick(form.findViewById(R.id.communicationMaterialUsed), 1);
        takePhoto(form);
        // Two photos are taken here, so the save below reaches the preview straight away.
        takePhoto(form);
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        LWMIndividualPreviewActivity preview = Robolectric.buildActivity(LWMIndividualPreviewActivity.class, previewIntent).setup().visible().get();
        String texts = TestBackend.texts(preview.getWindow().getDecorView());
        for (String shown : new String[] {type, subject, audience, material, "Kolua Kalan"}) {
            assertTrue(texts, texts.contains(shown));
        }
        preview.findViewById(R.id.btnSave).performClick();
        assertTrue(preview.isFinishing());

        // Taken before the result is handed back, because while online the send happens as part of
        // handling that result.
        int stored = TestBackend.start().collection("iecActivityDetails").size();
        shadowOf(form).receiveResult(previewIntent, Activity.RESULT_OK, new Intent());
        // The send finishes off the main thread, so the test waits until a dialog is actually
        // showing before clicking it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        JsonObject sent = TestBackend.start().collection("iecActivityDetails").get(stored);
        // Level 1 marks an individual-level record.
        assertEquals("1", sent.get("Level_ID").getAsString());
        assertEquals("1", sent.get("Activity_ID").getAsString());
        // 302 is the sub-activity id expected for the subject at position 0.
        assertEquals("302", sent.get("Sub_Activity_ID").getAsString());
        // The audience picked at position 1 must go out as type id 2, and the material at position
        // 1 as id 2 below: here each id is its position plus one.
        assertEquals("2", sent.get("Target_Audiance_TypeID").getAsString());
        assertEquals("2", sent.get("Used_IEC_Material_Type_ID").getAsString());
        // Both photo fields must be in the sent record.
        assertTrue(sent.has("Photo1") && sent.has("Photo2"));

        // The list was paused and resumed again so it shows the entry, which is already uploaded.
        listController.pause().resume();
        View row = row(list.findViewById(R.id.recyclerView));
        assertFalse(TestBackend.texts(row).contains(list.getString(R.string.entry_not_uploaded)));
        row.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Individual-level detail sheets use IndividualIecActivityFragment's tag, not the
        // community one.
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(IndividualIecActivityFragment.FRAGMENT_TAG);
        texts = TestBackend.texts(sheet.getView());
        for (String shown : new String[] {type, subject, audience, material}) {
            assertTrue(texts, texts.contains(shown));
        }
    }

    /** Institution level: a discussion with the head kept offline, sent from the LWM upload screen; the list's sheet shows the head. */
    @Test
    public void institutionDiscussionIsKeptOfflineThenSentFromTheUploadScreen() throws Exception {
        IECActivitiesLWMHomeActivity menu = openMenu();
        menu.findViewById(R.id.institutionLevelActivities).performClick();
        ActivityController<LWMInstitutionLevelEntriesActivity> listController = follow(menu, LWMInstitutionLevelEntriesActivity.class);
        LWMInstitutionLevelEntriesActivity list = listController.get();
        list.findViewById(R.id.addNewEntry).performClick();
        LWMInstitutionLevelActivity form = follow(list, LWMInstitutionLevelActivity.class).get();
        VillageCscStatusTest.locate(23.2611, 77.4102);
        // Type position 1 shows the discussion-with-head inputs and hides the other-type inputs.
        String type = pick(form.findViewById(R.id.activityType), 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.discussionWithHeadLayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.otherLayout).getVisibility());
        String place = pick(form.findViewById(R.id.institutionType), 0);
        String subject = pick(form.findViewById(R.id.discussionSubject), 0);
        ((TextView) form.findViewById(R.id.instituteHeadName)).setText("Sunita Verma");
        // Gender position 1 is shown as "Female" on the preview and goes out as gender id 2.
        pick(form.findViewById(R.id.gender), 1);
        ((TextView) form.findViewById(R.id.mobile)).setText("9876543210");
        // One photo is enough for this type: the save below opens the preview.
        takePhoto(form);
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        LWMInstitutionPreviewActivity preview = Robolectric.buildActivity(LWMInstitutionPreviewActivity.class, previewIntent).setup().visible().get();
        String texts = TestBackend.texts(preview.getWindow().getDecorView());
        for (String shown : new String[] {type, place, subject, "Sunita Verma", "Female", "9876543210"}) {
            assertTrue(texts, texts.contains(shown));
        }
        preview.findViewById(R.id.btnSave).performClick();

        // Offline again, so the institution entry is kept in the phone.
        NetworkInfo network = online(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(form).receiveResult(previewIntent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // Brings the network back before the upload path is opened.
        online(network);

        // the LWM home's upload card, then the upload hub's IEC card
        menu.finish();
        LWMHomeActivity home = Robolectric.buildActivity(LWMHomeActivity.class).setup().get();
        // The offlineDataHome card leads to the upload hub, and its IEC card leads to the IEC
        // upload list.
        home.findViewById(R.id.offlineDataHome).performClick();
        LWMUploadHomeActivity hub = follow(home, LWMUploadHomeActivity.class).get();
        hub.findViewById(R.id.iecActivitiesForLWM).performClick();
        LWMIECUploadActivity upload = follow(hub, LWMIECUploadActivity.class).get();
        // The kept entry is the first row, and it must show its type.
        View row = row(upload.findViewById(R.id.recyclerView));
        assertTrue(TestBackend.texts(row).contains(type));
        // The row's detail button must open a view that shows the head's name.
        TestBackend.opens(row.findViewById(R.id.btnDetail), "Sunita Verma");
        int stored = TestBackend.start().collection("iecActivityDetails").size();
        ((IecActivityItemBinding) DataBindingUtil.getBinding(row)).thumbView.performClick();
        IECApplicationDB db = IECApplicationDB.getInstance(upload);
        // 3 and 3 match the Category_ID and Level_ID of this institution record.
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 3, 3).get(0).isUploaded());
        JsonObject sent = TestBackend.start().collection("iecActivityDetails").get(stored);
        assertEquals("3", sent.get("Level_ID").getAsString());
        // 7 is the activity id expected for the discussion type at position 1.
        assertEquals("7", sent.get("Activity_ID").getAsString());
        assertEquals("Sunita Verma", sent.get("Activity_Place_HOD_Name").getAsString());
        assertEquals("9876543210", sent.get("Activity_Place_HOD_MobileNo").getAsString());
        assertEquals("2", sent.get("Activity_Place_HOD_Gender_ID").getAsString());
        assertTrue(sent.has("Photo1"));

        // The institution list opened at the start is reloaded and must now show the uploaded
        // entry.
        listController.pause().resume();
        row = row(list.findViewById(R.id.recyclerView));
        row.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Institution detail sheets are looked up under IecDetailFragment.TAG.
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(IecDetailFragment.TAG);
        texts = TestBackend.texts(sheet.getView());
        for (String shown : new String[] {type, place, subject, "Sunita Verma", "9876543210"}) {
            assertTrue(texts, texts.contains(shown));
        }
    }

    /** Institution level: a sub-activity picked under one type is not kept when the two-photo type is picked instead. */
    @Test
    public void institutionTwoPhotoTypeAsksForItsOwnSubActivity() throws Exception {
        IECActivitiesLWMHomeActivity menu = openMenu();
        menu.findViewById(R.id.institutionLevelActivities).performClick();
        LWMInstitutionLevelEntriesActivity list = follow(menu, LWMInstitutionLevelEntriesActivity.class).get();
        list.findViewById(R.id.addNewEntry).performClick();
        LWMInstitutionLevelActivity form = follow(list, LWMInstitutionLevelActivity.class).get();
        VillageCscStatusTest.locate(23.2611, 77.4102);
        // A subject is chosen under the discussion type first, then the type is switched to
        // position 0.
        pick(form.findViewById(R.id.activityType), 1);
        pick(form.findViewById(R.id.discussionSubject), 0);
        pick(form.findViewById(R.id.activityType), 0);
        // Type 0 shows the other-type inputs.
        assertEquals(View.VISIBLE, form.findViewById(R.id.otherLayout).getVisibility());
        pick(form.findViewById(R.id.institutionType), 0);
        ((TextView) form.findViewById(R.id.numberOfParticipants)).setText("30");
        takePhoto(form);
        takePhoto(form);
        // Clears earlier starts so the check below only sees this save.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.btnSave).performClick();
        // Even with two photos and the participant count filled in, nothing starts: the subject
        // picked under the earlier type does not count as this type's sub-activity.
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        // Once this type's own sub-type is picked, the save opens the institution preview.
        pick(form.findViewById(R.id.activitySubType), 0);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(LWMInstitutionPreviewActivity.class.getName(),
                shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The hub's LWM card, then its IEC activities card: the level menu. */
    static IECActivitiesLWMHomeActivity openMenu() throws Exception {
        // Called on every openMenu, before the IEC hub is opened.
        VillageCscStatusTest.device();
        IECHomeActivity hub = TestBackend.openIecHub();
        // The LWM card on the hub, then the IEC activities card on the LWM home, lead to the level
        // menu.
        hub.findViewById(R.id.liquidWasteMgmtActivity).performClick();
        LWMHomeActivity home = follow(hub, LWMHomeActivity.class).get();
        home.findViewById(R.id.iecActivitiesForLWM).performClick();
        return follow(home, IECActivitiesLWMHomeActivity.class).get();
    }

    /**
     * Pops the next started intent and fails unless it targets screen. It builds that screen from
     * the same intent, so the app's extras reach it, and brings it up to visible.
     */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        // Robolectric removes the intent it returns, so successive calls walk the screens in the
        // order they were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().visible();
    }

    /** Picks the drop-down's item at this position; returns its text. */
    static String pick(AutoCompleteTextView view, int position) {
        // The drop-down's adapter may be filled asynchronously; this waits until an item exists at
        // the position.
        TestBackend.await(() -> view.getAdapter() != null && view.getAdapter().getCount() > position);
        // The text is read from the adapter, so the same text is what gets picked and returned.
        String item = view.getAdapter().getItem(position).toString();
        TestBackend.pick(view, item);
        return item;
    }

    static void takePhoto(FragmentActivity form) throws Exception {
        // Opens the image picker sheet. VillageCscStatusTest.takePhoto then drives the sheet found
        // under ImagePickerSheet.TAG through its capture button.
        form.findViewById(R.id.captureImage).performClick();
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
    }

    /** Sets the device's network; returns the one it had. */
    static NetworkInfo online(NetworkInfo network) {
        // Used both to go offline and to come back: passing the returned value later restores the
        // earlier state.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo had = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return had;
    }

    static View row(RecyclerView rows) {
        // Runs pending main-thread work so the adapter has its latest data.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not lay views out by itself; without a measure and a layout pass the
        // RecyclerView has no child views.
        rows.measure(0, 0);
        // A full-screen size of 1080 by 1920 leaves room for the first row to be created.
        rows.layout(0, 0, 1080, 1920);
        // The first laid-out row, or null when the list is empty.
        return rows.getChildAt(0);
    }
}
