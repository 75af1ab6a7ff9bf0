/*
 * Handles the server reply for a single entry upload. Each path first dismisses the activity's
 * please-wait dialog. A success or an "already exists" reply marks the entry as uploaded. Any
 * other reply, or one that cannot be parsed, is shown in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadResponseHandler implements RequestCallback {

    final ODFSustainCommunityLevelEntriesActivity entriesActivity;
    final IECActivityDetail entry;

    UploadResponseHandler(ODFSustainCommunityLevelEntriesActivity entriesActivity, IECActivityDetail entry) {
        this.entriesActivity = entriesActivity;
        this.entry = entry;
    }

    @Override
    public void onError(String response) {
        entriesActivity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(entriesActivity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        entriesActivity.appConfig.dismiss();
        try {
            // A reply that is not valid JSON for ResponseEntity throws, and the catch then shows
            // the raw response text.
            ResponseEntity data= ListTypeToken.fromJson(response,ResponseEntity.class);
            if (data.isSuccess()){
                String generatedId=data.getGeneratedId();
                // The server ID is set before markUploaded, so it is saved in the same DAO write
                // as the flag.
                entry.setIdOnServer(generatedId);
                entriesActivity.markUploaded(entry,data.getMsg(),true);
            }else if (data.getResponseCode().equals(ResponseCode.EXIST)){
                entriesActivity.markUploaded(entry,data.getMsg(),true);
            }else{
                MessageUtils.showHtmlSnackbar(entriesActivity.rootView, data.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(entriesActivity.rootView, response);
        }
    }
}
