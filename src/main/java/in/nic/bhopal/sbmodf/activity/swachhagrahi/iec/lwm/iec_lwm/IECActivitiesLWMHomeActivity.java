/*
 * Works as the IEC menu for LWM, offering community, institution and individual level entries.
 * onCreate binds the layout, keeps its root as rootView for snackbars, makes this activity the
 * click listener of three cards and puts the current village into the header. Each branch in
 * onClick checks hasVillageEntrance() before starting its entries screen. Without a village
 * entrance, the branch shows the firstEnterVillageProfile message and stays on this screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level.LWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level.LWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level.LWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.TripleCardEmptyBinding;

import village.VillageEntranceActivity2;

public class IECActivitiesLWMHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    TripleCardEmptyBinding binding;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_iec_activities_lwm_home );
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupClickListeners();
        setupHeader();
    }

    private void setupHeader() {
        // setupHeader runs only from onCreate and not from onResume, so the header shows the
        // village that was current when this screen was created.
        binding.emptyView.setVillage(  MyApplication.getCurrentVillage() );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupClickListeners() {
        binding.cardTwo.setOnClickListener( this );
        binding.cardOne.setOnClickListener( this );
        binding.cardThree.setOnClickListener( this );
    }


    @Override
    public void onClick(View btnView) {

        int viewId = btnView.getId();
        Intent nextActivityIntent = null;

        // Each branch starts its own activity, so a click whose id matches none of the three ids
        // falls through and does nothing.
        if( viewId == R.id.communityLevelActivities ) {
            if( hasVillageEntrance() ) {
                nextActivityIntent = new Intent( getApplicationContext(), LWMCommunityLevelEntriesActivity.class  );
                startActivity( nextActivityIntent );
            } else {
                // The same message appears whichever card was tapped. The guard sits inside each
                // branch, so an unrecognised id never reaches it.
                MessageUtils.showHtmlSnackbar( rootView, getString( R.string.firstEnterVillageProfile ) );
            }
        } else if( viewId == R.id.institutionLevelActivities ) {
            if( hasVillageEntrance() ) {
                nextActivityIntent = new Intent( getApplicationContext(), LWMInstitutionLevelEntriesActivity.class  );
                startActivity( nextActivityIntent );
            } else {
                MessageUtils.showHtmlSnackbar( rootView, getString( R.string.firstEnterVillageProfile ) );
            }
        } else if( viewId == R.id.individualLevelActivities) {
            if( hasVillageEntrance() ) {
                nextActivityIntent = new Intent( getApplicationContext(), LWMIndividualEntriesActivity.class  );
                startActivity( nextActivityIntent );
            } else {
                MessageUtils.showHtmlSnackbar( rootView, getString( R.string.firstEnterVillageProfile ) );
            }
        }
    }


}
