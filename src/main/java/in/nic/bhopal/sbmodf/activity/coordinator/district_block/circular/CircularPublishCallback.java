/*
 * Applies the server reply to a publish or unpublish request from ApproveCircularsActivity, and
 * hides the progress dialog first in every case.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class CircularPublishCallback implements RequestCallback {

    final ApproveCircularsActivity activity;
    final Circular obj;
    final int position;

    CircularPublishCallback(ApproveCircularsActivity act, Circular c, int pos) {
        this.activity = act;
        this.obj = c;
        this.position = pos;
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.hideProgressDialog();
        try {
            ResponseEntity resEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (resEntity.isSuccess()) {
                // On success the local flag is flipped and the circular leaves the list. It is
                // removed from circulars by object, and from the adapter by the position captured
                // when the toggle was clicked.
                obj.setPublished(!obj.isPublished());
                if (activity.adapter != null) {
                    activity.circulars.remove(obj);
                    activity.adapter.notifyItemRemoved(position);
                }
            } else {
                // An EXIST reply is ignored silently: the item stays and no message appears.
                if (resEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, resEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that cannot be parsed is shown raw in the snackbar.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }

    @Override
    public void onError(String response) {
        activity.appConfig.hideProgressDialog();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }
}
