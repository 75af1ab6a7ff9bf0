/*
 * Handles the server reply to a progress upload on behalf of the entry activity. Both paths first
 * hide the progress dialog. The record is stored locally as uploaded when the server accepts it or
 * reports that it already exists; otherwise the message is only shown and the form stays open.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;
import network.RequestCallback;
import app.util.ListTypeToken;
import app.util.MessageUtils;

class ToiletProgressSaveCallback implements RequestCallback {

    final ToiletConstructionProgressEntryActivity activity;
    final ToiletConstructionProgress progress;

    ToiletProgressSaveCallback(ToiletConstructionProgressEntryActivity activity, ToiletConstructionProgress progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void onError(String response) {
        // On a transport error nothing is saved locally; the response text is shown and the user
        // can retry.
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String error) {
        activity.appConfig.hideProgress();
        try {
            BaseResponseEntity entity;
            // The body is parsed as JSON. A parse failure drops to the catch, which shows the raw
            // body.
            entity = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (entity.isSuccess()) {
                String idOnServer = entity.getGeneratedId();
                progress.setIdOnServer(idOnServer);
                activity.saveAndFinish(progress, entity.getMsg(), true);
            } else {
                // An EXIST code means the server already holds this record, so it is saved locally
                // as uploaded, without a server ID.
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveAndFinish(progress, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }
    }
}
