/*
 * Handles the participant-list response for ViewParticipantActivity. It hides the progress
 * indicator first, then either stores the parsed list in the activity's package-visible
 * participants field and asks it to show the list, or asks it to show a message. Results go
 * straight into that activity, so it must be the one that started the request.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

import app.network2.ApiCallback;

public final class ParticipantLoadCallback implements ApiCallback {
    final ViewParticipantActivity activity;

    ParticipantLoadCallback(ViewParticipantActivity viewParticipantActivity) {
        activity = viewParticipantActivity;
    }

  @Override
  public void onSuccess(JsonObject respons) {
    Log.e("TAG", "onSuccess: " + respons);
    activity.hideProgress();

    if (respons != null) {
      try {
        String msg = activity.getString(R.string.participant_not_found);
        // A Result of "00" counts as success; any other code, or an empty data array, shows the
        // participant-not-found text.
        String result = respons.get("Result").getAsString();

        if (result != null && result.equals("00")) {
          JsonArray dataJsonArray = respons.get("data").getAsJsonArray();
          Gson gson = new Gson();
          // The TypeToken subclass carries the type List<? extends Participant>, so Gson builds
          // Participant elements instead of generic maps.
          Type listType = new ParticipantListType().getType();
          activity.participants = gson.fromJson(dataJsonArray, listType);

          if (!activity.participants.isEmpty()) {
            activity.populateList();
          } else {
            activity.showMessage(msg);
          }
        } else {
          activity.showMessage(msg);
        }
      } catch (Exception e) {
        Log.e("TAG", "onSuccess: " + e.getMessage());

        String msg = e.getMessage();

        if (msg != null)
          activity.showMessage(msg);
      }
    }
  }

  @Override
  public void onFailure(Throwable t) {
    activity.hideProgress();

    // A null throwable, or one with no message, leaves the screen unchanged after the progress is
    // hidden.
    if (t != null) {
      String msg = t.getMessage();
      if (msg != null) {
        activity.showMessage(msg);
      }
    }

    Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
  }
}
