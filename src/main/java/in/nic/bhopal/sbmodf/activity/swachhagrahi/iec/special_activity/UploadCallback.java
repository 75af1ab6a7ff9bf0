/*
 * Handles the server reply for a new entry sent from SpecialActivity. The progress dialog is
 * dismissed first on every path. A success records the server-generated id and calls markSaved
 * with uploaded true, and an "already exists" reply also calls markSaved with true, but sets no
 * id. Any other failure, or a reply that cannot be parsed, only shows a snackbar, so nothing is
 * stored.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {
    final IECActivityDetail detail;
    final SpecialActivity activity;

    UploadCallback(SpecialActivity specialActivity, IECActivityDetail iecActivityDetail) {
        activity = specialActivity;
        detail = iecActivityDetail;
    }


    /**
     * The error is shown as-is. The detail is not stored and the form stays open on this path.
     */
    @Override
    public void onError(String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            // getResponseCode() is called before equals, so a null code throws here. The catch
            // below then shows the raw response text instead of a message.
            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.markSaved(detail, responseEntity.getMsg(), true);
                    return;
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                    return;
                }
            }

            final String generatedId = responseEntity.getGeneratedId();
            detail.setIdOnServer(generatedId);
             activity.markSaved(detail, responseEntity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
             MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
