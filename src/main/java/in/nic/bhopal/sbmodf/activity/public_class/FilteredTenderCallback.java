/*
 * Handles the reply to a date-filtered tender page request and updates the owning
 * PublicTenderActivity, using its pageIndex to tell the first page (1) from later ones. When
 * Result is "00" in any case, the Rows array is parsed into Tender objects and passed on. Any
 * other outcome shows a full-screen message on the first page only, so a failed later page leaves
 * the current list as it is.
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

class FilteredTenderCallback implements ApiCallback {

  final PublicTenderActivity owner;

  FilteredTenderCallback(PublicTenderActivity owner) {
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
            Type listType = new FilteredTenderListType(this).getType();
            List<Tender> tenders = gson.fromJson(users.toString(),
                    listType);

            // On the first page, the list area is shown, or the no-information message is shown,
            // before showTenders appends the rows and sets canLoadMore.
            if (owner.pageIndex == 1) {
              owner.showTendersOrEmpty(tenders);
            }

            owner.showTenders(tenders);

          } else {
            if (owner.pageIndex == 1) {
              owner.showMessage(errorMessage);
            }
          }

        } else {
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
      // Undoing the increment makes the next bottom scroll ask for the same page again: a failing
      // page 3 leaves pageIndex at 2, and loadNextPage raises it back to 3.
      owner.pageIndex--;
      owner.canLoadMore = true;
    }
  }
}
