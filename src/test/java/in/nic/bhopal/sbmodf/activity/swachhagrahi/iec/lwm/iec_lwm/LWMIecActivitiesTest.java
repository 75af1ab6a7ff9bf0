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

    private int uploadsBefore;

    @Before
    public void countUploads() {
        uploadsBefore = TestBackend.start().collection("iecActivityDetails").size();
    }

    /** The backend outlives the test: the activities it sent would come back in later tests' syncs. */
    @After
    public void forgetUploads() {
        List<JsonObject> uploads = TestBackend.start().collection("iecActivityDetails");
        while (uploads.size() > uploadsBefore) {
            uploads.remove(uploads.size() - 1);
        }
    }

    /** Community level: the form with its type, sub-type, audience and two photos, previewed, kept offline, sent from the list. */
    @Test
    public void communityActivityIsKeptOfflineThenSentFromItsList() throws Exception {
        IECActivitiesLWMHomeActivity menu = openMenu();
        menu.findViewById(R.id.communityLevelActivities).performClick();
        ActivityController<LWMCommunityLevelEntriesActivity> listController = follow(menu, LWMCommunityLevelEntriesActivity.class);
        LWMCommunityLevelEntriesActivity list = listController.get();
        assertTrue(TestBackend.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.lw_community_title)));

        list.findViewById(R.id.addNewEntry).performClick();
        LWMCommunityLevelActivity form = follow(list, LWMCommunityLevelActivity.class).get();
        VillageCscStatusTest.locate(23.2611, 77.4102);
        pick(form.findViewById(R.id.districtDropdown), "Other special activity");
        assertEquals(View.VISIBLE, form.findViewById(R.id.container).getVisibility());
        pick(form.findViewById(R.id.categoryDropdown), "Grey water message");
        ((TextView) form.findViewById(R.id.remarksInput)).setText("25");
        takePhoto(form);
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        takePhoto(form);
        assertEquals(View.GONE, form.findViewById(R.id.resultCard).getVisibility());

        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        LWMCommunityPreviewActivity preview = Robolectric.buildActivity(LWMCommunityPreviewActivity.class, previewIntent).setup().visible().get();
        String texts = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Other special activity\n") && texts.contains("Grey water message\n") && texts.contains("25\n") && texts.contains("Kolua Kalan"));
        preview.findViewById(R.id.btnSave).performClick();
        assertTrue(preview.isFinishing());

        NetworkInfo network = online(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(form).receiveResult(previewIntent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), shadowOf(saved).getMessage().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        IECActivityDetail kept = db.iecActivityDetailDao().findByVillageAndLevels(50001, 3, 2).get(0);
        assertFalse(kept.isUploaded());
        assertEquals(13, kept.getActivity_ID());
        assertEquals(23.2611, kept.getLat(), 1e-6);

        online(network);
        listController.pause().resume();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View row = row(rows);
        assertTrue(TestBackend.texts(row).contains(list.getString(R.string.entry_not_uploaded)));
        int stored = TestBackend.start().collection("iecActivityDetails").size();
        IecActivityItemBinding rowBinding = DataBindingUtil.getBinding(row);
        rowBinding.thumbView.performClick();
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 3, 2).get(0).isUploaded());
        List<JsonObject> sent = TestBackend.start().collection("iecActivityDetails");
        assertEquals(stored + 1, sent.size());
        JsonObject activity = sent.get(stored);
        assertEquals("3", activity.get("Category_ID").getAsString());
        assertEquals("2", activity.get("Level_ID").getAsString());
        assertEquals("13", activity.get("Activity_ID").getAsString());
        assertEquals("301", activity.get("Sub_Activity_ID").getAsString());
        assertEquals("25", activity.get("Target_Audience_Count").getAsString());
        assertEquals("50001", activity.get("VillageId").getAsString());
        assertArrayEquals(Files.readAllBytes(new File(kept.getPhoto2()).toPath()), TestBackend.start().storedFile(activity.get("Photo2").getAsString()));

        row = row(rows);
        assertFalse(TestBackend.texts(row).contains(list.getString(R.string.entry_not_uploaded)));
        row.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(IecActivityFragment.FRAGMENT_TAG);
        texts = TestBackend.texts(sheet.getView());
        assertTrue(texts, texts.contains("Other special activity\n") && texts.contains("Grey water message\n") && texts.contains("25\n"));
    }

    /** The hub's LWM card, then its IEC activities card: the level menu. */
    static IECActivitiesLWMHomeActivity openMenu() throws Exception {
        VillageCscStatusTest.device();
        IECHomeActivity hub = TestBackend.openIecHub();
        hub.findViewById(R.id.liquidWasteMgmtActivity).performClick();
        LWMHomeActivity home = follow(hub, LWMHomeActivity.class).get();
        home.findViewById(R.id.iecActivitiesForLWM).performClick();
        return follow(home, IECActivitiesLWMHomeActivity.class).get();
    }

    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().visible();
    }

    /** Picks the drop-down's item with this text, as a user taps it. */
    static void pick(AutoCompleteTextView view, String item) {
        TestBackend.await(() -> view.getAdapter() != null && view.getAdapter().getCount() > 0);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).toString().equals(item)) {
                view.setText(item, false);
                view.getOnItemClickListener().onItemClick(null, view, i, i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    static void takePhoto(FragmentActivity form) throws Exception {
        form.findViewById(R.id.captureImage).performClick();
        VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
    }

    /** Sets the device's network; returns the one it had. */
    static NetworkInfo online(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo had = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return had;
    }

    static View row(RecyclerView rows) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }
}
