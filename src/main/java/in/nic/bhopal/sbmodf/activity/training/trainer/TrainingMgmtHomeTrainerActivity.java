/*
 * Shows the trainer's training-management home screen as a grid of cards plus an action button,
 * and turns each tap into the launch of a list or dashboard screen. onCreate inflates the layout,
 * sets up the toolbar and wires the click listeners. onClick maps the tapped view id either to
 * TrainingListActivity with a "Type" extra or to TrainingDashboardCountActivity. As an ApiCallback
 * it keeps a UserProfile when the profile endpoint delivers one, and it shows failures as a toast.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiEndpoint;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

import app.databinding.CardGridBinding5;

import app.press.ApiCallback;

public final class TrainingMgmtHomeTrainerActivity extends BaseActivity implements View.OnClickListener, ApiCallback {
  private CardGridBinding5 binding;
  private UserProfile userProfile;

  private final void refreshData() {
  }

  /**
   * Each view is null-checked on its own, so a layout without one of these views still wires the
   * rest. They all share this activity as listener, and onClick tells them apart by id.
   */
  private final void setupClickListeners() {
    View view;

    if (binding != null && (view = binding.cardTwo) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.cardThree) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.cardFive) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.cardFour) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.cardOne) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.cardSix) != null) {
      view.setOnClickListener(this);
    }

    if (binding != null && (view = binding.actionButton) != null) {
      view.setOnClickListener(this);
    }
  }

  @Override
  public void onFailure(String err) {
    showToast(err);
  }

  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  public void onClick(View v) {
    Intent intent = null;
    // Ids not listed fall to default and do nothing. The list cases differ only in the "Type"
    // extra that TrainingListActivity receives; for example, the rlCompleteTraining view sends
    // "complete".
    switch (v.getId()) {
      default:
        return;
      case R.id.rlPendingReviewTraining:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "pending_for_review");
        startActivity(intent);
        break;
      case R.id.rlCompleteTraining:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "complete");
        startActivity(intent);
        break;
      case R.id.rlAssignTraining:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "assign");
        startActivity(intent);
        break;
      case R.id.rlApprovedTraining:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "approved");
        startActivity(intent);
        break;
      case R.id.rlRejectedTrainging:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "rejected");
        startActivity(intent);
        break;
      case R.id.rlRegisterTrainingProgress:
        intent = new Intent(this, TrainingListActivity.class);
        intent.putExtra("Type", "register");
        startActivity(intent);
        break;
      // The dashboard launch carries no extras.
      case R.id.btnTrainingDashboardCount:
        intent = new Intent(this, TrainingDashboardCountActivity.class);
        startActivity(intent);
        break;
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setupClickListeners must run after binding is assigned here; before that binding is null and
    // every view would be skipped.
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_training_mgmt_home);
    setupToolbar(false);
    setupClickListeners();
  }

  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first after onCreate, but only when a network is
    // available.
    if (isNetworkAvailable()) {
      refreshData();
    }
  }

  @Override
  public void onSuccess(String data, ApiEndpoint task) {

  }

  @Override
  public void onResult(Object object, ApiEndpoint task) {
    // Only the Get_User_Profile result is kept, and the cast expects that endpoint to deliver a
    // UserProfile; results from other endpoints are ignored.
    if(task == ApiEndpoint.Get_User_Profile) {
      userProfile = (UserProfile) object;
    }
  }
}
