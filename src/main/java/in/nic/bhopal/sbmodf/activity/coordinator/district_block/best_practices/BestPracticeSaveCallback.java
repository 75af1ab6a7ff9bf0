/*
 * Handles the server reply to a best-practice upload, and hides the progress dialog first in every
 * outcome. A success or an EXIST response code stores the practice locally as uploaded through the
 * activity, which then finishes. Any other code, a transport error or an unparseable body shows
 * the message in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class BestPracticeSaveCallback implements RequestCallback {

    final RegisterBestPracticeActivity activity; 
    final BestPractice practice; 

    BestPracticeSaveCallback(RegisterBestPracticeActivity act, BestPractice practice) {
        this.activity = act;
        this.practice = practice;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.hideProgressDialog();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.hideProgressDialog();
        try {
            // A body that is not valid ResponseEntity JSON throws and lands in the catch, which
            // shows the raw response text instead.
            ResponseEntity resEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (resEntity.isSuccess()) {
                String idOnServer = resEntity.getGeneratedId();
                practice.setIdOnServer(idOnServer);
                activity.saveAndShowMessage(practice, resEntity.getMsg(), true);
            } else {
                // EXIST is also saved as uploaded, but without a server id, because only the
                // success branch sets one.
                if (resEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveAndShowMessage(practice, resEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, resEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
