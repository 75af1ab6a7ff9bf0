/*
 * Handles the server's reply to an event upload started by EventsActivity. Both replies close the
 * progress dialog first. A success stores the generated server id on the event, and an "already
 * exists" code is accepted as uploaded without a new id. Any other failure, or a body that cannot
 * be parsed, only shows a message. Accepted replies go to EventsActivity.onEventUploaded, which
 * saves the event and refreshes the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EventUploadCallback implements RequestCallback
{
    final EventsActivity owner;
    final Event item;

    EventUploadCallback(
            EventsActivity owner,
            Event item
    ) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onError(String raw) {
        // The error text from the request layer is shown as is, and the event stays not uploaded.
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, raw);
    }

    @Override
    public void onSuccess(String raw) {

        owner.progressDialog.dismiss();

        try
        {
            ResponseEntity resp = ListTypeToken.fromJson(
                    raw,
                    ResponseEntity.class
            );

            String msg;

            // Success records the id; a failure with code EXIST is still treated as uploaded; any
            // other failure shows the server message and stops without saving.
            if (!resp.isSuccess())
            {
                if (!resp.getResponseCode().equals(ResponseCode.EXIST))
                {
                    MessageUtils.showHtmlSnackbar(owner.rootView, resp.getMsg());
                    return;
                }
                msg = resp.getMsg();
            }
            else
            {
                // The generated id becomes the event's server id, which later keys its document
                // and its photos.
                String generatedId = resp.getGeneratedId();
                item.setIdOnServer(generatedId);
                msg = resp.getMsg();
            }

            owner.onEventUploaded(item, msg, true);
        }
        catch (Exception e)
        {
            // Parsing or field errors land here, and the raw reply body is shown instead of a
            // server message.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, raw);
        }
    }
}
