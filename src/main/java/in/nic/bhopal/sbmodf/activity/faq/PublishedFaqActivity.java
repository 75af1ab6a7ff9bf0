/*
 * Lists the FAQs returned by ApiRequests.getPublishedFaqsByCategory, in the same way as
 * FaqListActivity but with a separate binding, the true display flag and no edit action. onResume
 * calls loadPublishedFaqs, so the data is fetched again each time the screen returns to the
 * foreground. A "00" Result with a non-empty Rows array fills faqList and builds a new adapter;
 * anything else shows a header message. Removal shows progress, refreshes the session and sends
 * publishUnpublishFaq, and PublishedFaqRemoveCallback then drops the row by index.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.databinding.HeaderFooterListBinding;
import app.faq.Faq;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import app.faq.FaqDetailFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;

import java.util.List;

public class PublishedFaqActivity extends BaseActivity {

    HeaderFooterListBinding binding;
    /**
     * Replaced in full on each successful load; PublishedFaqRemoveCallback removes entries from it
     * by index.
     */
    List<Faq> faqList;
    FaqAdapter adapter;

    /**
     * Never changed in this class, so each request asks for page 0.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_published_faq);
        rootView = binding.getRoot();
        setupToolbar(false);
        setupRecycler();
    }

    private void requestRemoval(int position, Faq faq) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> deleteFaq(faq, position, token));
    }

    /**
     * The adapter is rebuilt on each load with flag true; FaqDetailFragment also gets true, unlike
     * the false used by FaqListActivity.
     */
    private void showFaqList() {
        binding.footerView.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(faqList)) {
            binding.headerView.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new FaqAdapter(faqList, this, true);
            adapter.setOnFaqActionListener(new FaqAdapter.OnFaqActionListener() {
                @Override
                public void onView(Faq faq) {
                    FaqDetailFragment fragment = FaqDetailFragment.newInstance(faq, true);
                    fragment.show(getSupportFragmentManager(), FaqDetailFragment.TAG);
                }

                // Intentionally empty, so published entries can only be viewed or removed from
                // this screen.
                @Override
                public void onEdit(Faq faq) {
                    // No action
                }

                @Override
                public void onDelete(int position, Faq faq) {
                    // An offline tap shows only a toast, before any progress dialog appears.
                    if (NetworkUtils.isNetworkAvailable(PublishedFaqActivity.this)) {
                        requestRemoval(position, faq);
                    } else {
                        Toast.makeText(PublishedFaqActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.recyclerView.setAdapter(adapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Same request as FaqListActivity.deleteFaq; only the callback differs, so the reply updates
     * this screen's list.
     */
    private void deleteFaq(Faq faq, int index, String token) {
        ApiRequests.publishUnpublishFaq(
                "Bearer " + token,
                faq.getFaqId(),
                new PublishedFaqRemoveCallback(this, index)
        );
    }

    /**
     * Shared by empty results, non-"00" results and errors; it hides the list and the footer
     * progress before showing the text.
     */
    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.footerView.progressBar.setVisibility(View.GONE);
        binding.headerView.messageLayout.setVisibility(View.VISIBLE);
        binding.headerView.messageText.setText(message);
    }

    public void loadPublishedFaqs() {
        ApiRequests.getPublishedFaqsByCategory(pageNumber, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                Log.e("data", jsonObject + " kk");
                String error = "Something went wrong.";
                try {
                    if (jsonObject != null) {
                        // If Result or Message is missing, get returns null and getAsString
                        // throws; the catch then shows the exception's message. The Message value
                        // is discarded.
                        String responseCode = jsonObject.get("Result").getAsString();
                        jsonObject.get("Message").getAsString();
                        if (responseCode.equalsIgnoreCase("00")) {
                            Gson gson = new Gson();
                            JsonElement result = jsonObject.get("Rows").getAsJsonArray();
                            if (result != null) {
                                faqList = gson.fromJson(result.toString(), new TypeToken<List<Faq>>() {
                                }.getType());

                                // An empty Rows array gets the doc_not_available text, the same as
                                // a non-"00" Result.
                                if (faqList != null && faqList.size() > 0) {
                                    showFaqList();
                                } else {
                                    showMessage(getString(R.string.doc_not_available));
                                }
                            } else {
                                showMessage(error);
                            }

                        } else {
                            showMessage(getString(R.string.doc_not_available));
                        }
                    } else {
                        showMessage(error);
                    }
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                showMessage(error.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here keeps the list current after returning from another screen, at the cost
        // of a request on every resume.
        loadPublishedFaqs();
    }
}
