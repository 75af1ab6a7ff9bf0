/*
 * Handles the server reply to a publish or unpublish request from CircularDetailActivity. It hides
 * the owner's loader first on every path and parses the reply as a ResponseEntity. On success it
 * flips the held circular's published flag and refreshes the button. An EXIST code is passed over
 * with no message, while any other failure or a parse exception shows a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishCallback implements RequestCallback {
    
    final CircularDetailActivity owner;
    final Circular item;
    
    PublishCallback(CircularDetailActivity owner, Circular item) {
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public void onError(String response) {
        owner.loader.hide();
        MessageUtils.showHtmlSnackbar(owner.contentView, response);
    }
    
    @Override
    public void onSuccess(String response) {
        owner.loader.hide();
        
        try {
            
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            
            if (responseEntity.isSuccess()) {
                // The local flip mirrors the Flag that was sent: a published circular sent Flag
                // "0" and now reads unpublished.
                item.setPublished(!item.isPublished());
                owner.updatePublishButton();
            }
            else {
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(owner.contentView, responseEntity.getMsg());
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // When parsing fails, the raw reply text is shown as the message.
            MessageUtils.showHtmlSnackbar(owner.contentView, response);
        }
    }
}
