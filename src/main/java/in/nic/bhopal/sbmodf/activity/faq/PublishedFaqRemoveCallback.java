/*
 * Handles the reply to a publish/unpublish request sent from PublishedFaqActivity. position is the
 * row index captured when the delete action fired. A "00" Result removes that entry from the
 * activity's faqList and redraws every row, so index 0 in a three-item list leaves the other two.
 * The progress dialog is dismissed on every path, and failures show no message.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.annotation.SuppressLint;
import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

class PublishedFaqRemoveCallback implements ApiCallback {

    final PublishedFaqActivity activity;
    final int position;

    PublishedFaqRemoveCallback(final PublishedFaqActivity activity,
                               int position) {
        this.activity = activity;
        this.position = position;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("publish", jsonObject + " k");
        activity.appConfig.dismissProgress();
        if (jsonObject != null) {
            try {
                String responseCode = jsonObject.get("Result").getAsString();
                jsonObject.get("Message").getAsString();
                if (responseCode.equalsIgnoreCase("00")) {
                    // adapter stays null until a non-empty list has loaded, and then there is
                    // nothing to remove.
                    if (activity.adapter != null) {
                        activity.faqList.remove(position);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                activity.appConfig.dismissProgress();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        activity.appConfig.dismissProgress();
    }
}
