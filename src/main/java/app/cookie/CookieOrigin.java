/*
 * Immutable description of where a request goes, holding host, port, path and whether the
 * connection is secure; CookieSpec and attribute handlers take it when validating and matching
 * cookies.
 */
package app.cookie;

import java.util.Locale;

public final class CookieOrigin {

    private final String host;
    private final String path;
    private final int port;
    private final boolean secure;

    public CookieOrigin(String host, int port, String path, boolean secure) {
        // All arguments are checked before any field is set, so a blank host, negative port or
        // null path fails construction.
        cz.msebera.android.httpclient.util.Args.notBlank(host, "Host");
        cz.msebera.android.httpclient.util.Args.notNegative(port, "Port");
        cz.msebera.android.httpclient.util.Args.notNull(path, "Path");
        // Host is lower-cased with a fixed locale, so the stored value doesn't depend on the
        // device language.
        this.host = host.toLowerCase(Locale.ENGLISH);
        this.port = port;
        // An empty or whitespace-only path is stored as "/"; any other path is kept as given,
        // untrimmed.
        if (path.trim().length() != 0) {
            this.path = path;
        } else {
            this.path = "/";
        }
        this.secure = secure;
    }

    public String getHost() {
        return this.host;
    }

    public String getPath() {
        return this.path;
    }

    public int getPort() {
        return this.port;
    }

    public boolean isSecure() {
        return this.secure;
    }

    @Override
    public String toString() {
        // Format is "[", optional "(secure)", host, colon, port, path, "]"; e.g. secure host
        // "a.b", port 443, path "/x" gives "[(secure)a.b:443/x]".
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        if (this.secure) {
            sb.append("(secure)");
        }
        sb.append(this.host);
        sb.append(':');
        sb.append(Integer.toString(this.port));
        sb.append(this.path);
        sb.append(']');
        return sb.toString();
    }
}
