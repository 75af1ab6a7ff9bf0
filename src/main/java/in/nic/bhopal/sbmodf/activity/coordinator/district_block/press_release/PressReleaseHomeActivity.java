/*
 * Shows the press-release home menu: three tappable containers whose clicks all go to onClick,
 * which starts either the approval list (with a "type" extra naming one of two modes) or the list
 * of registered press releases. onCreate binds the layout first, because setupClickListeners and
 * applyRoleVisibility both reach the containers through that binding. For the JanpadUser role only
 * the second container stays visible.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.databinding.LinearToolbarBinding;

import in.nic.bhopal.sbmodf.R;

import base.BaseActivity2;

/**
 * Landing screen for the Press Release module.
 * Routes to publish, unpublish, or register press releases based on user role.
 */
public class PressReleaseHomeActivity extends BaseActivity2 implements View.OnClickListener {


    /**
     * Layout binding created in onCreate; every other member reaches the containers through it, so
     * it must be assigned before they run.
     */
    LinearToolbarBinding homePressReleaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homePressReleaseBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_press_release_home);
        homePressReleaseBinding.executePendingBindings();
        // rootView is the base class's field, filled from this binding's root so that base-class
        // helpers have this screen's view.
        rootView = homePressReleaseBinding.getRoot();
        setupToolbar(false);

        setupClickListeners();
        applyRoleVisibility();
    }

    private void setupClickListeners() {
        homePressReleaseBinding.secondContainer.setOnClickListener(this);
        homePressReleaseBinding.firstContainer.setOnClickListener(this);
        homePressReleaseBinding.thirdContainer.setOnClickListener(this);
    }

    /**
     * Hides the publish and unpublish options for Janpad users.
     */
    private void applyRoleVisibility() {
        // An exact, case-sensitive comparison; any other role string leaves all three containers
        // visible.
        boolean isJanpad = user.getRole().equals("JanpadUser");
        homePressReleaseBinding.firstContainer.setVisibility(isJanpad ? View.GONE : View.VISIBLE);
        homePressReleaseBinding.thirdContainer.setVisibility(isJanpad ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches on the id of the clicked view; an id that matches no case starts nothing.
        switch (v.getId()) {
            // Publish and unpublish open the same activity and differ only in the "type" extra
            // value.
            case R.id.publish:
                // Open the approval list in publish mode
                intent = new Intent(PressReleaseHomeActivity.this, ApprovePressReleasesActivity.class)
                        .putExtra("type", ApiUrls.initialMode);
                startActivity(intent);
                break;

            case R.id.unPublish:
                // Open the approval list in unpublish mode
                intent = new Intent(PressReleaseHomeActivity.this, ApprovePressReleasesActivity.class)
                        .putExtra("type", ApiUrls.unsetMode);
                startActivity(intent);
                break;

            // No extra is passed; the list screen loads its own data.
            case R.id.register:
                // Open the list of registered press releases
                startActivity(new Intent(PressReleaseHomeActivity.this, PressReleasesActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // Only calls the superclass; this screen reloads nothing when it returns to the
        // foreground.
        super.onResume();
    }
}
