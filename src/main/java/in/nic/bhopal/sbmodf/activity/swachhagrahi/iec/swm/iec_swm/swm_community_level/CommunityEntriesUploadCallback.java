/*
 * Receives the reply to one solid-waste-management community-level entry upload for
 * SWMCommunityLevelEntriesActivity. Unlike the ODF callback of the same name, it closes the
 * activity's progressDialog field rather than going through appConfig. A success or EXIST reply
 * calls owner.markUploaded with the entry and the server message. Any other code, a parse failure
 * or onError shows a snackbar on owner.rootView and stores nothing.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one uploaded entry. Every path dismisses the progress dialog first,
 * so it closes whatever the reply is.
 */
class CommunityEntriesUploadCallback implements RequestCallback {

    final SWMCommunityLevelEntriesActivity owner;
    /**
     * The entry being uploaded. It is mutated in place on success, so the caller's object carries
     * the server id too.
     */
    final IECActivityDetail activityDetail;

    CommunityEntriesUploadCallback(SWMCommunityLevelEntriesActivity owner, IECActivityDetail activityDetail) {
        this.owner = owner;
        this.activityDetail = activityDetail;
    }

    @Override
    public void onError(String response) {
        // Called when the request itself fails. The text is shown as it came and markUploaded is
        // not reached.
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.progressDialog.dismiss();
        try {
            // If the reply cannot be parsed, or a failed reply has no response code, execution
            // falls into the catch and the raw response text is shown.
            BaseResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                // The server-generated id is stored only on success. An EXIST reply marks the
                // entry uploaded without setting one.
                String idOnServer = entity.getGeneratedId();
                activityDetail.setIdOnServer(idOnServer);
                // Both accepted paths pass true as the third argument. The only difference between
                // them is whether an id is set first.
                owner.markUploaded(activityDetail, entity.getMsg(), true);
            } else {
                // an entry already stored on the server also counts as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.markUploaded(activityDetail, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, entity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
