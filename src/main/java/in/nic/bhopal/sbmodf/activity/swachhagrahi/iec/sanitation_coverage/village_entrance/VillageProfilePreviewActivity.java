/*
 * Displays one VillageEntrance handed over in the intent extra VILLAGE_PROFILE, binding it into
 * the preview layout together with the current village's toolbar data.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.VillageEntranceBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import sync.SwachhagrahiSyncActivity;

public class VillageProfilePreviewActivity extends SwachhagrahiSyncActivity {
    VillageEntranceBinding binding;
    VillageEntrance entrance;



    /**
     * Must run after entrance is read from the intent, as onCreate does.
     */
    private void bindPreview() {
        binding.includedToolbar.setVillage(MyApplication.getCurrentVillage());
        binding.setEntrance(entrance);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(this,
                R.layout.activity_village_profile_preview);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        setupToolbar(false);
        // The extra must be a serializable VillageEntrance; another type fails this cast, and a
        // missing extra leaves entrance null, which is then bound as null.
        entrance = (VillageEntrance) getIntent().getSerializableExtra("VILLAGE_PROFILE");
        bindPreview();
    }
}
