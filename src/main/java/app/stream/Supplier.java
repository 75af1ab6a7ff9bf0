package app.stream;

import cz.msebera.android.httpclient.HttpMessage;

/**
 * Bounded to HttpMessage, so callers get an HttpMessage subtype without casting.
 */
public interface Supplier<T extends HttpMessage> {

    T get();
}
