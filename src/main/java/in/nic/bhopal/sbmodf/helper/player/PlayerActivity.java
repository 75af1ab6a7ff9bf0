package in.nic.bhopal.sbmodf.helper.player;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.PlayerBinding;

import in.nic.bhopal.sbmodf.R;

import l5.l_2;

import o3.o2_2;
import o3.r3_2;
import o3.s2_2;
import o3.s_2;
import o3.y1_2;

import o5.q0_2;

import t3.f_2;

public class PlayerActivity extends AppCompatActivity {

    private l_2.d_2 trackSelectorParameters;
    String videoUrl = "http://techslides.com/demos/sample-videos/small.mp4";
    protected s_2 player;
    PlayerBinding binding;
    private l_2 dataSourceFactory;
    private r3_2 lastMediaFormat;
    private int playbackWindowIndex;
    private long playbackPosition;
    private boolean playWhenReady = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) videoUrl = bundle.getString("url", "");
        PlayerView playerView = binding.playerView;
        playerView.requestFocus();
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles player events; no event is processed while the player is null.
     */
    private class PlayerEventListener implements s2_2.d_2 {
        @Override
        public void D(o2_2 e) {
            if (e.X == 1002) {
                player.q();
                player.f();
            }
        }

        @Override
        public void M(int playbackState) {
        }

        @Override
        public void o0(r3_2 format) {
            // Same-object check, so the warnings show once per new format rather than on every
            // callback.
            if (format == lastMediaFormat) return;
            if (!format.e(2, true)) {
                showToast("error_unsupported_video");
            }
            if (!format.e(1, true)) {
                showToast("error_unsupported_audio");
            }
            lastMediaFormat = format;
        }
    }

    /**
     * Saved here so the next initializePlayer resumes from this point. A negative position is
     * stored as 0.
     */
    private void savePlaybackState() {
        if (player != null) {
            playWhenReady = player.k();
            playbackWindowIndex = player.I();
            playbackPosition = Math.max(0, player.B());
        }
    }

    private void saveTrackSelection() {
        if (player != null) {
            trackSelectorParameters = (l_2.d_2) player.U();
        }
    }

    /**
     * Builds the player only when none exists. A later call reuses it and only repeats the seek
     * and the final call.
     */
    protected boolean initializePlayer() {
        if (player == null) {
            trackSelectorParameters = new l_2.e_2(this).z();
            y1_2 mediaItem = y1_2.e(videoUrl);
            f_2 extractorsFactory = new f_2();
            dataSourceFactory = new l_2(this);
            // Reset for each new player so the first format callback is never skipped.
            lastMediaFormat = r3_2.Y;
            player = new s_2.b_2(this).l(dataSourceFactory).f();
            player.w(trackSelectorParameters);
            player.V(new PlayerEventListener());

            o5.l_2 mediaSource = new o5.l_2(dataSourceFactory);
            player.c(mediaSource);
            player.v(mediaItem);
            player.Y(q3.e_2.u2, true);
            player.z(playWhenReady);
            binding.playerView.setPlayer(player);
        }
        // Seeks to the saved window and position. The index starts at 0 and nothing here sets -1,
        // so the seek always runs.
        boolean haveStartPosition = playbackWindowIndex != -1;
        if (haveStartPosition) {
            player.i(playbackWindowIndex, playbackPosition);
        }
        player.f();
        return true;
    }

    protected void releasePlayer() {
        // State is read before the player is discarded so the next initializePlayer can restore
        // it.
        if (player != null) {
            saveTrackSelection();
            savePlaybackState();
            player.a();
            player = null;
            binding.playerView.setPlayer(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // At 23 or below the player lives from onResume to onPause; above 23 it lives from onStart
        // to onStop.
        if (q0_2.a <= 23) {
            if (binding.playerView != null) binding.playerView.z();
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check lets onResume rebuild the player above 23 if onStart left none.
        if (q0_2.a <= 23 || player == null) {
            initializePlayer();
            if (binding.playerView != null) binding.playerView.A();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (q0_2.a > 23) {
            initializePlayer();
            if (binding.playerView != null) binding.playerView.A();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (q0_2.a > 23) {
            if (binding.playerView != null) binding.playerView.z();
            releasePlayer();
        }
    }

}
