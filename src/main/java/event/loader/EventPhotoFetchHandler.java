/*
 * Parses the photo-list response for an EventPhotoLoader, storing the photos in the loader's
 * photos field and passing them to the loader's callback; nothing is written to the database.
 */
package event.loader;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EventPhotoFetchHandler implements RequestCallback {
    private final EventPhotoLoader loader;

    EventPhotoFetchHandler(EventPhotoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(String data) {
        loader.callback.onError(data);
    }

    @Override
    public void onSuccess(String data) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(data, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                loader.callback.onError(responseEntity.getMsg());
                return;
            }

            loader.photos = ListTypeToken.fromJsonList(responseEntity.getData().toString(), EventPhoto.class);

            // Server photos are marked uploaded, so PhotoAdapter shows the done icon for them and
            // ignores their upload button.
            for (EventPhoto photo : loader.photos) {
                photo.setUploaded(true);
            }

            loader.callback.onSuccess(loader.photos);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure reports the raw response body as the error text.
            loader.callback.onError(data);
        }
    }
}
