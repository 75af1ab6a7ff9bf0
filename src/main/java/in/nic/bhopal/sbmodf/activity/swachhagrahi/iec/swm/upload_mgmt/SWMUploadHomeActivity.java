/*
 * Dashboard that shows pending and uploaded counts for the current user's IEC entries and village
 * action plans, and opens the matching upload screen when tapped. The counts are read again in
 * every onResume, so they change after returning from an upload screen. Each of the four counts
 * comes from a DAO query keyed by userId and a category id.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.SwmStaticDetailBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SWMStatic;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.action_plan.SWMVillageActionPlanUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.iec.SWMIECUploadActivity;

import village.VillageEntranceActivity2;

public class SWMUploadHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    SwmStaticDetailBinding binding;
    /**
     * One instance is reused; loadCounts overwrites all four counts and then rebinds it.
     */
    SWMStatic swmStatic = new SWMStatic();
    /**
     * IEC queries use category 2 and action plan queries use category 1.
     */
    int iecCategoryId = 2;
    int actionPlanCategoryId = 1;

    private void loadCounts(){

        // The offline counts come from the pending queries and the online counts from the uploaded
        // queries, each run for the current userId.
        swmStatic.setIecOfflineCount(db.iecActivityDetailDao().countPendingByCrudAndVillage(userId,iecCategoryId));
        swmStatic.setIecOnlineCount(db.iecActivityDetailDao().countUploadedByCrudAndVillage(userId,iecCategoryId));
        swmStatic.setActionPlanOfflineCount(db.villageActionPlanDao().countPendingByCrudAndType(userId,actionPlanCategoryId));
        swmStatic.setActionPlanOnlineCount(db.villageActionPlanDao().countUploadedByCrudAndType(userId,actionPlanCategoryId));
        // Rebinding pushes the new counts to the layout.
        binding.setSwmStatic(swmStatic);
    }

    private void setupClickListeners(){
        binding.datalayoutCard.setOnClickListener(this);
        binding.totalLayoutCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // A view id that matches neither case leaves intent null, so nothing is started.
        switch (view.getId()){
            case R.id.iecActivitiesForSWM:
                intent = new Intent(this, SWMIECUploadActivity.class);
                break;
            case R.id.villageActionPlanEntryForSWM:
                intent = new Intent(this, SWMVillageActionPlanUploadActivity.class);
                break;
        }


        if(intent != null){
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_upload_home);
        binding.executePendingBindings();
        setupToolbar(false);
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counting here instead of in onCreate keeps the numbers current after uploads made in the
        // child screens.
        loadCounts();
    }
}
