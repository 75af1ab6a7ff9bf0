/*
 * Handles the server reply for one VC minute update. It first dismisses the owner's progress
 * dialog. A success reply or an EXIST response code saves the minute locally through
 * saveMinuteRecord. Any other failure shows the reply's message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {
    final VCMinute pendingMinute;
    final EditVCMinuteActivity owner;

    UploadCallback(EditVCMinuteActivity owner, VCMinute vcMinute) {
        this.owner = owner;
        this.pendingMinute = vcMinute;
    }

    @Override
    public void onError(String errorMessage) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, errorMessage);
    }

    @Override
    public void onSuccess(String response) {
        owner.progressDialog.dismiss();
        try {
            // A reply that fails to parse, or any exception while handling it, lands in the catch
            // block, which shows the raw response text instead.
            ResponseEntity r = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!r.isSuccess()) {
                // An already existing record is treated as uploaded
                if (r.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.saveMinuteRecord(pendingMinute, r.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, r.getMsg());
                }
            } else {
                owner.saveMinuteRecord(pendingMinute, r.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
