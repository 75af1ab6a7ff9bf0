/*
 * Turns a parameter map into a URL query string, with the pairs in the map's iteration order.
 */
package networkutil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds the query string that RequestData.getFullUrl appends to a GET url.
 */
public class QueryBuilder {

    /**
     * "?k=v&k2=v2" with keys and values URL-encoded; "" for a null or empty map.
     */
    public static String buildQuery(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The first pair gets '?' and later ones '&'; e.g. {a=1, b="x y"} becomes
            // "?a=1&b=x+y", since URLEncoder writes a space as '+'. A null value gives "a=".
            query.append(query.length() == 0 ? '?' : '&')
                    .append(encode(entry.getKey()))
                    .append('=')
                    .append(encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
