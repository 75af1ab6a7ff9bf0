/*
 * Handles the reply to TrainingPhotoFetcher's photo list request. A failed envelope sends its
 * message to onError, and any exception sends the raw response. Otherwise the parsed list is
 * written into fetcher.photos, each photo is marked uploaded, and the list is passed to the
 * fetcher's callback. It works on the fetcher's package-private fields, so it must stay in the
 * same package.
 */
package workshop.data;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class PhotoCallback implements RequestCallback {
    final TrainingPhotoFetcher fetcher;

    PhotoCallback(TrainingPhotoFetcher fetcher) {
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
                fetcher.photos = ListTypeToken.fromJsonList(
                        responseEntity.getData().toString(),
                        TrainingWorkshopPhoto.class
                );

                for (TrainingWorkshopPhoto training : fetcher.photos) {
                    training.setUploaded(true);
                }
                fetcher.callback.onSuccess(fetcher.photos);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any exception, onError receives the raw response text, not the exception's
            // message.
            fetcher.callback.onError(response);
        }
    }
}
