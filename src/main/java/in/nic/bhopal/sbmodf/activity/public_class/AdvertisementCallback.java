/*
 * Handles the server reply for one page of unfiltered advertisements on behalf of
 * PublicAdvertisementActivity, reading and changing its pageNumber and canLoadMore fields. A "00"
 * result with Rows is parsed into Advertisement objects through AdvertisementListToken and
 * appended to the list. Other outcomes show a message only for page 1. A failed later page rolls
 * pageNumber back and re-enables paging so the next scroll retries it.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.util.List;

import app.network2.ApiCallback;

class AdvertisementCallback implements ApiCallback {

    final PublicAdvertisementActivity activity;

    AdvertisementCallback(PublicAdvertisementActivity activity) {
        this.activity = activity;
    }

    // Only the first page updates the empty or error state.
    @Override
    public void onResponse(JsonObject data) {
        Log.e("data",data+" kk");
        try{
            // A missing Result, Message or Rows key throws inside this block and is handled by the
            // catch below.
            if (data != null){
                String result = data.get("Result").getAsString();
                String message = data.get("Message").getAsString();
                if (result.equalsIgnoreCase("00")){
                    Gson gson = new Gson();
                    JsonElement array = data.get("Rows").getAsJsonArray();
                    if (array != null){
                        List<Advertisement> list = gson.fromJson(array.toString(),new AdvertisementListToken(this).getType());
                        if (activity.pageNumber == 1){
                            activity.showResults(list);
                        }
                        // Runs for every page; an empty later page leaves canLoadMore false, which
                        // is how paging stops at the end of the data.
                        activity.showAdvertisements(list);
                    }
                    else {
                        if (activity.pageNumber == 1){
                            activity.showMessage("Something went wrong.");
                        }
                    }
                }
                else {
                    // On later pages a non-"00" result shows nothing and canLoadMore stays false
                    // from the request, so scrolling stops requesting pages until a refresh or
                    // filter.
                    if (activity.pageNumber == 1){
                        activity.showMessage(activity.getString(R.string.public_data_not_found));
                    }
                }
            }
            else {
                if (activity.pageNumber == 1){
                    activity.showMessage("Something went wrong.");
                }
            }
        }
        catch (Exception e){
            if (activity.pageNumber == 1){
                activity.showMessage(e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (activity.pageNumber == 1){
            activity.showMessage(t.getMessage());
        } else {
            // Example: page 3 fails, pageNumber drops back to 2, and the next bottom-of-list
            // scroll raises it to 3 again.
            activity.pageNumber--;
            activity.canLoadMore = true;
        }
    }
}
