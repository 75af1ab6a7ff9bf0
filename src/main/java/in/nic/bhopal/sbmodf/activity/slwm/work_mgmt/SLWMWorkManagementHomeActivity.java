/*
 * Shows the SLWM work management home layout with the shared toolbar, then routes clicks by view
 * id. The master activity tile opens MasterActivitySelection, and the detail entry tile opens
 * SLWMSelectionForActivityEntry. The view-detail and send-for-approval ids show a short toast
 * instead of opening a screen. The activity is the single click listener for the four containers
 * registered in setClickListeners.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry.SLWMSelectionForActivityEntry;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity.MasterActivitySelection;

import app.databinding.FooterLayoutBinding;

/**
 * Home screen of the SLWM work management module. Tiles that have no
 * screen yet show a "coming soon" toast.
 */
public class SLWMWorkManagementHomeActivity extends BaseActivity implements View.OnClickListener {

    FooterLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_slwmwork_management_home);
        binding.executePendingBindings();
        // Stores the inflated root in the BaseActivity field rootView. SaveResponseCallback reads
        // this field on another screen as its snackbar anchor.
        rootView = binding.getRoot();

        setupToolbar(false);
        setClickListeners();
    }

    private void setClickListeners() {
        binding.contentContainer.setOnClickListener(this);
        binding.headerContainer.setOnClickListener(this);
        binding.rootContainer.setOnClickListener(this);
        binding.bottomContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed in the switch fall through with no action.
        switch (v.getId()) {
            case R.id.activity_mgmt_master:
                startActivity(new Intent(this, MasterActivitySelection.class));
                break;
            case R.id.activityDetailEntry:
                Intent activityDetailEntry = new Intent(this, SLWMSelectionForActivityEntry.class);
                startActivity(activityDetailEntry);
                break;
            case R.id.viewActivityDetail:
            case R.id.sendForApproval:
                Toast.makeText(this,"This Facility available soon.",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
