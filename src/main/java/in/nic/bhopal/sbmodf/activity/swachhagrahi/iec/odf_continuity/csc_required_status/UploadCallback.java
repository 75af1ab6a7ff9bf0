/*
 * Handles the server's reply to an upload from CSCRequiredStatusActivity, whose onUploadFinished
 * saves the entry and ends the screen. A success records the generated ID, and an EXIST code saves
 * the entry as uploaded without an ID. Other failures, transport errors and parse exceptions only
 * show a message, so nothing is stored locally for that entry.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class UploadCallback implements RequestCallback {

    final CSCRequiredStatusActivity owner;
    final CSCRequiredStatus savedStatus;
    final List savedReasons;

    UploadCallback(CSCRequiredStatusActivity activity, CSCRequiredStatus status, List requiredReasons) {
        owner = activity;
        savedStatus = status;
        savedReasons = requiredReasons;
    }

    @Override
    public void onError(String response) {
        // The form stays open after a failed request, so the user can save again.
        owner.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.appConfig.hideProgress();
        try {
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                String generatedId = entity.getGeneratedId();
                savedStatus.setIdOnServer(generatedId);
                owner.onUploadFinished(savedStatus, savedReasons, entity.getMsg(), true);
            } else {
                // An entry already on the server counts as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    // Saved as uploaded without an ID from the server.
                    owner.onUploadFinished(savedStatus, savedReasons, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, entity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing or saving shows the raw reply text instead.
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
