/*
 * Home screen for ODF continuity uploads, showing pending (offline) and uploaded (online) counts
 * of five record kinds for the current user. Each count comes from that kind's DAO and is copied
 * into one shared ODFContinuityStatic, which is then handed to the layout binding. Counts are read
 * in onResume, so they refresh each time the user comes back from one of the upload screens that
 * the cards open. A click maps the clicked view id to one upload activity and starts it.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ODFContinuityStatic;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_progress.CSCProgressUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_required_status.CSCRequiredStatusUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.odf_iec.ODFIECUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toilet_construction_progress.ToiletConstructionProgressUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toiletless_family.ToiletlessFamilyUploadActivity;

import app.databinding.ContinuityFormBinding;

import village.VillageEntranceActivity2;

public class ODFContinuityUploadHomeActivity extends VillageEntranceActivity2
        implements View.OnClickListener {

    ContinuityFormBinding binding;
    /**
     * The same summary object is reused on every reload; its setters overwrite the previous counts
     * before it is bound again.
     */
    ODFContinuityStatic summary = new ODFContinuityStatic();
    /**
     * Passed unchanged as the second argument of both IEC activity count queries, so changing it
     * changes which IEC records both counts include.
     */
    int iecType = 1;


    /**
     * Runs every DAO count directly on the calling thread, here from onResume, and binds only
     * after all ten values are set.
     */
    private void loadCounts() {
        summary.setToiletlessFamilyOfflineCount(db.toiletlessFamilyDao().countPendingByCrudBy(userId));
        summary.setToiletlessFamilyOnlineCount(db.toiletlessFamilyDao().countUploadedByCrudBy(userId));

        // Toilet construction progress is split by the DAO's timestamp-based counts rather than by
        // an uploaded flag.
        summary.setToiletConstuctionProgressOfflineCount(db.toiletConstructionProgressDao().countUntilTimestamp(userId));
        summary.setToiletConstuctionProgressOnlineCount(db.toiletConstructionProgressDao().countSinceTimestamp(userId));

        summary.setCscEntryOfflineCount(db.cscRequiredStatusDao().countPendingByCrudBy(userId));
        summary.setCscEntryOnlineCount(db.cscRequiredStatusDao().countUploadedByCrudBy(userId));

        summary.setCscProgressOfflineCount(db.cscProgressEntryDao().countPendingByCrudBy(userId));
        summary.setCscProgressOnlineCount(db.cscProgressEntryDao().countByCrudBy(userId));

        summary.setOdfIECOfflineCount(db.iecActivityDetailDao().countPendingByCrudAndVillage(userId, iecType));
        summary.setOdfIECOnlineCount(db.iecActivityDetailDao().countUploadedByCrudAndVillage(userId, iecType));

        // Setting the variable again is what pushes the new counts into the layout.
        binding.setContinuityStatic(summary);
    }

    private void setClickListeners() {
        binding.card5.setOnClickListener(this);
        binding.card4.setOnClickListener(this);
        binding.card1.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.toiletConstructionStatus:
                intent = new Intent(this, ToiletConstructionProgressUploadActivity.class);
                break;
            case R.id.toiletlessHomeEntry:
                intent = new Intent(this, ToiletlessFamilyUploadActivity.class);
                break;
            case R.id.cscEntry:
                intent = new Intent(this, CSCRequiredStatusUploadActivity.class);
                break;
            case R.id.cscProgressEntry:
                intent = new Intent(this, CSCProgressUploadActivity.class);
                break;
            case R.id.iecActivitiesForODFSustainability:
                intent = new Intent(this, ODFIECUploadActivity.class);
                break;
            // Views with any other id open nothing, so no Intent is started.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_continuity_upload_home);
        binding.executePendingBindings();

        setupToolbar(false);

        setClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate means counts changed by an upload screen show as
        // soon as it closes.
        loadCounts();
    }
}
