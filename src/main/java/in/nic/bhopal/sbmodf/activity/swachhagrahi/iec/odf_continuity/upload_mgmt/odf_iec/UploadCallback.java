/*
 * Handles the server reply for one IEC activity detail upload, first hiding the progress dialog. A
 * success reply stores the generated server id and marks the detail uploaded; an EXIST code marks
 * it uploaded without an id. Other codes, or a body that fails to parse, only show a snackbar,
 * leaving the detail unmarked so it can be uploaded again.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.odf_iec;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class UploadCallback implements RequestCallback {

    final ODFIECUploadActivity owner;
    final IECActivityDetail pendingDetail;

    UploadCallback(ODFIECUploadActivity owner, IECActivityDetail detail) {
        this.owner = owner;
        this.pendingDetail = detail;
    }

    @Override
    public void onError(String result) {
        owner.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, result);
    }

    @Override
    public void onSuccess(String error) {
        owner.appConfig.dismissProgress();
        try {
            // The body is read as a ResponseEntity; text that cannot be parsed is shown as
            // it is.
            ResponseEntity responseEntity = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // A null response code throws here and is caught below, which shows the raw body
                // instead.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.onUploadFinished(pendingDetail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            } else {
                String generatedId = responseEntity.getGeneratedId();
                // The id must be set before onUploadFinished, because that method saves the detail
                // again.
                pendingDetail.setIdOnServer(generatedId);
                owner.onUploadFinished(pendingDetail, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The body that failed to parse is shown as the message itself.
            MessageUtils.showHtmlSnackbar(owner.rootView, error);
        }
    }

}
