/*
 * ValidationException subtype carrying only a message, so it is also a ProtocolException.
 */
package app.engine;

public class ScanException extends ValidationException {

    public ScanException(String message) {
        super(message);
    }
}
