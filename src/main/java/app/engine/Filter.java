/*
 * accept returns a boolean verdict on a request, its response and the context; open turns the same
 * three values into an HttpUriRequest.
 */
package app.engine;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.protocol.HttpContext;

public interface Filter {

    boolean accept(HttpRequest request, HttpResponse response, HttpContext context);

    /**
     * May throw ProtocolException or any subtype, such as ValidationException or ProcessingException.
     */
    HttpUriRequest open(HttpRequest request, HttpResponse response, HttpContext context) throws ProtocolException;
}
