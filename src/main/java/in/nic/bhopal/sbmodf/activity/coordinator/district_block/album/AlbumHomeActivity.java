/*
 * Menu screen for one album type: it reads the type from the intent, shows or hides its two cards
 * by the user's role, and on click opens either the album list or the approval list in publish or
 * unpublish mode, passing the type along.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;

import app.databinding.AppBarCardBinding2;

import in.nic.bhopal.sbmodf.R;

import base.BaseActivity2;

public class AlbumHomeActivity extends BaseActivity2 implements View.OnClickListener {

    AppBarCardBinding2 binding;
    int albumType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_home);
        binding.executePendingBindings();
        layoutRoot = binding.getRoot();

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; it is forwarded under ALBUM_TYPE_ID to
        // AlbumsActivity but under albumType to ApproveAlbumsActivity.
        albumType = intent.getIntExtra("ALBUM_TYPE_ID", 0);

        initToolbar(false);
        setClickListeners();
        applyRoleVisibility();
    }

    private void applyRoleVisibility() {
        // A JanpadUser sees neither card; every other role sees both.
        binding.card.setVisibility(currentUser.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
        binding.footerCard.setVisibility(!currentUser.getRole().equals("JanpadUser") ? View.VISIBLE : View.GONE);
    }

    private void setClickListeners() {
        binding.container.setOnClickListener(this);
        binding.card.setOnClickListener(this);
        binding.footerCard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; any id other than the three below returns without starting
        // anything.
        int id = view.getId();
        Intent intent = null;
        if (id == R.id.register) {
            intent = new Intent(AlbumHomeActivity.this, AlbumsActivity.class)
                    .putExtra("ALBUM_TYPE_ID", albumType);
        } else if (id == R.id.publish) {
            intent = new Intent(this, ApproveAlbumsActivity.class)
                    .putExtra("type", ApiUrls.initialMode)
                    .putExtra("albumType", albumType);
        } else if (id == R.id.unPublish) {
            intent = new Intent(this, ApproveAlbumsActivity.class)
                    .putExtra("type", ApiUrls.unsetMode)
                    .putExtra("albumType", albumType);
        } else {
            return;
        }
        startActivity(intent);
    }
}
