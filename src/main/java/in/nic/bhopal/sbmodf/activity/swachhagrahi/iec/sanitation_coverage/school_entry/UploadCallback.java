/*
 * Handles the reply to one entry's upload, holding that entry so the result can be written back
 * through the activity.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * The server's JSON reply is handled in onSuccess. onError only closes the dialog and shows the
 * text.
 */
class UploadCallback implements RequestCallback {

    final SchoolEntriesActivity activity;

    final SchoolEntry schoolEntry;

    UploadCallback(SchoolEntriesActivity activity, SchoolEntry schoolEntry) {
        this.activity = activity;
        this.schoolEntry = schoolEntry;
    }

    @Override
    public void onError(String msg) {
        // The entry keeps its not-uploaded state, so the user can tap upload again.
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, msg);
    }

    @Override
    public void onSuccess(String msg) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity response = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (!response.isSuccess()) {
                // An EXIST code means the server already has this entry, so it is saved as
                // uploaded without a server id.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onEntryUploaded(schoolEntry, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                }
            } else {
                // On success the server-generated id is stored on the entry before it is saved as
                // uploaded.
                String id = response.getGeneratedId();
                schoolEntry.setIdOnServer(id);
                activity.onEntryUploaded(schoolEntry, response.getMsg(), true);
            }
        } catch (Exception ex) {
            // A reply that fails to parse leaves the entry unchanged and shows the raw text.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
