/*
 * Finishes an upload started by SWMInstitutionLevelActivity: it dismisses that screen's progress
 * dialog, parses the JSON reply and decides whether the record is stored as uploaded. It keeps the
 * activity and the detail being sent, and works through the activity's appConfig, rootView and
 * saveLocally.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

/**
 * Handles the server response of an activity upload.
 */
class SubmitCallback implements RequestCallback {

    private final SWMInstitutionLevelActivity activity;
    private final IECActivityDetail detail;

    SubmitCallback(SWMInstitutionLevelActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String error) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    /**
     * On success, the server's generated id is stored and the record is saved with uploaded set to
     * true. An EXIST response code also saves it as uploaded, but without an id. Any other reply
     * only shows its message and leaves the form open for another try. If parsing or handling
     * throws, the raw response text is shown.
     */
    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity entity = ListTypeToken
                    .fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                String serverId = entity.getGeneratedId();
                detail.setIdOnServer(serverId);
                activity.saveLocally(detail, entity.getMsg(), true);
            } else if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.saveLocally(detail, entity.getMsg(), true);
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
