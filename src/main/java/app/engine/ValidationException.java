/*
 * ProtocolException subtype with a message; ScanException extends it.
 */
package app.engine;

import cz.msebera.android.httpclient.ProtocolException;

public class ValidationException extends ProtocolException {

    public ValidationException(String message) {
        super(message);
    }
}
