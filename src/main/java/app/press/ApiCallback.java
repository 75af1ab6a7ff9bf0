/*
 * Callbacks for an API call: raw response, failure message, or parsed result.
 */
package app.press;

import app.util.ApiEndpoint;

public interface ApiCallback {
    void onSuccess(String response, ApiEndpoint endpoint);

    void onFailure(String message);

    void onResult(Object obj, ApiEndpoint endpoint);
}
