/*
 * An HttpException that keeps the HttpResponse it was raised for, so code that catches it can
 * still read that response's status and headers.
 */
package auth;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpResponse;

@Deprecated
public class AuthFailureException extends HttpException {

    private final HttpResponse response;

    public AuthFailureException(final String message, final HttpResponse response) {
        super(message);
        this.response = response;
    }

    public HttpResponse getResponse() {
        return response;
    }
}
