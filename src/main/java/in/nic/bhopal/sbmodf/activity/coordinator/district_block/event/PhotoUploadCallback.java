/*
 * Handles the server's reply to a single photo upload started by EventPhotosActivity. The progress
 * dialog is closed first. A success or an "already exists" code marks the photo uploaded through
 * markPhotoUploaded. Other failures, transport errors and bodies that cannot be parsed only show a
 * message and leave the photo as it was.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PhotoUploadCallback implements RequestCallback
{
    final EventPhotosActivity owner;
    final EventPhoto item;

    PhotoUploadCallback(
            EventPhotosActivity owner,
            EventPhoto item
    ) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onError(String raw) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, raw);
    }

    @Override
    public void onSuccess(String raw)
    {
        owner.progressDialog.dismiss();

        try
        {
            ResponseEntity resp = ListTypeToken.fromJson(
                    raw,
                    ResponseEntity.class
            );

            // A failure whose code is EXIST falls through and is recorded as uploaded, the same as
            // a success; no server id is stored for photos.
            if (!resp.isSuccess())
            {
                if (!resp.getResponseCode().equals(ResponseCode.EXIST))
                {
                    MessageUtils.showHtmlSnackbar(owner.rootView, resp.getMsg());
                    return;
                }
            }

            // The server message is shown for both success and EXIST replies.
            owner.markPhotoUploaded(item, resp.getMsg(), true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Parsing or field errors show the raw reply body, and the photo stays as it was.
            MessageUtils.showHtmlSnackbar(owner.rootView, raw);
        }
    }
}
