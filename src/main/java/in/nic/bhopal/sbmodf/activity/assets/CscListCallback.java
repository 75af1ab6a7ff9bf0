/*
 * Handles the server response for the CSC list request made by CSCListActivity. Both callbacks
 * first dismiss the activity's progress dialog. On success, a "Result" of "00" leads to parsing
 * the "Data" array into CSCData records with Gson. The records are stored on the activity and
 * shown as a list, or the csc_not_found message appears if the array is empty. Other results show
 * csc_not_found, and exceptions or failures show their message when it is not null.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;
import java.util.List;

import app.network2.ApiCallback;

public final class CscListCallback implements ApiCallback {
    final CSCListActivity activity;

    CscListCallback(CSCListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        this.activity.hideProgress();

        // A null response returns after hiding progress, leaving the screen without a list or a
        // message.
        if(response == null) return;
        try {
            // A missing "Result" or "Data" key makes get return null, so the chained call throws
            // and control goes to the catch below.
            String result = response.get("Result").getAsString();
            // Any code other than "00", for example "01", falls through to the csc_not_found
            // message.
            if(result != null && result.equals("00")) {
                JsonArray dataArray = response.get("Data").getAsJsonArray();
                Gson gson = new Gson();

                Type listType = new CscListTypeToken().getType();
                Object parsed = gson.fromJson(dataArray, listType);
                Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(dataJsonArray, listType)");

                CSCListActivity.setCscList(this.activity, ((List)parsed));
                // An empty "Data" array, such as [], parses to an empty list and shows
                // csc_not_found instead of an empty recycler.
                if (!CSCListActivity.getCscList(this.activity).isEmpty()) {
                    CSCListActivity.showList(this.activity);
                    return;
                }

                CSCListActivity.showMessage(this.activity, this.activity.getString(R.string.csc_not_found));
                return;
            }

            CSCListActivity.showMessage(this.activity, this.activity.getString(R.string.csc_not_found));
        }
        catch (Exception e) {
            Log.e("TAG", "onSuccess: " + e.getMessage());
            String errorMessage = e.getMessage();
            // An exception with a null message changes nothing on screen beyond hiding the
            // progress dialog.
            if(errorMessage != null) {
                CSCListActivity.showMessage(this.activity, errorMessage);
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.hideProgress();
        // As in onSuccess, a failure with no message leaves the screen without a list or a
        // message.
        if(throwable!=null){
            String msg = throwable.getMessage();
            if(msg != null)
                CSCListActivity.showMessage(activity, msg);
        }

        Log.e("TAG", "onSuccess: " + (throwable!=null ? throwable.getMessage() : null));
    }
}
