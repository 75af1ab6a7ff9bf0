/*
 * IOException subtype built from a message, or from a cause alone, which leaves the message null.
 */
package app.engine;

import java.io.IOException;

public class FetchException extends IOException {

    public FetchException(String msg) {
        super(msg);
    }

    public FetchException(Throwable cause) {
        initCause(cause);
    }
}
