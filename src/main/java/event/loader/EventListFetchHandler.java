/*
 * Handles the event-list response for an EventListLoader, writing the parsed list into the
 * loader's events field and reporting through the loader's callback, which load sets before the
 * request starts.
 */
package event.loader;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EventListFetchHandler implements RequestCallback {
    private final EventListLoader loader;

    EventListFetchHandler(EventListLoader loader) {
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

            loader.events = ListTypeToken.fromJsonList(responseEntity.getData().toString(), Event.class);

            // Every server event is marked uploaded, and EventAdapter relies on that flag to
            // ignore upload taps and to forward delete and un-publish taps.
            for (Event event : loader.events) {
                event.setUploaded(true);
            }

            loader.callback.onSuccess(loader.events);
        } catch (Exception e) {
            e.printStackTrace();
            loader.callback.onError(data);
        }
    }
}
