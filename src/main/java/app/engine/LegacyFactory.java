/*
 * Deprecated contract that yields an HttpResponse for a target host, a request and a context.
 */
package app.engine;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;

@Deprecated
public interface LegacyFactory {

    HttpResponse select(HttpHost target, HttpRequest request, HttpContext context);
}
