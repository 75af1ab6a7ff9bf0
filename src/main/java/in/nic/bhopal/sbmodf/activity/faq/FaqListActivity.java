/*
 * Lists the FAQs returned by ApiRequests.getFaqForEditByCategory and lets the user view, edit or
 * remove each one. onResume calls loadFaqList, so the list is fetched again on first show and on
 * every return, for example after editing in RegisterFaqActivity. A reply whose Result is "00" and
 * whose Rows array is non-empty is parsed into faqList and handed to showFaqList; every other
 * outcome goes to showMessage. Removal shows progress, refreshes the session and sends
 * publishUnpublishFaq with a FaqRemoveCallback that changes faqList and adapter directly.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.content.Intent;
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

import app.databinding.HeaderFooterListBinding2;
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

public class FaqListActivity extends BaseActivity {

    HeaderFooterListBinding2 binding;
    /**
     * Replaced in full on each successful load; FaqRemoveCallback removes entries from it by
     * index.
     */
    List<Faq> faqList;
    FaqAdapter adapter;

    /**
     * Never changed in this class, so every request asks for page 0.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_list);
        rootView = binding.getRoot();
        setupToolbar(false);
        setupRecycler();
    }

    private void requestRemoval(int position, Faq faq) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> deleteFaq(faq, position, token));
    }

    /**
     * A new adapter and listener are built on every load rather than updated. The false flag
     * passed to FaqAdapter and FaqDetailFragment differs from the true that PublishedFaqActivity
     * passes.
     */
    private void showFaqList() {
        binding.footer.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(faqList)) {
            binding.header.messageLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            adapter = new FaqAdapter(faqList, this, false);
            adapter.setOnFaqActionListener(new FaqAdapter.OnFaqActionListener() {
                @Override
                public void onView(Faq faq) {
                    FaqDetailFragment fragment = FaqDetailFragment.newInstance(faq, false);
                    fragment.show(getSupportFragmentManager(), FaqDetailFragment.TAG);
                }

                @Override
                public void onEdit(Faq faq) {
                    // The whole Faq travels as a Serializable extra under "faq", which is what
                    // sets this launch apart from the one in FaqHomeActivity.
                    Bundle b = new Bundle();
                    b.putSerializable("faq", faq);
                    Intent intent = new Intent(FaqListActivity.this, RegisterFaqActivity.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }

                @Override
                public void onDelete(int position, Faq faq) {
                    // Network is checked before any progress dialog is shown, so a tap while
                    // offline only shows a toast.
                    if (NetworkUtils.isNetworkAvailable(FaqListActivity.this)) {
                        requestRemoval(position, faq);
                    } else {
                        Toast.makeText(FaqListActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.list.setAdapter(adapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void deleteFaq(Faq faq, int index, String token) {
        ApiRequests.publishUnpublishFaq(
                "Bearer " + token,
                faq.getFaqId(),
                new FaqRemoveCallback(this, index)
        );
    }

    /**
     * Hides the list and the footer progress and shows the text in the header. It is used for
     * empty data, non-"00" results and errors, including the message of a caught exception.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.footer.progressBar.setVisibility(View.GONE);
        binding.header.messageLayout.setVisibility(View.VISIBLE);
        binding.header.messageText.setText(message);
    }

    public void loadFaqList() {
        ApiRequests.getFaqForEditByCategory(pageNumber, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                Log.e("data", jsonObject + " kk");
                String error = "Something went wrong.";
                try {
                    if (jsonObject != null) {
                        // A missing Result or Message key makes get return null, so getAsString
                        // throws and the catch shows the exception's message. The Message value
                        // itself is discarded.
                        String responseCode = jsonObject.get("Result").getAsString();
                        jsonObject.get("Message").getAsString();
                        if (responseCode.equalsIgnoreCase("00")) {
                            Gson gson = new Gson();
                            JsonElement result = jsonObject.get("Rows").getAsJsonArray();
                            if (result != null) {
                                faqList = gson.fromJson(result.toString(), new TypeToken<List<Faq>>() {
                                }.getType());

                                // An empty Rows array shows the doc_not_available text, the same
                                // as a non-"00" Result.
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
                // Network failures replace whatever list was showing with the error text.
                showMessage(error.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFaqList();
    }
}
