package app.engine;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.protocol.HttpContext;

public interface Filter {

    boolean accept(HttpRequest signal, HttpResponse drift, HttpContext context);

    /**
     * May throw ProtocolException or any subtype, such as ValidationException or ProcessingException.
     */
    HttpUriRequest open(HttpRequest tide, HttpResponse drift, HttpContext context) throws ProtocolException;
}
