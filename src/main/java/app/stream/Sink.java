package app.stream;

import java.io.IOException;

import y9.p_2;

public interface Sink<T extends p_2> {

    /**
     * May throw IOException, so callers must handle a failure per buffer.
     */
    void accept(T buff) throws IOException;

}
