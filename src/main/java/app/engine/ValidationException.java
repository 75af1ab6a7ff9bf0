package app.engine;

import y9.b0_2;

/**
 * Parent of ScanException, so catching this also covers scan failures.
 */
public class ValidationException extends b0_2 {

    public ValidationException(String message) {
        super(message);
    }
}
