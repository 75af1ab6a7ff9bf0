package app.cookie;

import y9.b0_2;

/**
 * Thrown when a cookie header or attribute value cannot be parsed.
 */
public class MalformedCookieException extends b0_2 {
    public MalformedCookieException(String str) {
        super(str);
    }
}
