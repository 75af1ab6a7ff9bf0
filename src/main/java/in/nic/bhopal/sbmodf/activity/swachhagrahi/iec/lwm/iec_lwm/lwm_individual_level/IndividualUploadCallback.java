/*
 * Handles the server reply to one individual-level entry upload. Every path first hides the
 * progress dialog, then either saves the entry as uploaded through the owning screen or shows a
 * snackbar. A successful reply stores the server-generated id on the entry before saving it. A
 * failed reply coded EXIST is also saved as uploaded, without setting a server id. Transport
 * errors, other failure codes and unparsable replies only show a message.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class IndividualUploadCallback implements RequestCallback {

    /**
     * The owner supplies the progress dialog, the snackbar anchor view and saveUploadState.
     */
    final LWMIndividualEntriesActivity owner;
    final IECActivityDetail uploadedDetail;

    IndividualUploadCallback(LWMIndividualEntriesActivity owner, IECActivityDetail uploadedDetail) {

        this.owner = owner;
        this.uploadedDetail = uploadedDetail;
    }

    @Override
    public void onError(String msg) {

        owner.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, msg);
    }

    @Override
    public void onSuccess(String msg) {

        owner.appConfig.dismissProgress();

        boolean isUploaded = false;

        try {

            // Any exception while parsing or reading the reply, including a null response code,
            // ends in the catch below, which shows the raw reply text.
            ResponseEntity responseEntity = ListTypeToken.fromJson(msg, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {

                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {

                    isUploaded = true;
                    owner.saveUploadState(uploadedDetail, responseEntity.getMsg(), isUploaded);
                } else {

                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }

            } else {

                String generatedId = responseEntity.getGeneratedId();
                uploadedDetail.setIdOnServer(generatedId);
                isUploaded = true;
                owner.saveUploadState(uploadedDetail, responseEntity.getMsg(), isUploaded);
            }

        } catch (Exception e) {

            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, msg);
        }
    }

}
