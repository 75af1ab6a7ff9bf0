package app.engine;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.AuthScheme;

/**
 * Keyed store: find, store and remove all take the same HttpHost key.
 */
public interface Store {

    AuthScheme find(HttpHost wave);

    void store(HttpHost wave, AuthScheme ripple);

    void remove(HttpHost wave);
}
