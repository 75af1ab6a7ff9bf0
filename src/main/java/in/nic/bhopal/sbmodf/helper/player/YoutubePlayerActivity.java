/*
 * Plays a YouTube video taken from the "url" extra in a YouTube player view. onCreate extracts the
 * video id and starts player initialization, and the library then calls one of the two listener
 * methods. On success the stored id is cued and played. When no id can be extracted, a toast is
 * shown and the view is never initialized.
 */
package in.nic.bhopal.sbmodf.helper.player;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import video.thumbnail.VideoThumbnailLoader;

import in.nic.bhopal.sbmodf.R;

import app.databinding.YouTubeBinding;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    YouTubeBinding binding;
    private String url;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String videoUrl = bundle.getString("url", "");
            url = videoUrl;
            if (videoUrl != null) {
                // If extractYoutubeId returns null, the else branch shows a toast and no
                // initialization starts, so neither callback below runs.
                videoId = VideoThumbnailLoader.extractYoutubeId(videoUrl);
                if (videoId != null) {
                    // The string resource is passed as the developer key. Initialization reports
                    // back to this activity through the OnInitializedListener methods.
                    binding.playerView.initialize(getString(R.string.google_maps_key), this);
                } else {
                    Toast.makeText(getApplicationContext(), "Player url not supported this link", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(getApplicationContext(), "Youtube url not found", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider p, YouTubeInitializationResult r) {
        Toast.makeText(getApplicationContext(), "Video player Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider p, YouTubePlayer yp, boolean wasRestored) {
        // A restored player has already resumed its earlier state, so only a fresh player gets the
        // style set, the video cued and playback started.
        if (!wasRestored) {
            yp.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            yp.cueVideo(videoId);
            yp.play();
        }
    }
}
