/*
 * Offers three panels that lead either to the advertisement list or to
 * ApproveAdvertisementsActivity in one of two modes. Every panel reports to onClick, which
 * dispatches on view id and passes the mode as the "type" extra. CoordinatorHomeActivity opens
 * this screen for roles other than Janpad users and block coordinators.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.R;

import app.databinding.ToolbarPanelsBinding;

import base.BaseActivity2;

public class AdvertisementHomeActivity extends BaseActivity2 implements View.OnClickListener {
    ToolbarPanelsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void bindClickListeners() {
        binding.rightPanel.setOnClickListener(this);
        binding.leftPanel.setOnClickListener(this);
        binding.footerPanel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.registerAdvertisement:
                intent = new Intent(this, AdvertisementsActivity.class);
                startActivity(intent);
                break;
            // The publish queue is opened with ApiUrls.initialMode and the unpublish queue with
            // ApiUrls.unsetMode, so one list activity serves both.
            case R.id.publish:

                intent = new Intent(this, ApproveAdvertisementsActivity.class);
                intent.putExtra("type", ApiUrls.initialMode);
                startActivity(intent);
                break;
            case R.id.unPublish:
                intent = new Intent(this, ApproveAdvertisementsActivity.class);
                intent.putExtra("type", ApiUrls.unsetMode);
                startActivity(intent);
                break;

        }
    }
}
