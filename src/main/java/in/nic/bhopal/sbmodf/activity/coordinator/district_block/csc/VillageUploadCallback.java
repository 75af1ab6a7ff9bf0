/*
 * Handles the server's reply to a village CSC status upload for RegisterVillageCSCActivity, and
 * closes its progress dialog first on both success and error. Success stores the generated id and
 * saves the record through finishSave as uploaded. The EXIST code saves it as uploaded without an
 * id. Other failures only show a message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class VillageUploadCallback implements RequestCallback {

    final RegisterVillageCSCActivity activity;
    final VillageCscStatus status;

    VillageUploadCallback(RegisterVillageCSCActivity act, VillageCscStatus villageStatus) {
        activity = act;
        status = villageStatus;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            BaseResponseEntity responseEntity =
                    ListTypeToken
                            .fromJson(response, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                // EXIST is treated as the record already being on the server, so it is still kept
                // locally as uploaded.
                if (responseEntity.getResponseCode()
                        .equals(ResponseCode.EXIST)) {
                    activity.finishSave(status,
                            responseEntity.getMsg(),
                            true);
                    return;
                }
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                return;
            }

            String idOnServer = responseEntity
                    .getGeneratedId();
            // The id must parse as a long. A non-numeric or null id throws, the catch below shows
            // the raw response, and the record is not saved locally.
            status.setIdOnServer(Long.parseLong(idOnServer));
            activity.finishSave(status,
                    responseEntity.getMsg(),
                    true);
        }catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
