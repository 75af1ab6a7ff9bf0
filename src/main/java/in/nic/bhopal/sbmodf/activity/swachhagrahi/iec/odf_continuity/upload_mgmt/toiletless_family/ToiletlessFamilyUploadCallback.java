/*
 * Handles the server reply for one toiletless family upload. Both outcomes first dismiss the
 * activity's wait dialog. An error or a rejected reply is shown in a snackbar and the stored
 * record is left as it was. A successful reply, or one with the EXIST response code, makes the
 * activity save the record as uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toiletless_family;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ToiletlessFamilyUploadCallback implements RequestCallback {

    final ToiletlessFamilyUploadActivity activity;
    final ToiletlessFamily family;

    ToiletlessFamilyUploadCallback(
            ToiletlessFamilyUploadActivity activity,
            ToiletlessFamily family) {
        this.activity = activity;
        this.family = family;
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
            // A reply that fails to parse, or one with a null response code, throws into the
            // catch, which then shows the raw response text instead.
            final ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // already on the server: treat as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST))
                    activity.onUploadResult(family, entity.getMsg(), true);
                else
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                return;
            }

            // The generated server id is set on the record before onUploadResult saves it.
            final String serverId = entity.getGeneratedId();
            family.setIdOnServer(serverId);
            activity.onUploadResult(family, entity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
