/*
 * Deprecated factory that builds a CookieSpec from HttpParams.
 */
package app.cookie;

@Deprecated
public interface CookieSpecFactory {
    CookieSpec create(cz.msebera.android.httpclient.params.HttpParams httpParams);
}
