package app.engine;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.AuthScheme;

/**
 * Keyed store: find, store and remove all take the same HttpHost key.
 */
public interface Store {

    AuthScheme find(HttpHost host);

    void store(HttpHost host, AuthScheme authScheme);

    void remove(HttpHost host);
}
