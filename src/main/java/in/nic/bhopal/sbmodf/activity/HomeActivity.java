/*
 * Shows the home screen's grid of module cards, hiding each card that the signed-in user's roles
 * cannot use and opening the matching screen when a visible card is tapped. onCreate inflates the
 * layout, then setButtonVisibility decides which cards show, and setButtonClickListeners routes
 * every card to onClick. The role tests are helpers inherited from BaseActivity. onClick reloads
 * the current user and repeats the same tests, so a tap shows a login alert instead of navigating
 * when no user loads or the role does not fit. Visibility is worked out only in onCreate, so a
 * role change shows on the grid only after the activity is recreated.
 */
package in.nic.bhopal.sbmodf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardGridBinding7;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.AssetsHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscConstructionStatusHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.SLWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;
import in.nic.bhopal.sbmodf.activity.training.trainer.TrainingMgmtHomeTrainerActivity;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding object for activity_home. It is assigned in onCreate and read by both setup
     * methods, so it must be set before either of them runs.
     */
    CardGridBinding7 binding;

    /**
     * Each card gets VISIBLE or GONE from its own role test; GONE also frees the card's space in
     * the layout. Every test here matches the one onClick applies to the same card. Example: a
     * user for whom only isJanpadUser() is true sees districtBlockCoordinator, wasteMgmt,
     * trainingMgmt and assetsMgmt, but not contentMgmt.
     */
    private void setButtonVisibility() {
        if(isSwachhaGrihi()){
            binding.rlSwachhagrahi.setVisibility(View.VISIBLE);
        }

        else {
            binding.rlSwachhagrahi.setVisibility(View.GONE);
        }

        if(isCoordinator()){
            binding.cscStatusInVillage.setVisibility(View.VISIBLE);
        }

        else {
            binding.cscStatusInVillage.setVisibility(View.GONE);
        }

        // districtBlockCoordinator and contentMgmt both open CoordinatorHomeActivity, but for
        // different roles: block and janpad users here, and district, ZP and admin users on the
        // contentMgmt card.
        if(isBlockCoordinator() || isJanpadUser()){
            binding.districtBlockCoordinator.setVisibility(View.VISIBLE);
        }

        else {
            binding.districtBlockCoordinator.setVisibility(View.GONE);
        }

        if(isJanpadUser()){
            binding.wasteMgmt.setVisibility(View.VISIBLE);
        }

        else {
            binding.wasteMgmt.setVisibility(View.GONE);
        }

        if(isDistrictCoordinator() || isZpUser() || isPortalAdmin()){
            binding.contentMgmt.setVisibility(View.VISIBLE);
        }

        else {
            binding.contentMgmt.setVisibility(View.GONE);
        }

        // This one card serves five roles; onClick sends them to two different training homes.
        if(isZpUser() || isJanpadUser() || isTrainer() || isDistrictCoordinator() || isPortalAdmin()){
            binding.trainingMgmt.setVisibility(View.VISIBLE);
        }

        else {
            binding.trainingMgmt.setVisibility(View.GONE);
        }

        if(isDistrictCoordinator() || isZpUser() || isPortalAdmin() || isJanpadUser()){
            binding.assetsMgmt.setVisibility(View.VISIBLE);
        }

        else {
            binding.assetsMgmt.setVisibility(View.GONE);
        }
    }

    /**
     * All cards share this activity as their listener, so onClick tells them apart by view id.
     */
    private void setButtonClickListeners() {
        binding.rlSwachhagrahi.setOnClickListener(this);
        binding.districtBlockCoordinator.setOnClickListener(this);
        binding.contentMgmt.setOnClickListener(this);
        binding.cscStatusInVillage.setOnClickListener(this);
        binding.wasteMgmt.setOnClickListener(this);
        binding.trainingMgmt.setOnClickListener(this);
        binding.assetsMgmt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The fade starts before any check, so a tap that ends in an alert still animates.
        view.startAnimation(fadeAnimation);

        // This reloads the user that the role checks below read. When it fails, every card gives
        // the same login prompt and nothing opens.
        if(!loadCurrentUser()){
            showAlert(this, getString(R.string.login), getString(R.string.pleaseLogin), 2);
            return;
        }

        Intent intent;
        // Each case either assigns intent and breaks, or shows an alert and returns. So intent is
        // always set when control reaches startActivity, and an unknown id returns without doing
        // anything.
        switch (view.getId()){
            case R.id.assetsMgmt:
                if(isJanpadUser() || isZpUser() || isDistrictCoordinator() || isPortalAdmin()) {
                    intent = new Intent(this, AssetsHomeActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            case R.id.contentMgmt:
                if(isDistrictCoordinator() || isZpUser() || isPortalAdmin()) {
                    intent = new Intent(this, CoordinatorHomeActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            case R.id.cscStatusInVillage:
                if(isCoordinator()){
                    intent = new Intent(this, VillageCscConstructionStatusHomeActivity.class);
                }

                else{
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            case R.id.districtBlockCoordinator:
                if(isBlockCoordinator() || isJanpadUser()) {
                    intent = new Intent(this, CoordinatorHomeActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            case R.id.rlSwachhagrahi:
                if(isSwachhaGrihi()) {
                    intent = new Intent(this, SwachhagrahiManualActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsSwachhagrahi), 2);
                    return;
                }
                break;

            case R.id.trainingMgmt:
                // The trainer check comes first, so a user who is both a trainer and a janpad user
                // lands on the trainer home.
                if(isTrainer()){
                    intent = new Intent(this, TrainingMgmtHomeTrainerActivity.class);
                }

                else if(isJanpadUser()){
                    intent = new Intent(this, TrainingMgmtHomeJanpadActivity.class);
                }

                else if(isZpUser() || isDistrictCoordinator() || isPortalAdmin()) {
                    // District, ZP and admin users get the janpad training home: its cards are the ones
                    // activity_training_mgmt_home_district lays out.
                    intent = new Intent(this, TrainingMgmtHomeJanpadActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            case R.id.wasteMgmt:
                if(isJanpadUser()) {
                    intent = new Intent(this, SLWMHomeActivity.class);
                }

                else {
                    showAlert(this, getString(R.string.login), getString(R.string.pleaseLoginAsDistrictOrBlockCoordinator), 2);
                    return;
                }
                break;

            default: return;
        }

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates and binds activity_home. executePendingBindings applies pending binding
        // expressions at once, so the views are current before their visibility is changed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);

        // This must run after binding is assigned, and it reads the roles only this once.
        setButtonVisibility();

        setButtonClickListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
