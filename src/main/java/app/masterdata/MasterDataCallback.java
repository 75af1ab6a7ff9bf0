/*
 * Handles the district master data response. Its data field is a JSON array whose first element
 * holds the local body, gram panchayat and village lists under separate keys. The three lists are
 * parsed, then inserted together in one database transaction, after which the CSC status download
 * starts. Server failures and exceptions dismiss the progress dialog and show a message, which
 * ends the chain.
 */
package app.masterdata;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MasterDataCallback implements RequestCallback {
    final MasterDataActivity activity;

    MasterDataCallback(MasterDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs inside runInTransaction, so the three inserts commit together, and a throw rolls them
     * back and reaches the catch in onSuccess.
     */
    private void saveMasterData(List svcs, List gps, List vils) {
        activity.database.localBodyDao().insertAll(svcs);
        activity.database.gramPanchayatDao().insertAll(gps);
        activity.database.villageDao().insertAll(vils);
        activity.startCscStatusDownload();
    }

    @Override
    public void onError(String result) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.view, result);
    }

    @Override
    public void onSuccess(String result) {

        try {
            ResponseEntity response = ListTypeToken.fromJson(result, ResponseEntity.class);

            if (!response.isSuccess()) {
                activity.progressDialog.dismiss();
                MessageUtils.showHtmlSnackbar(activity.view, response.getMsg());
            } else {
                String data = response.getData();
                // Only the first array element is read, and an empty array throws into the catch
                // below.
                JSONObject jsonObject = new JSONArray(data).getJSONObject(0);

                // A missing key makes getString throw, so all three lists must be present before
                // anything is saved.
                List localBodies = ListTypeToken.fromJsonList(jsonObject.getString("JanpadPanchayat"), LocalBody.class);
                List gramPanchayats = ListTypeToken.fromJsonList(jsonObject.getString("GramPanchayat"), GramPanchayat.class);
                List villages = ListTypeToken.fromJsonList(jsonObject.getString("Village"), Village.class);

                MasterDataCallback callback = this;
                activity.database.runInTransaction(() ->
                        callback.saveMasterData(localBodies, gramPanchayats, villages));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.progressDialog.dismiss();
            MessageUtils.showHtmlSnackbar(activity.view, result);
        }
    }
}
