/*
 * Malformed-cookie exception thrown when a cookie breaks a restriction during validation.
 */
package app.cookie;

public class CookieRestrictionViolationException extends MalformedCookieException {
    public CookieRestrictionViolationException(String str) {
        super(str);
    }
}
