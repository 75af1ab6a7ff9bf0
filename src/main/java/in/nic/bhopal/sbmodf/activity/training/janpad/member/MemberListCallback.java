/*
 * Turns the member-list reply into the screen's memberList and specializationList and decides
 * whether the list or the no-data panel shows. It hides the progress before anything else. It
 * parses the arrays only when Result is "00"; any other result or an empty member array shows the
 * members-not-found text. A parse error or network failure shows its message, but only when that
 * message is non-null.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import app.network2.ApiCallback;

import java.lang.reflect.Type;

public final class MemberListCallback implements ApiCallback {
    private final ManageRegisteredMemberActivity activity;

    public MemberListCallback(ManageRegisteredMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("TAG", "onSuccess: "+jsonObject );
        activity.hideProgress();
        JsonArray spJsonArray, responseJsonArray;

        // A null reply is dropped after hiding the progress, so the screen keeps whatever it
        // showed before.
        if (jsonObject != null) {
            try {
                String resultCode = jsonObject.get("Result").getAsString();
                if (resultCode != null && resultCode.equals("00")) {
                    // Both arrays must be present. A missing key makes get return null, and the
                    // resulting exception lands in the catch below.
                    responseJsonArray =  jsonObject.get("Member").getAsJsonArray();
                    spJsonArray = jsonObject.get("Specialization").getAsJsonArray();

                    Gson gson = new Gson();

                    // The TypeToken subclasses carry the full generic List type, so Gson builds
                    // TrainingMember and Specialization objects rather than untyped maps.
                    Type memberListType = new MemberListTypeToken().getType();
                    activity.memberList = gson.fromJson(responseJsonArray, memberListType);

                    Type spListType = new SpecializationListTypeToken().getType();
                    activity.specializationList = gson.fromJson(spJsonArray, spListType);

                    // An empty Member array, for example [], shows the members-not-found text
                    // instead of an empty list.
                    if (!activity.memberList.isEmpty()) {
                        activity.populateMemberAdapter();
                    } else {
                        activity.showMessage(activity.getString(R.string.members_not_found));
                    }
                } else {
                    activity.showMessage(activity.getString(R.string.members_not_found));
                }
            } catch (Exception e) {

                Log.e("TAG", "onSuccess: "+e.getMessage() );

                Throwable throwable =e;
                // An exception without a message leaves the current view unchanged.
                if (throwable.getMessage() != null) {
                    activity.showMessage(throwable.getMessage());
                }
            }
        }

    }

    @Override
    public void onFailure(Throwable t) {
        activity.hideProgress();
        if(t!=null) {
            if (t.getMessage() != null) {
                activity.showMessage(t.getMessage());
            }
        }

        Log.e("TAG", "onSuccess: "+(t!=null?t.getMessage():null));
    }
}
