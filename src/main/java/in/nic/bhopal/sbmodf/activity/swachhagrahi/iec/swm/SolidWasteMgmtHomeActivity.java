/*
 * Shows a solid-waste-management menu of three cards for the current village and opens a different
 * screen depending on the clicked view's id. onCreate inflates the layout, stores its root in the
 * inherited rootView, sets up the toolbar, registers this activity as the listener for all three
 * cards and fills the header with the village from MyApplication. The action plan entry screen
 * opens only when the inherited hasVillageEntrance check passes; otherwise a snackbar asks for the
 * village profile first.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.IECActivitiesSWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.SWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.village_action_plan_entry.SWMVillageActionPlanEntriesActivity;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.DetailCardBinding;
import village.VillageEntranceActivity2;

public class SolidWasteMgmtHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    DetailCardBinding binding;

    private void setupHeader() {
        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
    }

    private void setClickListeners() {
        binding.cardBottom.setOnClickListener(this);
        binding.cardTop.setOnClickListener(this);
        binding.cardMiddle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every path that leaves this unassigned returns early, so it is always set once
        // startActivity is reached.
        Intent intent;
        int id = v.getId();
        if (id == R.id.villageActionPlanEntryForSWM) {
            if (hasVillageEntrance()) {
                intent = new Intent(getApplicationContext(), SWMVillageActionPlanEntriesActivity.class);
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstEnterVillageProfile));
                return;
            }
        } else if (id == R.id.iecActivitiesForSWM) {
            intent = new Intent(SolidWasteMgmtHomeActivity.this, IECActivitiesSWMHomeActivity.class);
        } else if (id == R.id.offlineDataHome) {
            intent = new Intent(SolidWasteMgmtHomeActivity.this, SWMUploadHomeActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solid_waste_mgmt_home);
        binding.executePendingBindings();
        // Must be set before any click arrives, because the snackbar in onClick is anchored on
        // rootView.
        this.rootView = binding.getRoot();


        super.setupToolbar(false);
        setClickListeners();
        setupHeader();
    }

    @Override
    protected void onResume() {
        // The header is filled only in onCreate, so a village change made elsewhere is not shown
        // on return.
        super.onResume();
    }
}
