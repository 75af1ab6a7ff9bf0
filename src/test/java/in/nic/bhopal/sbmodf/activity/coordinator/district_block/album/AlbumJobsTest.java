/*
 * Robolectric tests for the coordinator's photo and video album screens, run against the
 * in-process backend returned by TestBackend.start. Helpers open each started activity in turn,
 * confirm dialogs and lay out list rows so that rows can be found and tapped, while album and
 * saved create and read backend records. Several tests rely on the backend keeping the very
 * JsonObject it was given: they change or await fields on the returned object. Offline tests
 * replace the active network, save locally, put the network back, and then check that the phone's
 * CoordinatorDB kept or uploaded the records. Every activity is opened after the click that
 * started it, because open reads the next started intent.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.databinding.DataBindingUtil;
import app.databinding.AlbumBinding;
import app.databinding.AlbumDetailBinding3;
import app.databinding.AlbumBinding6;
import app.databinding.CaptureImageBinding;
import app.imagepicker.FilePickerSheet;
import fragment.DistrictOfficeFilterFragment;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;

@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

    /**
     * A fresh test instance is made for each test, so each test asks TestBackend.start for its
     * backend once and shares it with the helpers.
     */
    private final BackendServer backend = TestBackend.start();

    @Before
    public void device() {
        // a phone has a device id, which the uploads send as IMEI
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
    }

    /**
     * Takes the next intent started from the given screen, checks that it targets the expected
     * class, and builds that activity through setup and visible. It must follow the click that
     * started the activity, or the intent it reads belongs to an earlier step.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits for the latest alert dialog to be showing, presses its positive button, and then idles
     * the main looper so the work queued by that press runs before the test goes on.
     */
    private static void ok() {
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the row view at a position once the adapter holds more than that many items;
     * position 1, for example, needs at least 2 items. The exact 1080×1920 measure and layout
     * force the RecyclerView to create child views, so findViewByPosition can return the row. A
     * position outside the laid-out area gives null.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The album row showing the title. */
    private static View rowShowing(Activity screen, String title) {
        // Called first only to wait until the list has at least one item.
        row(screen, 0);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls before each lookup so that rows past the first screen get laid out by row().
            list.scrollToPosition(i);
            View item = row(screen, i);
            AlbumBinding6 shown = DataBindingUtil.getBinding(item);
            // Runs pending bindings so detailTextB holds this row's current title before the
            // exact-match comparison.
            shown.executePendingBindings();
            if (title.equals(shown.detailTextB.getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no row shows " + title);
    }

    /**
     * Stores an album on the backend for inserter 101 in office 11 and returns that same object
     * with idOnServer set to the id from save. The Hindi title is the English one plus " (hi)", so
     * "Ward cleanup" shows as "Ward cleanup (hi)" in lists that use Hindi.
     */
    private JsonObject album(String title, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("Title_En", title);
        row.addProperty("Title_Hi", title + " (hi)");
        row.addProperty("Subject", "Remarks on " + title);
        row.addProperty("Album_Type_ID", type);
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("albums", row)));
        return row;
    }

    /**
     * Waits until the collection has a record whose field, read as a string, equals the value, and
     * returns the first such record. The one-element array lets the lambda hand its result out.
     * Comparing as strings lets numeric fields such as Album_ID match a string.
     */
    private JsonObject saved(String collection, String field, String value) {
        JsonObject[] found = new JsonObject[1];
        TestBackend.await(() -> (found[0] = backend.collection(collection).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }

    @Test
    public void registerPhotoAlbumListItAndEditIt() {
        TestBackend.signIn("dc_bhopal");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.photoalbum).performClick();
        AlbumHomeActivity home = open(coord, AlbumHomeActivity.class);
        home.findViewById(R.id.register).performClick();
        AlbumsActivity list = open(home, AlbumsActivity.class);
        // a person adds an album once the list has loaded
        TestBackend.await(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
        list.findViewById(R.id.addNewEntry).performClick();
        RegisterAlbumActivity form = open(list, RegisterAlbumActivity.class);
        type(form, R.id.titleInEng, "Clean village drive");
        type(form, R.id.titleInHi, "Swachh gaon");
        type(form, R.id.albumDescInEng, "Photos of the drive");
        type(form, R.id.albumDescInHi, "Abhiyan ke photo");
        form.findViewById(R.id.btnSave).performClick();
        ok();
        JsonObject saved = saved("albums", "Title_En", "Clean village drive");
        assertEquals("Photos of the drive", saved.get("Subject").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        // After the save is confirmed, the form moves on to the album's photos screen.
        assertEquals(AlbumPhotosActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A fresh list of type-1 albums, so it loads the album just saved.
        AlbumsActivity again = Robolectric.buildActivity(AlbumsActivity.class, new Intent(home, AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 1)).setup().visible().get();
        // the list shows the title in the app's language (Hindi unless English is chosen)
        rowShowing(again, "Swachh gaon").findViewById(R.id.editDetail).performClick();
        EditAlbumActivity edit = open(again, EditAlbumActivity.class);
        assertEquals("Clean village drive", ((EditText) edit.findViewById(R.id.titleInEng)).getText().toString());
        type(edit, R.id.albumDescInEng, "Photos of the whole drive");
        edit.findViewById(R.id.btnSave).performClick();
        // Waits on the same backend object found earlier, so the edit must update that record's
        // Subject in place.
        TestBackend.await(() -> "Photos of the whole drive".equals(saved.get("Subject").getAsString()));
    }

    /** A picture as the document picker hands it back. */
    private static Uri picture(String name) throws IOException {
        // Writes a 40×30 JPEG at quality 80 into the cache directory and returns a file Uri, which
        // stands in for what a document picker returns.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }

    /** A picture from the picker, with the captions its dialog asks for. */
    private static void pickPhoto(AddAlbumPhotoActivity add, String name, String english, String hindi) throws IOException {
        // Opens the picker sheet; the idle lets the sheet's fragment attach before it is looked up
        // by its tag.
        add.findViewById(R.id.captureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilePickerSheet sheet = (FilePickerSheet) add.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG);
        ((CaptureImageBinding) DataBindingUtil.getBinding(sheet.getView())).firstItem.performClick();
        // The document picker's intent is captured and answered with RESULT_OK and the picture's
        // Uri, as the system would do after a choice.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(name)));
        TestBackend.await(() -> add.getSupportFragmentManager().findFragmentByTag("AlbumCaptionFragment") != null);
        DialogFragment caption = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AlbumCaptionFragment");
        // Idles so the caption dialog's views exist before the captions are typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) caption.getView().findViewById(R.id.captioninenglish)).setText(english);
        ((EditText) caption.getView().findViewById(R.id.captioninhindi)).setText(hindi);
        caption.getView().findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addPhotosWithCaptionsToAnAlbum() throws IOException {
        TestBackend.signIn("dc_bhopal");
        JsonObject album = album("Village meeting", 1);
        AlbumsActivity list = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 1)).setup().visible().get();
        row(list, 0).findViewById(R.id.addPhoto).performClick();
        AlbumPhotosActivity photos = open(list, AlbumPhotosActivity.class);
        photos.findViewById(R.id.btnSave).performClick();
        AddAlbumPhotoActivity add = open(photos, AddAlbumPhotoActivity.class);
        pickPhoto(add, "meeting.jpg", "Members at the meeting", "Baithak ke sadasya");
        add.findViewById(R.id.btnSave).performClick();

        ok();
        JsonObject photo = saved("albumPhotos", "Caption_En", "Members at the meeting");
        assertEquals(album.get("idOnServer").getAsString(), photo.get("Album_ID").getAsString());
        assertEquals("Baithak ke sadasya", photo.get("Caption_Hi").getAsString());
        assertTrue(backend.storedFile(photo.get("Photo_Path").getAsString()).length > 0);
        assertTrue(add.isFinishing());
    }

    /** A photo kept on the phone offline stays there, through the own list's sync, until it is uploaded. */
    @Test
    public void aPhotoSavedOfflineIsUploadedLater() throws IOException {
        TestBackend.signIn("dc_bhopal");
        // The server id of the album is also the album id that the phone's photo rows are counted
        // by.
        long albumId = album("Ward cleanup", 1).get("idOnServer").getAsLong();
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        Intent ownList = new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 1);
        AlbumsActivity list = Robolectric.buildActivity(AlbumsActivity.class, ownList).setup().visible().get();
        rowShowing(list, "Ward cleanup (hi)").findViewById(R.id.addPhoto).performClick();
        AlbumPhotosActivity photos = open(list, AlbumPhotosActivity.class);
        ConnectivityManager network = (ConnectivityManager) photos.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A DISCONNECTED mobile network is set before the add screen opens, so the photo is saved
        // only on the phone.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        photos.findViewById(R.id.btnSave).performClick();
        AddAlbumPhotoActivity add = open(photos, AddAlbumPhotoActivity.class);
        pickPhoto(add, "ward.jpg", "Ward after cleanup", "Safai ke baad");
        add.findViewById(R.id.btnSave).performClick();
        ok();
        // Exactly one local photo for the album after the offline save.
        assertEquals(1, db.albumPhotoDao().countByAlbumId(albumId));

        // online again, the own list's sync brings the album's photo sent from elsewhere and keeps the one on the phone
        shadowOf(network).setActiveNetworkInfo(online);
        // A photo for the same album, stored on the backend as if sent from another device, for
        // the sync to download.
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("Album_ID", String.valueOf(albumId));
        elsewhere.addProperty("Insert_By", 101);
        backend.save("albumPhotos", elsewhere);
        // a photo another user kept on this phone, not sent yet, stays too
        AlbumPhoto theirs = new AlbumPhoto("777");
        theirs.setInsert_By(202);
        db.albumPhotoDao().insert(theirs);
        AlbumsActivity again = Robolectric.buildActivity(AlbumsActivity.class, ownList).setup().visible().get();
        // Two local photos afterwards: the offline one kept plus the downloaded one.
        TestBackend.await(() -> db.albumPhotoDao().countByAlbumId(albumId) == 2);
        assertEquals(1, db.albumPhotoDao().countByAlbumId(777));
        rowShowing(again, "Ward cleanup (hi)").findViewById(R.id.addPhoto).performClick();
        AlbumPhotosActivity shown = open(again, AlbumPhotosActivity.class);
        // Waits for both photo rows and lays them out before their upload buttons are tapped.
        row(shown, 1);
        RecyclerView rows = shown.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).findViewById(R.id.upload).performClick();
        }
        JsonObject sent = saved("albumPhotos", "Caption_En", "Ward after cleanup");
        assertEquals(String.valueOf(albumId), sent.get("Album_ID").getAsString());
        // Passes only once every local photo of the album is marked uploaded.
        TestBackend.await(() -> db.albumPhotoDao().getByAlbumId(albumId).stream().allMatch(p -> p.isUploaded()));
    }

    /** A photo album saved on the phone offline is still there, to be uploaded, once the video album list has loaded. */
    @Test
    public void aPhotoAlbumSavedOfflineIsUploadedAfterTheVideoAlbumsLoad() {
        // An album registered offline must still be listed after the video-album list (type 2)
        // loads, and tapping its cover must send it.
        TestBackend.signIn("dc_bhopal");
        AlbumsActivity list = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 1)).setup().visible().get();
        TestBackend.await(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
        ConnectivityManager network = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        list.findViewById(R.id.addNewEntry).performClick();
        RegisterAlbumActivity form = open(list, RegisterAlbumActivity.class);
        type(form, R.id.titleInEng, "Offline ward drive");
        type(form, R.id.titleInHi, "Offline ward abhiyan");
        type(form, R.id.albumDescInEng, "Photos of the ward");
        type(form, R.id.albumDescInHi, "Ward ke photo");
        form.findViewById(R.id.btnSave).performClick();
        ok();

        shadowOf(network).setActiveNetworkInfo(online);
        // Loading the type-2 list in between checks that its download does not drop the unsent
        // type-1 album from the phone.
        AlbumsActivity videos = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 2)).setup().visible().get();
        TestBackend.await(() -> videos.findViewById(R.id.progress).getVisibility() == View.GONE);
        AlbumsActivity again = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 1)).setup().visible().get();
        ((AlbumBinding6) DataBindingUtil.getBinding(rowShowing(again, "Offline ward abhiyan"))).coverImage.performClick();
        assertEquals("Photos of the ward", saved("albums", "Title_En", "Offline ward drive").get("Subject").getAsString());
        // the phone keeps it as uploaded once the answer has come
        TestBackend.await(() -> CoordinatorDB.getInstance(again).albumDao().getAlbums(1, 101).stream().anyMatch(a -> a.isUploaded() && "Offline ward drive".equals(a.getTitle_En())));
    }

    @Test
    public void addVideoLinkToAVideoAlbum() {
        TestBackend.signIn("dc_bhopal");
        JsonObject album = album("Rally videos", 2);
        AlbumsActivity list = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class).putExtra("ALBUM_TYPE_ID", 2)).setup().visible().get();
        row(list, 0).findViewById(R.id.addVideo).performClick();
        AlbumVideoLinksActivity links = open(list, AlbumVideoLinksActivity.class);
        // a person adds a link once the screen has said the album has none yet
        TextView none = ((AlbumDetailBinding3) DataBindingUtil.getBinding(((ViewGroup) links.findViewById(android.R.id.content)).getChildAt(0))).tvMessage;
        // The add button is tapped only once the screen says the album has no videos yet.
        TestBackend.await(() -> links.getString(R.string.no_video_added).equals(none.getText().toString()));
        links.findViewById(R.id.btnSave).performClick();
        AddAlbumVideoLinkActivity add = open(links, AddAlbumVideoLinkActivity.class);
        type(add, R.id.videolink, "https://www.youtube.com/watch?v=abc123XYZ00");
        type(add, R.id.captioninenglish, "Rally in the village");
        type(add, R.id.captioninhindi, "Gaon mein rally");
        add.findViewById(R.id.btnSave).performClick();

        ok();
        JsonObject link = saved("albumVideoLinks", "Video_Link", "https://www.youtube.com/watch?v=abc123XYZ00");
        assertEquals(album.get("idOnServer").getAsString(), link.get("Album_ID").getAsString());
        assertEquals("Rally in the village", link.get("Caption_En").getAsString());
        // the app stores the link once the replacement's reply arrives
        TestBackend.await(() -> CoordinatorDB.getInstance(add).albumVideoLinkDao().countByAlbumId(Long.parseLong(album.get("idOnServer").getAsString())) == 1);
    }

    @Test
    public void approverPublishesAnAlbumFromItsDetailAndTheApproveList() {
        // The album is created before sign-in, so it belongs to inserter 101 and not to the admin.
        JsonObject album = album("Sanitation week", 1);
        TestBackend.signIn("portal_admin");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.photoalbum).performClick();
        AlbumHomeActivity home = open(coord, AlbumHomeActivity.class);
        home.findViewById(R.id.publish).performClick();
        ApproveAlbumsActivity approve = open(home, ApproveAlbumsActivity.class);
        rowShowing(approve, "Sanitation week (hi)").findViewById(R.id.viewDetail).performClick();
        AlbumDetailActivity detail = open(approve, AlbumDetailActivity.class);
        TextView publish = detail.findViewById(R.id.btnPublish);
        AlbumBinding shown = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // once the album has come, its title shows and the button offers to publish it
        TestBackend.await(() -> "Sanitation week (hi)".equals(shown.dateText.getText().toString()));
        assertEquals(View.VISIBLE, publish.getVisibility());
        assertEquals(detail.getString(R.string.publish), publish.getText().toString());
        publish.performClick();
        ok();
        // The publish is seen on the album object that album() returned and the backend kept.
        TestBackend.await(() -> album.get("published").getAsBoolean());
        // the public list shows the day it was published
        RecyclerView guestList = TestBackend.openFromHome(R.id.photoAlbum_ll).findViewById(R.id.list);
        // Today's date in dd/MM/yyyy. The guest row must contain it followed by a space, so the
        // date appears with more text after it.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        TestBackend.await(() -> java.util.stream.IntStream.range(0, guestList.getChildCount()).mapToObj(i -> TestBackend.texts(guestList.getChildAt(i)))
                .anyMatch(t -> t.contains("Sanitation week (hi)") && t.contains(today + " ")));

        home.findViewById(R.id.unPublish).performClick();
        ApproveAlbumsActivity published = open(home, ApproveAlbumsActivity.class);
        ((AlbumBinding6) DataBindingUtil.getBinding(rowShowing(published, "Sanitation week (hi)"))).shareButton.performClick();
        ok();
        TestBackend.await(() -> !album.get("published").getAsBoolean());
    }

    /** The approve list's filter: the albums of the office picked by district and office. */
    @Test
    public void approverPicksAnOfficeToSeeItsAlbums() {
        album("Bhopal cleanliness drive", 1);
        // Set after saving, on the object the backend holds, so this album moves to office 21.
        album("Sehore awareness rally", 1).addProperty("OfficeID", 21);
        TestBackend.signIn("portal_admin");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.photoalbum).performClick();
        AlbumHomeActivity home = open(coord, AlbumHomeActivity.class);
        home.findViewById(R.id.publish).performClick();
        ApproveAlbumsActivity approve = open(home, ApproveAlbumsActivity.class);
        rowShowing(approve, "Bhopal cleanliness drive (hi)");
        // The adapter of the unfiltered list is kept so that the test can tell when the filter has
        // put in a new one.
        RecyclerView.Adapter<?> ownOffice = ((RecyclerView) approve.findViewById(R.id.recyclerView)).getAdapter();

        approve.findViewById(R.id.applyFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = approve.getSupportFragmentManager().findFragmentByTag(DistrictOfficeFilterFragment.TAG).getView();
        MaterialAutoCompleteTextView district = filter.findViewById(R.id.district);
        // Two districts are expected; index 1 is chosen, and its listener is called by hand
        // because setText with false fires no item click.
        TestBackend.await(() -> district.getAdapter() != null && district.getAdapter().getCount() == 2);
        district.setText(district.getAdapter().getItem(1).toString(), false);
        district.getOnItemClickListener().onItemClick(null, district, 1, 1);
        MaterialAutoCompleteTextView office = filter.findViewById(R.id.office);
        // That district has just one office, the one the second album was moved to.
        TestBackend.await(() -> office.getAdapter() != null && office.getAdapter().getCount() == 1);
        assertEquals("Zila Panchayat Sehore", office.getAdapter().getItem(0).toString());
        office.setText(office.getAdapter().getItem(0).toString(), false);
        office.getOnItemClickListener().onItemClick(null, office, 0, 0);
        filter.findViewById(R.id.apply).performClick();

        RecyclerView list = approve.findViewById(R.id.recyclerView);
        // A different, non-null adapter means the filtered results have replaced the own-office
        // list.
        TestBackend.await(() -> list.getAdapter() != ownOffice && list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        rowShowing(approve, "Sehore awareness rally (hi)");
    }

    @Test
    public void anAlbumWithoutItsTitleIsNotSent() {
        TestBackend.signIn("dc_bhopal");
        int before = backend.collection("albums").size();
        RegisterAlbumActivity form = Robolectric.buildActivity(RegisterAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterAlbumActivity.class).putExtra("ALBUM_TYPE_ID", 1)).setup().visible().get();
        type(form, R.id.titleInHi, "Swachh gaon");
        type(form, R.id.albumDescInEng, "Photos");
        type(form, R.id.albumDescInHi, "Photo");
        form.findViewById(R.id.btnSave).performClick();
        // Idles so that any work queued by the save would have run before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((EditText) form.findViewById(R.id.titleInEng)).getError() != null);
        assertEquals(before, backend.collection("albums").size());
    }
}
