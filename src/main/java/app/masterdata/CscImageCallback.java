/*
 * Handles the response of the last download step, the CSC image records. On success it marks each
 * record uploaded, prefixes both photo paths with the site base URL, replaces the current user's
 * stored records and reports success. Every outcome, including errors and parse failures,
 * dismisses the shared progress dialog, because no later request follows in this chain.
 */
package app.masterdata;

import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class CscImageCallback implements RequestCallback {
    final MasterDataActivity activity;

    CscImageCallback(MasterDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Every record from this response is stored with the uploaded flag set, since it already
     * exists on the server.
     */
    private static void markImageUploaded(VillageCscStatusWithImage z) {
        z.setUploaded(true);
    }

    /**
     * Plain concatenation with no separator, so a photo1 of "a.jpg" becomes siteBaseUrl
     * immediately followed by "a.jpg".
     */
    private static void prependPhoto1Base(VillageCscStatusWithImage z) {
        z.setPhoto1(ApiUrls.siteBaseUrl + z.getPhoto1());
    }

    private static void prependPhoto2Base(VillageCscStatusWithImage z) {
        z.setPhoto2(ApiUrls.siteBaseUrl + z.getPhoto2());
    }

    @Override
    public void onError(String result) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.view, result);
    }

    @Override
    public void onSuccess(String result) {

        // Dismissed before parsing because this is the final request, and each branch below only
        // shows a message.
        activity.progressDialog.dismiss();
        try {
            ResponseEntity response =  ListTypeToken.fromJson(result, ResponseEntity.class);

            if (response.isSuccess()) {
                String data = response.getData();
                List<VillageCscStatusWithImage> statuses =
                        ListTypeToken.fromJsonList(data, VillageCscStatusWithImage.class);

                statuses.forEach(CscImageCallback::markImageUploaded);

                // Update url to include site's base url.
                statuses.forEach(CscImageCallback::prependPhoto1Base);
                statuses.forEach(CscImageCallback::prependPhoto2Base);

                // Clearing the rows selected by this user's id before inserting keeps a repeated
                // download from stacking duplicate copies.
                activity.database.villageCscStatusWithImageDao().deleteByCrudBy(activity.uid);
                activity.database.villageCscStatusWithImageDao().insertAll(statuses);
                MessageUtils.showHtmlSnackbar(activity.view, "Master data downloaded successfully");
            } else {
                // The server's message is shown when the server reports failure.
                MessageUtils.showHtmlSnackbar(activity.view, response.getMsg());
            }
        } catch (Exception exception) {
            // Any parse or database failure falls back to showing the raw response body.
            exception.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.view, result);
        }
    }
}
