/*
 * Handles the server's reply to a CSC upload started in VillageCscListActivity, and always hides
 * the owner's progress first. A successful reply gives the pending CSC its server-generated id and
 * passes it to finishUpload as uploaded. A non-success reply does the same only for the EXIST
 * code, and any other reply only shows its message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ListCscStatusCallback implements RequestCallback {

    final VillageCscListActivity owner;
    final VillageCscStatus pendingStatus;

    ListCscStatusCallback(
            VillageCscListActivity owner,
            VillageCscStatus status) {

        this.owner = owner;
        this.pendingStatus = status;
    }

    @Override
    public void onError(String msg) {
        owner.progress.hide();
        MessageUtils.showHtmlSnackbar(
                owner.rootView, msg
        );
    }

    @Override
    public void onSuccess(String result) {
        owner.progress.hide();
        try {

            ResponseEntity response =
                    ListTypeToken.fromJson(result, ResponseEntity.class);

            if (!response.isSuccess()) {
                // Already on the server: the record is kept as uploaded
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.finishUpload(pendingStatus, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, response.getMsg());
                }

            } else {
                // A missing or non-numeric generated id makes parseLong throw, so the catch below
                // runs and the record is not finished.
                String remoteId =
                        response.getGeneratedId();

                pendingStatus.setIdOnServer(Long.parseLong(remoteId));
                owner.finishUpload(pendingStatus, response.getMsg(), true);

            }
        } catch (Exception e) {
            // A reply that can't be parsed or handled is shown as raw response text in place of a
            // message.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, result);
        }
    }
}
