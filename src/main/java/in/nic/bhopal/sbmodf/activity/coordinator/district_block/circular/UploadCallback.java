/*
 * Handles the server reply to a circular upload from CircularsActivity. It hides the owner's
 * loader and parses the reply as a ResponseEntity. On success it copies the generated server id
 * onto the item before handing it to onUploadComplete. An EXIST code also reaches
 * onUploadComplete, but keeps the item's current id.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {
    
    final CircularsActivity owner;
    final Circular item;
    
    UploadCallback(CircularsActivity owner, Circular item) {
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public void onError(String response) {
        owner.loader.hide();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }
    
    @Override
    public void onSuccess(String response) {
        
        owner.loader.hide();
        
        try {
            
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            
            if (responseEntity.isSuccess()) {
                String idOnServer = responseEntity.getGeneratedId();
                // The id must be set before onUploadComplete, because that call inserts the item
                // into the database.
                item.setIdOnServer(idOnServer);
                owner.onUploadComplete(item, responseEntity.getMsg(), true);
            }
            else {
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                    // The return skips onUploadComplete, so a rejected item is neither saved nor
                    // marked uploaded.
                    return;
                }
                owner.onUploadComplete(item, responseEntity.getMsg(), true);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // When parsing fails, the raw reply text is shown as the message.
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
