/*
 * Menu screen for circulars, with a role check that hides the left panel and the card for the
 * JanpadUser role. Clicks are routed by view id: publish and unPublish both open
 * ApproveCircularsActivity, with a "type" extra of ApiUrls.initialMode or ApiUrls.unsetMode, and
 * register opens CircularsActivity.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.R;

import base.BaseActivity2;

import app.databinding.AppBarCardBinding;

public class CircularHomeActivity extends BaseActivity2 implements View.OnClickListener {
    
    AppBarCardBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circular_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        
        setupToolbar(false);
        setupListeners();
        // Runs after the binding exists, since it sets panel visibility. It reads user, which this
        // class never sets, so the base onCreate must have loaded it.
        updateRoleVisibility();
    }
    
    /**
     * The JanpadUser role sees neither the left panel nor the card; every other role sees both.
     * user and its role must be non-null here.
     */
    private void updateRoleVisibility() {
        binding.leftPanel.setVisibility(user.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
        binding.card.setVisibility(!user.getRole().equals("JanpadUser") ? View.VISIBLE : View.GONE);
    }
    
    private void setupListeners() {
        binding.rightPanel.setOnClickListener(this);
        binding.leftPanel.setOnClickListener(this);
        binding.card.setOnClickListener(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onClick(View v) {
        // Any other id returns without starting an activity.
        final Intent intent;
        if (v.getId() == R.id.publish) {
            intent = new Intent(this, ApproveCircularsActivity.class).putExtra("type", ApiUrls.initialMode);
        }
        else if (v.getId() == R.id.register) {
            intent = new Intent(this, CircularsActivity.class);
        }
        else if (v.getId() == R.id.unPublish) {
            // The same target as publish, told apart only by the "type" extra value.
            intent = new Intent(this, ApproveCircularsActivity.class).putExtra("type", ApiUrls.unsetMode);
        }
        else {
            return;
        }
        
        startActivity(intent);
    }
}
