/*
 * Keeps one shared Volley request queue and image loader for the process. getInstance builds it on
 * the first call with the context passed then; later contexts are not used. The image loader keeps
 * fetched bitmaps in memory, keyed by URL.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class RequestManager {
    private static Context appContext;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static RequestManager instance;

    private RequestManager(Context context) {
        appContext = context;
        // appContext is assigned first because getRequestQueue reads it to build the queue.
        requestQueue = getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache counts one per entry by default, so this keeps at most 20 bitmaps.
            private final LruCache<String, Bitmap>
                    cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static synchronized RequestManager getInstance(Context context) {
        // To make sure that RequestManager instance is unique
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Replaces any retry policy on the request: a 90000 ms timeout and one retry. With
        // multiplier 1 the retry's timeout grows by its own size, to 180000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(90000,
                1,
                1f));
        getRequestQueue().add(request);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built from the application context rather than the context given.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }

        return requestQueue;
    }
}
