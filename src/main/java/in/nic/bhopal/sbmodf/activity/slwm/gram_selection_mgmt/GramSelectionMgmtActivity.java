/*
 * Shows a menu screen whose clicks open one of four village-selection screens: draft removal,
 * viewing locked villages, village selection, and locking draft villages. onCreate inflates the
 * layout through data binding, hands the root view to the base class and sets up the toolbar. It
 * then registers this activity as the click listener of three rows and the footer, and onClick
 * maps the clicked view's id to the screen it starts.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;

import app.databinding.SummaryBinding;

public class GramSelectionMgmtActivity extends BaseActivity implements View.OnClickListener {

    SummaryBinding binding;

    private void setClickListeners() {
        binding.rowOne.setOnClickListener(this);
        binding.rowTwo.setOnClickListener(this);
        binding.rowThree.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A view whose id matches none of the four cases returns here without starting anything,
        // so intent is only used after one case has assigned it.
        switch (v.getId()) {

            case R.id.removeVillageFromDroft:
                intent = new Intent(this, RemoveVillageFromDraftActivity.class);
                break;
            case R.id.lockedVillage:
                intent = new Intent(this, ViewLockVillagesActivity.class);
                break;

            case R.id.villageSelection:
                intent = new Intent(this, VillageSelectionActivity.class);
                break;

            case R.id.lockingVillage:
                intent = new Intent(this, LockDraftVillagesActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gram_selection_mgmt);
        binding.executePendingBindings();
        this.rootView = binding.getRoot();
        setupToolbar(false);
        setClickListeners();

    }


}
