package app.trace;

import cz.msebera.android.httpclient.extras.HttpClientAndroidLog;
import cz.msebera.android.httpclient.util.Args;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Logs incoming and outgoing bytes in readable form through the associated logger.
 */
public class ByteTraceLogger {

    /**
     * Public and not final, so the logger can be replaced after construction; every method reads
     * it at call time.
     */
    public HttpClientAndroidLog logger;

    private final String tag;

    // Escapes CR, LF and non-printable bytes; every line ending in LF is logged on its own.
    private void logStream(
            final String prefix, final InputStream instream) throws IOException {
        final StringBuilder out = new StringBuilder();
        int ch = 0;
        // read() gives 0 to 255, or -1 at the end, so bytes with the high bit set arrive as 128 to
        // 255 and take the hex branch.
        while ((ch = instream.read()) != -1) {
            if (ch == 13) {
                out.append("[\\r]");
            } else if (ch == 10) {
                out.append("[\\n]\"");
                // The prefix and opening quote go in only once the line is complete, so the
                // builder holds just the escaped bytes until then.
                out.insert(0, "\"");
                out.insert(0, prefix);
                logger.debug(tag + " " + out.toString());
                // Clears the builder so the next line starts empty.
                out.setLength(0);
            } else if (ch < 32 || ch > 127) {
                out.append("[0x");
                // No zero padding: byte 5 logs as "[0x5]" and byte 200 as "[0xc8]".
                out.append(Integer.toHexString(ch));
                out.append(']');
            } else {
                out.append((char) ch);
            }
        }
        // Bytes after the last LF are logged as a final line. Empty input logs nothing.
        if (out.length() > 0) {
            out.append('"');
            out.insert(0, '"');
            out.insert(0, prefix);
            logger.debug(tag + " " + out.toString());
        }
    }

    /**
     * Returns if debug level is enabled in associated logger.
     */
    public boolean isEnabled() {
        // logStream does not check the level itself, so callers can test this first and skip
        // building the output.
        return this.logger.isDebugEnabled() ;
    }

    /**
     * Logs a single incoming byte.
     */
    public void logInputByte(final int b) throws IOException {
        // Only the low 8 bits are kept: 0x1FF logs as "[0xff]".
        logInput(new byte[]{(byte) b});
    }

    /**
     * Logs incoming bytes.
     */
    public void logInput( byte[] buffer) throws IOException {
        Args.notNull(buffer, "Input");
        final InputStream in = new ByteArrayInputStream(buffer);
        logStream("<< ", in);
    }

    /**
     * Logs a range of incoming bytes.
     */
    public void logInputRange(byte[]  b, int off, int len) throws IOException {
        Args.notNull(b, "Input");
        // A range running past the array end is cut at the end rather than rejected.
        final InputStream in = new ByteArrayInputStream(b, off, len);
        logStream("<< ", in);
    }
  
    /**
     * Logs a single outgoing byte.
     */
    public void logOutputByte(final int b) throws IOException {
        logOutput(new byte[]{(byte) b});
    }

    /**
     * Logs outgoing bytes.
     */
    public void logOutput(final byte[]b) throws IOException {
        Args.notNull(b, "Output");
        final InputStream in = new ByteArrayInputStream(b);
        logStream(">> ", in);
    }

    /**
     * Logs a range of outgoing bytes.
     */
    public void logOutputRange(final byte[] b, final int off, final int len) throws IOException {
        Args.notNull(b, "Output");
        final InputStream in = new ByteArrayInputStream(b, off, len);
        logStream(">> ", in);
    }

    /**
     * @param logger the logger.
     */
    public ByteTraceLogger(final HttpClientAndroidLog logger) {
        this(logger, "");
    }

    /**
     *
     * @param logger the logger.
     * @param tag the tag written before each logged line.
     */
    public ByteTraceLogger(HttpClientAndroidLog logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }
}
