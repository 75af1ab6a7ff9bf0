/*
 * Base for network requests that holds the context, the request data and an optional callback for
 * subclasses; the two-argument constructor leaves callback null. HttpLibrary lists the backends
 * that RequestFactory switches on.
 */
package network;

import android.content.Context;

public abstract class BaseRequest implements Request {
    protected Context context;
    protected RequestData request;
    protected RequestCallback callback;

    protected BaseRequest(Context context, RequestData request) {
        this.context = context;
        this.request = request;
    }

    protected BaseRequest(Context context, RequestData request, RequestCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public enum HttpLibrary {
        Volley,
        LoopJ,
        OkHttp,
        Retrofit,
    }
}
