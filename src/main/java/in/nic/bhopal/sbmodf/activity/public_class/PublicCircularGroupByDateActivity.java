/*
 * Shows a paged list of public circulars grouped under date headings, with a filter dialog and a
 * scroll-to-bottom trigger for further pages. Each load resets or advances pageNumber, then
 * fetchCirculars clears canLoadMore, refreshes the session token and posts a request whose
 * parameters come from the page and filter fields. CircularResponseListener appends the results,
 * sorts them and calls buildHeaders, which rebuilds the flattened header/item rows and passes them
 * to showHeaders. showError and showContent switch between the list and a message area, and only
 * page-1 failures take over the screen.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import fragment.DistrictOfficeFilterFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import ui.filter.FilterFragment;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter2.PublicCircularAdapter;

import app.databinding.ToolbarFabListBinding;

import lombok.Data;

public class PublicCircularGroupByDateActivity extends BaseActivity {

    ToolbarFabListBinding binding;
    List<Circular> circulars = new ArrayList<>();
    /**
     * 0 means no page has been requested yet. Each load increments it before fetching, so the
     * first request sends 1.
     */
    int pageNumber=0;
    private String fromDate, toDate, circularNo;
    /**
     * Gates scroll-triggered loading. It is cleared while a request is in flight and set by the
     * response listener according to whether the last page returned any items.
     */
    boolean canLoadMore=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_circular_group_by_date);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);
        setupToolbar(false);
        // The layout manager and listeners are set before the first load, so the response can fill
        // the list and scrolling can trigger further pages.
        setupLayoutManager();
        setupListeners();
        if (NetworkUtils.isNetworkConnected(this)){
            loadFirstPage();
        }
        else {
            showError(getString(R.string.no_internet));
        }
    }

    private void showHeaders(List<CircularHeaderModel> headers) {
        if (!ListUtils.isListEmpty(headers)) {
            PublicCircularAdapter adapter = new PublicCircularAdapter(headers, this);
            adapter.setListener(new PublicCircularAdapter.CircularListener() {
                @Override
                public void onCircularOpen(Circular circular) {
                    String id = circular.getIdOnServer();
                    // Ids can arrive with a decimal suffix; for example "123.0" becomes "123"
                    // before it is passed to the detail screen.
                    if (id.contains(".0")){
                        id=id.replace(".0","");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    bundle.putBoolean("public",true);
                    Intent intent = new Intent(PublicCircularGroupByDateActivity.this,CircularDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onCircularShare(Circular circular) {
                    // Without a resolvable document path the user only gets a snackbar. Otherwise
                    // the PDF viewer receives a file name made unique by the current time.
                    String url = ApiUrls.resolveUrl(circular.getDoc_Path());
                    if (url!=null){
                        startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                .putExtra("url",url)
                                .putExtra("APPLICATION_ID","in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY","pdf_"+System.currentTimeMillis())
                                .putExtra("themeColor", themeColor));
                    }
                    else {
                        MessageUtils.showHtmlSnackbar(rootView,getResources().getString(R.string.doc_not_available));
                    }
                }
            });
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // Replacing the adapter resets scrolling. For later pages the layout manager's
            // position is therefore saved first and restored afterwards, keeping the user in
            // place; page 1 starts at the top.
            Parcelable scrollState = (pageNumber > 1 && layoutManager != null) ? layoutManager.onSaveInstanceState() : null;
            binding.recyclerView.setAdapter(adapter);
            if (scrollState != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
            // Only a non-empty list reaches here. An empty one drops the adapter and shows the
            // "no information" message.
            showContent(headers);
        } else {
           binding.recyclerView.setAdapter(null);
           showContent(headers);
        }
    }

    private void loadNextPage() {
        if (isNetworkAvailable()){
            pageNumber+=1;
            fetchCirculars();
        }
        else {
            // With nothing loaded, the error replaces the list. Once pages are shown, only a
            // snackbar appears and canLoadMore is left unchanged, so scrolling again retries the
            // request.
            if (pageNumber == 0){
                showError(getString(R.string.no_internet));
            }
            else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void loadFirstPage() {
        // resetList zeroes pageNumber and clears the filters, so the increment below requests page
        // 1 with no filter.
        resetList();
        if (isNetworkAvailable()){
            pageNumber+=1;
            fetchCirculars();
        }
        else {
            showError(getString(R.string.no_internet));
        }
    }

    private void resetList() {
        pageNumber=0;
        fromDate=null;
        toDate=null;
        // Unlike applyFilter, this drops any filter values. circularNo goes back to "0", which
        // buildRequest sends as CircularNo.
        circularNo="0";
        canLoadMore=true;
        if (circulars == null){
            circulars = new ArrayList<>();
        }
        else {
            circulars.clear();
        }

        clearRecyclerAdapter(binding.recyclerView);
    }


    private void setupLayoutManager() {
        LinearLayoutManager l = new LinearLayoutManager(this);
        l.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(l);
    }

    void fetchCirculars() {
        // Clearing the flag first stops repeated onScrolled events at the bottom from starting
        // duplicate requests before this one answers. The token arrives asynchronously through the
        // refreshSession callback.
        canLoadMore=false;
        LoginHelper.refreshSession(getApplicationContext(), this::fetchCircularsWithToken);
    }


    private void fetchCircularsWithToken(String token) {
        RequestCallback callback = new CircularResponseListener(this);
        RequestData data = buildRequest(token);
        BaseRequest request = RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), data, callback);
        request.call();
    }

    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(ApiUrls.getCircularsPublicUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> p = new ArrayMap<>();
                p.put("Authorization","Bearer "+token);
                return p;
            }

            // This method reads the current pageNumber and filter fields whenever it is invoked,
            // rather than copying them up front. FromDate and ToDate are sent only when a filter
            // has set them.
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> p = new ArrayMap<>();
                p.put("PageNumber",pageNumber);
                p.put("CircularNo",circularNo);
                if (fromDate!=null){
                    p.put("FromDate",fromDate);
                }
                if (toDate!=null){
                    p.put("ToDate",toDate);
                }
                return p;
            }
        });
    }

    private void applyFilter(String circularNo, String fromDate, String toDate) {
        this.circularNo=circularNo;
        this.fromDate=fromDate;
        this.toDate=toDate;
        // Hyphens are stripped from both dates, so a hyphen-separated date reaches the server as
        // digits only.
        if (fromDate!=null){
            this.fromDate=fromDate.replaceAll("-","");
        }
        if (toDate!=null){
            this.toDate = toDate.replaceAll("-","");
        }
        // Repeats the resetList steps by hand, because resetList would wipe the filter values just
        // stored.
        this.pageNumber=0;
        canLoadMore=true;
        if (circulars!=null && circulars.size()>0){
            circulars.clear();
        }
        clearRecyclerAdapter(binding.recyclerView);
        if (isNetworkAvailable()){
            pageNumber+=1;
            fetchCirculars();
        }
        else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * On Filter Icon Click Listener
     * Shows Filter Fragment
     * @param view - View of the clicked button
     */
    private void onFilterClick(View view) {
        showFilterFragment();
    }

    private void showFilterFragment() {
        FilterFragment.newInstance("circular", this::applyFilter).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canLoadMore){
                    // canScrollVertically(1) is false only when the list cannot move further,
                    // which means the last row is visible.
                    if (!recyclerView.canScrollVertically(1)) {//1 for down
                        loadNextPage();
                    }
                }
            }
        });
        binding.fab.setOnClickListener(this::onFilterClick);
    }

    final void buildHeaders() {
        // Flattens the sorted list into rows. A type-0 date row is added the first time each date
        // is seen, then a type-1 row for each circular with its 1-based index. For example, dates
        // A, A, B give: date A, item 1, item 2, date B, item 3.
        List<CircularHeaderModel> headers = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < circulars.size(); i++) {
            Circular circular = circulars.get(i);
            CircularHeaderModel header = new CircularHeaderModel();
            if (!dates.contains(circular.getCircular_Date())) {
                header.setType(0);
                header.setDate(circular.getCircular_Date());
                headers.add(header);
                header = new CircularHeaderModel();
                header.setType(1);
                header.setPosition(i + 1);
                header.setCircular(circular);
                dates.add(circular.getCircular_Date());
            } else {
                header.setType(1);
                header.setPosition(i + 1);
                header.setCircular(circular);
            }
            headers.add(header);
        }
        showHeaders(headers);
    }

    private void showContent(List circulars) {
        binding.progressBar.loadingView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(circulars)) {
            binding.itemHeader.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            showError(getString(R.string.noInfoAvailable));
        }
    }

    final void showError(String message) {
        // Hides the list and progress view and shows the message in the header area; showContent
        // reverses this for a non-empty list.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.loadingView.setVisibility(View.GONE);
        binding.itemHeader.container.setVisibility(View.VISIBLE);
        binding.itemHeader.labelText.setText(message);
    }

    @Data
    public class CircularHeaderModel {
        private int type;
        private String date;
        private Circular circular;
        private int position;
    }
}
