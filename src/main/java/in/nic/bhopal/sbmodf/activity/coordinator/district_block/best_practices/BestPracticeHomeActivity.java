/*
 * Menu screen that routes to registering, publishing or unpublishing best practices. Publishing
 * and unpublishing both open ApproveBestPracticesActivity and differ only in the "type" extra,
 * taken from ApiUrls.initialMode or ApiUrls.unsetMode.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AppBarToolbarBinding2;
import app.util.ApiUrls;

import base.BaseActivity2;

import in.nic.bhopal.sbmodf.R;

public class BestPracticeHomeActivity extends BaseActivity2 implements View.OnClickListener {
    AppBarToolbarBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_best_practice_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setToolbarEnabled(false);
        setupListeners();
    }

    /**
     * Listeners are attached to three container layouts, but onClick acts only on the ids
     * register, publish and unPublish; any other id does nothing.
     */
    private void setupListeners() {
        binding.contentLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.register) {
            startActivity(new Intent(this, BestPracticesActivity.class));
        } else if (id == R.id.publish) {
            startActivity(new Intent(this, ApproveBestPracticesActivity.class)
                    .putExtra("type", ApiUrls.initialMode));
        } else if (id == R.id.unPublish) {
            startActivity(new Intent(this, ApproveBestPracticesActivity.class)
                    .putExtra("type", ApiUrls.unsetMode));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
