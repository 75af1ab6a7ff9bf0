/*
 * Output side of a transport: writes single bytes, byte ranges, Strings and CharArrayBuffer
 * contents, flushes them, and exposes HttpTransportMetrics through getSink.
 */
package app.stream;

import java.io.IOException;

import cz.msebera.android.httpclient.io.HttpTransportMetrics;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

public interface ByteSink {

    HttpTransportMetrics getSink();

    void write(int b) throws IOException;

    void writeString(String str) throws IOException;

    void write(byte[] b, int off, int len) throws IOException;

    void writeFrom(CharArrayBuffer buffer) throws IOException;

    void flush() throws IOException;

}
