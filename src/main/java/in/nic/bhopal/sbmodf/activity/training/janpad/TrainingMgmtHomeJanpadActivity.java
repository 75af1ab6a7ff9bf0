/*
 * Home dashboard for the janpad training module: it inflates a card grid, makes itself the click
 * listener for each card, and on a click starts the matching training, cluster, TMU, member or
 * trainer screen. onClick maps each clicked view id to a target activity, and for the training
 * lists it adds an int extra under the key "type". The activity is also an ApiCallback: it keeps a
 * user profile from a Get_User_Profile result and shows a toast for any failure.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.press.ApiCallback;

import app.util.ApiEndpoint;

import app.databinding.DashboardGridBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.cluster.ManageClusterActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.cluster.ViewRegisteredClusterActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.member.ManageRegisteredMemberActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.member.ViewRegisteredMemberActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.tmu.ManageTMUActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.tmu.ViewRegisteredTMUActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.trainer.ManageRegisteredTrainerActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.trainer.ViewRegisteredTrainerActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.training.RegisteredTrainingActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.training.ReviewTrainingActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.training.ReviewedTrainingActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

/**
 * Every card shares one listener, this activity, so all routing happens in onClick.
 */
public final class TrainingMgmtHomeJanpadActivity extends BaseActivity
        implements View.OnClickListener, ApiCallback {

    /**
     * Set once in onCreate, before bindClickListeners reads its card views.
     */
    private DashboardGridBinding binding;
    /**
     * Written by onResult when a user profile arrives; it stays null until then.
     */
    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before bindClickListeners runs, because every card there is
        // guarded by a binding null check and would otherwise be left without a listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_mgmt_home_janpad);
        setupToolbar(false);
        bindClickListeners();
    }

    /**
     * Attaches this activity as click listener to fifteen cards, cardOne through cardFifteen. Each
     * card is checked for null, together with the binding, so a layout that lacks a card leaves it
     * unwired instead of throwing; the order of the calls has no effect.
     */
    private void bindClickListeners() {
        View view;

        // The first two cards use an assignment inside the condition and the rest use a ternary,
        // but both forms skip the call when the binding or the card is null.
        if (binding != null && (view = binding.cardSix) != null) {
            view.setOnClickListener(this);
        }
        if (binding != null && (view = binding.cardThirteen) != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardFour : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardEleven : null;
        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardFive : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardTwelve : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardNine : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardOne : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardTwo : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardFifteen : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardSeven : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardFourteen : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardTen : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardEight : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
        view = binding != null ? binding.cardThree : null;

        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Keeps the payload only when the endpoint is Get_User_Profile, casting it to UserProfile;
     * results for other endpoints are ignored, and a payload of another type would throw
     * ClassCastException here.
     */
    @Override
    public void onResult(Object object, ApiEndpoint task) {
        if (task == ApiEndpoint.Get_User_Profile) {
            this.userProfile = (UserProfile) object;
        }
    }

    /**
     * Plain-string success results are ignored.
     */
    @Override
    public void onSuccess(String object, ApiEndpoint task) {
    }

    /**
     * Shows the error text of a failed call as a toast; no state is reset.
     */
    @Override
    public void onFailure(String err) {
        showToast(err);
    }


    /**
     * Runs the default back handling and then finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Routes a card click by the clicked view's id. Three screens serve the training lists:
     * RegisteredTrainingActivity gets type 0 or 1, ReviewedTrainingActivity gets type 0, 40 or 50,
     * and ReviewTrainingActivity gets no extras. An id with no case matches nothing, so the click
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {

            // Both this case and rlMaptrainerToTraining send type 0 to RegisteredTrainingActivity,
            // so that screen receives identical extras from the two cards.
            case R.id.rlRegisterTraining:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent registerTrainingIntent = new Intent(this, RegisteredTrainingActivity.class);
                registerTrainingIntent.putExtras(bundle);
                startActivity(registerTrainingIntent);
                break;

            // The pending review list opens with no bundle, unlike the other training lists.
            case R.id.rlPendingReviewTraining:
                Intent pendingReviewIntent = new Intent(this, ReviewTrainingActivity.class);
                startActivity(pendingReviewIntent);
                break;

            // ReviewedTrainingActivity is shared: this card sends 40, rlAllTraining sends 0 and
            // rlRejectedTraining sends 50.
            case R.id.rlApprovedTraining: {
                bundle = new Bundle();
                bundle.putInt("type", 40);
                Intent approvedTrainingIntent = new Intent(this, ReviewedTrainingActivity.class);
                approvedTrainingIntent.putExtras(bundle);
                startActivity(approvedTrainingIntent);
                break;
            }

            // Same target as rlRegisterTraining, but with type 1.
            case R.id.rlForwardTraining: {
                bundle = new Bundle();
                bundle.putInt("type", 1);
                Intent forwardTrainingIntent = new Intent(this, RegisteredTrainingActivity.class);
                forwardTrainingIntent.putExtras(bundle);
                startActivity(forwardTrainingIntent);
                break;
            }

            // The cluster, TMU, member and trainer screens below start with no extras; each pair
            // splits into a manage screen and a view-registered screen.
            case R.id.rlRegisteredCluster: {
                Intent registeredClusterIntent = new Intent(this, ViewRegisteredClusterActivity.class);
                startActivity(registeredClusterIntent);
                break;
            }

            case R.id.rlManageCluster: {
                Intent manageClusterIntent = new Intent(this, ManageClusterActivity.class);
                startActivity(manageClusterIntent);
                break;
            }

            case R.id.rlManageTMU:
                Intent manageTmuIntent = new Intent(this, ManageTMUActivity.class);
                startActivity(manageTmuIntent);
                break;

            case R.id.rlRegisteredTMU:
                Intent registeredTmuIntent = new Intent(this, ViewRegisteredTMUActivity.class);
                startActivity(registeredTmuIntent);
                break;

            case R.id.rlManageMember:
                Intent manageMemberIntent = new Intent(this, ManageRegisteredMemberActivity.class);
                startActivity(manageMemberIntent);
                break;

            case R.id.rlRegisteredMember:
                Intent registeredMemberIntent = new Intent(this, ViewRegisteredMemberActivity.class);
                startActivity(registeredMemberIntent);
                break;

            case R.id.rlManageTrainer: {
                Intent manageTrainerIntent = new Intent(this, ManageRegisteredTrainerActivity.class);
                startActivity(manageTrainerIntent);
                break;
            }

            case R.id.rlRegisteredTrainer:
                Intent registeredTrainerIntent = new Intent(this, ViewRegisteredTrainerActivity.class);
                startActivity(registeredTrainerIntent);
                break;

            case R.id.rlMaptrainerToTraining: {
                bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent mapTrainerIntent = new Intent(this, RegisteredTrainingActivity.class);
                mapTrainerIntent.putExtras(bundle);
                startActivity(mapTrainerIntent);
                break;
            }

            case R.id.rlAllTraining: {
                bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent allTrainingIntent = new Intent(this, ReviewedTrainingActivity.class);
                allTrainingIntent.putExtras(bundle);
                startActivity(allTrainingIntent);
                break;
            }

            case R.id.rlRejectedTraining: {
                bundle = new Bundle();
                bundle.putInt("type", 50);
                Intent rejectedTrainingIntent = new Intent(this, ReviewedTrainingActivity.class);
                rejectedTrainingIntent.putExtras(bundle);
                startActivity(rejectedTrainingIntent);
                break;
            }
        }
    }
}
