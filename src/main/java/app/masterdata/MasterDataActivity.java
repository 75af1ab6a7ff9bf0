/*
 * Base screen that downloads master data in a fixed chain. A session refresh supplies a token,
 * then the district-wise master data request runs, and its callback saves the data and starts the
 * CSC status request, whose callback starts the CSC image request. Each request gets its own
 * session refresh. The callbacks share the activity's progress dialog, database, view and uid. The
 * chain is entered through startDownloadIfConnected or the redownload prompt.
 */
package app.masterdata;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import in.nic.bhopal.sbmodf.R;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

public abstract class MasterDataActivity extends BaseActivity2 {
    /**
     * Package-private so CscStatusCallback can start the final step once the statuses are saved.
     */
    final void startCscImageDownload() {
        MasterDataActivity activity = this;
        LoginHelper.refreshSession(getApplicationContext(), token -> activity.downloadCscImages(token));
    }

    private void startMasterDataDownload() {
        MasterDataActivity activity = this;
        LoginHelper.refreshSession(getApplicationContext(), token -> activity.downloadMasterData(token));
    }


    /**
     * Called by MasterDataCallback from inside its database transaction, after the three master
     * data inserts.
     */
    final void startCscStatusDownload() {
        MasterDataActivity activity = this;
        LoginHelper.refreshSession(getApplicationContext(), token -> activity.downloadCscStatuses(token));
    }


    /**
     * Answering Yes reruns the whole chain from the master data step, including the network check.
     */
    private void onRedownloadConfirmed(DialogInterface dialog, int which) {
        startDownloadIfConnected();
    }


    private static void onRedownloadDeclined(DialogInterface dialog, int which) {
        // do nothing
    }


    /**
     * This method initiates data download process.
     * @param token authorization key, to authorize data request.
     */
    private void downloadCscImages(String token) {
        // The user id is appended as a path segment; for example, uid 42 gives cscStatusByUidUrl +
        // "/42".
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                RequestData.createWithParams(ApiUrls.cscStatusByUidUrl + "/" + uid, RequestData.HttpMethod.GET,
                        new CscImageTokenHeaders(this, token)),
                new CscImageCallback(this)
        ).call();
    }


    /**
     * Requests the local body, gram panchayat and village lists for the user's district in one
     * response, with the district id as the last path segment.
     */
    private void downloadMasterData(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                RequestData.createWithParams(ApiUrls.masterDataDistrictWiseUrl + "/" + user.getDistrictId(), RequestData.HttpMethod.GET, new VillageTokenHeaders(this, token)),
                new MasterDataCallback(this)
        ).call();
    }


    private void downloadCscStatuses(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                RequestData.createWithParams(ApiUrls.cscDetailsByUidUrl + "/" + uid, RequestData.HttpMethod.GET, new CscStatusTokenHeaders(this, token)),
                new CscStatusCallback(this)
        ).call();
    }


    protected void showDownloadPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Master data");

        // Specifing a dialog message
        builder.setMessage("Want to download master data again?");

        // Specifying a cancelable dialog box or not
        builder.setCancelable(false);

        // Set a positive button and its click listener on alert dialog
        MasterDataActivity activity = this;
        // The dialog is not cancelable, so it closes only through Yes, which restarts the
        // download, or No, which does nothing.
        builder.setPositiveButton("Yes", (dialog, which) -> activity.onRedownloadConfirmed(dialog, which));

        // Specifying a listener for dialogs
        builder.setNegativeButton("No", (dialog, which) -> onRedownloadDeclined(dialog, which));

        // Display the alert dialog on the interface
        builder.show();
    }


    protected void startDownloadIfConnected() {
        if (isNetworkConnected())
        {
            // The dialog stays open across all three requests, and only a callback's final or
            // failing branch dismisses it.
            progressDialog.show(this, getString(R.string.gettingData), false);
            startMasterDataDownload();
        }
        else
            showNoNetworkMessage();
    }


    /**
     *
     * @return true if master data already exists for the user, else return false.
     */
    protected boolean isMasterDataDownloaded() {
        // Master data counts as present only when none of the three district lists is empty, so a
        // single empty list means a download is needed.
        return  !ListUtils.anyListEmpty(
                        database.localBodyDao().getByDid(user.getDistrictId()),
                        database.gramPanchayatDao().getByDid(user.getDistrictId()),
                        database.villageDao().getVillagesByTehsilId(user.getDistrictId()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
