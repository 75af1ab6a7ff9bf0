package app.engine;

import cz.msebera.android.httpclient.ProtocolException;

/**
 * Both constructors pass straight to ProtocolException; the second keeps the cause chain.
 */
public class ProcessingException extends ProtocolException {

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
