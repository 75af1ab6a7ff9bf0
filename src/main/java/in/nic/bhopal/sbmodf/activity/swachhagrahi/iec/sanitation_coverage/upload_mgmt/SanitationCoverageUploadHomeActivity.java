/*
 * Shows upload status for five kinds of sanitation-coverage entry and opens the upload list for
 * whichever kind is tapped. onCreate inflates the bound layout and wires the cards to onClick.
 * Then onResume reads, for the current userId, an offline and an online count for each kind from
 * the database into one SanitationCoverageStatic and hands it to the layout. Because the counts
 * are read in onResume, returning from an upload screen shows counts that include any entries just
 * marked uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.SanitationCoverageBinding;
import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SanitationCoverageStatic;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.anganwadi_entry.AnganwadiEntryUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.csc_entry.CSCEntryUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.gp_bhawan_entry.GPBhawanEntryUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.school_entry.SchoolEntryUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.village_entrance.VillageEntranceUploadActivity;

public class SanitationCoverageUploadHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    SanitationCoverageBinding binding;
    /**
     * One instance is reused for every refresh: its setters are filled in place and the same
     * object is bound again.
     */
    SanitationCoverageStatic coverage = new SanitationCoverageStatic();


    /**
     * Each of the five kinds gets a pair of counts, offline and online, both queried for userId;
     * the DAO method names differ from kind to kind, so each pair must stay matched to its own
     * DAO.
     */
    private void updateCounts() {
        coverage.setVillageEntranceOfflineCount(db.villageEntranceDao().countPendingByCrudBy(userId));
        coverage.setVillageEntranceOnlineCount(db.villageEntranceDao().countByCrudBy(userId));
        coverage.setSchoolOfflineCount(db.schoolEntryDao().countNotUploaded(userId));
        coverage.setSchoolOnlineCount(db.schoolEntryDao().countUploaded(userId));
        coverage.setAnganwadiOfflineCount(db.anganwadiEntryDao().countUntilTimestamp(userId));
        coverage.setAnganwadiOnlineCount(db.anganwadiEntryDao().countSinceTimestamp(userId));
        coverage.setGpBhawanOfflineCount(db.gpBhawanEntryDao().countNotUploaded(userId));
        coverage.setGpBhawanOnlineCount(db.gpBhawanEntryDao().countUploaded(userId));
        coverage.setCscOfflineCount(db.cscEntryDao().countPendingByCrudBy(userId));
        coverage.setCscOnlineCount(db.cscEntryDao().countUploadedByCrudBy(userId));
        // Setting the variable after all ten setters have run makes the layout read every count
        // together; the generated setter requests a rebind even when the object is the same
        // instance.
        binding.setCoverage(coverage);
    }


    /**
     * All five cards share this activity as their listener, so onClick has to tell them apart by
     * view id.
     */
    private void setClickListeners() {
        binding.cardFive.setOnClickListener(this);
        binding.cardFour.setOnClickListener(this);
        binding.cardOne.setOnClickListener(this);
        binding.cardTwo.setOnClickListener(this);
        binding.cardThree.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        // Each known id maps to the upload screen for one kind. Any other id returns before
        // startActivity, so an unmatched view opens nothing.
        switch (view.getId()) {
            case R.id.villageEntrance: {
                intent = new Intent(this,
                        VillageEntranceUploadActivity.class);
                break;
            }

            case R.id.schoolsEntry: {
                intent = new Intent(this,
                        SchoolEntryUploadActivity.class);
                break;
            }

            case R.id.anganwadiEntry: {
                intent = new Intent(this,
                        AnganwadiEntryUploadActivity.class);
                break;
            }

            case R.id.gpBhawanEntry: {
                intent = new Intent(this,
                        GPBhawanEntryUploadActivity.class);
                break;
            }

            case R.id.preconstructedCSCEntry: {
                intent = new Intent(this,
                        CSCEntryUploadActivity.class);
                break;
            }

            default:
                return;
        }

        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_sanitation_coverage_upload_home);
        binding.executePendingBindings();
        setupToolbar(false);
        // Listeners are attached once here, while the counts are left to onResume, which runs
        // after onCreate on first start and again on every return to this screen.
        setClickListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCounts();
    }


}
