/*
 * Builds a multipart/form-data POST body for Volley from two maps: params become text parts and
 * files become file parts, all split by one boundary that getBodyContentType also announces.
 * Volley calls getHeaders, getBodyContentType and getBody when sending, then parseNetworkResponse
 * on a worker thread and deliverResponse on the main thread. FilePart carries each file's name,
 * bytes and content type, and its DataPart subclasses are other names for the same part.
 */
package multipart;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request that posts text fields and files as multipart/form-data and hands the response
 * body on as a string.
 */
public class MultipartRequest extends Request<String> {

    /**
     * The boundary is fixed once per request from the creation time, so the header and the body
     * built later carry the same value; it must not occur inside any part's content.
     */
    private final String boundary = "sbmodf-" + System.currentTimeMillis();
    private final Map<String, String> headers;
    private final Map<String, String> params;
    /**
     * Map keys become the parts' form field names; each value gives the file name, bytes and type.
     */
    private final Map<String, ? extends FilePart> files;
    private final Response.Listener<String> listener;

    public MultipartRequest(String url,
                            Map<String, String> headers,
                            Map<String, String> params,
                            Map<String, ? extends FilePart> files,
                            Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.params = params;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null headers map sends no extra headers instead of failing.
        return headers != null ? headers : new HashMap<>();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Example with params {a=1} and one file part: the body is a boundary line, the headers
        // for a, a blank line and "1", then a boundary line with the file's headers and bytes,
        // then the closing boundary, every line ending in CRLF.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(body, "--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n"
                            + "Content-Type: text/plain; charset=UTF-8\r\n\r\n");
                    // A null value is sent as an empty text part, not as the text "null".
                    write(body, (entry.getValue() == null ? "" : entry.getValue()) + "\r\n");
                }
            }
            if (files != null) {
                for (Map.Entry<String, ? extends FilePart> entry : files.entrySet()) {
                    FilePart part = entry.getValue();
                    write(body, "--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"\r\n"
                            + "Content-Type: " + part.getType() + "\r\n\r\n");
                    // File bytes are written unchanged, then a CRLF ends the part before the next
                    // boundary.
                    body.write(part.getContent());
                    write(body, "\r\n");
                }
            }
            // The closing boundary with its trailing two dashes ends the body; it is written even
            // when both maps are null, and then it is the whole body.
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            throw new AuthFailureError("multipart body", e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // All header text is encoded as UTF-8, so non-ASCII field and file names go out as UTF-8
        // bytes.
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response's Content-Type header, falling back to UTF-8
            // when it names none.
            String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
            return Response.success(new String(response.data, charset),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }

    /**
     * One file of a multipart request: its name and bytes, and a content type guessed from the
     * name unless given.
     */
    public static class FilePart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public FilePart(String fileName, byte[] content) {
            this(fileName, content, null);
        }

        public FilePart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            // A null content becomes an empty array, so getBody writes an empty part instead of
            // failing.
            this.content = content != null ? content : new byte[0];
            // The type falls back in order: the given type, then one guessed from the file name's
            // extension (e.g. "photo.jpg" gives image/jpeg), then application/octet-stream.
            String guessed = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
            this.type = type != null ? type : guessed != null ? guessed : "application/octet-stream";
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        /**
         * The same part under the name some callers give it.
         */
        public static class DataPart extends FilePart {
            public DataPart(String fileName, byte[] content) {
                super(fileName, content);
            }

            public DataPart(String fileName, byte[] content, String type) {
                super(fileName, content, type);
            }
        }
    }

    /**
     * The same part under the name some callers give it.
     */
    public static class DataPart extends FilePart.DataPart {
        public DataPart(String fileName, byte[] content) {
            super(fileName, content);
        }
    }
}
