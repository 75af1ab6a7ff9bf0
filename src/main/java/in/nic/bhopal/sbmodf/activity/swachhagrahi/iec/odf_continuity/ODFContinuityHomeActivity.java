package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardGridBinding6;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry.CSCProgressEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status.CSCRequiredStatusEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.IECActivitiesODFSustainHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry.SelectToiletlessFamilyActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family.ToiletlessFamilyEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.ODFContinuityUploadHomeActivity;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import village.VillageEntranceActivity2;

/**
 * A class to show ODF Continuity home screen which shows the details/entry options
 * as grid card for user selection
 */
public class ODFContinuityHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Assigned in onCreate before the click listeners and the village binding touch it, so those
     * helpers must not be called earlier.
     */
    CardGridBinding6 homeBinding;

    /**
     * Binds the currently selected village data with
     * the included layout of the view
     */
    private void bindUserData() {
        // The header shows the application-wide current village, not the villageEntrance that the
        // click checks read.
        homeBinding.includeBinding.setVillage(MyApplication.getCurrentVillage());
    }

    /**
     * Loads dropdown values
     */
    private void loadDropdownValues() {
        // Only failures are acted on: the loaded list is ignored on success, and an error message
        // goes to rootView, which onCreate sets before this call.
        new DDValueByIdLoader(this, 1)
                .load(new LoadCallback<List<DDValue>>() {
                    @Override
                    public void onSuccess(List<DDValue> result) {
                    }

                    @Override
                    public void onError(String message) {
                        MessageUtils.showHtmlSnackbar(rootView, message);
                    }
                });
    }

    /**
     * Sets click listener for views
     */
    private void setClickListeners() {
        // Every card reports to onClick, which dispatches on the clicked view's id; an id that
        // matches no case reaches default and does nothing.
        homeBinding.cardSix.setOnClickListener(this);
        homeBinding.cardFive.setOnClickListener(this);
        homeBinding.cardTwo.setOnClickListener(this);
        homeBinding.cardOne.setOnClickListener(this);
        homeBinding.cardThree.setOnClickListener(this);
        homeBinding.cardFour.setOnClickListener(this);
    }

    /**
     * Returns the boolean value weather the CSC progress entries are available
     * in the application's local database for currently selected village
     *
     * @return - boolean value
     */
    private boolean hasCscProgressEntries() {
        // True as soon as one CSC status row is counted for the current village id.
        return db.cscRequiredStatusDao().countByVillageId(villageEntrance.getVillageId()) > 0 ? true : false;
    }

    /**
     * Returns the boolean value weather the CSC is required in the village from the
     * entries got locally
     *
     * @return - boolean value
     */
    private boolean isCscRequiredInVillage() {
        // check the village entry is saved locally as with these details
        // information of weather the CSC is required.
        return db.cscRequiredStatusDao().countCompletedByVillageId(villageEntrance.getVillageId()) > 0 ? true : false;
    }

    /**
     * Returns the boolean value weather the selected village has
     * number of toiletless family details
     *
     * @return boolean value
     */
    private boolean hasToiletlessHouseholds() {
        // if the number is greater than zero the village
        // has households without toilet
        return villageEntrance.getNumber_of_households_without_toilet() > 0;
    }

    /**
     * Returns the boolean value weather the
     * construction entries of the toilet are available into the
     * entries from database
     *
     * @return boolean value
     */
    private boolean hasToiletConstructionEntries() {
        // condition to check weather the entries are available
        // in locally saved entries in the application's database
        return db.toiletlessFamilyDao().countByVillageId(villageEntrance.getVillageId()) > 0 ? true : false;
    }

    /**
     * Handles grid card item clicks
     */
    @Override
    public void onClick(View v) {
        // Each case either starts an activity and returns at once, or picks one message resource
        // and breaks so the shared snackbar at the end shows it.
        Intent intent;
        View rootView = this.rootView;
        String message = "";
        int msgResId;

        // Within a case the checks run from the broadest to the narrowest, and the first one that
        // fails decides the message. For example, no village profile always gives
        // firstEnterVillageProfile, whatever the CSC data holds.
        switch (v.getId()) {
            case R.id.cscProgressEntry:

                if (hasVillageEntrance()) {

                    if (hasCscProgressEntries()) {

                        if (isCscRequiredInVillage()) {

                            intent = new Intent(
                                    getApplicationContext()
                                    , CSCProgressEntriesActivity.class
                            );
                            startActivity(intent);
                            return;
                        } else
                            msgResId = R.string.villageDoesNotRequiredCSC;

                    } else
                        msgResId = R.string.firstEnterIsCSCRequiredInVillage;

                } else
                    msgResId = R.string.firstEnterVillageProfile;

                message = getString(msgResId);

                break;

            case R.id.cscRequiredStatus:

                if (hasVillageEntrance()) {

                    intent = new Intent(
                            getApplicationContext()
                            , CSCRequiredStatusEntriesActivity.class
                    );
                    startActivity(intent);
                    return;
                } else
                    msgResId = R.string.firstEnterVillageProfile;

                message = getString(msgResId);

                break;

            case R.id.iecActivitiesForODFSustainability:

                if (hasVillageEntrance()) {

                    intent = new Intent(
                            getApplicationContext()
                            , IECActivitiesODFSustainHomeActivity.class
                    );
                    startActivity(intent);
                    return;
                } else
                    msgResId = R.string.firstEnterVillageProfile;

                message = getString(msgResId);

                break;

            // The upload screen is the only target opened without any village profile check.
            case R.id.offlineDataHome:
                intent = new Intent(this, ODFContinuityUploadHomeActivity.class);
                startActivity(intent);
                return;

            case R.id.toiletlessHomeEntry:

                if (hasVillageEntrance()) {

                    if (hasToiletlessHouseholds()) {

                        intent = new Intent(
                                getApplicationContext()
                                , ToiletlessFamilyEntriesActivity.class
                        );
                        startActivity(intent);
                        return;
                    } else
                        msgResId = R.string.enteredVillageProfileDetailsHavingNoToiletLessFamily;

                } else
                    msgResId = R.string.firstEnterVillageProfile;

                message = getString(msgResId);

                break;

            // Needs a village profile, a household count without toilets above zero, and at least
            // one toiletless family saved locally for this village.
            case R.id.toiletConstructionStatus:

                if (hasVillageEntrance()) {

                    if (hasToiletlessHouseholds()) {

                        if (hasToiletConstructionEntries()) {

                            intent = new Intent(
                                    getApplicationContext()
                                    , SelectToiletlessFamilyActivity.class
                            );
                            startActivity(intent);
                            return;
                        } else
                            msgResId = R.string.firstEnterToiletLessFamilyDetail;

                    } else
                        msgResId = R.string.enteredVillageProfileDetailsHavingNoToiletLessFamily;

                } else
                    msgResId = R.string.firstEnterVillageProfile;

                message = getString(msgResId);

                break;

            // Unknown ids return here, so no empty snackbar is shown.
            default:
                return;
        }
        // Reached only through a break, and every break path has set message from a string
        // resource first.
        MessageUtils.showHtmlSnackbar(rootView, message);
    }


    /**
     * Override methods
     **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binds the layout to the activity using data binding
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_odf_continuity_home);
        homeBinding.executePendingBindings();

        // sets the root view of the activity
        rootView = homeBinding.getRoot(); // gets root view

        setupToolbar(false); // sets up toolbar
        setClickListeners(); // sets the click listeners to the views
        bindUserData(); // binds user data details with view
        loadDropdownValues();
    }

    /**
     * Only delegates, so returning to this screen does not reload the village data or the
     * dropdowns.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
