package app.engine;

/**
 * Maps a cz.msebera.android.httpclient.auth.AuthScope to a cz.msebera.android.httpclient.auth.Credentials.
 */
public interface Resolver {

    cz.msebera.android.httpclient.auth.Credentials resolve(cz.msebera.android.httpclient.auth.AuthScope authscope);
}
