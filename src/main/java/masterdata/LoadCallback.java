/*
 * Each loader in this package ends a load with exactly one of these two calls.
 */
package masterdata;

/**
 * Receives what a loader reads: the rows on success, a message to show on failure.
 */
public interface LoadCallback<T> {

    void onSuccess(T data);

    void onError(String message);
}
