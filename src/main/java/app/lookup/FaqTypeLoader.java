/*
 * Loads FAQ categories for a caller through a LoadCallback, answering from the database when it
 * holds any rows and going to the server only when the cache is empty and a network connection
 * exists. A fetched reply is unwrapped from its response entity, parsed into FaqType objects,
 * sorted by name, delivered to the caller and then written over the cached table. Failures at any
 * stage reach the caller through onError, carrying either the server message or the raw response
 * text.
 */
package app.lookup;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.FaqType;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class FaqTypeLoader {

    private String url = ApiUrls.faqCategoryUrl;
    private Context context;
    List<FaqType> faqTypes;
    LoadCallback callback;
    CommonApplicationDB db;

    public FaqTypeLoader(Context context) {
        this.context = context;
        db = CommonApplicationDB.getInstance(context);
    }

    private List<FaqType> getCachedFaqTypes() {
        return db.faqTypeDao().getAll();
    }

    private void fetchFromServer() {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, buildRequest(), new RequestCallback() {
            @Override
            public void onError(String response) {
                callback.onError(response);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);

                    if (!responseEntity.isSuccess()) {
                        callback.onError(responseEntity.getMsg());
                    } else {

                        faqTypes = ListTypeToken.fromJsonList(responseEntity.getData().toString(), FaqType.class);

                        // Sorted with case-sensitive String.compareTo, so uppercase-initial names
                        // come first; the database copy is written from this same sorted list.
                        Collections.sort(faqTypes, new Comparator<FaqType>() {
                            @Override
                            public int compare(FaqType o1, FaqType o2) {
                                return o1.getName().compareTo(o2.getName());
                            }
                        });

                        // Delivery comes before saveToCache, so the caller's onSuccess runs before
                        // the database write.
                        callback.onSuccess(faqTypes);

                        saveToCache(faqTypes);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(response);
                }
            }
        }).call();
    }

    private RequestData buildRequest() {
        return RequestData.createWithParams(url, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        });
    }

    /**
     * deleteAll first, so categories dropped on the server are removed from the cache too.
     */
    private void saveToCache(List<FaqType> data) {
        db.faqTypeDao().deleteAll();
        db.faqTypeDao().insertAll(data);
    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        faqTypes = getCachedFaqTypes();
        // A cached list of any size short-circuits the network, so the server is contacted only
        // when the cache is empty.
        if ((!ListUtils.isListEmpty(faqTypes))) {
            callback.onSuccess(faqTypes);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchFromServer();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }

}
