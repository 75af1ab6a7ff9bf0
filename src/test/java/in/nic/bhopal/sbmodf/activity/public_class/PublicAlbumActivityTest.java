package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumPhotosActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumVideoLinksActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

@RunWith(RobolectricTestRunner.class)
public class PublicAlbumActivityTest {

    /** The photo album tile lists the published photo albums; an album's photos button opens them. */
    @Test
    public void photoAlbumTileListsPublishedAlbumsAndOpensPhotos() {
        PublicAlbumActivity screen = TestBackend.openFromHome(R.id.photoAlbum_ll);
        RecyclerView list = screen.findViewById(R.id.list);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertTrue(TestBackend.texts(item).contains("स्वच्छता पखवाड़ा, भोपाल")); // the title in the default language, Hindi
        assertTrue(TestBackend.texts(item).contains("[1301]"));
        View photos = item.findViewById(R.id.viewImage);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.viewVideo).getVisibility());
        assertEquals("Photos", photos.getContentDescription());

        photos.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumPhotosActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_PUBLIC", false));
        assertEquals("1301", ((Album) next.getSerializableExtra("ALBUM")).getIdOnServer());
    }

    /** The video album tile asks for type 2: only the video album, whose button opens its links. */
    @Test
    public void videoAlbumTileListsVideoAlbums() {
        PublicAlbumActivity screen = TestBackend.openFromHome(R.id.videoAlbum_ll);
        RecyclerView list = screen.findViewById(R.id.list);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertTrue(TestBackend.texts(item).contains("ओडीएफ प्लस जागरूकता फिल्म"));
        item.findViewById(R.id.viewVideo).performClick();
        assertEquals(AlbumVideoLinksActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
