/*
 * ApiRequests only ever calls onResponse and onError, whose defaults forward to onSuccess and
 * onFailure. An implementation that overrides onResponse or onError without calling super cuts off
 * its partner.
 */
package app.network2;

import com.google.gson.JsonObject;

/**
 * Receives the outcome of an ApiRequests call on the main thread. Implementations override one
 * method of each pair: onSuccess or onResponse gets the response body, onFailure or onError the
 * failure.
 */
public interface ApiCallback {

    default void onSuccess(JsonObject response) {
    }

    default void onResponse(JsonObject response) {
        onSuccess(response);
    }

    default void onFailure(Throwable t) {
    }

    default void onError(Throwable t) {
        onFailure(t);
    }
}
