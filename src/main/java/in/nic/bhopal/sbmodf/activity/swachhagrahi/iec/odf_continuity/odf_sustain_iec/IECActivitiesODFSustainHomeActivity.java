/*
 * Shows a four-card menu for the village's sustainability outreach work. Three cards open entry
 * screens for community, individual and institution activities, and a fourth opens the screen for
 * records saved on the phone. onCreate inflates the layout and publishes its root as rootView for
 * the snackbars used here. It then wires the cards to onClick, starts an activity-type lookup
 * whose errors are reported, and shows the current village in the footer. The three entry screens
 * open only once hasVillageEntrance() reports that the village profile has been entered.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.FourCardBinding;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level.ODFCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level.ODFIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level.ODFInstituteLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.ODFContinuityUploadHomeActivity;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import masterdata.ActivityTypeLoader;
import masterdata.LoadCallback;

import village.VillageEntranceActivity2;

public class IECActivitiesODFSustainHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    FourCardBinding binding;


    private void loadActivityTypes() {
        // Fetches activity types for category 1 and level 2, the same pair the community-level
        // form uses; a failure appears as a snackbar on rootView.
        new ActivityTypeLoader(this, 1, 2).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(final List<ActivityType> items) {
                // The loaded types are not used on this screen
            }

            @Override
            public void onError(final String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
    }


    private void bindVillageHeader() {
        // Reads the village from the application-wide current selection, so the footer shows
        // whatever village was chosen before this screen opened.
        binding.footer.setVillage(MyApplication.getCurrentVillage());
    }


    private void registerClickListeners() {
        // All four cards share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.cardTwo.setOnClickListener(this);
        binding.cardOne.setOnClickListener(this);
        binding.cardThree.setOnClickListener(this);
        binding.cardFour.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.communityLevelActivities:
                // Without a village entrance the user stays on this screen and is told to fill in
                // the village profile first; the individual and institution cases repeat the same
                // check.
                if (hasVillageEntrance()) {
                    intent = new Intent(getApplicationContext(), ODFCommunityLevelEntriesActivity.class);
                    startActivity(intent);
                } else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstEnterVillageProfile));

                break;
            case R.id.individualLevelActivities:
                if (hasVillageEntrance()) {
                    intent = new Intent(getApplicationContext(), ODFIndividualEntriesActivity.class);
                    startActivity(intent);
                } else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstEnterVillageProfile));

                break;
            case R.id.institutionLevelActivities:
                if (hasVillageEntrance()) {
                    intent = new Intent(getApplicationContext(), ODFInstituteLevelEntriesActivity.class);
                    startActivity(intent);
                } else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstEnterVillageProfile));
                break;

            case R.id.offlineDataHome:
                 // Saved-data management is reachable even before a village entrance exists, since
                 // this case skips the hasVillageEntrance check.
                 intent = new Intent(this, ODFContinuityUploadHomeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iec_activities_odf_sustain_home);
        binding.executePendingBindings();
        // rootView is the anchor for the snackbars raised in onClick and in the load error
        // callback, so it is set before either can run.
        rootView = binding.getRoot();
        setupToolbar(false);
        registerClickListeners();
        loadActivityTypes();
        bindVillageHeader();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
