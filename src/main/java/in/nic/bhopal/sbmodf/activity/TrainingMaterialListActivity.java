/*
 * Lists training materials in a RecyclerView, loading them one numbered page at a time. Each load
 * increments pageNumber, refreshes the login session to get an access token, and sends a GET
 * carrying that page. MaterialsCallback then clears loading and passes the rows to showMaterials,
 * which appends them. Scrolling to the bottom asks for the next page while refreshing is true and
 * no load is running, and a page that comes back empty sets refreshing to false. Tapping download
 * on a row opens its document in PDFViewerActivity.
 */
package in.nic.bhopal.sbmodf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TrainingMaterialAdapter;
import app.databinding.ImageListBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainingMaterialListActivity extends BaseActivity {

    ImageListBinding binding;
    TrainingMaterialAdapter adapter;
    List<TrainingMaterialDto> materials = new ArrayList<>();
    /**
     * Number of the last page requested: 0 until the first load, incremented before each request,
     * and decremented by MaterialsCallback on error.
     */
    int pageNumber = 0;
    /**
     * True while more pages may exist; loadFirstPage sets it, and an empty page clears it.
     */
    boolean refreshing = false;
    /**
     * Blocks a second scroll-triggered request while one is still in flight.
     */
    boolean loading = false;

    /**
     * New rows are appended to the list the adapter already holds. An empty or null page ends the
     * list; only an empty first page detaches the adapter.
     */
    final void showMaterials(List<TrainingMaterialDto> materials) {
        if (!ListUtils.isListEmpty(materials)) {
            if (!ListUtils.isListEmpty(this.materials)) {
                // Position of the first new row, taken before the append. Example: with 20 rows
                // shown and 10 arriving, the list scrolls to index 20.
                int lastItemIndex = adapter.getItemCount();
                this.materials.addAll(materials);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(lastItemIndex);
            } else {
                this.materials.addAll(materials);
                // The adapter wraps this same list object, so later appends only need
                // notifyDataSetChanged rather than a new adapter.
                adapter = new TrainingMaterialAdapter(this.materials, this);
                adapter.setListener(new TrainingMaterialAdapter.TrainingMaterialListener() {
                    @Override
                    public void onDownload(TrainingMaterialDto material) {
                        // A null resolved URL shows the not-available message instead of the
                        // viewer; the file name uses the current time so each download gets its
                        // own name.
                        String url = ApiUrls.resolveUrl(material.getDocumentFile());
                        if (url != null) {
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }

                    @Override
                    public void onView(TrainingMaterialDto material) {
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            refreshing = false;
            if (pageNumber == 1) binding.recyclerView.setAdapter(null);
        }
    }

    private void loadFirstPage() {
        // Reset to 0 so the increment in loadNextPage requests page 1; the list and the adapter
        // are cleared first so old rows are not kept.
        pageNumber = 0;
        refreshing = true;
        materials.clear();
        clearRecyclerAdapter(binding.recyclerView);
        loadNextPage();
    }

    private RequestData buildMaterialsRequest(final String accessToken) {
        // The URL path takes pageNumber's value at build time, while getParams reads the field
        // whenever it is called.
        return RequestData.createWithParams(ApiUrls.getTrainingMasterUrl + "/" + pageNumber, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                ArrayMap<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("PageNumber", pageNumber);
                return params;
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void fetchMaterials(String accessToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildMaterialsRequest(accessToken),
                new MaterialsCallback(this)).call();
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the next page once the list is scrolled to its end, until a page comes back empty
                if (refreshing && !loading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
    }

    void loadNextPage() {
        if (this.isNetworkAvailable()) {
            pageNumber += 1;
            loading = true;
            // refreshSession is given fetchMaterials, which receives the access token and sends
            // the page request.
            requestAccessToken();
        } else {
            // Without a network the counter and loading flag stay unchanged, so a later scroll can
            // try the same page again.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void requestAccessToken() {
        LoginHelper.refreshSession(getApplicationContext(), this::fetchMaterials);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_material_list);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);
        setupRecyclerView();
        setupScrollListener();
        // Runs after the layout manager and scroll listener are set up, so the first page loads
        // into a configured list.
        loadFirstPage();
    }
}
