/*
 * Shows public VC minutes as a paged list grouped under date headers, with a filter by VC number
 * and date range. Loads start from onCreate, the filter dialog or the scroll listener; each bumps
 * pageNumber and calls refreshSessionAndFetch, which clears hasMore, gets a token and sends a POST
 * whose params read pageNumber, vcNo and the dates when the request is built.
 * MinuteListResponseHandler appends the results to minutes and calls groupMinutesByDate, which
 * builds the header and minute rows and passes them to displayHeaders. showMinutes and showMessage
 * switch the screen between the list and the message view.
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

import app.adapter2.VCMinuteAdapter2;
import app.databinding.FabListAltBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinuteDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

public class PublicVCMinuteGroupByDateActivity extends BaseActivity {

    /**
     * Holds every page received since the last reset or filter, kept sorted newest first by the
     * response handler and regrouped in full after each page.
     */
    List<VCMinute> minutes = new ArrayList<>();
    FabListAltBinding binding;
    /**
     * Page most recently requested; it is 0 before any request and 1 for the first, which the
     * handler uses to decide when to show full-screen messages.
     */
    int pageNumber = 0;

    private String vcNo;
    private String fromDate;
    private String toDate;

    /**
     * The scroll listener requests another page only while this is true; reset, filter and a
     * non-empty page set it to true, and a pending request sets it to false.
     */
    boolean hasMore = false;

    /**
     * Adapter row: type 0 rows carry only a date, and type 1 rows carry a minute plus its 1-based
     * index in the sorted minutes list.
     */
    @Data
    public class VCHeaderModel {
        private int type;
        private String date;
        private VCMinute vcMinute;
        private int position;

    }

    private void displayHeaders(List<VCHeaderModel> minutes){
        if(!ListUtils.isListEmpty(minutes)){
            VCMinuteAdapter2 adapter = new VCMinuteAdapter2(minutes, this);
            adapter.setListener(new VCMinuteAdapter2.OnMinuteActionListener() {
                @Override
                public void onMinuteClick(VCMinute minute) {
                    String serverId = minute.getIdOnServer();
                    // Removes ".0" from the server id, so "45.0" becomes "45"; an id without it is
                    // passed on unchanged.
                    String id = serverId.contains(".0")?serverId.replace(".0",""):serverId;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putBoolean("public", true);
                    Intent i = new Intent(PublicVCMinuteGroupByDateActivity.this, VCMinuteDetailActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }

                @Override
                public void onMinuteAction(VCMinute minute) {


                // A null result from resolveUrl means there is no document to open, and a snackbar
                // says so instead of launching the viewer.
                String url =ApiUrls.resolveUrl(minute.getDoc_Path());

                    if(url!=null)
                        startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class).putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY", "pdf_"+System.currentTimeMillis()).putExtra("themeColor", themeColor));
                    else
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                }
            });
            // The adapter is replaced on every page, so the scroll state is saved before the swap
            // and restored after it; without this the list would jump back to the top after each
            // load.
            RecyclerView.LayoutManager lm = binding.recycler.getLayoutManager();
            Parcelable scrollState = lm != null ? lm.onSaveInstanceState() : null;
            binding.recycler.setAdapter(adapter);
            if(scrollState != null) lm.onRestoreInstanceState(scrollState);
            showMinutes(minutes);
        }else{
            // With no rows, the adapter is removed and showMinutes shows the no-information
            // message.
            binding.recycler.setAdapter(null);
            showMinutes(minutes);
        }
    }

    private void loadNextPage(){
        if(isNetworkAvailable()){
            pageNumber++;
            refreshSessionAndFetch();
        }else{
            // At page 0 nothing is on screen yet, so the message fills the view; otherwise a
            // snackbar keeps the loaded rows visible.
            if(pageNumber==0) showMessage(getString(R.string.no_internet)); else MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    /**
     * Returns to the unfiltered state: vcNo "0", no dates, paging enabled, and the list and
     * adapter cleared.
     */
    private void resetList(){
        vcNo = "0";
        pageNumber = 0;
        fromDate = null;
        toDate = null;
        hasMore = true;
        if(minutes==null) minutes = new ArrayList<>();
        else minutes.clear();
        clearRecyclerAdapter(binding.recycler);
    }

    private void initialLoad(){
        resetList();
        if(isNetworkAvailable()){
            pageNumber++;
            refreshSessionAndFetch();
        }else{
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * Headers and params come from a ParamsSource callback, so they read the activity's fields at
     * the time the request library asks for them.
     */
    private RequestData buildMinutesRequest(String token){
        return RequestData.createWithParams(
            ApiUrls.getVcMinutesPublicUrl,
            RequestData.HttpMethod.POST,
            new RequestData.ParamsSource(){
                @Override
                public Map<String,Object> getHeaders(){
                    Map<String,Object> h = new ArrayMap<>();
                    h.put("Authorization", "Bearer "+token);
                    return h;
                }
                @Override
                public Map<String,Object> getParams(){
                    Map<String,Object> p = new ArrayMap<>();
                    p.put("PageNumber",pageNumber);
                    p.put("VCNo",vcNo);
                    // Dates are sent only when a filter has set them, so unfiltered requests leave
                    // them out.
                    if(fromDate!=null) p.put("FromDate",fromDate);
                    if(toDate!=null) p.put("ToDate",toDate);
                    return p;
                }
            });
    }

    private void setupRecyclerView(){
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(lm);
    }

    private void fetchMinutes(String token){
        RequestFactory.createWithCallback(
            BaseRequest.HttpLibrary.Volley,
            getApplicationContext(),
            buildMinutesRequest(token),
            new MinuteListResponseHandler(this)
        ).call();
    }

    private void applyFilter(String vcNo, String fromDate, String toDate){
        this.vcNo = vcNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // Dashes are removed from each given date before it is stored; a null date stays null and
        // is then left out of the params.
        if(fromDate!=null) this.fromDate = fromDate.replaceAll("-","");
        if(toDate!=null) this.toDate = toDate.replaceAll("-","");
        // Unlike resetList, this keeps the new filter values, then restarts paging at page 1 with
        // an empty list.
        pageNumber = 0;
        hasMore = true;
        if(minutes!=null && minutes.size()>0) minutes.clear();
        clearRecyclerAdapter(binding.recycler);
        if(isNetworkAvailable()){
            pageNumber++;
            refreshSessionAndFetch();
        }else{
            showMessage(getString(R.string.no_internet));
        }
    }

    private void onFilterClick(View v){
        showFilterDialog();
    }

    private void showFilterDialog(){
        FilterFragment.newInstance("vc_minute",  (vcNo, fromdate, todate)-> applyFilter(vcNo, fromdate, todate)).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void setupListeners(){
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView rv,int dx,int dy){
                super.onScrolled(rv,dx,dy);
                // A false canScrollVertically(1) means the bottom has been reached. onScrolled
                // fires many times, and hasMore stays false while a request is pending, so only
                // one page is requested at a time.
                if(hasMore && !rv.canScrollVertically(1)){
                    loadNextPage();
                }
            }
        });
        binding.fab.setOnClickListener((v)->onFilterClick(v));
    }

    // Inserts a date header (type 0) before the first minute of each date; minute rows are type 1.
    final void groupMinutesByDate(){
        // A header goes before the first minute seen for each date. Because minutes is sorted by
        // date, equal dates sit together: dates A, A, B give header A, minute 1, minute 2, header
        // B, minute 3.
        List<VCHeaderModel> minutes = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for(int i = 0; i < this.minutes.size(); i++){
            VCMinute minute = this.minutes.get(i);
            VCHeaderModel vcDataModel = new VCHeaderModel();
            if(dates.contains(minute.getVC_Date())){
                vcDataModel.setType(1);
                vcDataModel.setPosition(i+1);
                vcDataModel.setVcMinute(minute);
            }else{
                vcDataModel.setType(0);
                vcDataModel.setDate(minute.getVC_Date());
                minutes.add(vcDataModel);
                // The header object has already been added, so the minute row needs a new model.
                vcDataModel = new VCHeaderModel();
                vcDataModel.setType(1);
                vcDataModel.setPosition(i+1);
                vcDataModel.setVcMinute(minute);
                dates.add(minute.getVC_Date());
            }
            minutes.add(vcDataModel);
        }
        displayHeaders(minutes);
    }

    private void showMinutes(List minutes){
        binding.includeList.progressContainer.setVisibility(View.GONE);
        // An empty list turns into the no-information message instead of a blank list.
        if(!ListUtils.isListEmpty(minutes)){
            binding.includeBar.emptyContainer.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Used for errors, missing network and empty results alike; it hides the list and the progress
     * view and shows the text in the empty container.
     */
    final void showMessage(String message) {
        binding.recycler.setVisibility(View.GONE);
        binding.includeList.progressContainer.setVisibility(View.GONE);
        binding.includeBar.emptyContainer.setVisibility(View.VISIBLE);
        binding.includeBar.messageText.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, because each of them uses its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_vcminute_group_by_date);
        binding.executePendingBindings();
        // rootView is the view that snackbars in this activity are attached to.
        rootView = binding.getRoot();
        setContentView(rootView);
        setupToolbar(false);
        setupRecyclerView();
        setupListeners();
        if(NetworkUtils.isNetworkAvailable(this)) {
            initialLoad();
        }
        else {
            showMessage(getString(R.string.no_internet));
        }
    }

    void refreshSessionAndFetch(){
        // Cleared before the token refresh, which runs asynchronously, so further scroll events
        // cannot start a second request for the same page; the response handler sets it again.
        hasMore = false;
        final PublicVCMinuteGroupByDateActivity activity=this;
        LoginHelper.refreshSession(getApplicationContext(),(token)->activity.fetchMinutes(token));
    }
}
