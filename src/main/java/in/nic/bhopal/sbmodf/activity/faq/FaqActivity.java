/*
 * Shows the FAQs of one category picked from a dropdown. onCreate wires the swipe refresh, the
 * recycler layout and the dropdown listener, then loads the categories into faqTypes and the
 * dropdown. Picking an entry stores it in selectedType, shows a progress dialog and refreshes the
 * session. The returned token drives a Volley GET built by buildFaqRequest, and FaqLoadCallback
 * parses the reply and passes it to showFaqs. selectedType is assigned before the token is
 * fetched, so buildFaqRequest always has a category.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FaqAdapter;
import app.press.ApiCallback;
import app.databinding.SearchListBinding3;
import app.faq.Faq;
import app.lookup.FaqTypeLoader;
import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.FaqType;

import java.util.List;
import java.util.Map;

public class FaqActivity extends BaseActivity implements ApiCallback {

    public static final String TAG = "FaqActivity";

    SearchListBinding3 binding;

    /**
     * Filled only by the loadFaqTypes success callback and null until then; dropdown positions are
     * used directly as indexes into it.
     */
    List<FaqType> faqTypes;
    FaqType selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        rootView = binding.getRoot();

        setupToolbar(false);
        setupSwipeRefresh();
        setupSpinner();
        loadFaqTypes();
    }

    /**
     * FaqLoadCallback dismisses this progress dialog on both outcomes of the FAQ request; the
     * refreshed token goes straight to loadFaqs.
     */
    private void fetchAuthToken() {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> loadFaqs(token));
    }

    private RequestData buildFaqRequest(String token) {
        // The category id is appended as a path segment, so id 7 gives faqByCatIdUrl + "/7". No
        // query parameters are sent, which is why getParams returns an empty map.
        String url = ApiUrls.faqByCatIdUrl + "/" + selectedType.getId();
        return RequestData.createWithParams(
                url,
                RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        return new ArrayMap<>();
                    }
                }
        );
    }

    @Override
    public void onSuccess(String response, ApiEndpoint apiEndpoint) {

    }

    private void setupSwipeRefresh() {
        // A pull reloads only the category list; the FAQs on screen stay until a category is
        // picked again.
        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());
        binding.swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void onRefresh() {
        loadFaqTypes();
    }

    private void setupSpinner() {
        binding.searchInput.setOnItemClickListener((parent, view,
                                                     position, id) -> onFaqTypeSelected(parent, view, position, id));
    }

    private void onFaqTypeSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
        // This assumes the dropdown lists exactly the items given to DropdownUtils, in the same
        // order, and that faqTypes has already loaded.
        selectedType = faqTypes.get(position);
        fetchAuthToken();
    }

    private void loadFaqs(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildFaqRequest(token),
                new FaqLoadCallback(this)
        ).call();
    }

    final void showFaqs(List<Faq> faqList) {
        RecyclerView.Adapter adapter = null;
        // A null or empty list sets a null adapter, which clears rows left from the previous
        // category instead of keeping them.
        if(!ListUtils.isListEmpty(faqList)) {
             adapter = new FaqAdapter(
                    faqList,
                    getApplicationContext()
            );
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFailure(String errorMsg) {
        Log.i(TAG, "error-" + errorMsg);
        hideProgress();
        showToast(errorMsg);
    }

    private void loadFaqTypes() {
        FaqTypeLoader loader = new FaqTypeLoader(this);
        loader.load(new LoadCallback<List<FaqType>>() {
            @Override
            public void onSuccess(List<FaqType> result) {
                // Replacing faqTypes and refilling the dropdown together keeps later positions
                // pointing into the new list.
                faqTypes = result;
                DropdownUtils.setDropdownItems(
                        getApplicationContext(),
                        binding.searchInput,
                        faqTypes
                );
            }

            @Override
            public void onError(String errorMsg) {
                MessageUtils.showHtmlSnackbar(rootView, errorMsg);
            }
        });
        // This runs as soon as load is started, not from its callbacks, so the spinner stops
        // whether or not loading has finished.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResult(Object result, ApiEndpoint apiEndpoint) {
        // Only logs and hides progress; the result object is not read.
        Log.i(TAG, "completed-" + apiEndpoint.name());
        hideProgress();
    }
}
