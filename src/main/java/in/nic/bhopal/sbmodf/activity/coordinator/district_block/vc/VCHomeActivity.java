/*
 * Menu screen that opens the VC minute screens. The publish and unpublish views both open
 * ApproveVCMinutesActivity, telling them apart by the "type" extra set to initialMode or
 * unsetMode, and the register view opens VCMinutesActivity. For the JanpadUser role, onCreate
 * hides layoutOne and layoutThree, leaving layoutTwo.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;

import app.databinding.LayoutScreenBinding;

import in.nic.bhopal.sbmodf.R;

import app.util.ApiUrls;

public class VCHomeActivity extends BaseActivity2 implements View.OnClickListener {

    LayoutScreenBinding binding;

    private void updateRoleVisibility() {
        // The role is compared by exact string equality, so any other value, including a different
        // casing, keeps both layouts visible.
        binding.layoutOne.setVisibility(loggedInUser.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
        binding.layoutThree.setVisibility(loggedInUser.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
    }

    private void setupListeners() {
        binding.layoutTwo.setOnClickListener(this);
        binding.layoutOne.setOnClickListener(this);
        binding.layoutThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        Intent intent;
        if (i == R.id.publish) {
            intent = new Intent(this, ApproveVCMinutesActivity.class)
                    .putExtra("type", ApiUrls.initialMode);
        } else if (i == R.id.register) {
            intent = new Intent(this, VCMinutesActivity.class);
        } else if (i == R.id.unPublish) {
            intent = new Intent(this, ApproveVCMinutesActivity.class)
                    .putExtra("type", ApiUrls.unsetMode);
        } else {
            // Any other view id starts nothing.
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_vc_home
        );
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        updateRoleVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
