package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.gp_bhawan_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the result of one entry's upload. It keeps that entry so the stored row can be updated.
 */
class UploadResponseHandler implements RequestCallback {
    final GPBhawanEntryUploadActivity activity;
    final GPBhawanEntry entry;

    UploadResponseHandler(GPBhawanEntryUploadActivity _activity, GPBhawanEntry _entry) {
        activity = _activity;
        entry = _entry;
    }

    @Override
    public void onError(String result) {
        activity.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, result);
    }

    @Override
    public void onSuccess(String error) {
        activity.appConfig.dismissProgress();
        try {
            // The body is parsed as a ResponseEntity. A body flagged as success marks the
            // entry uploaded and stores the server's generated id.
            ResponseEntity res = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (res.isSuccess()) {
                String generatedId = res.getGeneratedId();
                String message = res.getMsg();
                entry.setIdOnServer(generatedId);
                activity.onUploadResult(entry, message, true);
            } else {
                // An entry the server already holds also counts as uploaded
                if (res.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadResult(entry, res.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, res.getMsg());
                }

            }
        } catch (Exception e) {
            // If parsing or reading the response fails, the raw response text is shown instead.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }


    }
}
