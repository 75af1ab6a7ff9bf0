/*
 * Protocol exception thrown when cookie data cannot be parsed or accepted.
 */
package app.cookie;

import cz.msebera.android.httpclient.ProtocolException;

public class MalformedCookieException extends ProtocolException {
    public MalformedCookieException(String str) {
        super(str);
    }
}
