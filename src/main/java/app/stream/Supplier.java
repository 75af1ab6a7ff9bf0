package app.stream;

import y9.p_2;

/**
 * Bounded to p_2, so callers get a p_2 subtype without casting.
 */
public interface Supplier<T extends p_2> {

    T get();
}
