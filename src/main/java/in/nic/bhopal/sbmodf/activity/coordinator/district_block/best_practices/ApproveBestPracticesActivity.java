/*
 * Lists best practices for the user's office page by page and lets the user publish or unpublish
 * each one, filter the list, open its document or video, or edit it. fetchPractices loads the
 * current pageNo through BestPracticeListLoader using the filter fields. Scrolling to the bottom
 * requests the next page while canLoadMore is true, and updateList appends each page, creating the
 * adapter on the first non-empty one. Publishing asks for confirmation, refreshes the session and
 * posts an XML ROOT/ROWS element with the id, approver, IP and a toggle flag; on success the item
 * is removed from the list. pageNo, canLoadMore, the filter fields and bestPractices are shared
 * state; resetList and applyFilter reset them before the first fetch raises pageNo to 1.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import fragment.DistrictOfficeFilterFragment;

import adapter.BestPracticeAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabListBinding2;
import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.UrlUtil;

import base.BaseActivity2;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.player.PlayerActivity;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loader.BestPracticeListLoader;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import ui.filter.FilterFragment;

public class ApproveBestPracticesActivity extends BaseActivity2 {
    /**
     * Taken from the "type" extra (0 when absent) and passed unchanged to every list load.
     */
    private int practiceType;
    /**
     * Set from the filter's id text, and 0 when that text is missing or not a number.
     */
    private long searchId;
    /**
     * Filter dates are stored with their hyphens removed, in the form the loader receives them.
     */
    private String dateFrom;
    private String dateTo;
    FabListBinding2 binding;
    /**
     * Stays 0 until the first fetch. It is incremented before each fetch, so the first request is
     * page 1, and decremented when a later page fails to load.
     */
    private int pageNo = 0;
    /**
     * Kept false while a fetch is in flight so the scroll listener cannot start a duplicate
     * request; it also stays false after an empty page, which stops paging.
     */
    private boolean canLoadMore = false;
    List<BestPractice> bestPractices;
    BestPracticeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_best_practices);
        rootView = binding.getRoot();
        setToolbarEnabled(false);
        practiceType = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        setupListeners();
        // If there is no connection at start, a full-screen message is shown and no fetch is made.
        if (NetworkUtils.isConnected(this)) {
            loadInitialPage();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * Clears all paging and filter state, then fetches page 1 with no filters applied.
     */
    private void loadInitialPage() {
        resetList();
        if (isOnline()) {
            pageNo++;
            fetchPractices();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * The approval XML travels as the XML form parameter next to a service key, and the token goes
     * into an Authorization header as "Bearer <token>".
     */
    private RequestData buildApproveRequest(final String token, final BestPractice bestPractice) {
        return RequestData.createWithParams(ApiUrls.publishBestPracticesUrl
                , RequestData.HttpMethod.POST
                , new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("XML", buildApproveXml(bestPractice));
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("Authorization", "Bearer " + token);
                        return map;
                    }
                });
    }

    /**
     * Flag is "0" for a practice that is already published and "1" otherwise, so the same request
     * toggles its state; a published item sends 0 and an unpublished one sends 1. If serialization
     * throws, whatever was written so far is returned.
     */
    private String buildApproveXml(final BestPractice bestPractice) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "ID", bestPractice.getIdOnServer() + "");
            xmlSerializer.attribute("", "Approve_By", String.valueOf(userId));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            xmlSerializer.attribute("", "Flag", bestPractice.isPublished() ? "0" : "1");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            ex.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    /**
     * Restarts paging under new filter values. For example, an id of "12" gives searchId 12, while
     * null or "abc" leaves it at 0. Date strings are kept but lose their hyphens. The list is
     * emptied in place and page 1 is fetched when online.
     */
    private void applyFilter(final String trainingId, final String dateFrom, final String dateTo) {
        this.searchId = 0;
        try {
            this.searchId = Long.parseLong(trainingId);
        } catch (Exception e) {
            // a missing or non-numeric id leaves the search id at 0
        }
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        if (this.dateFrom != null) {
            this.dateFrom = this.dateFrom.replaceAll("-", "");
        }
        if (this.dateTo != null) {
            this.dateTo = this.dateTo.replaceAll("-", "");
        }

        this.pageNo = 0;
        this.canLoadMore = true;
        if (this.bestPractices != null && this.bestPractices.size() > 0) {
            this.bestPractices.clear();
        }
        clearListState(binding.list);
        if (isOnline()) {
            this.pageNo++;
            fetchPractices();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * The reply sorts three ways. On success, the practice is taken out of the backing list and
     * the adapter is told the row at position was removed. EXIST triggers a re-fetch through
     * handleExistingPractice. Any other failure, or an unparseable reply, is shown in a snackbar.
     * Both callbacks dismiss the progress dialog opened by publishPractice.
     */
    private void approvePractice(final BestPractice bestPractice, final int position, final String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley
                , this
                , buildApproveRequest(token, bestPractice)
                , new RequestCallback() {
                    @Override
                    public void onError(String result) {
                        progressDialog.dismiss();
                        MessageUtils.showHtmlSnackbar(rootView, result);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e("publish", result + " kk");
                        progressDialog.dismiss();
                        try {
                            ResponseEntity entity = ListTypeToken.fromJson(result, ResponseEntity.class);
                            if (!entity.isSuccess()) {
                                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                                    handleExistingPractice(bestPractice, entity.getMsg(), true);
                                    return;
                                }
                                MessageUtils.showHtmlSnackbar(rootView, entity.getMsg());
                            } else {
                                if (adapter != null) {
                                    // The list removal matches the object itself, while the
                                    // adapter notification uses the position captured when the
                                    // item was clicked; the two must still agree when the reply
                                    // arrives.
                                    bestPractices.remove(bestPractice);
                                    adapter.notifyItemRemoved(position);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            MessageUtils.showHtmlSnackbar(rootView, result);
                        }
                    }
                }).call();
    }

    private void onFilterButtonClick(View view) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        FilterFragment fragment = FilterFragment.newInstance("best_practice",
                (trainingId, dateFrom, dateTo) -> {
                    applyFilter(trainingId, dateFrom, dateTo);
                });
        fragment.show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    /**
     * The arguments are not used; the method only calls fetchPractices for the current pageNo,
     * whose results go through updateList.
     */
    final void handleExistingPractice(final BestPractice bestPractice, final String message, final boolean show) {
        fetchPractices();
    }

    /**
     * The progress dialog is shown before the session refresh and is dismissed only by
     * approvePractice's callbacks.
     */
    private void publishPractice(final BestPractice bestPractice, final int position) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, token -> approvePractice(bestPractice, position, token));
    }

    private void setupListeners() {
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot scroll further down,
                // meaning the last row is visible.
                if (ApproveBestPracticesActivity.this.canLoadMore && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        binding.fab.setOnClickListener(v -> onFilterButtonClick(v));
    }

    /**
     * Only called for page 1 with a non-empty result; it hides the empty layout and the spinner
     * and reveals the list and the filter button.
     */
    private void showPracticeList(List<BestPractice> bestPractices) {
        binding.footer.progress.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(bestPractices)) {
            binding.header.emptyLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Replaces the list with the empty layout showing the given text; it is used both for "no
     * data" and for network errors.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.footer.progress.setVisibility(View.GONE);
        binding.header.emptyLayout.setVisibility(View.VISIBLE);
        binding.header.emptyMessage.setText(message);
    }

    /**
     * Offline with nothing loaded yet (pageNo 0) shows a full-screen message. Otherwise only a
     * snackbar appears and the loaded rows stay visible. canLoadMore is left unchanged, so the
     * next scroll to the bottom tries again.
     */
    private void loadNextPage() {
        if (isOnline()) {
            pageNo++;
            fetchPractices();
        } else {
            if (pageNo == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetList() {
        searchId = 0;
        pageNo = 0;
        dateFrom = null;
        dateTo = null;
        canLoadMore = true;
        if (bestPractices == null) {
            bestPractices = new ArrayList<>();
        } else {
            bestPractices.clear();
        }
        clearListState(binding.list);
    }

    /**
     * When rows already exist, new rows are appended and the list scrolls to the first new one.
     * preSize is read before addAll, so with 10 rows shown and 10 added it scrolls to index 10.
     * With no rows yet, this builds the adapter and its listener. An empty result on page 1
     * detaches the adapter, and an empty later page changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateList(List<BestPractice> bestPractices) {
        if (!ListUtils.isListEmpty(bestPractices)) {
            if (!ListUtils.isListEmpty(this.bestPractices)) {
                int preSize = adapter.getItemCount();
                this.bestPractices.addAll(bestPractices);
                adapter.notifyDataSetChanged();
                binding.list.scrollToPosition(preSize);
            } else {
                this.bestPractices.addAll(bestPractices);
                adapter = new BestPracticeAdapter(this.bestPractices, this);
                adapter.setListener(new BestPracticeAdapter.Listener() {
                    @Override
                    public void onItemClick(BestPractice practice) {

                    }

                    @Override
                    public void onDocumentClick(final BestPractice practice) {
                        // A null resolved URL means there is no document to open, so a snackbar is
                        // shown instead. The PDF is given a timestamped file name.
                        String documentUrl = ApiUrls.resolveUrl(practice.getDoc_Path());
                        if (documentUrl != null) {
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", documentUrl)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                        }
                    }

                    @Override
                    public void onVideoClick(final BestPractice practice) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", practice.getVideoLink());
                        Intent intent;
                        // YouTube links open the YouTube player, other links starting with "http"
                        // open the generic player, and anything else only shows a toast.
                        if (UrlUtil.isYoutubeUrl(practice.getVideoLink())) {
                            intent = new Intent(ApproveBestPracticesActivity.this, YoutubePlayerActivity.class);
                        } else if (practice.getVideoLink().startsWith("http")) {
                            intent = new Intent(ApproveBestPracticesActivity.this, PlayerActivity.class);
                        } else {
                            Toast.makeText(ApproveBestPracticesActivity.this, "Invalid video link", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onShareClick(BestPractice practice) {
                    }

                    @Override
                    public void onEditClick(final BestPractice practice) {
                        // Editing is only offered for practices already uploaded; others get a
                        // snackbar asking to upload first.
                        if (practice.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("BestPractice", practice);
                            Intent intent = new Intent(getApplicationContext(), EditBestPracticeActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                        }
                    }

                    @Override
                    public void onPublishClick(final BestPractice practice, final int position) {
                        ConfirmDialog dialog = new ConfirmDialog(ApproveBestPracticesActivity.this);
                        String title = getResources().getString(R.string.confirm_title);
                        // The confirmation text follows the current state, so a published item is
                        // offered unpublishing and an unpublished one publishing.
                        String message = (practice.isPublished() ?
                                getResources().getString(R.string.unpublish_practice_confirmation_msg) :
                                getResources().getString(R.string.publish_practice_confirmation_msg));
                        dialog.showConfirmDialog(title, message
                                , getResources().getString(R.string.label_yes),
                                getResources().getString(R.string.label_no), new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Connectivity is checked again at confirm time because
                                        // the dialog may stay open after the network drops.
                                        if (isOnline()) {
                                            publishPractice(practice, position);
                                        } else {
                                            showNetworkError();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
                binding.list.setAdapter(adapter);
            }
        } else if (pageNo == 1) {
            binding.list.setAdapter(null);
        }
    }

    /**
     * Disables paging until the loader answers. On success, page 1 shows either the "no
     * information" message or the list. canLoadMore becomes true only if rows came back, so an
     * empty page ends paging. On error, page 1 shows the message, while a later page rolls pageNo
     * back so the next scroll retries that same page; paging is then re-enabled.
     */
    public void fetchPractices() {
        canLoadMore = false;
        new BestPracticeListLoader(this, userId, user.getOfficeId(), pageNo, searchId
                , dateFrom, dateTo, practiceType)
                .load(new LoadCallback<List<BestPractice>>() {
                          @Override
                          public void onSuccess(List<BestPractice> bestPractices) {
                              if (pageNo == 1) {
                                  if ((bestPractices == null || bestPractices.size() == 0)) {
                                      showMessage(getString(R.string.noInfoAvailable));
                                  } else {
                                      showPracticeList(bestPractices);
                                  }
                              }
                              canLoadMore = !ListUtils.isListEmpty(bestPractices);
                              updateList(bestPractices);
                          }

                          @Override
                          public void onError(String message) {
                              if (pageNo == 1) {
                                  showMessage(message);
                              } else {
                                  pageNo--;
                              }
                              canLoadMore = true;
                          }
                      }
                );
    }
}
