/*
 * Robolectric tests that drive the ODF plus community flow from start to finish. Each test opens
 * the entries list from the IEC hub and starts the form from its add button. It fills the form and
 * saves it through the preview activity. It then checks the JSON row the test backend received,
 * the Room row kept on the device, and the list row and detail sheet built from them. `sent` is
 * the backend's live list of activity rows: each test notes its size before saving, waits for it
 * to grow and reads the new row at that index. openList must come first because it sets the
 * ANDROID_ID that the @After cleanup matches against each row's IMEI.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import static backend.TestBackend.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.databinding.IecActivityItemBinding;
import app.imagepicker.ImagePickerSheet;
import app.odf3.OdfSustainDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

@RunWith(RobolectricTestRunner.class)
public class OdfPlusCommunityJobTest {

    /**
     * Rows appended here by the app stay in the backend after a test ends, so forgetTheActivities
     * prunes them through this same list.
     */
    private final List<JsonObject> sent = TestBackend.start().collection("iecActivityDetails");

    /** An oath ceremony with two photos is checked on its preview, sent, listed and shown in its sheet. */
    @Test
    public void oathCeremonyPreviewedSentListedAndShown() throws Exception {
        ODFSustainCommunityLevelEntriesActivity list = openList();
        // Robolectric records the activity the add button starts but never launches it, so the
        // form is built from that recorded intent.
        list.findViewById(R.id.button).performClick();
        ODFSustainCommunityLevelActivity form = Robolectric.buildActivity(ODFSustainCommunityLevelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        pick(form.findViewById(R.id.activityType), "ODF plus oath ceremony");
        pick(form.findViewById(R.id.oathCeremonySubject), "Oath at the school");
        ((TextView) form.findViewById(R.id.totalParticipants)).setText("80");
        photos(form, 2);
        // The upload is asynchronous, so the row this save produces is the first one after this
        // index, not simply the last one.
        int before = sent.size();
        String previewed = confirmPreview(form);
        assertTrue(previewed, previewed.contains("ODF plus activity\nODF plus oath ceremony\nOath ceremony subject\nOath at the school\n"
                + "Number of participants\n80"));
        // Polls until the backend has received the row; reading it earlier would throw on an index
        // past the end.
        TestBackend.await(() -> sent.size() > before);
        JsonObject row = sent.get(before);
        String[][] expected = {{"Category_ID", "4"}, {"Level_ID", "2"}, {"Activity_ID", "19"}, {"Sub_Activity_ID", "65"},
                {"Target_Audience_Count", "80"}, {"VillageId", "50001"}, {"SwachhaGrahiID", "9001"}};
        // Each pair is a field name and its expected string, and the name doubles as the assertion
        // message so a failure names the field.
        for (String[] field : expected) {
            assertEquals(field[0], field[1], row.get(field[0]).getAsString());
        }
        // Marking the local row as uploaded happens after the send, so the test waits until a
        // stored detail is uploaded and carries the server's KeyID as its idOnServer.
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        TestBackend.await(() -> db.iecActivityDetailDao().findByVillageAndLevels(50001, 4, 2).stream()
                .anyMatch(detail -> detail.isUploaded() && row.get("KeyID").getAsString().equals(detail.getIdOnServer())));

        // onResume is called directly so the list reloads and shows the new activity.
        list.onResume();
        row(list, "ODF plus oath ceremony\nVillage: Kolua Kalan").findViewById(R.id.btnDetail).performClick();
        // The detail sheet is added by a fragment transaction that only runs once the main looper
        // drains.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = list.getSupportFragmentManager().findFragmentByTag(OdfSustainDetailFragment.TAG).getView();
        assertTrue(TestBackend.texts(sheet).contains("Oath ceremony subject\nOath at the school\nNumber of participants\n80"));
    }

    /** Offline, a clean village inspection with three photos is kept; the list's upload sends all three once online. */
    @Test
    public void offlineInspectionKeptThenSentWithItsThreePhotosFromTheList() throws Exception {
        ODFSustainCommunityLevelEntriesActivity list = openList();
        list.findViewById(R.id.button).performClick();
        ODFSustainCommunityLevelActivity form = Robolectric.buildActivity(ODFSustainCommunityLevelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        pick(form.findViewById(R.id.activityType), "Clean village inspection");
        pickAt(form.findViewById(R.id.acBlock), 0);
        pick(form.findViewById(R.id.acDistrict), "Households");
        pickAt(form.findViewById(R.id.acPanchayat), 1);
        pickAt(form.findViewById(R.id.acVillage), 1);
        photos(form, 3);
        // The current online NetworkInfo is kept so connectivity can be restored after the offline
        // save.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A disconnected Wi-Fi network becomes the active one, so the app sees no connection when
        // the form is saved.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        int before = sent.size();
        confirmPreview(form);
        IECApplicationDB db = IECApplicationDB.getInstance(form);
        // The offline save must still write a row, which stays not uploaded while no backend row
        // appears.
        IECActivityDetail kept = db.iecActivityDetailDao().findByVillageAndLevels(50001, 4, 2).get(0);
        assertFalse(kept.isUploaded());
        assertEquals(before, sent.size());

        // Restoring the saved network puts the device back online before the list is asked to
        // upload.
        shadowOf(network).setActiveNetworkInfo(online);
        list.onResume();
        ((IecActivityItemBinding) DataBindingUtil.getBinding(row(list, "Clean village inspection"))).thumbView.performClick();
        TestBackend.await(() -> sent.size() > before);
        JsonObject row = sent.get(before);
        assertEquals("17", row.get("Activity_ID").getAsString());
        // Photo3 holds a key into the backend's stored files; non-empty content there shows the
        // third photo travelled with the row.
        assertTrue(TestBackend.start().storedFile(row.get("Photo3").getAsString()).length > 0);
        // This call waits until a list row shows the server KeyID in brackets, which the list only
        // shows once the upload is recorded.
        row(list, "[" + row.get("KeyID").getAsString() + "]");

        // a new device: the IEC hub's sync brings the inspection back with its answers
        ODFSustainCommunityLevelEntriesActivity again = openList();
        // The second list finds the same row by the server KeyID, so the entry must come from the
        // sync and not from a fresh save.
        row(again, "[" + row.get("KeyID").getAsString() + "]").findViewById(R.id.btnDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = again.getSupportFragmentManager().findFragmentByTag(OdfSustainDetailFragment.TAG).getView();
        String shown = TestBackend.texts(sheet);
        // Yes and No come from string resources, so the check follows whatever the labels are set
        // to.
        assertTrue(shown, shown.contains("Open defecation found\n" + again.getString(R.string.label_yes)
                + "\nResponsible for open defecation\nHouseholds\nDry plastic found\n" + again.getString(R.string.label_no)));
    }

    /** A gram sabha needs its ODF plus certificate: without it nothing is previewed; picked, it goes with the activity. */
    @Test
    public void gramSabhaSentWithItsCertificate() throws Exception {
        ODFSustainCommunityLevelEntriesActivity list = openList();
        list.findViewById(R.id.button).performClick();
        ODFSustainCommunityLevelActivity form = Robolectric.buildActivity(ODFSustainCommunityLevelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        pick(form.findViewById(R.id.activityType), "Gram sabha on ODF plus");
        form.findViewById(R.id.gramSabhaDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date field's click opens a DatePickerDialog, and it is the latest dialog once the
        // looper has run.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 10 is sent and previewed as month 11.
        date.updateDate(2026, 10, 20);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        photos(form, 2);
        // Saving without a certificate must start no preview; preview() then finds nothing and
        // returns null.
        form.findViewById(R.id.btnSave).performClick();
        assertNull(preview(form));

        form.findViewById(R.id.btnSelectPDF).performClick();
        // All started-for-result intents are drained and the last ACTION_OPEN_DOCUMENT one is
        // kept; other intents, such as permission requests, are skipped.
        Intent picker = null;
        for (ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult(); started != null;
                started = shadowOf(form).getNextStartedActivityForResult()) {
            picker = Intent.ACTION_OPEN_DOCUMENT.equals(started.intent.getAction()) ? started.intent : picker;
        }
        // A real file in the cache directory gives the picker result a URI the form can open and
        // read.
        File pdf = new File(form.getCacheDir(), "certificate.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 ODF plus certificate".getBytes());
        // The file URI is delivered as the document picker's OK result, which Robolectric
        // otherwise never sends.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        TextView certificate = form.findViewById(R.id.odfCeritificateInPDFFormat);
        // The certificate is read off the main flow, so the test waits for its name to appear
        // before saving.
        TestBackend.await(() -> certificate.getText().length() > 0);
        int before = sent.size();
        String previewed = confirmPreview(form);
        assertTrue(previewed, previewed.contains("Date of the gram sabha\n2026-11-20"));
        TestBackend.await(() -> sent.size() > before);
        JsonObject row = sent.get(before);
        assertEquals("2026-11-20", row.get("GramSabha_Date").getAsString());
        // The certificate's bytes go up in Photo3, so the stored file must match the written text
        // exactly.
        assertEquals("%PDF-1.4 ODF plus certificate", new String(TestBackend.start().storedFile(row.get("Photo3").getAsString())));
    }

    /** Leaves the backend's activities as the next test expects them (the dashboard counts them). */
    @After
    public void forgetTheActivities() {
        // Only rows whose IMEI equals the ANDROID_ID set in openList are removed; rows without an
        // IMEI field are kept.
        sent.removeIf(row -> row.has("IMEI") && "5e0c6a9d2b7f4c18".equals(row.get("IMEI").getAsString()));
    }

    /** The IEC hub of the swachhagrahi's first village, its ODF plus card. */
    private static ODFSustainCommunityLevelEntriesActivity openList() {
        // The ANDROID_ID is set before the hub opens, and the cleanup later matches rows by it in
        // their IMEI field.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c6a9d2b7f4c18");
        IECHomeActivity hub = TestBackend.openIecHub();
        hub.findViewById(R.id.odfPlusSubstainabilityActivity).performClick();
        ODFSustainCommunityLevelEntriesActivity list = Robolectric.buildActivity(ODFSustainCommunityLevelEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // Checks the list shows its add button label, which the tests then click to start the
        // form.
        assertEquals("Add an ODF plus activity", ((TextView) list.findViewById(R.id.button)).getText().toString());
        return list;
    }

    /**
     * Each round opens the image picker sheet and captures one photo through the shared helper, so
     * a count of 3 gives three captures.
     */
    private static void photos(ODFSustainCommunityLevelActivity form, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            form.findViewById(R.id.captureImage).performClick();
            VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        }
    }

    /** Saves, confirms the preview the form opened and hands its answer back; returns what the preview showed. */
    private static String confirmPreview(ODFSustainCommunityLevelActivity form) {
        // Save must start the preview for result; preview() returns that intent by draining the
        // form's started-for-result queue.
        form.findViewById(R.id.btnSave).performClick();
        Intent intent = preview(form);
        ODFSustainCommunityPreviewActivity preview = Robolectric.buildActivity(ODFSustainCommunityPreviewActivity.class, intent).setup().visible().get();
        // The text is captured before the preview's save finishes that activity.
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        preview.findViewById(R.id.btnSave).performClick();
        // The preview's result code and intent go back to the form as the answer to the same
        // request, as Robolectric won't deliver them itself.
        shadowOf(form).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // Running the looper lets the form act on the result, for example by starting the upload.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The preview the form started, if it did (besides the location permission request). */
    private static Intent preview(ODFSustainCommunityLevelActivity form) {
        // Each intent read here is removed from the queue, so intents read before the preview's
        // intent are gone for later callers.
        for (ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult(); started != null;
                started = shadowOf(form).getNextStartedActivityForResult()) {
            // Implicit intents such as the permission request have no component, so the null check
            // comes before the class name comparison.
            if (started.intent.getComponent() != null && ODFSustainCommunityPreviewActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        // Returns null when the form started no preview, as after a refused save.
        return null;
    }

    /** The list's row that shows the text (the hub's sync brings the activities sent before). */
    private static View row(ODFSustainCommunityLevelEntriesActivity list, String text) {
        RecyclerView rows = list.findViewById(R.id.list);
        // A one-element array lets the lambda set the match, since a local variable used there
        // must be effectively final.
        View[] found = new View[1];
        TestBackend.await(() -> {
            // Every laid-out child is scanned and the last one whose text contains the string
            // wins; the wait ends only when one matches.
            for (int i = 0; i < rows.getChildCount(); i++) {
                found[0] = TestBackend.texts(rows.getChildAt(i)).contains(text) ? rows.getChildAt(i) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void pickAt(AutoCompleteTextView view, int position) {
        // Passing false to setText sets the text without filtering the dropdown; the listener is
        // then called directly as a tap would be, with the position also used as the id and no
        // parent view.
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
