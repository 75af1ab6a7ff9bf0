/*
 * Action-plan menu that inflates its bound layout, listens for clicks on four views, and maps the
 * clicked view's id to one of four screens: adding a work plan, choosing villages for it, locking
 * it, or viewing it. A click whose id matches none of these starts nothing.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeRowBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;

public class ActionPlanMgmtHomeActivity extends BaseActivity implements View.OnClickListener
{
    ThreeRowBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_action_plan_mgmt_home);
        b.executePendingBindings();

        rootView = b.getRoot();
        setupToolbar(false);

        // Must follow setContentView, since setClickListeners reads fields of b.
        setClickListeners();
    }

    private void setClickListeners()
    {
        b.row5.setOnClickListener(this);
        b.container.setOnClickListener(this);
        b.row3.setOnClickListener(this);
        b.row4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        Intent i = null;
        // i stays null for an unmatched id, so the guard below skips startActivity.
        switch (v.getId())
        {
            case R.id.addWorkPlan:
                i = new Intent(this, AddWorkPlanActivity.class);
                break;
            case R.id.villageSelectionForWorkPlan:
                i = new Intent(this, VillageSelectionForWorkPlanActivity.class);
                break;
            case R.id.lockingVillageForWorkPlan:
                i = new Intent(this, LockWorkPlanActivity.class);
                break;
            case R.id.viewWorkPlan:
                i = new Intent(this, ViewWorkPlanActivity.class);
                break;
        }

        if (i != null)
        {
            startActivity(i);
        }
    }
}
