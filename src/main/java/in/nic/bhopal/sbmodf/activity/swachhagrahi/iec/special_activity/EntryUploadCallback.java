/*
 * Handles the server reply when an entry stored on the phone is sent again from the entries list.
 * The progress dialog is dismissed first on every path. A success puts the server-generated id on
 * the detail and calls markUploaded. An "already exists" reply also calls markUploaded, but sets
 * no id. Any other reply, a transport error or a parse failure only shows a snackbar, so the entry
 * is not marked.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EntryUploadCallback implements RequestCallback {
    final IECActivityDetail detail;
    final SpecialEntriesActivity activity;

    EntryUploadCallback(SpecialEntriesActivity specialActivity, IECActivityDetail iecActivityDetail) {
        activity = specialActivity;
        detail = iecActivityDetail;
    }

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
            if (!responseEntity.isSuccess()) {
                // getResponseCode() is called before equals, so a null code throws here. The catch
                // below then shows the raw response text.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.markUploaded(detail, responseEntity.getMsg(), true);
                    return;
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                    return;
                }
            }

            final String generatedId = responseEntity.getGeneratedId();
            detail.setIdOnServer(generatedId);
            activity.markUploaded(detail, responseEntity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
