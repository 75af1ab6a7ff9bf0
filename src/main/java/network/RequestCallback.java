/*
 * Receives a request's outcome: the response body as text, or an error message.
 */
package network;

public interface RequestCallback {

    void onSuccess(String response);

    void onError(String message);

}
