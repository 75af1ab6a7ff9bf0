/*
 * Holds a RequestWrapper and an HttpRoute together as one value. The fields are final and set only
 * by the constructor, and the getters cannot be overridden.
 */
package auth;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.impl.client.RequestWrapper;

@Deprecated
public class AuthPair {
    protected final RequestWrapper first;
    protected final HttpRoute second;

    public AuthPair(RequestWrapper first, HttpRoute second) {
        this.first = first;
        this.second = second;
    }

    public final RequestWrapper getFirst() {
        return first;
    }

    public final HttpRoute getSecond() {
        return second;
    }
}
