/*
 * Checked authentication failure that AuthResponder methods declare; the constructors pass message
 * and cause straight through.
 */
package app.auth;

import cz.msebera.android.httpclient.auth.AuthenticationException;

public class AuthException extends AuthenticationException {

    public AuthException() {
        super();
    }

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }

}
