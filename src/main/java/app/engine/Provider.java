/*
 * Yields an untyped Object for an HTTP context; callers must cast it.
 */
package app.engine;

public interface Provider {

    Object provide(cz.msebera.android.httpclient.protocol.HttpContext context);
}
