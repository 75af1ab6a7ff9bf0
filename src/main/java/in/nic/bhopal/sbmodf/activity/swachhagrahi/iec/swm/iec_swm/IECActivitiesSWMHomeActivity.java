/*
 * Shows a menu of three IEC activity levels for the current village and opens the community,
 * individual or institution entries screen depending on the clicked view's id. Setup in onCreate
 * mirrors the other SWM home screen: inflate the layout, keep its root as rootView, set up the
 * toolbar, register the card listeners, then fill the footer with the village from MyApplication.
 * All three targets require the inherited hasVillageEntrance check to pass before they open.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level.SWMCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level.SWMIndividualEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level.SWMInstitutionLevelEntriesActivity;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.CardSummaryBinding;
import village.VillageEntranceActivity2;

public class IECActivitiesSWMHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    CardSummaryBinding binding;

    private void setupHeader() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());
    }

    private void setClickListeners() {
        binding.secondCard.setOnClickListener(this);
        binding.firstCard.setOnClickListener(this);
        binding.thirdCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        // Each matched branch starts its screen and returns when the village entrance exists; if
        // the check fails, control falls out of the if-chain to the snackbar below.
        if (id == R.id.communityLevelActivities) {
            if (hasVillageEntrance()) {
                intent = new Intent(getApplicationContext(), SWMCommunityLevelEntriesActivity.class);
                startActivity(intent);
                return;
            }
        } else if (id == R.id.individualLevelActivities) {
            if (hasVillageEntrance()) {
                intent = new Intent(getApplicationContext(), SWMIndividualEntriesActivity.class);
                startActivity(intent);
                return;
            }

        } else if (id == R.id.institutionLevelActivities) {
            if (hasVillageEntrance()) {
                intent = new Intent(getApplicationContext(), SWMInstitutionLevelEntriesActivity.class);
                startActivity(intent);
                return;
            }
        } else {
            // Unknown ids return here, so they neither open a screen nor show the snackbar.
            return;
        }
        // Reached only when a known card was clicked but hasVillageEntrance returned false; it is
        // anchored on rootView, which onCreate sets.
        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstEnterVillageProfile));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iec_activities_swm_home);
        binding.executePendingBindings();
        this.rootView = binding.getRoot();

        super.setupToolbar(false);
        setClickListeners();
        setupHeader();
    }

    @Override
    protected void onResume() {
        // Only delegates to the parent; the footer village is not refreshed here.
        super.onResume();
    }
}
