/*
 * Receives the reply to one solid-waste-management individual-level upload for
 * SWMIndividualLevelActivity. The progress shown through owner.appConfig is hidden before anything
 * else, so it closes even if parsing throws. A success reply stores the server id on the detail
 * and calls saveDetail, and an EXIST reply calls saveDetail without an id. Everything else ends in
 * a snackbar on owner.rootView.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one upload and saves the record locally only when the server
 * accepted it or already had it.
 */
class IndividualLevelUploadCallback implements RequestCallback {
    final SWMIndividualLevelActivity owner;
    /**
     * The record that was sent. It is mutated here, not copied, before saveDetail gets it.
     */
    final IECActivityDetail detail;

    IndividualLevelUploadCallback(SWMIndividualLevelActivity owner, IECActivityDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        // The error string reaches the snackbar unchanged, so the user reads exactly the text the
        // network layer produced.
        owner.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.appConfig.hideProgress();

        try {
            // Any parse failure, or a reply without a response code, lands in the catch block,
            // which shows the raw response instead.
            BaseResponseEntity responseEntity =
                    ListTypeToken.fromJson(response, ResponseEntity.class);

            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();

                // Keeps the server-generated ID so the local copy can be matched to the server
                // record.
                detail.setIdOnServer(generatedId);

                owner.saveDetail(detail, responseEntity.getMsg(), true);

            } else {
                // A record that already exists on the server counts as uploaded
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {

                    // This is the same call as the success branch, but idOnServer on the detail
                    // stays as it was.
                    owner.saveDetail(detail, responseEntity.getMsg(), true);

                } else {
                    // Other failures save nothing locally. The form stays open so the user can
                    // retry.
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }

}
