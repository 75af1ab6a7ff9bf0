/*
 * Plays one video URL with ExoPlayer inside a data-bound layout. initializePlayer creates and
 * prepares the player. releasePlayer first copies the track parameters, the play flag, the item
 * index and the position into fields, so the next initializePlayer can seek back. The lifecycle
 * callbacks choose where that pair runs by API level: onStart and onStop above 23, onResume and
 * onPause at 23 and below. A nested listener re-prepares after the player falls behind a live
 * window, and shows toasts for unsupported video or audio tracks.
 */
package in.nic.bhopal.sbmodf.helper.player;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.PlayerBinding;

import in.nic.bhopal.sbmodf.R;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class PlayerActivity extends AppCompatActivity {

    private DefaultTrackSelector.Parameters trackSelectorParameters;
    String videoUrl = "http://techslides.com/demos/sample-videos/small.mp4";
    protected ExoPlayer player;
    PlayerBinding binding;
    private DefaultTrackSelector dataSourceFactory;
    private Tracks lastMediaFormat;
    /**
     * Starts at 0 rather than -1, so haveStartPosition is true even on the first start, and the
     * first start seeks to item 0, position 0.
     */
    private int playbackWindowIndex;
    private long playbackPosition;
    private boolean playWhenReady = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        Bundle bundle = getIntent().getExtras();
        // When extras exist but have no "url" key, the URL becomes the empty string instead of
        // keeping the default above.
        if (bundle != null) videoUrl = bundle.getString("url", "");
        PlayerView playerView = binding.playerView;
        playerView.requestFocus();
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlayerError(PlaybackException e) {
            // Only behind-live-window errors are handled, by jumping to the default live position
            // and preparing again; every other error is left alone.
            if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player.seekToDefaultPosition();
                player.prepare();
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
        }

        @Override
        public void onTracksChanged(Tracks format) {
            // This is a reference comparison, so the same Tracks object delivered twice produces
            // the toasts once. initializePlayer resets it to Tracks.EMPTY for each new player.
            if (format == lastMediaFormat) return;
            // The type values 1 and 2 are ExoPlayer's audio and video track types. Passing true
            // counts tracks that exceed the device's capabilities as supported.
            if (!format.isTypeSupported(2, true)) {
                showToast("error_unsupported_video");
            }
            if (!format.isTypeSupported(1, true)) {
                showToast("error_unsupported_audio");
            }
            lastMediaFormat = format;
        }
    }

    private void savePlaybackState() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackWindowIndex = player.getCurrentMediaItemIndex();
            // A negative content position is clamped to 0 so that the later seekTo gets no
            // negative offset.
            playbackPosition = Math.max(0, player.getContentPosition());
        }
    }

    private void saveTrackSelection() {
        if (player != null) {
            trackSelectorParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
        }
    }

    protected boolean initializePlayer() {
        if (player == null) {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            dataSourceFactory = new DefaultTrackSelector(this);
            lastMediaFormat = Tracks.EMPTY;
            player = new ExoPlayer.Builder(this).setTrackSelector(dataSourceFactory).build();
            player.setTrackSelectionParameters(trackSelectorParameters);
            player.addListener(new PlayerEventListener());

            EventLogger mediaSource = new EventLogger(dataSourceFactory);
            player.addAnalyticsListener(mediaSource);
            player.setMediaItem(mediaItem);
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            player.setPlayWhenReady(playWhenReady);
            binding.playerView.setPlayer(player);
        }
        // -1 would mean no saved position. With the field starting at 0, this branch runs on every
        // call.
        boolean haveStartPosition = playbackWindowIndex != -1;
        if (haveStartPosition) {
            player.seekTo(playbackWindowIndex, playbackPosition);
        }
        // Runs on every call, including when the player already existed and only the seek above
        // was applied.
        player.prepare();
        return true;
    }

    protected void releasePlayer() {
        if (player != null) {
            saveTrackSelection();
            savePlaybackState();
            // The player is released before the field is cleared. The view is then detached so it
            // holds no released player.
            player.release();
            player = null;
            binding.playerView.setPlayer(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From API 24 an activity can stay visible while paused in multi-window mode, so only
        // older versions release here; newer ones release in onStop.
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) binding.playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above 23 onStart has usually created the player already, so this only creates one when
        // none exists, which avoids a second instance.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            if (binding.playerView != null) binding.playerView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
            if (binding.playerView != null) binding.playerView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) binding.playerView.onPause();
            releasePlayer();
        }
    }

}
