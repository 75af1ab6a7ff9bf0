package app.stream;

import cz.msebera.android.httpclient.HttpMessage;

/**
 * Bounded to p_2, so callers get a p_2 subtype without casting.
 */
public interface Supplier<T extends HttpMessage> {

    T get();
}
