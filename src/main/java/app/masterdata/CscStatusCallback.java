/*
 * Handles the CSC status download, the step between the master data save and the image download.
 * On success it flags each record uploaded, replaces this user's stored records and starts the
 * image request, leaving the progress dialog open for that step. Any other outcome dismisses the
 * dialog and shows a message, which ends the chain.
 */
package app.masterdata;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class CscStatusCallback implements RequestCallback {
    final MasterDataActivity activity;

    CscStatusCallback(MasterDataActivity activity) {
        this.activity = activity;
    }

    private static void markUploaded(VillageCscStatus z) {
        z.setUploaded(true);
    }

    @Override
    public void onError(String result) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.view, result);
    }

    @Override
    public void onSuccess(String result) {
        // The progress dialog is not dismissed on the success path, because CscImageCallback
        // dismisses it when the next request finishes.
        try {
            ResponseEntity response = ListTypeToken.fromJson(result, ResponseEntity.class);
            if (response.isSuccess()) {
                String data = response.getData();
                List<VillageCscStatus> statuses =
                        ListTypeToken.fromJsonList(data, VillageCscStatus.class);

                statuses.forEach(CscStatusCallback::markUploaded);

                // Rows are cleared by this user's id before the insert, so a repeated download
                // does not add a second copy.
                activity.database.villageCscStatusDao().deleteUploadedByCrudBy(activity.uid);
                activity.database.villageCscStatusDao().insertAll(statuses);

                // Starts the final step with a fresh session refresh.
                activity.startCscImageDownload();
            }
            else {
                activity.progressDialog.dismiss();
                MessageUtils.showHtmlSnackbar(activity.view, "Master data downloaded successfully");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.progressDialog.dismiss();
            MessageUtils.showHtmlSnackbar(activity.view, result);
        }
    }
}
