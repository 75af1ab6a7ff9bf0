/*
 * Handles the server reply for a record submitted from the entry form. Both outcomes first dismiss
 * the progress dialog shown by startUpload. A reply whose JSON reports success, or that carries
 * the EXIST response code, goes to the activity's onSaved with uploaded set to true, which stores
 * the record and closes the screen. Any other reply, or a body that fails to parse, only shows a
 * snackbar, so the form stays open with its inputs for another try.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class SaveCallback implements RequestCallback {
    final VillageEntranceActivity activity;
    final VillageEntrance entrance;

    SaveCallback(VillageEntranceActivity activity, VillageEntrance entrance) {
        this.activity = activity;
        this.entrance = entrance;
    }

    /**
     * A failed request: closes the dialog and shows the message. The record is not stored and the
     * screen stays open.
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
                // The generated id is set before onSaved writes the record, so the stored copy
                // keeps it.
                entrance.setIdOnServer(generatedId);
                activity.onSaved(entrance, responseEntity.getMsg(), true);


            } else {
                // EXIST counts as uploaded without copying a generated id; a null response code
                // throws here and ends in the catch below.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST))
                    activity.onSaved(entrance, responseEntity.getMsg(), true);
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
