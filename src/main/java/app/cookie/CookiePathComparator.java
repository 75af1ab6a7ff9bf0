/*
 * Orders cookies so that a path which extends another comes before it; unrelated paths compare
 * equal.
 */
package app.cookie;

import java.io.Serializable;
import java.util.Comparator;

public class CookiePathComparator implements Serializable, Comparator<Cookie> {
    private String normalizePath(Cookie cookie) {
        String path = cookie.getPath();
        if (path == null) {
            path = "/";
        }
        // The trailing slash keeps "/ab" from counting as an extension of "/a", since "/ab/"
        // doesn't start with "/a/".
        return !path.endsWith("/") ? path + '/' : path;
    }

    @Override
    public int compare(Cookie cookie, Cookie cookie2) {
        String normalizePath = normalizePath(cookie);
        String normalizePath2 = normalizePath(cookie2);
        if (normalizePath.equals(normalizePath2)) {
            return 0;
        }
        // E.g. "/a/b" vs "/a": "/a/b/" starts with "/a/", giving -1; unrelated paths such as "/a"
        // and "/b" give 0.
        if (normalizePath.startsWith(normalizePath2)) {
            return -1;
        }
        if (normalizePath2.startsWith(normalizePath)) {
            return 1;
        }
        return 0;
    }
}
