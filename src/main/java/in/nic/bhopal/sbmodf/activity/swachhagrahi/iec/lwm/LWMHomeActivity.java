/*
 * Works as the menu screen for the LWM section. After the layout is bound and the current village
 * is shown in the header, taps on three cards go through one click handler. That handler opens the
 * village action plan entries, the offline upload home or the IEC activities home. Only the action
 * plan entry checks hasVillageEntrance() first; the other two open without that check.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.IECActivitiesLWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.LWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry.LWMVillageActionPlanEntriesActivity;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.CardListBinding2;

import village.VillageEntranceActivity2;

public class LWMHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    CardListBinding2 binding;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The binding must exist before rootView is taken from it, because the snackbar in onClick
        // is anchored to rootView.
        binding = DataBindingUtil.setContentView( this, R.layout.activity_lwm_home );
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupClickListeners();
        setupHeader();
    }

    private void setupHeader() {
        binding.includeBinding.setVillage(  MyApplication.getCurrentVillage() );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This activity listens to all three cards, so onClick tells the taps apart by view id alone.
     */
    private void setupClickListeners() {
        binding.cardThree.setOnClickListener( this );
        binding.cardOne.setOnClickListener( this );
        binding.cardTwo.setOnClickListener( this );
    }

    @Override
    public void onClick(View btnView) {

        int viewId = btnView.getId();
        Intent nextActivityIntent = null;

        if( viewId == R.id.villageActionPlanEntryForLWM) {
            if( hasVillageEntrance() ) {
                nextActivityIntent = new Intent( getApplicationContext(), LWMVillageActionPlanEntriesActivity.class  );
            } else {
                MessageUtils.showHtmlSnackbar( rootView, getString( R.string.firstEnterVillageProfile ) );
                return;
            }
        } else if( viewId == R.id.offlineDataHome) {
            nextActivityIntent = new Intent( this, LWMUploadHomeActivity.class );
        }else if( viewId == R.id.iecActivitiesForLWM ) {
            nextActivityIntent = new Intent( this, IECActivitiesLWMHomeActivity.class );
        } else {
            return;
        }

        startActivity( nextActivityIntent );
    }


}
