/*
 * Contract for a cookie policy: parse a header into cookies for an origin, validate and match them
 * against an origin, and format cookies back into headers, along with a version number and version
 * header.
 */
package app.cookie;

import java.util.List;

public interface CookieSpec {
    List<cz.msebera.android.httpclient.Header> formatCookies(List<Cookie> cookies);

    int getVersion();

    cz.msebera.android.httpclient.Header getVersionHeader();

    boolean match(Cookie cookie, CookieOrigin cookieOrigin);

    List<Cookie> parse(cz.msebera.android.httpclient.Header headerElement, CookieOrigin cookieOrigin) throws MalformedCookieException;

    void validate(Cookie cookie, CookieOrigin cookieOrigin) throws CookieRestrictionViolationException;
}
