/*
 * Exercises the ODF sustain IEC screens at community, individual and institution level, from the
 * menu through form checks, offline save, preview, upload and the detail sheet. openMenu reaches
 * the menu through the IEC hub and the ODF continuity hub on a phone with a fixed device id, fine
 * location granted and GPS on. follow and startedForResult chain screens by their started intents,
 * and addMember and enterMember fill the member sheet. Each test sends one entry to the backend's
 * iecActivityDetails collection and checks that row's fields. The @After method removes this
 * phone's rows so every test starts from the same backend contents. Preview results are passed
 * back by hand with receiveResult.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec;

import static backend.TestBackend.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.databinding.EntryFormBinding;
import app.databinding.IecActivityItemBinding;
import app.imagepicker.ImagePickerSheet;
import app.member.MemberPickerSheet;
import app.institute.ui.InstituteDetailFragment;
import app.odf2.OdfDetailFragment;
import app.odf.OdfCommunityDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level.ODFIndividualActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level.ODFIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level.ODFIndividualPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level.ODFInstituteLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level.ODFInstitutionLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level.ODFInstitutionPreviewActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.ODFContinuityUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.odf_iec.ODFIECUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class OdfSustainJobsTest {

    /** The ODF sustain menu, reached as a user does: IEC hub, ODF continuity card, IEC activities card. */
    static IECActivitiesODFSustainHomeActivity openMenu() {
        // a phone has a device id (sent as IMEI), location allowed and a GPS
        Context app = RuntimeEnvironment.getApplication();
        // Set before any screen reads it; this id is sent as IMEI, and forgetTheUploads matches
        // rows on it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d2a8c41e9b7f036");
        // With fine location granted, forms can ask for a position without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // An enabled GPS provider is what fix() simulates a location on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        IECHomeActivity hub = TestBackend.openIecHub();
        hub.findViewById(R.id.activityRegardingContinuity).performClick();
        // Each step checks that the click started the expected screen before building it.
        ODFContinuityHomeActivity odf = follow(hub, ODFContinuityHomeActivity.class);
        odf.findViewById(R.id.iecActivitiesForODFSustainability).performClick();
        return follow(odf, IECActivitiesODFSustainHomeActivity.class);
    }

    /** The GPS gives the phone's position. */
    static void fix() {
        // A fixed position; the individual test expects this latitude in the uploaded row.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling delivers the simulated location to listeners waiting on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes the next started intent off the shadow's queue, so each start can be followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup().visible() creates, resumes and lays out the screen so clicks and view lookups
        // behave as on a device.
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    /** Leaves the backend's IEC activities as the next test expects them: this phone's uploads go. */
    @After
    public void forgetTheUploads() {
        // Only rows carrying this phone's IMEI are removed; rows without an IMEI field or with
        // another one stay, so later tests see the backend's own entries.
        TestBackend.start().collection("iecActivityDetails").removeIf(row -> row.has("IMEI") && "5d2a8c41e9b7f036".equals(row.get("IMEI").getAsString()));
    }

    /** A community meeting of the monitoring committee with its two members: previewed, sent, listed and shown. */
    @Test
    public void communityActivityWithMembersIsSentListedAndShown() {
        IECActivitiesODFSustainHomeActivity menu = openMenu();
        String cards = TestBackend.texts(menu.getWindow().getDecorView());
        assertTrue(cards, cards.contains("Community level activities") && cards.contains("Kolua Kalan"));
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ODFCommunityLevelEntriesActivity entries = follow(menu, ODFCommunityLevelEntriesActivity.class);
        RecyclerView rows = entries.findViewById(R.id.recyclerView);
        // One community entry is already listed before the new one is added.
        assertEquals(1, rows.getAdapter().getItemCount());

        entries.findViewById(R.id.addNewEntry).performClick();
        ODFCommunityLevelActivity form = follow(entries, ODFCommunityLevelActivity.class);
        pick(form, R.id.dropdownTwo, "Monitoring committee (Nigrani Samiti) formed");
        ((TextView) form.findViewById(R.id.inputTwo)).setText("9");
        addMember(form, "Sunita Devi", "9826011111");
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one member only, save shows the two-members message.
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.addTwoActiveMember)));
        // No preview was started, so the form stopped at its own check.
        assertNull(startedForResult(form, ODFCommunityPreviewActivity.class));
        addMember(form, "Ramesh Patel", "9826022222");
        // With the second member added, save now opens the preview.
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = startedForResult(form, ODFCommunityPreviewActivity.class);
        ODFCommunityPreviewActivity preview = Robolectric.buildActivity(ODFCommunityPreviewActivity.class, previewIntent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Sunita Devi") && shown.contains("Ramesh Patel") && shown.contains("Monitoring committee"));
        preview.findViewById(R.id.btnSave).performClick();
        // Robolectric does not route the preview's result to the form, so its code and intent are
        // passed on by hand.
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // Online, the dialog shows only after the upload completes, so it is awaited rather than
        // reached with a single idle.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> stored = TestBackend.start().collection("iecActivityDetails");
        // The last row in the collection is the one this form just sent.
        JsonObject sent = stored.get(stored.size() - 1);
        // The picked committee activity is sent as Activity_ID 3 at Level_ID 2. Member 1's name
        // and member 2's mobile show both members go out in the order they were added.
        String[][] expected = {{"Category_ID", "1"}, {"Level_ID", "2"}, {"Activity_ID", "3"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"},
                {"Nigrani_Samiti_Members_count", "9"}, {"Nigrani_Samiti_Member_1_Name", "Sunita Devi"}, {"Nigrani_Samiti_Member_2_MobileNo", "9826022222"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog closes the form.
        assertTrue(form.isFinishing());

        // A fresh list built from a copy of the first list's intent reads the stored entries
        // again, now two.
        ODFCommunityLevelEntriesActivity again = Robolectric.buildActivity(ODFCommunityLevelEntriesActivity.class,
                new Intent(entries.getIntent())).setup().visible().get();
        RecyclerView listed = again.findViewById(R.id.recyclerView);
        assertEquals(2, listed.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so the
        // recycler is scrolled, measured and laid out at a fixed size first.
        listed.scrollToPosition(1);
        listed.measure(0, 0);
        listed.layout(0, 0, 1080, 1920);
        listed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its tag after the idle has committed the fragment transaction.
        DialogFragment detail = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(OdfCommunityDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        assertTrue(sheet, sheet.contains("Ramesh Patel") && sheet.contains("9"));
    }

    /** A member entered in the sheet after the screen is turned is still added to the form. */
    @Test
    public void memberEnteredAfterTurningTheScreenIsAdded() {
        IECActivitiesODFSustainHomeActivity menu = openMenu();
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ODFCommunityLevelEntriesActivity entries = follow(menu, ODFCommunityLevelEntriesActivity.class);
        entries.findViewById(R.id.addNewEntry).performClick();
        ActivityController<ODFCommunityLevelActivity> screen = Robolectric.buildActivity(ODFCommunityLevelActivity.class,
                shadowOf(entries).getNextStartedActivity()).setup().visible();
        // The member sheet is open before the screen is rebuilt.
        screen.get().findViewById(R.id.addActiveMember).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new instance; the fragment manager restores
        // the open sheet onto it.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // screen.get() now returns the rebuilt instance, so the sheet found and submitted is the
        // restored one.
        enterMember(screen.get(), "Sunita Devi", "9826011111");
        // The data binding of the content root gives the rebuilt form's member list.
        EntryFormBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
        // One member in the rebuilt form's list shows that the restored sheet's submit reached the
        // new screen.
        assertTrue(form.memberRecycler.getAdapter() != null && form.memberRecycler.getAdapter().getItemCount() == 1);
    }

    /** A community meeting with its audience and two photos, kept offline, is sent from the community list. */
    @Test
    public void communityMeetingWithPhotosSentFromTheList() throws Exception {
        IECActivitiesODFSustainHomeActivity menu = openMenu();
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ODFCommunityLevelEntriesActivity entries = follow(menu, ODFCommunityLevelEntriesActivity.class);
        entries.findViewById(R.id.addNewEntry).performClick();
        ODFCommunityLevelActivity form = follow(entries, ODFCommunityLevelActivity.class);
        // The position is set before the photos are taken.
        fix();
        // the special activity asks for its sub-activity
        pick(form, R.id.dropdownTwo, IECApplicationDB.getInstance(form).activityTypeDao().get(6).toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.inputLayout).getVisibility());
        // The sub-activity is chosen while the special activity is selected.
        pick(form, R.id.dropdownOne, "Street play");
        // Switching to another activity hides layoutOne again.
        pick(form, R.id.dropdownTwo, "Community meeting");
        assertEquals(View.GONE, form.findViewById(R.id.layoutOne).getVisibility());
        ((TextView) form.findViewById(R.id.inputThree)).setText("45");
        for (int photo = 0; photo < 2; photo++) {
            form.findViewById(R.id.captureImage).performClick();
            // Each photo is taken through the image picker sheet, using the helper from
            // VillageCscStatusTest.
            VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        }
        // With both photos in, R.id.card is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.card).getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real connection can be restored after the offline save.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // Offline, save still opens the preview, which lists both photos.
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = startedForResult(form, ODFCommunityPreviewActivity.class);
        ODFCommunityPreviewActivity preview = Robolectric.buildActivity(ODFCommunityPreviewActivity.class, previewIntent).setup().visible().get();
        assertTrue(TestBackend.texts(preview.getWindow().getDecorView()).contains("45"));
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        preview.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // This message marks the offline save path rather than an upload.
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Reloading after going back online shows the stored entry at position 1, after the entry
        // already listed.
        entries.loadEntries();
        RecyclerView rows = entries.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestBackend.texts(row).contains(form.getString(R.string.entry_not_uploaded)));
        List<JsonObject> stored = TestBackend.start().collection("iecActivityDetails");
        // Rows already in the collection are counted, so the new row lands at index before.
        int before = stored.size();
        ((IecActivityItemBinding) DataBindingUtil.getBinding(row)).thumbView.performClick();
        TestBackend.await(() -> stored.size() == before + 1);
        JsonObject sent = stored.get(before);
        // The activity picked last is the one sent.
        assertEquals("4", sent.get("Activity_ID").getAsString());
        assertEquals("the sub-activity picked for the special activity stays behind", "0", sent.get("Sub_Activity_ID").getAsString());
        assertEquals("45", sent.get("Target_Audience_Count").getAsString());
        assertTrue(sent.has("Photo1") && sent.has("Photo2"));
        // The pending count for these arguments drops to zero once the upload's reply has been
        // stored on the phone.
        TestBackend.await(() -> IECApplicationDB.getInstance(entries).iecActivityDetailDao().countPendingByCrudAndVillage(103, 1) == 0);
    }

    /** Offline, an individual activity with two photos is kept on the phone; the upload hub's ODF IEC list sends it, and it is shown. */
    @Test
    public void individualActivityKeptOfflineThenUploaded() throws Exception {
        IECActivitiesODFSustainHomeActivity menu = openMenu();
        menu.findViewById(R.id.individualLevelActivities).performClick();
        ODFIndividualEntriesActivity entries = follow(menu, ODFIndividualEntriesActivity.class);
        // The list's add button carries this exact label.
        assertEquals("Add an individual level activity", ((TextView) entries.findViewById(R.id.addNewEntry)).getText().toString());
        entries.findViewById(R.id.addNewEntry).performClick();
        ODFIndividualActivity form = follow(entries, ODFIndividualActivity.class);
        fix();
        // The type label is read from the local database, so the pick matches whatever that table
        // holds.
        String type1 = IECApplicationDB.getInstance(form).activityTypeDao().get(1).toString();
        pick(form, R.id.activityType, type1);
        // This activity type shows the motivation fields.
        assertEquals(View.VISIBLE, form.findViewById(R.id.motivationLayout).getVisibility());
        pick(form, R.id.motivationSubject, "Use of the toilet");
        pick(form, R.id.motivationGivenTo, "Household");
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no photos, save shows the two-photo message and starts no preview.
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.activityPhoto_Two)));
        assertNull(startedForResult(form, ODFIndividualPreviewActivity.class));
        for (int photo = 0; photo < 2; photo++) {
            form.findViewById(R.id.captureImage).performClick();
            VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        }

        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // Offline, this save goes to the phone only.
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = startedForResult(form, ODFIndividualPreviewActivity.class);
        ODFIndividualPreviewActivity preview = Robolectric.buildActivity(ODFIndividualPreviewActivity.class, previewIntent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains(type1) && shown.contains("Use of the toilet") && shown.contains("Household"));
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        preview.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The menu's offline data card opens the upload hub, whose IEC card lists pending ODF IEC
        // entries.
        menu.findViewById(R.id.offlineDataHome).performClick();
        ODFContinuityUploadHomeActivity hub = follow(menu, ODFContinuityUploadHomeActivity.class);
        hub.findViewById(R.id.iecActivitiesForODFSustainability).performClick();
        ODFIECUploadActivity upload = follow(hub, ODFIECUploadActivity.class);
        RecyclerView pending = upload.findViewById(R.id.recyclerView);
        // kept stays -1 if no row shows the not-uploaded label.
        int kept = -1;
        for (int i = 0; i < pending.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out so its view holder is bound before its
            // text is read; the last pending row wins.
            pending.scrollToPosition(i);
            pending.measure(0, 0);
            pending.layout(0, 0, 1080, 1920);
            if (TestBackend.texts(pending.findViewHolderForAdapterPosition(i).itemView).contains(form.getString(R.string.entry_not_uploaded))) {
                kept = i;
            }
        }
        List<JsonObject> stored = TestBackend.start().collection("iecActivityDetails");
        int before = stored.size();
        IecActivityItemBinding row = DataBindingUtil.getBinding(pending.findViewHolderForAdapterPosition(kept).itemView);
        // The row's icon opens the entry's detail, which must show the motivation subject.
        TestBackend.opens(row.iconView, "Use of the toilet");
        row.thumbView.performClick();
        TestBackend.await(() -> stored.size() == before + 1);
        JsonObject sent = stored.get(before);
        // The activity, motivation subject and audience picks go out as Activity_ID 1,
        // Sub_Activity_ID 111 and Target_Audiance_TypeID 1; Lat is fix()'s latitude.
        String[][] expected = {{"Category_ID", "1"}, {"Level_ID", "1"}, {"Activity_ID", "1"}, {"Sub_Activity_ID", "111"},
                {"Target_Audiance_TypeID", "1"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"}, {"Lat", "23.2599"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        assertTrue(sent.has("Photo1") && sent.has("Photo2"));
        TestBackend.await(() -> IECApplicationDB.getInstance(upload).iecActivityDetailDao().countPendingByCrudAndVillage(103, 1) == 0);

        // The individual list is reloaded so row 0 reflects the uploaded entry.
        entries.loadEntries();
        RecyclerView rows = entries.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The individual list shows its detail in OdfDetailFragment.
        DialogFragment detail = (DialogFragment) entries.getSupportFragmentManager().findFragmentByTag(OdfDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        assertTrue(sheet, sheet.contains(type1) && sheet.contains("Use of the toilet") && sheet.contains("Household"));
    }

    /** A talk with the head of a school, kept offline with its one photo, is sent from the institution list and shown. */
    @Test
    public void institutionActivityKeptOfflineThenSentFromItsList() throws Exception {
        IECActivitiesODFSustainHomeActivity menu = openMenu();
        menu.findViewById(R.id.institutionLevelActivities).performClick();
        ODFInstituteLevelEntriesActivity entries = follow(menu, ODFInstituteLevelEntriesActivity.class);
        entries.findViewById(R.id.addNewEntry).performClick();
        ODFInstitutionLevelActivity form = follow(entries, ODFInstitutionLevelActivity.class);
        fix();
        // the institution's special activity asks for its participants and two photos
        pick(form, R.id.activityType, IECApplicationDB.getInstance(form).activityTypeDao().get(6).toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.otherLayout).getVisibility());
        assertEquals(form.getString(R.string.activityPhoto_Two), ((TextView) form.findViewById(R.id.photoRequiredLabel)).getText().toString());
        String type7 = IECApplicationDB.getInstance(form).activityTypeDao().get(7).toString();
        // Type 7 swaps in the fields for a discussion with the institution's head.
        pick(form, R.id.activityType, type7);
        assertEquals(View.VISIBLE, form.findViewById(R.id.discussionWithHeadLayout).getVisibility());
        pick(form, R.id.institutionType, "School");
        pick(form, R.id.discussionSubject, "Toilets of the institution in use");
        ((TextView) form.findViewById(R.id.instituteHeadName)).setText("Shanti Verma");
        pick(form, R.id.gender, "Female");
        ((TextView) form.findViewById(R.id.mobile)).setText("9826033333");
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no photo, save shows the one-photo message and starts no preview.
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.activityPhoto_One)));
        assertNull(startedForResult(form, ODFInstitutionPreviewActivity.class));
        form.findViewById(R.id.captureImage).performClick();
        // This activity type needs one photo only, so a single capture is taken.
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);

        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // Offline, this save goes to the phone only.
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = startedForResult(form, ODFInstitutionPreviewActivity.class);
        ODFInstitutionPreviewActivity preview = Robolectric.buildActivity(ODFInstitutionPreviewActivity.class, previewIntent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Shanti Verma") && shown.contains("Female") && shown.contains("School") && shown.contains("Toilets of the institution in use"));
        preview.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        entries.loadEntries();
        RecyclerView rows = entries.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is the entry kept on the phone, still labelled not uploaded.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(TestBackend.texts(row).contains(form.getString(R.string.entry_not_uploaded)));
        List<JsonObject> stored = TestBackend.start().collection("iecActivityDetails");
        int before = stored.size();
        ((IecActivityItemBinding) DataBindingUtil.getBinding(row)).thumbView.performClick();
        TestBackend.await(() -> stored.size() == before + 1);
        JsonObject sent = stored.get(before);
        // The picks are sent as ids: type 7 as Activity_ID 7, the subject as 115, School as place
        // type 1, Female as gender 2.
        String[][] expected = {{"Category_ID", "1"}, {"Level_ID", "3"}, {"Activity_ID", "7"}, {"Sub_Activity_ID", "115"}, {"Activity_Place_Type_ID", "1"},
                {"Activity_Place_HOD_Name", "Shanti Verma"}, {"Activity_Place_HOD_Gender_ID", "2"}, {"Activity_Place_HOD_MobileNo", "9826033333"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        assertTrue(sent.has("Photo1"));
        TestBackend.await(() -> IECApplicationDB.getInstance(entries).iecActivityDetailDao().countPendingByCrudAndVillage(103, 1) == 0);

        // Laid out again so position 0 has a bound holder for the detail click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The institution list shows its detail in InstituteDetailFragment.
        DialogFragment detail = (DialogFragment) entries.getSupportFragmentManager().findFragmentByTag(InstituteDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        assertTrue(sheet, sheet.contains(type7) && sheet.contains("Shanti Verma") && sheet.contains("School"));
    }

    /** The screen's next start for a result of that screen, null when there is none. */
    static Intent startedForResult(Activity from, Class<?> screen) {
        // Starts for a result are popped until one opens the given screen; starts for other
        // screens are consumed and lost. A second call does not find the same intent again.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent().getClassName().equals(screen.getName())) {
                return started.intent;
            }
        }
        return null;
    }

    static void addMember(FragmentActivity form, String name, String mobile) {
        // The idle lets the member sheet's fragment transaction commit before enterMember looks it
        // up.
        form.findViewById(R.id.addActiveMember).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enterMember(form, name, mobile);
    }

    /** Fills in the open member sheet and submits it. */
    static void enterMember(FragmentActivity form, String name, String mobile) {
        // requireView throws if the sheet is not showing.
        View sheet = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(MemberPickerSheet.TAG)).requireView();
        ((TextView) sheet.findViewById(R.id.activeMemberName)).setText(name);
        AutoCompleteTextView gender = sheet.findViewById(R.id.gender);
        // Only the item listener is called, with position 1 as both position and id; the field's
        // text is left as it is.
        gender.getOnItemClickListener().onItemClick(null, gender, 1, 1);
        ((TextView) sheet.findViewById(R.id.mobile)).setText(mobile);
        sheet.findViewById(R.id.btnSubmit).performClick();
        // Idling lets the sheet's result reach the form before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
