/*
 * Home menu screen that inflates its layout through data binding, registers itself as the click
 * listener on four bound views, and turns each click into navigation by the clicked view's id.
 * Three ids open the village selection, action plan and work progress screens; the fourth only
 * shows a short toast saying the facility is coming soon.
 */
package in.nic.bhopal.sbmodf.activity.slwm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.LinearFormBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ActionPlanMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.GramSelectionMgmtActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.SLWMWorkManagementHomeActivity;

public class SLWMHomeActivity extends BaseActivity implements View.OnClickListener
{
    LinearFormBinding b;

    private void setClickListeners()
    {
        b.firstRow.setOnClickListener(this);
        b.rootContainer.setOnClickListener(this);
        b.footerLayout.setOnClickListener(this);
        b.bottomRow.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        Intent i = null;
        // Routing goes by the clicked view's id, not by which binding field was clicked; an id
        // that matches no case leaves i null, so the check below starts nothing.
        switch (v.getId())
        {
            case R.id.identifyVillage:
                i = new Intent(this, GramSelectionMgmtActivity.class);
                break;
            case R.id.actionPlanMgmt:
                i = new Intent(this, ActionPlanMgmtHomeActivity.class);
                break;
            case R.id.workActivityProgress:
                i = new Intent(this, SLWMWorkManagementHomeActivity.class);
                break;
            case R.id.report_dashboard:
                Toast.makeText(this, "This Facility available soon.", Toast.LENGTH_SHORT).show();
                return;
        }

        if (i != null)
        {
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_slwmhome);
        b.executePendingBindings();

        rootView = b.getRoot();
        setupToolbar(false);

        // Must run after b is assigned above, because setClickListeners reads the bound views.
        setClickListeners();
    }
}
