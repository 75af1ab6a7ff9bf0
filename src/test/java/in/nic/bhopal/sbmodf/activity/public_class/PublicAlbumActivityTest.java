/*
 * Opens the public photo album and video album lists from their home tiles, then follows each
 * album into its viewer and its detail screen. Each test waits until the list has laid-out rows
 * and checks the single album row and which action button it shows. It then builds the next
 * activity from the intent the click started. Before opening the details, the active user is
 * deleted so the detail screen loads as a guest's and hides its publish button. The screen size
 * qualifier keeps the detail screens tall enough for their list rows to get a height.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumPhotosActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoLinksActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;

// a common phone's screen: the album screens' header takes more than Robolectric's default height
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class PublicAlbumActivityTest {

    /** The photo album tile lists the published photo albums; an album's photos button opens them. */
    @Test
    public void photoAlbumTileListsPublishedAlbumsAndOpensPhotos() {
        // Returns the PublicAlbumActivity that the photo album tile starts.
        PublicAlbumActivity screen = TestBackend.openFromHome(R.id.photoAlbum_ll);
        RecyclerView list = screen.findViewById(R.id.list);
        // A nonzero child count means rows are laid out and bound, not only that an adapter is
        // set.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // getItemCount counts every adapter row, laid out or not; only one published photo album
        // is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertTrue(TestBackend.texts(item).contains("स्वच्छता पखवाड़ा, भोपाल")); // the title in the default language, Hindi
        // The album's server id is shown inside square brackets.
        assertTrue(TestBackend.texts(item).contains("[1301]"));
        View photos = item.findViewById(R.id.viewImage);
        // A photo album shows the photos button and hides the video button; the content
        // description is the button's accessibility label.
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.viewVideo).getVisibility());
        assertEquals("Photos", photos.getContentDescription());

        photos.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumPhotosActivity.class.getName(), next.getComponent().getClassName());
        // IS_PUBLIC marks the photos screen as opened from the public side, and the ALBUM extra
        // carries the whole serialized album with its server id.
        assertTrue(next.getBooleanExtra("IS_PUBLIC", false));
        assertEquals("1301", ((Album) next.getSerializableExtra("ALBUM")).getIdOnServer());

        AlbumPhotosActivity album = Robolectric.buildActivity(AlbumPhotosActivity.class, next).setup().get();
        RecyclerView shown = album.findViewById(R.id.recyclerView);
        // The photos screen must bind exactly the album's one photo.
        TestBackend.await(() -> shown.getAdapter() != null && shown.getChildCount() == 1);

        // its details, to a guest: the photo album's own heading and photo count, no publish button
        CommonApplicationDB.getInstance(screen).activeUserDao().deleteAll();
        item.findViewById(R.id.viewDetail).performClick();
        // The detail intent is read right after the click, so it is the one the details button
        // started.
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The count label is built from the album's photos; the one photo gives this text.
        TestBackend.await(() -> TestBackend.texts(detail.findViewById(android.R.id.content)).contains("Photos uploaded: 1"));
        assertTrue(TestBackend.texts(detail.findViewById(android.R.id.content)).contains("Photo album"));
        assertTrue(TestBackend.texts(detail.findViewById(R.id.topLayout)).contains("स्वच्छता पखवाड़ा, भोपाल")); // the card shows the album
        RecyclerView detailPhotos = detail.findViewById(R.id.recyclerView);
        // A nonzero height shows the photo row was actually laid out, which the taller screen
        // allows.
        TestBackend.await(() -> detailPhotos.getChildCount() == 1 && detailPhotos.getChildAt(0).getHeight() > 0);
        assertFalse(detail.isFinishing());
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    /** The video album tile asks for type 2: only the video album, whose button opens its links. */
    @Test
    public void videoAlbumTileListsVideoAlbums() {
        // Returns the PublicAlbumActivity that the video album tile starts.
        PublicAlbumActivity screen = TestBackend.openFromHome(R.id.videoAlbum_ll);
        RecyclerView list = screen.findViewById(R.id.list);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // The video tile's list holds only the one video album, not the photo album.
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertTrue(TestBackend.texts(item).contains("ओडीएफ प्लस जागरूकता फिल्म"));
        // A video album's row opens its link list through the video button.
        item.findViewById(R.id.viewVideo).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumVideoLinksActivity.class.getName(), next.getComponent().getClassName());

        AlbumVideoLinksActivity album = Robolectric.buildActivity(AlbumVideoLinksActivity.class, next).setup().get();
        RecyclerView links = album.findViewById(R.id.recyclerView);
        TestBackend.await(() -> links.getAdapter() != null && links.getChildCount() == 1);
        // The single link row's play button must start the YouTube player with the link's address
        // as the url extra.
        links.getChildAt(0).findViewById(R.id.playVideo).performClick();
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=sbmodf0001", player.getStringExtra("url"));

        // As for the photo album, removing the active user makes the detail screen a guest's.
        CommonApplicationDB.getInstance(screen).activeUserDao().deleteAll();
        item.findViewById(R.id.viewDetail).performClick();
        AlbumVideoDetailActivity detail = Robolectric.buildActivity(AlbumVideoDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The label counts the album's links, so the one link gives this text.
        TestBackend.await(() -> TestBackend.texts(detail.findViewById(android.R.id.content)).contains("Added videos 1"));
        assertTrue(TestBackend.texts(detail.findViewById(R.id.topLayout)).contains("ओडीएफ प्लस जागरूकता फिल्म"));
        RecyclerView detailLinks = detail.findViewById(R.id.recyclerView);
        // Waits until the link row is laid out with a height before its texts are read.
        TestBackend.await(() -> detailLinks.getChildCount() == 1 && detailLinks.getChildAt(0).getHeight() > 0);
        // The link row shows its own title, not the album's.
        assertTrue(TestBackend.texts(detailLinks.getChildAt(0)).contains("Segregation at source"));
        assertFalse(detail.isFinishing());
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }
}
