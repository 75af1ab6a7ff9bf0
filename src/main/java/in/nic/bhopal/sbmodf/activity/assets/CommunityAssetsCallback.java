/*
 * Receives the community assets API result for CommunityAssetsActivity, hides its progress dialog,
 * and turns the JSON into either a filled list or the error panel. When "Result" is "00", the
 * "Data" array is parsed with Gson into AssetsCommunityData objects and stored in the activity
 * before the list is rebuilt.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network2.ApiCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

import java.lang.reflect.Type;
import java.util.List;

public final class CommunityAssetsCallback implements ApiCallback {
    final CommunityAssetsActivity activity;

    CommunityAssetsCallback(CommunityAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        activity.hideProgress();
        if (response != null) {
            try {
                // If the Result or Data field is missing, these calls throw, and the catch below
                // turns the exception into the error panel when it has a message.
                String result = response.get("Result").getAsString();
                String errorMessage;
                if (result != null && result.equals("00")) {
                    JsonArray asJsonArray = response.get("Data").getAsJsonArray();
                    Gson gson = new Gson();
                    // AssetsListToken carries the full generic List type, so Gson builds
                    // AssetsCommunityData elements.
                    Type type = new AssetsListToken().getType();
                    CommunityAssetsActivity.setCommunityAssets(activity, gson.<List<AssetsCommunityData>>fromJson(asJsonArray, type));
                    // Only a non-empty list is displayed; an empty list and a Result other than
                    // "00" both show the not-found text.
                    if (!CommunityAssetsActivity.getCommunityAssets(activity).isEmpty()) {
                        CommunityAssetsActivity.refreshAssetsList(activity);
                        return;
                    }
                    errorMessage = activity.getString(R.string.community_assets_not_found);
                } else {
                    errorMessage = activity.getString(R.string.community_assets_not_found);
                }
                CommunityAssetsActivity.showErrorMessage(activity, errorMessage);
            } catch (Exception e2) {
                Log.e("TAG", "onSuccess: " + e2.getMessage());
                String message = e2.getMessage();
                if (message != null) {
                    CommunityAssetsActivity.showErrorMessage(activity, message);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // The progress dialog is hidden first; a null throwable or message leaves the screen as it
        // was.
        activity.hideProgress();
        String message = th != null ? th.getMessage() : null;
        if (message != null) {
            CommunityAssetsActivity.showErrorMessage(activity, message);
        }
        Log.e("TAG", "onSuccess: " + (th != null ? th.getMessage() : null));
    }
}
