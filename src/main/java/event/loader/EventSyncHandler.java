package event.loader;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Caches fetched events in the coordinator database and answers with the rows read back by
 * eventId.
 */
class EventSyncHandler implements RequestCallback {
    private final EventRepository repository;

    EventSyncHandler(EventRepository repository) {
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

            repository.events =
                    ListTypeToken.fromJsonList(responseEntity.getData(), Event.class);

            for (Event e : repository.events) e.setUploaded(true);

            // refreshCache removes every uploaded event before inserting, so uploaded events cached
            // for other ids are lost; rows not yet uploaded stay, whoever saved them. The callback
            // then receives the database rows for eventId rather than the parsed list.
            repository.db.runInTransaction(this::refreshCache);
            repository.events = repository.db.eventDao().getByInsertBy(repository.eventId);

            repository.callback.onSuccess(repository.events);

        } catch (Exception e) {
            e.printStackTrace();
            repository.callback.onError(data);
        }
    }

    private void refreshCache() {
        repository.db.eventDao().deleteUploaded();
        repository.db.eventDao().insertAll(repository.events);
    }
}
