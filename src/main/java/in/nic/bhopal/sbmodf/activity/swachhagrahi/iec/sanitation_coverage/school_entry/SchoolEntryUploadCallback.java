/*
 * Receives the reply to one school entry upload and hands the outcome to
 * SchoolEntryActivity.onSaveComplete. Both paths dismiss the activity's appConfig dialog first. A
 * successful reply sets the server id on the entry and an EXIST reply saves the entry without one.
 * Any other reply, a parse failure or onError leaves the entry unsaved and shows a snackbar on
 * rootView.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class SchoolEntryUploadCallback implements RequestCallback {
    final SchoolEntryActivity activity;
    final SchoolEntry entry;

    SchoolEntryUploadCallback(SchoolEntryActivity activity, SchoolEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onError(String result) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, result);
    }

    @Override
    public void onSuccess(String error) {
        activity.appConfig.dismiss();
        try {
            // The body is parsed as a ResponseEntity; a success response here stores the entry
            // with the server-generated id.
            ResponseEntity response = ListTypeToken.fromJson(error, ResponseEntity.class);
            // Success is checked first, so the EXIST test runs only for failed replies. A failed
            // reply with a null code throws at that test and ends in the catch.
            if (response.isSuccess()) {
                entry.setIdOnServer(response.getGeneratedId());
                activity.onSaveComplete(entry, response.getMsg(), true);
            } else if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                // Already present on the server, so it is stored as uploaded.
                activity.onSaveComplete(entry, response.getMsg(), true);
            } else {
                // The entry is not stored and the screen stays open, so the user can submit again.
                MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // An unparseable body is shown as raw text and the entry is not stored.
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }
    }
}
