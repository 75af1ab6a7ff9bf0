package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.member.MemberPickerSheet;
import app.odf.OdfCommunityDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityLevelActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class OdfSustainJobsTest {

    /** The ODF sustain menu, reached as a user does: IEC hub, ODF continuity card, IEC activities card. */
    static IECActivitiesODFSustainHomeActivity openMenu() {
        // the device's id, sent as the entries' IMEI
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d2a8c41e9b7f036");
        IECHomeActivity hub = TestBackend.openIecHub();
        hub.findViewById(R.id.activityRegardingContinuity).performClick();
        ODFContinuityHomeActivity odf = follow(hub, ODFContinuityHomeActivity.class);
        odf.findViewById(R.id.iecActivitiesForODFSustainability).performClick();
        return follow(odf, IECActivitiesODFSustainHomeActivity.class);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().visible().get();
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
        assertEquals(1, rows.getAdapter().getItemCount());

        entries.findViewById(R.id.addNewEntry).performClick();
        ODFCommunityLevelActivity form = follow(entries, ODFCommunityLevelActivity.class);
        pick(form, R.id.dropdownTwo, "Monitoring committee (Nigrani Samiti) formed");
        ((TextView) form.findViewById(R.id.inputTwo)).setText("9");
        addMember(form, "Sunita Devi", "9826011111");
        addMember(form, "Ramesh Patel", "9826022222");
        form.findViewById(R.id.btnSave).performClick();
        Intent previewIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        ODFCommunityPreviewActivity preview = Robolectric.buildActivity(ODFCommunityPreviewActivity.class, previewIntent).setup().visible().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Sunita Devi") && shown.contains("Ramesh Patel") && shown.contains("Monitoring committee"));
        preview.findViewById(R.id.btnSave).performClick();
        shadowOf(form).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> stored = TestBackend.start().collection("iecActivityDetails");
        JsonObject sent = stored.get(stored.size() - 1);
        String[][] expected = {{"Category_ID", "1"}, {"Level_ID", "2"}, {"Activity_ID", "3"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"},
                {"Nigrani_Samiti_Members_count", "9"}, {"Nigrani_Samiti_Member_1_Name", "Sunita Devi"}, {"Nigrani_Samiti_Member_2_MobileNo", "9826022222"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());

        ODFCommunityLevelEntriesActivity again = Robolectric.buildActivity(ODFCommunityLevelEntriesActivity.class,
                new Intent(entries.getIntent())).setup().visible().get();
        RecyclerView listed = again.findViewById(R.id.recyclerView);
        assertEquals(2, listed.getAdapter().getItemCount());
        listed.scrollToPosition(1);
        listed.measure(0, 0);
        listed.layout(0, 0, 1080, 1920);
        listed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(OdfCommunityDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        assertTrue(sheet, sheet.contains("Ramesh Patel") && sheet.contains("9"));
    }

    static void addMember(FragmentActivity form, String name, String mobile) {
        form.findViewById(R.id.addActiveMember).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(MemberPickerSheet.TAG)).requireView();
        ((TextView) sheet.findViewById(R.id.activeMemberName)).setText(name);
        AutoCompleteTextView gender = sheet.findViewById(R.id.gender);
        gender.getOnItemClickListener().onItemClick(null, gender, 1, 1);
        ((TextView) sheet.findViewById(R.id.mobile)).setText(mobile);
        sheet.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the drop-down's item of that text as a user does. */
    static void pick(Activity form, int id, String text) {
        AutoCompleteTextView view = form.findViewById(id);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).toString().equals(text)) {
                view.setText(text, false);
                view.getOnItemClickListener().onItemClick(null, view, i, i);
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }
}
