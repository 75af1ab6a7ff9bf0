/*
 * Handles the reply to the member's specialization list request. If Result is 00, it parses the
 * data array into Specialization objects, stores them on the activity and shows them; otherwise it
 * puts the activity into its error state with a message. Progress is hidden first on both success
 * and failure.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;
import java.util.List;

import app.network2.ApiCallback;

public final class SpecializationListCallback implements ApiCallback {
    private final AddMemberSpecializationActivity activity;

    SpecializationListCallback(AddMemberSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("TAG", "onSuccess: " + jsonObject);
        activity.hideProgress();

        // A null body hides the progress and leaves the screen unchanged.
        if (jsonObject != null) {
            try {
                String result = jsonObject.get("Result").getAsString();
                String message;

                // Any Result other than 00, and a 00 with an empty data array, both show the
                // noInfoAvailable text.
                if (result != null && result.equals("00")) {
                    JsonArray spJsonArray = jsonObject.get("data").getAsJsonArray();
                    Gson gson = new Gson();
                    // The type token lets Gson build Specialization elements rather than generic
                    // maps.
                    Type spListType = new SpecializationListTypeToken().getType();
                    AddMemberSpecializationActivity.setSpecializationList(activity, gson.fromJson(spJsonArray, spListType));
                    List<?> specializationList = AddMemberSpecializationActivity.getSpecializationList(activity);
                    if (!specializationList.isEmpty()) {
                        AddMemberSpecializationActivity.onListLoaded(activity);
                    } else {
                        message = activity.getString(R.string.noInfoAvailable);
                        AddMemberSpecializationActivity.displayError(activity, message);
                    }
                } else {
                    message = activity.getString(R.string.noInfoAvailable);
                    AddMemberSpecializationActivity.displayError(activity, message);
                }
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
                String message = e.getMessage();
                if (message != null) {
                    AddMemberSpecializationActivity.displayError(activity,message);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideProgress();
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                AddMemberSpecializationActivity.displayError(activity,message);
            }
        }
        Log.e("TAG", "onSuccess: " + (e != null ? e.getMessage() : null));
    }
}
