/*
 * Handles the reply to the village-profile download. It closes the progress dialog and parses the
 * JSON as a ResponseEntity. On success it decodes the data as a VillageEntrance list and hands it
 * to saveVillageEntrances. A server failure shows its message and a parse exception shows the raw
 * body. No sync flag is set, so the download repeats each time the home screen is created.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class VillageEntranceCallback implements RequestCallback {
    VillageEntranceCallback(IECHomeActivity activity) { this.activity = activity; }

    final IECHomeActivity activity;
    @Override public void onError(String response) { activity.appConfig.dismiss(); MessageUtils.showHtmlSnackbar(activity.rootView, response); }
    @Override public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity res = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!res.isSuccess()) MessageUtils.showHtmlSnackbar(activity.rootView, res.getMsg());
            else activity.saveVillageEntrances(ListTypeToken.fromJsonList(res.getData(), VillageEntrance.class), res.getMsg());
        } catch (Exception e) { e.printStackTrace(); MessageUtils.showHtmlSnackbar(activity.rootView, response); }
    }
}
