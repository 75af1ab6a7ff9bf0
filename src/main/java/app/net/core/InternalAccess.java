package app.net.core;

import javax.net.ssl.SSLSocket;

import oi.f0_2;
import oi.k_2;
import oi.l_2;
import oi.v_2;

import ri.c_2;
import ri.g_2;

/**
 * Access point to internal APIs; the implementation is set in the static {@link #instance}.
 */
public abstract class InternalAccess {
    public static InternalAccess instance;

    public abstract void addLenient(v_2.a_2 builder, String line);

    public abstract void addLenient(v_2.a_2 builder, String name, String value);

    public abstract void setCacheRequest(f0_2.a_2 builder, c_2 cacheRequest);

    public abstract void apply(l_2 tlsConfiguration, SSLSocket sslSocket, boolean isFallback);

    public abstract g_2 getStream(k_2 connection);

    public abstract c_2 getCacheRequest(f0_2 response);

    public abstract boolean equalsNonHost(oi.a_2 a, oi.a_2 b);

    public abstract int responseCode(f0_2.a_2 builder);
}
