package app.stream;

import java.io.IOException;

import cz.msebera.android.httpclient.HttpMessage;

public interface Sink<T extends HttpMessage> {

    /**
     * May throw IOException, so callers must handle a failure per message.
     */
    void accept(T message) throws IOException;

}
