/*
 * Handles the reply to WorkshopFetcher's workshop list request. A failed envelope sends its
 * message to onError, and any exception sends the raw response. A successful list is stored in
 * fetcher.workshops, each entry is marked uploaded, and the list is passed to the fetcher's
 * callback without touching the database.
 */
package workshop.data;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class WorkshopRequestCallback implements RequestCallback {
    final WorkshopFetcher fetcher;

    WorkshopRequestCallback(WorkshopFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onError(String response) {
        fetcher.callback.onError(response);
    }

    @Override
    public void onSuccess(String response) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(
                    response,
                    ResponseEntity.class
            );

            if (!responseEntity.isSuccess()) {
                fetcher.callback.onError(responseEntity.getMsg());
            } else {
                fetcher.workshops = ListTypeToken.fromJsonList(
                        responseEntity.getData().toString(),
                        TrainingWorkshop.class
                );

                // Marking happens before delivery, so the caller sees every downloaded workshop
                // already flagged as uploaded.
                for (TrainingWorkshop workshop : fetcher.workshops) {
                    workshop.setUploaded(true);
                }

                fetcher.callback.onSuccess(fetcher.workshops);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetcher.callback.onError(response);
        }
    }
}
