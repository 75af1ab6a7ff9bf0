package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Saving locally happens only from onSuccess, and only when the body parses as a response entity
 * that is successful or carries the EXIST code. Any other entity shows its message. A body that
 * fails to parse is shown raw.
 */
class UploadCallback implements RequestCallback {
    final EditPressReleaseActivity editActivity;
    final PressRelease release;


    UploadCallback(EditPressReleaseActivity editActivity, PressRelease pressRelease) {
        this.editActivity = editActivity;
        this.release = pressRelease;
    }

    @Override
    public void onError(String response) {
        editActivity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(editActivity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        editActivity.progressDialog.dismiss();
        try {
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    editActivity.onUploadSuccess(release, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(editActivity.rootView, responseEntity.getMsg());
                }
            } else {
                editActivity.onUploadSuccess(release, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(editActivity.rootView, response);
        }
    }
}
