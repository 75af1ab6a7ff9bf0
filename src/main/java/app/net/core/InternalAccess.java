/*
 * Declares operations on OkHttp types such as headers, responses, TLS specs, connection pools and
 * addresses, as abstract methods with no implementation here. Code reaches them through the static
 * instance field, so an implementation must be assigned there before the first call. While the
 * field is null, every call fails with a NullPointerException.
 */
package app.net.core;

import javax.net.ssl.SSLSocket;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Access point to internal APIs; the implementation is set in the static {@link #instance}.
 */
public abstract class InternalAccess {
    /**
     * Public and non-final, so any code may replace it, and all callers share whichever instance
     * was assigned last.
     */
    public static InternalAccess instance;

    public abstract void addLenient(Headers.Builder builder, String line);

    public abstract void addLenient(Headers.Builder builder, String name, String value);

    public abstract void setCacheRequest(Response.Builder builder, Exchange cacheRequest);

    public abstract void apply(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean isFallback);

    public abstract RealConnectionPool getStream(ConnectionPool connection);

    public abstract Exchange getCacheRequest(Response response);

    public abstract boolean equalsNonHost(Address a, Address b);

    public abstract int responseCode(Response.Builder builder);
}
