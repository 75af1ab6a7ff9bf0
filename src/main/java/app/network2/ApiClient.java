/*
 * Builds the Retrofit instance lazily and caches it in a static field. Each createService call
 * compares the cached base url with the current one and rebuilds on a change. Gson converts
 * bodies, and the executor posts callbacks to the main looper.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import app.util.ApiUrls;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit instance for the backend's api (base url: the site url + "/api/"); its
 * callbacks run on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit;

    /**
     * synchronized so two threads asking at once cannot both build and overwrite the cached
     * instance; create still returns a new proxy per call.
     */
    public static synchronized <S> S createService(Class<S> serviceClass) {
        String baseUrl = ApiUrls.siteBaseUrl + "/api/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit.create(serviceClass);
    }
}
