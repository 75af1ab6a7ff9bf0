/*
 * Maps the PWMU asset response onto PWMUAssetsActivity. onSuccess hides the progress dialog,
 * requires a "Result" of "00" and a non-empty "Data" array, saves the parsed list in pwmuAssets,
 * and then calls populateList. An empty list, a different code or a parse error each goes to
 * showError instead.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

import app.network2.ApiCallback;

final class PWMUAssetsCallback implements ApiCallback {
    /**
     * The activity whose pwmuAssets field, list and error views this callback updates.
     */
    final PWMUAssetsActivity activity;

    PWMUAssetsCallback(PWMUAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("TAG", "onSuccess: " + jsonObject);
        activity.hideProgress();
        if (jsonObject != null) {
            try {
                String resultCode = jsonObject.get("Result").getAsString();
                String msg;
                // Any other result code, for example "01", shows the not-found message rather than
                // the code itself.
                if (resultCode != null && resultCode.equals("00")) {
                    JsonArray dataJsonArray = jsonObject.get("Data").getAsJsonArray();
                    Gson gson = new Gson();
                    Type listType = new PWMUAssetsListType().getType();
                    activity.pwmuAssets = gson.fromJson(dataJsonArray, listType);
                    if (!activity.pwmuAssets.isEmpty()) {
                        activity.populateList();
                        return;
                    } else {
                        msg = activity.getString(R.string.pwmu_assets_not_found);
                    }
                } else {
                    msg = activity.getString(R.string.pwmu_assets_not_found);
                }
                activity.showError(msg);
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
                if (e.getMessage() != null)
                    activity.showError(e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // The dialog is hidden before any check, so it is cleared even for a null throwable or
        // message.
        activity.hideProgress();
        if (e != null) {
            if (e.getMessage() != null)
                activity.showError(e.getMessage());
        }
        Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
    }
}
