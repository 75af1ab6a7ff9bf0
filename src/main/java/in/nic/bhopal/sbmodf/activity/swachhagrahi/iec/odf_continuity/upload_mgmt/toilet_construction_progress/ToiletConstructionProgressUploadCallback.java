/*
 * Handles the server reply for one toilet construction progress upload. Both outcomes first
 * dismiss the wait dialog that the activity opened. A network error or a rejected reply is shown
 * in a snackbar and leaves the stored record unchanged. A successful reply, or a reply whose
 * response code is EXIST, makes the activity save the record as uploaded and reload its list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toilet_construction_progress;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ToiletConstructionProgressUploadCallback implements RequestCallback {

    final ToiletConstructionProgressUploadActivity activity;
    final ToiletConstructionProgress progress;

    ToiletConstructionProgressUploadCallback(
            ToiletConstructionProgressUploadActivity activity,
            ToiletConstructionProgress progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void onError(String error) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();

        try {
            // Any exception while parsing or reading the entity, for example a reply that is not
            // the expected JSON or a null response code, goes to the catch, which shows the raw
            // response text.
            final ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // already on the server: treat as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST))
                    activity.onUploadResult(progress, entity.getMsg(), true);
                else
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                return;
            }

            // The id the server generated is stored on the record before the record is saved, so
            // the local row keeps its server id.
            final String serverId = entity.getGeneratedId();
            progress.setIdOnServer(serverId);
            activity.onUploadResult(progress, entity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
