/*
 * Tender menu screen: onCreate inflates the layout, makes this activity the click listener of
 * three layouts and then sets their visibility from the current user's role. onClick chooses the
 * target screen by view id, opening the approve list with ApiUrls.initialMode or ApiUrls.unsetMode
 * as the "type" extra, or the tender list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.R;

import app.databinding.SimpleToolbarBinding;

import base.BaseActivity2;

public class TenderHomeActivity extends BaseActivity2 implements View.OnClickListener {

    SimpleToolbarBinding binding;

    /**
     * The two expressions are written differently but give the same result: GONE for the role
     * "JanpadUser" and VISIBLE for any other role.
     */
    private void updateButtonVisibility() {

        binding.headerLayout.setVisibility(
                currentUser.getRole().equals("JanpadUser") ?
                        View.GONE :
                        View.VISIBLE);
        binding.footerLayout.setVisibility(
                !currentUser.getRole().equals("JanpadUser")
                        ? View.VISIBLE
                        : View.GONE);
    }

    private void setupListeners() {
        binding.bodyLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent activity = null;
        int id = v.getId();

        if (id == R.id.publish) {
            activity = new Intent(TenderHomeActivity.this, ApproveTendersActivity.class).putExtra("type", ApiUrls.initialMode);
        } else if (id == R.id.unPublish) {
            activity = new Intent(TenderHomeActivity.this, ApproveTendersActivity.class).putExtra("type", ApiUrls.unsetMode);
        } else if (id == R.id.registerTender) {
            activity = new Intent(TenderHomeActivity.this, TendersActivity.class);
        }

        // A tap on any id not matched above leaves activity null, so nothing is opened.
        if (activity != null) {
            startActivity(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tender_home);
        binding.executePendingBindings();

        mainView = binding.getRoot();

        initToolbar(false);

        setupListeners();
        // This runs after the listeners are set and reads currentUser, which must already be
        // available when onCreate reaches this point.
        updateButtonVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
