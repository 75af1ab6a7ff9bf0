/*
 * Turns the FSTP asset list response into screen state for PublicFSTPAssetsActivity. onSuccess
 * reads the Result code, parses the Data array with Gson through FstpAssetsListType into
 * owner.fstpAssets, and then has the owner either build its adapter or show its error state.
 * onError only passes the error message on. The callback writes owner.fstpAssets directly, so
 * buildAdapter has to run after that assignment.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

/**
 * Handles the FSTP list response for its activity. Every path hides the progress indicator first.
 */
public final class FstpAssetsCallback implements ApiCallback {

    /**
     * The activity whose progress indicator, fstpAssets list, buildAdapter and showErrorState this
     * callback drives.
     */
    final PublicFSTPAssetsActivity owner;

    FstpAssetsCallback(PublicFSTPAssetsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonObject json) {
        String TAG = "TAG";
        Log.e(TAG, "onSuccess: " + json);
        owner.hideProgress();

        try {
            // A null json skips all handling, so the only effect is the hidden progress indicator.
            if (json != null) {

                // A missing "Result" key throws here and is handled by the catch below.
                String resultCode = json.get("Result").getAsString();

                // Only "00" counts as success. Any other code shows the not-found message.
                if (resultCode != null && resultCode.equals("00")) {

                    // A missing or non-array Data field throws here, and the catch shows the
                    // exception's message when it has one.
                    JsonArray dataJsonArray = json.get("Data").getAsJsonArray();
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the element type at runtime, so Gson builds
                    // AssetsFSTPData objects.
                    Type listType = new FstpAssetsListType().getType();
                    // Replaces the activity's list, so the adapter built next works over these
                    // items.
                    owner.fstpAssets = gson.fromJson(dataJsonArray, listType);

                    // An empty array gets the same not-found message as a non-success Result code.
                    if (!owner.fstpAssets.isEmpty()) {
                        owner.buildAdapter();

                    } else {
                        String errorMessage = owner.getString(R.string.fstp_assets_not_found);
                        owner.showErrorState(errorMessage);
                    }
                } else {
                    String errorMessage = owner.getString(R.string.fstp_assets_not_found);
                    owner.showErrorState(errorMessage);
                }

            }
        } catch (Exception e) {
            // An exception with a null message leaves the screen as it was, apart from the hidden
            // progress.
            Log.e(TAG, "onSuccess: " + e.getMessage());
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                owner.showErrorState(errorMessage);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        owner.hideProgress();
        // With a null error or a null message, only the progress is hidden.
        if (error != null) {
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
                owner.showErrorState(errorMessage);
            }
        }
        String TAG = "TAG";
        Log.e(TAG, "onSuccess: " + (error != null ? error.getMessage(): null));
    }
}
