/*
 * Handles the reply to the member-list request made by ViewRegisteredMemberActivity.loadMembers.
 * On success it hides the progress indicator, parses the "Member" and "Specialization" arrays into
 * the activity's lists through its static setters, and then either renders the list or shows a
 * not-found message. A Result other than "00", an exception while parsing or a transport failure
 * ends in a message in place of the list. An exception or failure whose message is null leaves the
 * screen as it was, with only the progress hidden.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

public final class MemberFetchCallback implements ApiCallback {
    final ViewRegisteredMemberActivity listActivity;

    MemberFetchCallback(ViewRegisteredMemberActivity activity) {
        listActivity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        listActivity.hideProgress();

        // A null response shows nothing beyond hiding the progress.
        if (response != null) {
            try {
                // If the "Result" key is absent, get returns null and getAsString throws, which
                // the catch below handles.
                String resultCode = response.get("Result").getAsString();
                if (resultCode != null && resultCode.equals("00")) {
                    // fetching and parsing the data
                    JsonArray memberJsonArray = response.get("Member").getAsJsonArray();
                    JsonArray specializationJsonArray = response.get("Specialization").getAsJsonArray();

                    Gson gson = new Gson();

                    // Gson needs a type token to build a typed List, because the element type is
                    // erased at runtime.
                    Type memberListType = new MemberListTypeToken().getType();
                    ViewRegisteredMemberActivity.setMemberList(listActivity, gson.fromJson(memberJsonArray, memberListType));

                    Type specializationListType = new SpecializationListTypeToken().getType();
                    ViewRegisteredMemberActivity.setSpecializationList(listActivity, gson.fromJson(specializationJsonArray, specializationListType));

                    // The list checked here is the one just stored, so an empty "Member" array
                    // shows the not-found text instead of an empty list.
                    if (!ViewRegisteredMemberActivity.getMemberList(listActivity).isEmpty()) {
                        ViewRegisteredMemberActivity.showMembers(listActivity);
                    } else {
                        ViewRegisteredMemberActivity.showErrorMessage(listActivity, listActivity.getString(R.string.members_not_found));
                    }
                } else {
                    ViewRegisteredMemberActivity.showErrorMessage(listActivity, listActivity.getString(R.string.members_not_found));
                }
            } catch (Exception e) {
                // This also catches missing keys and a "Member" or "Specialization" value that is
                // not an array.
                Log.e("TAG", "onSuccess: " + e.getMessage());
                String message = e.getMessage();
                if (message != null) {
                    ViewRegisteredMemberActivity.showErrorMessage(listActivity, message);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        listActivity.hideProgress();
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                ViewRegisteredMemberActivity.showErrorMessage(listActivity, message);
            }
        }
        // Computed apart from the branch above so that a null error is still logged, as null.
        String errorMessage = error != null ? error.getMessage() : null;
        Log.e("TAG", "onSuccess: " + errorMessage);
    }
}
