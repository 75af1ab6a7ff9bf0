/*
 * Receives the result of one training-material page request from TrainingMaterialListActivity and
 * writes the outcome back into that activity's fields. Both outcomes clear the loading flag. An
 * error also rolls back the page counter. A success either passes the parsed rows to showMaterials
 * or, when the first page reports failure, swaps the list for contentLayout.
 */
package in.nic.bhopal.sbmodf.activity;

import android.view.View;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

/**
 * Handles training-material responses. The JSON body is parsed in onSuccess, while onError
 * shows its message as a snackbar.
 */
class MaterialsCallback implements RequestCallback {

    final TrainingMaterialListActivity materialsActivity;

    MaterialsCallback(TrainingMaterialListActivity materialsActivity) {
        this.materialsActivity = materialsActivity;
    }

    @Override
    public void onError(String message) {
        materialsActivity.loading = false;
        // loadNextPage increments pageNumber before the request goes out, so undoing it here makes
        // the next attempt ask for the same page again.
        materialsActivity.pageNumber -= 1;
        MessageUtils.showHtmlSnackbar(materialsActivity.rootView, message);
    }

    @Override
    public void onSuccess(String message) {
        materialsActivity.loading = false;
        try {
            ResponseEntity e = ListTypeToken.fromJson(message, ResponseEntity.class);
            if (e.isSuccess()) {
                List<TrainingMaterialDto> reportList = ListTypeToken.fromJsonList(e.getData(), TrainingMaterialDto.class);
                materialsActivity.binding.contentLayout.setVisibility(View.GONE);
                materialsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                materialsActivity.showMaterials(reportList);
            } else {
                // Only a first page that reports failure swaps to contentLayout; a later page that
                // reports failure leaves the rows already shown in place.
                if (materialsActivity.pageNumber == 1) {
                    materialsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                    materialsActivity.binding.recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(materialsActivity.rootView, message);
        }
    }
}
