/*
 * Describes one HTTP request: its URL, method, params, headers and file parts. The static
 * factories are the only way to build it. The Source interfaces let a caller supply params,
 * headers and files, and the getters create empty maps on demand, so the map getters never return
 * null.
 */
package network;

import android.util.ArrayMap;

import multipart.MultipartRequest.FilePart;
import networkutil.QueryBuilder;

import java.util.Map;

public class RequestData {

    private String url;
    private HttpMethod method;
    private Map<String, Object> params;
    private Map<String, Object> headers;
    private Map<String, FilePart> files;

    private RequestData(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    private RequestData(Map<String, Object> headers,
                        String url,
                        HttpMethod method,
                        Map<String, Object> params) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.headers = headers;
    }

    private RequestData(Map<String, Object> headers,
                        String url,
                        HttpMethod method,
                        Map<String, Object> params,
                        Map<String, FilePart> files) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.files = files;
        this.headers = headers;
    }

    /**
     * Leaves params, headers and files null until a getter first creates them.
     */
    public static RequestData create(String url, HttpMethod method) {
        return new RequestData(url, method);
    }

    /**
     * The files map is cast unchecked to Map<String, FilePart>. With the default getHeaders,
     * headers stay null until getHeaders creates an empty map.
     */
    public static RequestData createWithFiles(String url,
                                              HttpMethod method,
                                              FilesSource source) {
        return new RequestData(
                source.getHeaders(),
                url, method,
                source.getParams(),
                (Map<String, FilePart>) source.getFiles()
        );
    }

    public static RequestData createWithParams(String url,
                                               HttpMethod method,
                                               ParamsSource source) {
        return new RequestData(
                source.getHeaders(),
                url, method,
                source.getParams()
        );
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Reads the params field directly, so unlike getParams it does not create an empty map. The
     * text from QueryBuilder is appended straight after the URL.
     */
    public String getFullUrl() {
        return this.url + QueryBuilder.buildQuery(params);
    }

    public Map<String, FilePart> getFiles() {
        // The lazily created ArrayMap is kept, so later calls, and callers adding parts, share the
        // same map.
        if (this.files == null) {
            this.files = new ArrayMap<>();
        }

        return this.files;
    }

    public Map<String, Object> getHeaders() {
        if (this.headers == null) {
            this.headers = new ArrayMap<>();
        }

        return this.headers;
    }

    public Map<String, Object> getParams() {
        if (this.params == null) {
            this.params = new ArrayMap<>();
        }

        return this.params;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public enum HttpMethod {
        GET,
        POST,
        MULTIPART_GET,
        MULTIPART_POST,
    }

    public interface FilesSource extends ParamsSource {

        Map<String, ? extends FilePart> getFiles();

        /**
         * Returns null like the parent default, so file requests carry no headers unless a source
         * overrides this.
         */
        @Override
        default Map<String, Object> getHeaders() {
            return null;
        }
    }

    public interface ParamsSource {

        default Map<String, Object> getHeaders() {
            return null;
        }

        Map<String, Object> getParams();

    }

}
