/*
 * Runs the solid waste IEC activities at the community, individual and institution levels under
 * Robolectric: each goes from the IEC hub through its list, form and preview, and is then either
 * sent or kept offline and uploaded later. The static helpers carry the shared flow. openHome and
 * openMenu reach the menu, and next builds whichever screen a tap started. takePhotos fills the
 * photo slots, and confirmPreview saves the preview and hands its result back to the form.
 * awaitSent waits for the server record and closes the success dialog, stored finds the phone's
 * row by its server key, and rows, row and sheet find a listed entry and open its detail sheet.
 * The online tests check the record the test backend received. The offline tests cut the shadow
 * network, check that nothing reached the server, then restore the network and upload from a list
 * row or the upload screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm;

import static backend.TestBackend.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.databinding.FilterListBinding4;
import app.databinding.IecActivityItemBinding;
import app.imagepicker.ImagePickerSheet;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivityTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.SolidWasteMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level.SWMCommunityLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level.SWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level.SWMCommunityPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level.SWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level.SWMIndividualLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level.SWMIndividualPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level.SWMInstitutionLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level.SWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level.SWMInstitutionPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.SWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.iec.SWMIECUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

@RunWith(RobolectricTestRunner.class)
public class SWMIecActivitiesTest {

    /** The SWM IEC menu as the swachhagrahi reaches it: IEC hub, solid waste card, IEC activities card. */
    static SolidWasteMgmtHomeActivity openHome() throws Exception {
        IECHomeActivity hub = LWMHomeActivityTest.openIecHub();
        // Waiting for the hub's activity-detail sync means activities sent earlier are already in
        // the database before any list opens, so a list cannot change under the test.
        TestBackend.await(hub.syncStatus::isACTIVITY_DETAIL_SYNC);
        hub.findViewById(R.id.solidWasteMgmtActivity).performClick();
        // A single tap can start more than one screen, so next skips to the home screen's intent.
        return next(hub, SolidWasteMgmtHomeActivity.class);
    }

    static IECActivitiesSWMHomeActivity openMenu(SolidWasteMgmtHomeActivity home) {
        home.findViewById(R.id.iecActivitiesForSWM).performClick();
        return next(home, IECActivitiesSWMHomeActivity.class);
    }

    /** The screen of that class the last tap started. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent;
        // getNextStartedActivity takes the recorded intents one at a time, oldest first. Intents
        // for other classes are dropped until one names cls; if none does, the loop reaches null
        // and throws a NullPointerException.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Each capture tap opens the image picker sheet, and takePhoto presses its capture button, so
     * every pass adds one photo.
     */
    static void takePhotos(FragmentActivity form, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            form.findViewById(R.id.captureImage).performClick();
            VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        }
    }

    /** Confirms the preview the form opened; the form then sends the activity (online) or keeps it (offline). */
    static String confirmPreview(Activity form, Class<? extends Activity> previewClass) {
        // The form starts the preview for a result. The same intent is later handed back with
        // receiveResult, so the form reacts as it would after a real preview.
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity preview = Robolectric.buildActivity(previewClass, intent).setup().visible().get();
        // The texts are read before saving, while the preview is still showing what the form
        // passed to it.
        String texts = TestBackend.texts(preview.getWindow().getDecorView());
        preview.findViewById(R.id.btnSave).performClick();
        // Saving must finish the preview; otherwise it has no result code or result intent to
        // return.
        assertTrue(preview.isFinishing());
        shadowOf(form).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        return texts;
    }

    /**
     * before is the server's count taken just before saving. The helper waits until the server
     * holds more records and an AlertDialog is showing, then presses its positive button, which
     * closes the form. It returns the record at index before, the first one added: with 3 earlier
     * records it returns get(3).
     */
    static JsonObject awaitSent(Activity form, int before) {
        List<JsonObject> sent = TestBackend.start().collection("iecActivityDetails");
        TestBackend.await(() -> sent.size() > before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        return TestBackend.start().collection("iecActivityDetails").get(before);
    }

    /** The phone's row of the sent activity (the hub's sync may have brought earlier ones). */
    static IECActivityDetail stored(Activity form, JsonObject sent) {
        // The phone's rows are read for village 50001 and the sent record's category and level.
        // The one whose server id equals the record's KeyID is returned, and null is returned
        // while no row has it yet, which lets callers poll on it.
        for (IECActivityDetail detail : IECApplicationDB.getInstance(form).iecActivityDetailDao().findByVillageAndLevels(50001,
                sent.get("Category_ID").getAsInt(), sent.get("Level_ID").getAsInt())) {
            if (sent.get("KeyID").getAsString().equals(detail.getIdOnServer())) {
                return detail;
            }
        }
        return null;
    }

    /** The row that shows the text, scrolled to as a user would. */
    static View row(RecyclerView rows, String text) {
        // A RecyclerView only builds holders for rows near the screen, so each position is
        // scrolled to and idled before findViewHolderForAdapterPosition, which would otherwise
        // return null.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (TestBackend.texts(row).contains(text)) {
                return row;
            }
        }
        // When nothing matches, the failure message carries every text the list holds.
        throw new AssertionError(text + " not listed: " + TestBackend.texts(rows));
    }

    static RecyclerView rows(Activity list, int id) {
        RecyclerView rows = list.findViewById(id);
        // The list is measured and laid out at a fixed 1080 by 1920 size; until it has a size, it
        // builds no row views to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    /** Community level: a meeting with a special group, two photos, checked on the preview, sent; the list and its sheet show it. */
    @Test
    public void communityMeetingIsSentWithItsPhotosAndShownOnTheListAndSheet() throws Exception {
        IECActivitiesSWMHomeActivity menu = openMenu(openHome());
        String menuTexts = TestBackend.texts(menu.getWindow().getDecorView());
        assertTrue(menuTexts.contains(menu.getString(R.string.iw_community_level)));
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ActivityController<SWMCommunityLevelEntriesActivity> listController = Robolectric.buildActivity(
                SWMCommunityLevelEntriesActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible();
        SWMCommunityLevelEntriesActivity list = listController.get();
        assertTrue(TestBackend.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.swi_add_activity)));
        list.findViewById(R.id.actionButton).performClick();
        SWMCommunityLevelActivity form = next(list, SWMCommunityLevelActivity.class);
        // The form's root view is data-bound, and its binding gives the test the included field
        // groups.
        FilterListBinding4 binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        pick(form.findViewById(R.id.activityType), "Meeting with special groups");
        // Choosing this type shows the action group and hides the status group.
        assertEquals(View.VISIBLE, binding.actionInclude.getRoot().getVisibility());
        assertEquals(View.GONE, binding.statusInclude.getRoot().getVisibility());
        pick(binding.actionInclude.secondDropdown, "Shopkeepers");
        pick(binding.actionInclude.firstDropdown, "Collection and transport of waste");
        binding.actionInclude.textInput.setText("24");

        // no photo yet: the form asks for two and opens no preview
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            // the screens started so far
        }
        // With no photo yet, saving must not start the preview.
        form.findViewById(R.id.btnSave).performClick();
        assertNull(shadowOf(form).getNextStartedActivityForResult());
        takePhotos(form, 2);
        // The add-image area hides once two photos are in.
        assertEquals(View.GONE, form.findViewById(R.id.addImageLayout).getVisibility());
        // The server's count before sending, used to find the new record.
        int before = TestBackend.start().collection("iecActivityDetails").size();
        form.findViewById(R.id.btnSave).performClick();
        String preview = confirmPreview(form, SWMCommunityPreviewActivity.class);
        // The trailing newline ends the value, so a longer text that begins the same way would not
        // match.
        assertTrue(preview, preview.contains("Meeting with special groups\n"));
        assertTrue(preview, preview.contains("Shopkeepers\n"));
        assertTrue(preview, preview.contains("Collection and transport of waste\n"));
        assertTrue(preview, preview.contains("24\n"));

        JsonObject sent = awaitSent(form, before);
        // The choices reach the server as ids, not as the texts the form showed.
        assertEquals("2", sent.get("Category_ID").getAsString());
        assertEquals("2", sent.get("Level_ID").getAsString());
        assertEquals("10", sent.get("Activity_ID").getAsString());
        assertEquals("203", sent.get("Sub_Activity_ID").getAsString());
        assertEquals("2", sent.get("Meeting_Group_Type_Id").getAsString());
        assertEquals("24", sent.get("Target_Audience_Count").getAsString());
        assertEquals("50001", sent.get("VillageId").getAsString());
        // storedFile returns the uploaded bytes, so a non-empty result shows the photo itself was
        // sent, not just a file name.
        assertTrue(TestBackend.start().storedFile(sent.get("Photo1").getAsString()).length > 0);
        assertTrue(TestBackend.start().storedFile(sent.get("Photo2").getAsString()).length > 0);
        IECActivityDetail stored = stored(form, sent);
        // A sent activity is marked uploaded on the phone.
        assertTrue(stored.isUploaded());

        // Resuming makes the list read the database again, so the new entry is listed.
        listController.pause().resume();
        RecyclerView rows = rows(list, R.id.listView);
        // Rows show the server key in brackets, which identifies this entry among ones synced
        // earlier.
        View sentRow = row(rows, "[" + stored.getIdOnServer() + "]");
        String row = TestBackend.texts(sentRow);
        assertTrue(row, row.contains("Meeting with special groups\n"));
        assertTrue(row, row.contains("Village: Kolua Kalan\n"));
        sentRow.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail sheet is taken as the list's first fragment.
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().getFragments().get(0);
        String detail = TestBackend.texts(sheet.getView());
        assertTrue(detail, detail.contains("Shopkeepers\n"));
        assertTrue(detail, detail.contains("Collection and transport of waste\n"));
        assertTrue(detail, detail.contains("24\n"));

        // a new phone: the IEC hub's sync brings the sent activity back to the list and its sheet
        IECActivitiesSWMHomeActivity again = openMenu(openHome());
        again.findViewById(R.id.communityLevelActivities).performClick();
        SWMCommunityLevelEntriesActivity synced = next(again, SWMCommunityLevelEntriesActivity.class);
        // The second list comes from a fresh hub and menu, so its row and sheet hold only what the
        // sync brought back from the server.
        detail = TestBackend.texts(sheet(synced, rows(synced, R.id.listView), "[" + stored.getIdOnServer() + "]").getView());
        assertTrue(detail, detail.contains("Shopkeepers\n"));
        assertTrue(detail, detail.contains("24\n"));
        assertTrue(detail, detail.contains("Village: Kolua Kalan\n"));
    }

    /**
     * Taps the detail button on the row showing rowText and returns the sheet it opened, taken as
     * the list's first fragment.
     */
    static DialogFragment sheet(FragmentActivity list, RecyclerView rows, String rowText) {
        row(rows, rowText).findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) list.getSupportFragmentManager().getFragments().get(0);
    }

    /** Individual level: household motivation with IEC material, two photos, previewed, sent; the list and its sheet show it. */
    @Test
    public void individualMotivationIsSentAndShownOnTheListAndSheet() throws Exception {
        IECActivitiesSWMHomeActivity menu = openMenu(openHome());
        menu.findViewById(R.id.individualLevelActivities).performClick();
        ActivityController<SWMIndividualEntriesActivity> listController = Robolectric.buildActivity(
                SWMIndividualEntriesActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible();
        SWMIndividualEntriesActivity list = listController.get();
        list.findViewById(R.id.addNewEntry).performClick();
        SWMIndividualLevelActivity form = next(list, SWMIndividualLevelActivity.class);
        pick(form.findViewById(R.id.activityType), "Household motivation with IEC material");
        // Choosing motivation shows its own fields and hides the demonstration fields.
        assertEquals(View.VISIBLE, form.findViewById(R.id.motivationLayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.demoLayout).getVisibility());
        pick(form.findViewById(R.id.motivationSubject), "Segregation at source");
        pick(form.findViewById(R.id.motivationGivenTo), "Shopkeepers");
        pick(form.findViewById(R.id.communicationMaterialUsed), "Sticker");
        takePhotos(form, 2);
        int before = TestBackend.start().collection("iecActivityDetails").size();
        form.findViewById(R.id.btnSave).performClick();
        String preview = confirmPreview(form, SWMIndividualPreviewActivity.class);
        for (String text : new String[] {"Household motivation with IEC material\n", "Segregation at source\n", "Shopkeepers\n", "Sticker\n"}) {
            assertTrue(preview, preview.contains(text));
        }

        JsonObject sent = awaitSent(form, before);
        // The level, activity and audience choices reach the server as ids.
        assertEquals("1", sent.get("Level_ID").getAsString());
        assertEquals("1", sent.get("Activity_ID").getAsString());
        assertEquals("201", sent.get("Sub_Activity_ID").getAsString());
        assertEquals("2", sent.get("Target_Audiance_TypeID").getAsString());
        assertEquals("2", sent.get("Used_IEC_Material_Type_ID").getAsString());
        assertTrue(TestBackend.start().storedFile(sent.get("Photo2").getAsString()).length > 0);
        IECActivityDetail stored = stored(form, sent);

        // Resuming reloads the list before it is searched for the sent entry's server key.
        listController.pause().resume();
        String detail = TestBackend.texts(sheet(list, rows(list, R.id.recyclerView), "[" + stored.getIdOnServer() + "]").getView());
        for (String text : new String[] {"Segregation at source\n", "Shopkeepers\n", "Sticker\n", "Village: Kolua Kalan\n"}) {
            assertTrue(detail, detail.contains(text));
        }
    }

    /**
     * Institution level without a network: a discussion with the head of a school is kept on the phone with the name and
     * mobile number the screen shows, then sent from the SWM upload screen; the institution list and its sheet show it.
     */
    @Test
    public void institutionDiscussionKeptOfflineIsSentFromTheUploadScreen() throws Exception {
        SolidWasteMgmtHomeActivity home = openHome();
        IECActivitiesSWMHomeActivity menu = openMenu(home);
        menu.findViewById(R.id.institutionLevelActivities).performClick();
        ActivityController<SWMInstitutionLevelEntriesActivity> listController = Robolectric.buildActivity(
                SWMInstitutionLevelEntriesActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible();
        SWMInstitutionLevelEntriesActivity list = listController.get();
        list.findViewById(R.id.addNewEntry).performClick();
        SWMInstitutionLevelActivity form = next(list, SWMInstitutionLevelActivity.class);
        pick(form.findViewById(R.id.activityType), "Discussion with the head of the institution");
        // This activity type keeps the "other" fields hidden.
        assertEquals(View.GONE, form.findViewById(R.id.otherLayout).getVisibility());
        pick(form.findViewById(R.id.institutionType), "School");
        pick(form.findViewById(R.id.discussionSubject), "Segregation at source");
        ((TextView) form.findViewById(R.id.instituteHeadName)).setText("Sunita Verma");
        pick(form.findViewById(R.id.gender), "Female");
        ((TextView) form.findViewById(R.id.mobile)).setText("9876543210");
        takePhotos(form, 1);
        // The network is cut after the form is filled, so only the save happens offline.
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        // Both the active network and the Wi-Fi entry are replaced, so the app sees no connection
        // whichever of the two it queries.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, offline);
        int before = TestBackend.start().collection("iecActivityDetails").size();
        form.findViewById(R.id.btnSave).performClick();
        String preview = confirmPreview(form, SWMInstitutionPreviewActivity.class);
        for (String text : new String[] {"School\n", "Segregation at source\n", "Sunita Verma\n", "Female\n", "9876543210\n"}) {
            assertTrue(preview, preview.contains(text));
        }
        // Idling lets the form handle the preview's result and show its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // The server's count is unchanged: the activity stayed on the phone.
        assertEquals(before, TestBackend.start().collection("iecActivityDetails").size());

        // Restoring the saved network info brings the connection back before the upload screen
        // opens.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The home screen's offline data card leads to the SWM upload screens.
        home.findViewById(R.id.offlineDataHome).performClick();
        SWMUploadHomeActivity uploads = next(home, SWMUploadHomeActivity.class);
        uploads.findViewById(R.id.iecActivitiesForSWM).performClick();
        SWMIECUploadActivity upload = next(uploads, SWMIECUploadActivity.class);
        RecyclerView pending = rows(upload, R.id.recyclerView);
        // The kept entry is found by its not-uploaded label, and its binding gives the row's
        // icons.
        IecActivityItemBinding kept = DataBindingUtil.getBinding(row(pending, upload.getString(R.string.entry_not_uploaded)));
        // The row's icon must open a view that shows the head's name entered on the form.
        TestBackend.opens(kept.iconView, "Sunita Verma");
        // Tapping the thumb view uploads the kept entry.
        kept.thumbView.performClick();
        TestBackend.await(() -> TestBackend.start().collection("iecActivityDetails").size() > before);
        JsonObject sent = TestBackend.start().collection("iecActivityDetails").get(before);
        // The phone's row gets its server key only after the upload returns, so the test waits for
        // it before reading the row.
        TestBackend.await(() -> stored(upload, sent) != null);
        assertEquals("3", sent.get("Level_ID").getAsString());
        assertEquals("7", sent.get("Activity_ID").getAsString());
        assertEquals("1", sent.get("Activity_Place_Type_ID").getAsString());
        assertEquals("Sunita Verma", sent.get("Activity_Place_HOD_Name").getAsString());
        assertEquals("2", sent.get("Activity_Place_HOD_Gender_ID").getAsString());
        assertEquals("9876543210", sent.get("Activity_Place_HOD_MobileNo").getAsString());
        assertTrue(TestBackend.start().storedFile(sent.get("Photo1").getAsString()).length > 0);
        IECActivityDetail stored = stored(upload, sent);
        assertTrue(stored.isUploaded());

        // The institution list is resumed so it reloads and lists the uploaded entry.
        listController.pause().resume();
        String detail = TestBackend.texts(sheet(list, rows(list, R.id.recyclerView), "[" + stored.getIdOnServer() + "]").getView());
        for (String text : new String[] {"School\n", "Segregation at source\n", "Sunita Verma\n", "9876543210\n"}) {
            assertTrue(detail, detail.contains(text));
        }
    }

    /** Community level without a network: a consultation is kept on the phone, then sent from the community list's row. */
    @Test
    public void communityConsultationKeptOfflineIsSentFromTheList() throws Exception {
        IECActivitiesSWMHomeActivity menu = openMenu(openHome());
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ActivityController<SWMCommunityLevelEntriesActivity> listController = Robolectric.buildActivity(
                SWMCommunityLevelEntriesActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible();
        SWMCommunityLevelEntriesActivity list = listController.get();
        list.findViewById(R.id.actionButton).performClick();
        SWMCommunityLevelActivity form = next(list, SWMCommunityLevelActivity.class);
        FilterListBinding4 binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        pick(form.findViewById(R.id.activityType), "Community consultation on waste segregation");
        // For this type, the count goes into the bottom group's text input.
        binding.bottomInclude.textInput.setText("40");
        takePhotos(form, 2);
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, offline);
        int before = TestBackend.start().collection("iecActivityDetails").size();
        form.findViewById(R.id.btnSave).performClick();
        // The preview's texts are not checked here; only the offline keep is.
        confirmPreview(form, SWMCommunityPreviewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertEquals(before, TestBackend.start().collection("iecActivityDetails").size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        listController.pause().resume();
        // After resuming, the kept entry is found by its not-uploaded label.
        View kept = row(rows(list, R.id.listView), list.getString(R.string.entry_not_uploaded));
        ((IecActivityItemBinding) DataBindingUtil.getBinding(kept)).thumbView.performClick();
        // Uploading from the row adds exactly one record at index before.
        TestBackend.await(() -> TestBackend.start().collection("iecActivityDetails").size() > before);
        JsonObject sent = TestBackend.start().collection("iecActivityDetails").get(before);
        TestBackend.await(() -> stored(list, sent) != null);
        assertEquals("9", sent.get("Activity_ID").getAsString());
        assertEquals("40", sent.get("Target_Audience_Count").getAsString());
        assertTrue(TestBackend.start().storedFile(sent.get("Photo2").getAsString()).length > 0);
        // The phone's row carries the server key and is marked uploaded.
        assertTrue(stored(list, sent).isUploaded());
        // The same row, now found by its server key, still shows the activity type.
        String listed = TestBackend.texts(row(rows(list, R.id.listView), "[" + sent.get("KeyID").getAsString() + "]"));
        assertTrue(listed, listed.contains("Community consultation on waste segregation\n"));
    }
}
