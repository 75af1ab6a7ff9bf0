/*
 * Acts as a hub for upload management. It shows pending and uploaded counts of IEC activity
 * records and village action plans for the logged-in user, and opens the upload screen for each
 * kind. The counts are read from the local DAOs in onResume, so they refresh after the user comes
 * back from either upload screen. They reach the layout through a single LWMStatic object. onClick
 * picks the target screen by view id and does nothing for any other id.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.LWMStatic;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.action_plan.LWMVillageActionPlanUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.iec.LWMIECUploadActivity;

import app.databinding.LwmStaticBinding;

import village.VillageEntranceActivity2;

public class LWMUploadHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * These are the type filters passed to the DAO count queries; stats is one object reused
     * across refreshes.
     */
    int iecType = 3;
    int actionPlanType = 2;
    LwmStaticBinding binding;
    LWMStatic stats = new LWMStatic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_upload_home);
        binding.executePendingBindings();
        setupToolbar(false);
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCounts();
    }

    private void refreshCounts() {
        // Offline counts are pending records and online counts are uploaded ones, each filtered by
        // userId and the matching type value.
        stats.setIecOfflineCount(db.iecActivityDetailDao().countPendingByCrudAndVillage(userId, iecType));
        stats.setIecOnlineCount(db.iecActivityDetailDao().countUploadedByCrudAndVillage(userId, iecType));
        stats.setActionPlanOfflineCount(db.villageActionPlanDao().countPendingByCrudAndType(userId, actionPlanType));
        stats.setActionPlanOnlineCount(db.villageActionPlanDao().countUploadedByCrudAndType(userId, actionPlanType));
        // The same stats object is set again after it is changed, so the binding picks up the new
        // counts.
        binding.setLwmStatic(stats);
    }

    private void setupClickListeners() {
        binding.cardOne.setOnClickListener(this);
        binding.cardTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent stays null for ids that match neither card, so no activity is started.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.iecActivitiesForLWM) {
            intent = new Intent(this, LWMIECUploadActivity.class);
        } else if (id == R.id.villageActionPlanEntryForLWM) {
            intent = new Intent(this, LWMVillageActionPlanUploadActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
