package app.cookie;

import java.util.List;

/**
 * One cookie specification: parses header elements into cookies, then validates, matches and
 * formats them.
 */
public interface CookieSpec {
    List<y9.e_2> formatCookies(List<Cookie> cookies);

    int getVersion();

    y9.e_2 getVersionHeader();

    boolean match(Cookie cookie, CookieOrigin cookieOrigin);

    List<Cookie> parse(y9.e_2 headerElement, CookieOrigin cookieOrigin) throws MalformedCookieException;

    void validate(Cookie cookie, CookieOrigin cookieOrigin) throws CookieRestrictionViolationException;
}
