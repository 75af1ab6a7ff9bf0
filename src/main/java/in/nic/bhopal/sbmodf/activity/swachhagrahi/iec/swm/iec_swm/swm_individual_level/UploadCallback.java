/*
 * Handles the server reply to one individual-level entry upload and reports back to
 * SWMIndividualEntriesActivity. Both paths dismiss the owner's progress dialog first. A success
 * reply stores the generated server id on the entry and marks it uploaded, and an EXIST reply
 * marks it uploaded as well. Any other reply, error or parse failure shows a snackbar on the
 * owner's root view.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    /**
     * Holds the activity itself, whose dialog, root view and markUploaded are used here, plus the
     * entry being sent.
     */
    final SWMIndividualEntriesActivity owner;
    final IECActivityDetail activityDetail;

    UploadCallback(SWMIndividualEntriesActivity owner, IECActivityDetail activityDetail) {
        this.owner = owner;
        this.activityDetail = activityDetail;
    }

    @Override
    public void onError(String response) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.progressDialog.dismiss();
        try {
            // The JSON is parsed into ResponseEntity. A reply that cannot be parsed lands in the
            // catch block below.
            BaseResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                // The id from the server is set on the entry before markUploaded, so it is saved
                // with the uploaded flag.
                String idOnServer = entity.getGeneratedId();
                activityDetail.setIdOnServer(idOnServer);
                owner.markUploaded(activityDetail, entity.getMsg(), true);
            } else {
                // an entry already stored on the server also counts as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.markUploaded(activityDetail, entity.getMsg(), true);
                } else {
                    // The entry is left unmarked, so it can be uploaded again.
                    MessageUtils.showHtmlSnackbar(owner.rootView, entity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The raw response text is shown, because no message could be read from it.
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
