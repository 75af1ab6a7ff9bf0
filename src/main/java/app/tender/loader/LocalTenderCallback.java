/*
 * Handles the tender list response for LocalTenderLoader, writing straight into that loader's
 * package-visible fields. A successful body is parsed and every tender is marked uploaded. The
 * database's uploaded rows are then replaced in one transaction, and the list is reread for the
 * loader's owner before it reaches the listener. A failed success flag or any exception reports an
 * error instead.
 */
package app.tender.loader;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class LocalTenderCallback implements RequestCallback {

    final LocalTenderLoader loader;

    LocalTenderCallback(LocalTenderLoader loader) {
        this.loader = loader;
    }

    /**
     * Clears the uploaded rows, whoever's, and then stores the new list; rows not yet uploaded
     * stay.
     */
    private void saveToDatabase() {
        loader.database.tenderDao().deleteUploaded();
        loader.database.tenderDao().insertAll(loader.tenders);
    }

    @Override
    public void onError(String msg) {
        loader.listener.onError(msg);
    }

    @Override
    public void onSuccess(String msg) {
        try {
            ResponseEntity entity = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (!entity.isSuccess()) {
                loader.listener.onError(loader.context.getString(R.string.public_data_not_found));
                return;
            }
            loader.tenders = ListTypeToken.fromJsonList(entity.getData(), Tender.class);
            for (Tender t : loader.tenders)
                t.setUploaded(true);
            loader.database.runInTransaction(this::saveToDatabase);
            // Rereading by insert-by keeps only the owner's rows and adds that owner's rows that
            // are not yet uploaded, so the listener can receive a different list than the server
            // sent.
            loader.tenders = loader.database.tenderDao().getByInsertBy(loader.ownerId);
            loader.listener.onSuccess(loader.tenders);
        } catch (Exception e) {
            e.printStackTrace();
            // Passes the raw response body as the error message, not a localized string.
            loader.listener.onError(msg);
        }
    }
}
