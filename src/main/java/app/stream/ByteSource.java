package app.stream;

import java.io.IOException;

public interface ByteSource {

    StreamMetrics getSource();

    int read() throws IOException;

    int read(byte[] array, int offset, int length) throws IOException;

    int readInto(fb.d_2 buffChain) throws IOException;

    /**
     * Deprecated; reports only a boolean, not how many bytes were skipped.
     */
    @Deprecated
    boolean skip(int count) throws IOException;

}
