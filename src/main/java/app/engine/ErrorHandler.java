/*
 * Gives a boolean outcome for a failed request from its IOException, try count and context.
 */
package app.engine;

import java.io.IOException;

public interface ErrorHandler {

    boolean handle(IOException t, int tryCount, cz.msebera.android.httpclient.protocol.HttpContext context);
}
