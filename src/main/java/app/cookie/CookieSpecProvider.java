/*
 * Builds a CookieSpec for a given HttpContext.
 */
package app.cookie;

public interface CookieSpecProvider {

    CookieSpec create(cz.msebera.android.httpclient.protocol.HttpContext httpContext);
}
