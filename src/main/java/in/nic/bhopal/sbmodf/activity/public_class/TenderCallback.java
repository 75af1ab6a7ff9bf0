/*
 * Handles the reply to an unfiltered tender page request for PublicTenderActivity, using its
 * pageIndex to tell the first page from later ones. When Result equals "00" in any case, the Rows
 * array is parsed into Tender objects and passed to the activity. Other results, a null reply or a
 * parsing exception show a message on page 1 only.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.lang.reflect.Type;
import java.util.List;

import app.network2.ApiCallback;

class TenderCallback implements ApiCallback {

  final PublicTenderActivity owner;

  TenderCallback(PublicTenderActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(JsonObject jsonObject) {
    Log.e("data", jsonObject + " kk");
    String errorMessage = "Something went wrong.";

    try {
      if (jsonObject != null) {

        String resultCode = jsonObject.get("Result").getAsString();
        String responseMessage = jsonObject
                .get("Message").getAsString();

        if (resultCode.equalsIgnoreCase("00")) {

          Gson gson = new Gson();

          JsonElement users = jsonObject.get("Rows").getAsJsonArray();
          if (users != null) {
            Type listType = new TenderListType(this).getType();
            List<Tender> tenders = gson.fromJson(users.toString(),
                    listType);

            if (owner.pageIndex == 1) {
              owner.showTendersOrEmpty(tenders);
            }

            // Runs for every page, after the first-page visibility step above; an empty page makes
            // showTenders turn paging off.
            owner.showTenders(tenders);

          } else {
            if (owner.pageIndex == 1) {
              owner.showMessage(errorMessage);
            }
          }

        } else {
          // For later pages nothing is shown, and canLoadMore stays false from fetchTenders, so
          // scrolling asks for no more pages.
          if (owner.pageIndex == 1) {
            errorMessage = owner.getString(R.string.public_data_not_found);
            owner.showMessage(errorMessage);
          }
        }

      } else {
        if (owner.pageIndex == 1) {
          owner.showMessage(errorMessage);
        }
      }
    } catch (Exception e) {
      if (owner.pageIndex == 1) {
        owner.showMessage(e.getMessage());
      }
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (owner.pageIndex == 1) {
      owner.showMessage(throwable.getMessage());
    } else {
      owner.pageIndex--;
      owner.canLoadMore = true;
    }
  }
}
