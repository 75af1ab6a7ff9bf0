package app.stream;

import java.io.IOException;

public interface ByteSink {

    StreamMetrics getSink();

    void write(int b) throws IOException;

    void writeString(String str) throws IOException;

    void write(byte[] b, int off, int len) throws IOException;

    void writeFrom(fb.d_2 buffChain) throws IOException;

    /**
     * Flush is a separate call, so earlier writes may stay buffered until it runs.
     */
    void flush() throws IOException;

}
