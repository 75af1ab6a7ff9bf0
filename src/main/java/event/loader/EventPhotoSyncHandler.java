package event.loader;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Stores the fetched photos in the coordinator database, then answers with the rows read back by
 * server id.
 */
class EventPhotoSyncHandler implements RequestCallback {
    private final EventPhotoRepository repository;

    EventPhotoSyncHandler(EventPhotoRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(String data) {
        repository.callback.onError(data);
    }

    @Override
    public void onSuccess(String data) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(data, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                repository.callback.onError(responseEntity.getMsg());
                return;
            }

            repository.photos =
                    ListTypeToken.fromJsonList(responseEntity.getData(), EventPhoto.class);

            // Server rows are marked uploaded before caching, so the stored copies carry the flag.
            for (EventPhoto p : repository.photos) p.setUploaded(true);

            // refreshCache clears every uploaded photo, not only this event's rows, so uploaded
            // photos cached for other events are dropped too; photos not yet uploaded stay, whoever
            // saved them. The callback then receives the database rows re-read by serverId, not the
            // parsed list.
            repository.db.runInTransaction(this::refreshCache);
            // Use server id filter directly
            repository.photos = repository.db.eventPhotoDao().getByEventId(repository.serverId);

            repository.callback.onSuccess(repository.photos);

        } catch (Exception e) {
            e.printStackTrace();
            repository.callback.onError(data);
        }
    }

    private void refreshCache() {
        repository.db.eventPhotoDao().deleteUploaded();
        repository.db.eventPhotoDao().insertAll(repository.photos);
    }
}
