/*
 * Builds a BaseRequest for the chosen HTTP library. Only Volley produces an object, a
 * VolleyRequest. LoopJ, OkHttp and Retrofit fall through, and for them both methods return null,
 * so callers must check the result before using it.
 */
package network;

import android.content.Context;

import volley.VolleyRequest;

public class RequestFactory {

    public static BaseRequest create(BaseRequest.HttpLibrary library,
                                     Context context,
                                     RequestData request) {
        BaseRequest baseRequest = null;

        // Switching on a null library throws NullPointerException before any case runs.
        switch (library) {
            case Volley:
                baseRequest = new VolleyRequest(context, request);
                break;
            case LoopJ:
            case OkHttp:
            case Retrofit:
                break;
        }

        return baseRequest;
    }

    public static BaseRequest createWithCallback(BaseRequest.HttpLibrary library,
                                                 Context context,
                                                 RequestData request,
                                                 RequestCallback callback) {
        BaseRequest baseRequest = null;

        switch (library) {
            case Volley:
                // Same as create, except that the callback is passed on so the request can report
                // success or error.
                baseRequest = new VolleyRequest(context, request, callback);
                break;
            case LoopJ:
            case OkHttp:
            case Retrofit:
                break;
        }

        return baseRequest;
    }

}
