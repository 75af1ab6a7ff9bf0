/*
 * Contract for one cookie attribute: parsing its value into a SetCookie, and validating or
 * matching a cookie against an origin.
 */
package app.cookie;

public interface CookieAttributeHandler {
    boolean match(Cookie cookie, CookieOrigin cookieOrigin);

    void parse(SetCookie setCookie, String value) throws MalformedCookieException;

    void validate(Cookie cookie, CookieOrigin cookieOrigin) throws CookieRestrictionViolationException;
}
