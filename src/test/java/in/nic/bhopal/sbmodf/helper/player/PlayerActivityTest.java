/*
 * Checks which player a best practice's video button opens. The list screen is opened from the
 * public home through the test backend, a row's button is clicked and the started intent is
 * inspected. The target player is then built from that intent.
 */
package in.nic.bhopal.sbmodf.helper.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.PublicBestPracticeActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** A best practice's YouTube link opens the YouTube player, whose stand-in hands the watch URL to the device. */
    @Test
    public void youtubeLinkPlaysInTheYoutubePlayer() {
        Intent player = videoOf(0);
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());

        YoutubePlayerActivity screen = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        // Building the YouTube player at once starts a view intent for the watch page instead of
        // playing inside the app.
        Intent watch = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=sbmodf0002", watch.getDataString());
    }

    /** Another http link opens the URL player, which plays that link. */
    @Test
    public void otherLinkPlaysInTheUrlPlayer() {
        String clip = TestBackend.start().url() + "/ApplicationData/PublicMedia/clip.mp4";
        // The row with ID 1322 is edited in place to carry a clip served by the test backend, and
        // that row is expected to be the list's second row.
        JsonObject practice = TestBackend.start().collection("bestPractices").stream()
                .filter(r -> r.get("ID").getAsInt() == 1322).findFirst().get();
        practice.addProperty("VideoLink", clip);
        try {
            Intent player = videoOf(1);
            assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());

            PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
            PlayerView view = screen.findViewById(R.id.player_view);
            // The player's current media item must point at exactly the clip URL stored in the
            // row.
            assertEquals(clip, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        } finally {
            // The finally block puts the empty link back whether or not the assertions pass.
            practice.addProperty("VideoLink", "");
        }
    }

    /** The intent the best practice list builds for its row's video button. */
    private static Intent videoOf(int row) {
        PublicBestPracticeActivity list = TestBackend.openFromHome(R.id.bestPractice_ll);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows appear only once the list loads, so the wait lasts until the requested index
        // exists.
        TestBackend.await(() -> rows.getChildCount() > row);
        View button = rows.getChildAt(row).findViewById(R.id.viewVideo);
        button.performClick();
        return shadowOf(list).getNextStartedActivity();
    }
}
