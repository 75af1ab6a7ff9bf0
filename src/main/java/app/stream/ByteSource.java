/*
 * Input side of a transport: reads single bytes, byte ranges or into a CharArrayBuffer, has a
 * deprecated skip, and exposes HttpTransportMetrics through getSource.
 */
package app.stream;

import java.io.IOException;

import cz.msebera.android.httpclient.io.HttpTransportMetrics;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

public interface ByteSource {

    HttpTransportMetrics getSource();

    int read() throws IOException;

    int read(byte[] array, int offset, int length) throws IOException;

    int readInto(CharArrayBuffer buffer) throws IOException;

    @Deprecated
    boolean skip(int count) throws IOException;

}
