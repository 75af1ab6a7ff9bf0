/*
 * Home screen for trainings with three clickable cards. Each click opens either the workshop list
 * screen or the approval screen, passing the initial or unset mode as the "type" extra. For the
 * "JanpadUser" role, cardView and footerCard are hidden, leaving only the first card usable.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.R;

import base.BaseActivity2;

import app.databinding.CardPairBinding;

public class TrainingHomeActivity extends BaseActivity2 implements View.OnClickListener {

    CardPairBinding binding;

    @Override
    public void onClick(View v) {
        // A click whose id matches none of the three leaves intent null, so nothing starts.
        Intent intent = null;
        if (v.getId() == R.id.register) {
            intent = new Intent(this, TrainingWorkshopsActivity.class);
        } else if (v.getId() == R.id.publish) {
            intent = new Intent(this, ApproveTrainingWorkshopsActivity.class)
                    .putExtra("type", ApiUrls.initialMode);
        } else if (v.getId() == R.id.unPublish) {
            intent = new Intent(this, ApproveTrainingWorkshopsActivity.class)
                    .putExtra("type", ApiUrls.unsetMode);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    private void updateRoleVisibility() {
        // getRole must be non-null here, since equals is called on it; any role other than
        // "JanpadUser" shows both cards.
        binding.cardView.setVisibility(session.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
        binding.footerCard.setVisibility(session.getRole().equals("JanpadUser") ? View.GONE : View.VISIBLE);
    }

    private void setupClickListeners() {
        binding.contentLayout.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.footerCard.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setHomeButtonEnabled(false);
        setupClickListeners();
        updateRoleVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
