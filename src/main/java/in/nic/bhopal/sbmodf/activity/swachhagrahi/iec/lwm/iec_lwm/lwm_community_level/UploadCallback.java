/*
 * Handles the server reply for one community-level upload. It hides the progress dialog shown by
 * uploadDetail and decides whether LWMCommunityLevelActivity stores the detail as uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final IECActivityDetail pendingDetail;
    final LWMCommunityLevelActivity owner;

    UploadCallback(LWMCommunityLevelActivity owner, IECActivityDetail pendingDetail) {
        this.owner = owner;
        this.pendingDetail = pendingDetail;
    }

    @Override
    public void onError(String error) {
        // The progress is hidden first on transport errors too. Nothing is saved, and the form
        // stays open.
        owner.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, error);
    }

    @Override
    public void onSuccess(String data) {
        owner.appConfig.hideProgress();

        try {
            BaseResponseEntity responseData = ListTypeToken.fromJson(data, ResponseEntity.class);

            if (!responseData.isSuccess()) {

                // An EXIST code is handled like a success: the detail is saved locally as
                // uploaded, but without an idOnServer.
                if (responseData.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.saveDetailLocally(pendingDetail, responseData.getMsg(), true);
                    return;
                }

                // Any other failure only shows the server message, and nothing is saved.
                MessageUtils.showHtmlSnackbar(owner.rootView, responseData.getMsg());

                return;
            }

            final String idOnServer = responseData.getGeneratedId();

            // On success, the server's generated id is stored on the detail before it is saved as
            // uploaded.
            pendingDetail.setIdOnServer(idOnServer);

            owner.saveDetailLocally(pendingDetail, responseData.getMsg(), true);

        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure lands here and shows the raw response text; so does a null response
            // code, through the NullPointerException from equals.
            MessageUtils.showHtmlSnackbar(owner.rootView, data);
        }
    }
}
