/*
 * Handles the reply to a feedback submit. The progress dialog is hidden first. The parsed response
 * then either shows its message in a snackbar or opens a success dialog that finishes the screen.
 */
package in.nic.bhopal.sbmodf.activity.feedback;

import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class FeedbackSubmitCallback implements RequestCallback {
    final RegisterFeedbackActivity activity;

    FeedbackSubmitCallback(RegisterFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, s);
    }

    @Override
    public void onSuccess(String s) {
        activity.appConfig.hideProgress();
        try {
            // A parse failure or a null entity throws and lands in the catch, which shows the raw
            // response text.
            BaseResponseEntity entity = ListTypeToken.fromJson(s, ResponseEntity.class);
            if (!entity.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            } else {
                activity.showMessageAndFinish(activity,"Success", entity.getMsg(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, s);
        }
    }
}
