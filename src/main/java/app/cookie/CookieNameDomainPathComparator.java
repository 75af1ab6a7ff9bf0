/*
 * Orders cookies by name, then domain, then path, so cookies that agree on all three compare
 * equal. Names and paths compare case-sensitively; domains compare ignoring case.
 */
package app.cookie;

import java.io.Serializable;
import java.util.Comparator;

public class CookieNameDomainPathComparator implements Serializable, Comparator<Cookie> {
    @Override
    public int compare(Cookie cookie, Cookie cookie2) {
        String normalizedDomain2;
        String normalizedPath;
        int compareTo = cookie.getName().compareTo(cookie2.getName());
        if (compareTo == 0) {
            String domain = cookie.getDomain();
            if (domain == null) {
                domain = "";
            } else if (domain.indexOf(46) == -1) {
                domain = domain + ".local";
            }
            String domain2 = cookie2.getDomain();
            if (domain2 == null) {
                normalizedDomain2 = "";
            } else if (domain2.indexOf(46) == -1) {
                normalizedDomain2 = domain2 + ".local";
            } else {
                normalizedDomain2 = domain2;
            }
            compareTo = domain.compareToIgnoreCase(normalizedDomain2);
        }
        if (compareTo != 0) {
            return compareTo;
        }
        // A null path counts as "/", so a cookie with no path equals one whose path is "/".
        String path = cookie.getPath();
        if (path == null) {
            normalizedPath = "/";
        } else {
            normalizedPath = path;
        }
        String path2 = cookie2.getPath();
        if (path2 == null) {
            path2 = "/";
        }
        return normalizedPath.compareTo(path2);
    }
}
