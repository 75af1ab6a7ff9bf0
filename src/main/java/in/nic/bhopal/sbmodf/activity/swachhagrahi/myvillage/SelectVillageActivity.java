/*
 * Reuses MyVillageListActivity's list and makes each row open a village. Every refresh installs a
 * new click listener bound to that call's village list, so a clicked position always maps to the
 * list the rows were built from. openVillage stores the village in MyApplication before starting
 * the next screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage;

import android.content.Intent;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new.CleanCampaignListActivity;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

/**
 * The swachhagrahi's villages (as MyVillageListActivity lists them), one to pick: the picked
 * village becomes MyApplication's current village and goes as extra "SwachhagrahiCybeTia" to the
 * clean campaign list when TYPE is "Clean_Campaign_Activity", else to the IEC home.
 */
public class SelectVillageActivity extends MyVillageListActivity {

    static final String TYPE_CLEAN_CAMPAIGN = "Clean_Campaign_Activity";

    @Override
    void showVillages(List<MappedVillage> villages) {
        super.showVillages(villages);
        list.setOnItemClickListener((parent, view, position, id) -> openVillage(villages.get(position)));
    }

    void openVillage(MappedVillage village) {
        MyApplication.setCurrentVillage(village);
        // The constant is the receiver of equals, so a missing TYPE extra (null) selects
        // IECHomeActivity instead of throwing.
        Class<?> target = TYPE_CLEAN_CAMPAIGN.equals(getIntent().getStringExtra("TYPE"))
                ? CleanCampaignListActivity.class : IECHomeActivity.class;
        startActivity(new Intent(this, target).putExtra("SwachhagrahiCybeTia", village));
    }
}
