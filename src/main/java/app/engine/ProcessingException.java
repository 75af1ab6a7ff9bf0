package app.engine;

import y9.b0_2;

/**
 * Both constructors pass straight to b0_2; the second keeps the cause chain.
 */
public class ProcessingException extends b0_2 {

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
