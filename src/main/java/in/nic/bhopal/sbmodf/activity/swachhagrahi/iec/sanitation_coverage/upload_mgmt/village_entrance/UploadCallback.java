/*
 * Handles the server reply for one upload started from the stored-record list. Both outcomes first
 * dismiss the progress dialog shown by startUpload. A reply whose JSON reports success, or that
 * carries the EXIST response code, goes to the activity's onUploaded with uploaded set to true.
 * Any other reply, or a body that fails to parse, only shows a snackbar and leaves the stored
 * record unchanged.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.village_entrance;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {
    final VillageEntranceUploadActivity activity;
    final VillageEntrance entrance;

    UploadCallback(VillageEntranceUploadActivity activity, VillageEntrance entrance) {
        this.activity = activity;
        this.entrance = entrance;
    }

    /**
     * A failed request: closes the dialog and shows the message; the local record is not changed.
     */
    @Override
    public void onError(String message) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, message);
    }

    @Override
    public void onSuccess(String serverMsg) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(serverMsg, ResponseEntity.class);

            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                // The generated id is set on the record before onUploaded writes it to the
                // database, so the stored copy keeps it.
                entrance.setIdOnServer(generatedId);
                activity.onUploaded(entrance, responseEntity.getMsg(), true);
            } else {

                // EXIST counts as uploaded, but no generated id is copied in this branch; a null
                // response code throws here and ends in the catch below.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST))
                    activity.onUploaded(entrance, responseEntity.getMsg(), true);
                else
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When parsing fails, the raw server body is shown as the message.
            MessageUtils.showHtmlSnackbar(activity.rootView, serverMsg);
        }
    }
}
