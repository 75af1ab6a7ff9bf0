package auth;

import core.BaseException;
import core.Response;

@Deprecated
public class AuthFailureException extends BaseException {

    private final Response response;

    /**
     * Keeps the response that led to the failure so that callers can inspect it.
     */
    public AuthFailureException(final String message, final Response response) {
        super(message);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
