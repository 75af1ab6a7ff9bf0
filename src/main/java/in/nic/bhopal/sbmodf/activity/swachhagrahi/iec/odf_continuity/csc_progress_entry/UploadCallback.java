/*
 * Turns the server's reply to a CSC progress upload into either a local save or a message. Both
 * paths hide the progress dialog first. A successful reply saves the entry with its server ID. An
 * EXIST reply saves it as uploaded without an ID. Any other failure shows the server message and
 * leaves the screen open.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/** Handles the server reply to the CSC progress upload. */
class UploadCallback implements RequestCallback {

	final CSCProgressEntryActivity activity;
	final CSCProgressEntry entry;

	UploadCallback(CSCProgressEntryActivity activity, CSCProgressEntry entry) {
		this.activity = activity;
		this.entry = entry;
	}

	@Override
	public void onError(String errorMessage) {
		activity.appConfig.hideProgress();
		MessageUtils.showHtmlSnackbar(activity.rootView, errorMessage);
	}

	@Override
	public void onSuccess(String responseString) {
		activity.appConfig.hideProgress();
		try {
            // Any exception from parsing or reading the response ends in the catch block, which
            // shows the raw reply text.
            ResponseEntity response = ListTypeToken.fromJson(responseString, ResponseEntity.class);
            if (!response.isSuccess()) {
                if (!response.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                    return;
                }
                // Already on the server: store it as uploaded without a server id.
                activity.saveLocally(entry, response.getMsg(), true);
			} else {
				// The server ID is set before saving, so the local row records which server record
				// it matches.
				String id = response.getGeneratedId();
				entry.setIdOnServer(id);
				activity.saveLocally(entry, response.getMsg(), true);
			}

		} catch (Exception e) {
			e.printStackTrace();
			MessageUtils.showHtmlSnackbar(activity.rootView, responseString);
		}
	}
}
