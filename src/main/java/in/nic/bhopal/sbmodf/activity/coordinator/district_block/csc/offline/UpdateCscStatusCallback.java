/*
 * Handles the server's reply to a status-with-photos upload from UpdateVillageCscsStatusActivity,
 * and always hides the owner's progress first. Success stores the server-generated id on the
 * pending record and passes it to finishSave as uploaded. A non-success reply does the same only
 * for the EXIST code; other replies only show their message, and this callback writes nothing for
 * them.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UpdateCscStatusCallback implements RequestCallback {

    final UpdateVillageCscsStatusActivity owner;
    final VillageCscStatusWithImage pendingImage;

    UpdateCscStatusCallback(UpdateVillageCscsStatusActivity owner,
                            VillageCscStatusWithImage pendingImage) {

        this.owner = owner;
        this.pendingImage = pendingImage;
    }

    @Override
    public void onError(String msg) {
        owner.progress.hide();
        MessageUtils.showHtmlSnackbar(owner.rootView, msg);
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
                    owner.finishSave(pendingImage, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, response.getMsg());
                }

            } else {
                // parseLong throws on a null or non-numeric id, which sends control to the catch
                // below before finishSave is reached.
                String remoteId =
                        response.getGeneratedId();

                pendingImage.setIdOnServer(Long.parseLong(remoteId));
                owner.finishSave(pendingImage, response.getMsg(), true);
            }

        } catch (Exception e) {
            // Shows the raw response when it can't be parsed or handled.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, result);
        }
    }
}
