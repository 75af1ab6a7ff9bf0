/*
 * Handles the reply to a publish/unpublish request sent from FaqListActivity. position is the row
 * index captured when that row's delete action fired. On a "00" Result the entry at that index is
 * dropped from the activity's faqList and every row is redrawn, so position 2 in a five-item list
 * leaves four items. Every path dismisses the progress dialog and shows no message.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.annotation.SuppressLint;
import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

class FaqRemoveCallback implements ApiCallback {

    final FaqListActivity activity;
    final int position;

    FaqRemoveCallback(final FaqListActivity activity,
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
                    // adapter is null only if no non-empty list has ever loaded, and then there is
                    // no row to drop.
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
