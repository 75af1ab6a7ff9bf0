/*
 * Parses the tender list response for ServerTenderLoader and hands it to the loader's callback
 * without touching the database. On a successful body every tender is marked uploaded and stored
 * in the loader's tenders field. A failed flag reports the server's own message, and any exception
 * reports the raw body.
 */
package app.tender.loader;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class ServerTenderCallback implements RequestCallback {

    final ServerTenderLoader loader;

    ServerTenderCallback(ServerTenderLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(String msg) {
        loader.callback.onError(msg);
    }

    @Override
    public void onSuccess(String msg) {
        try {
            ResponseEntity entity = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (!entity.isSuccess()) {
                loader.callback.onError(entity.getMsg());
                return;
            }
            // toString turns the data payload into text before the list is parsed.
            loader.tenders = ListTypeToken.fromJsonList(entity.getData().toString(), Tender.class);
            for (Tender t : loader.tenders)
                t.setUploaded(true);
            loader.callback.onSuccess(loader.tenders);
        } catch (Exception e) {
            e.printStackTrace();
            loader.callback.onError(msg);
        }
    }
}
