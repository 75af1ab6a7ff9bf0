/*
 * Shows a list of documents for one of three screen types. The numbers 1, 2 and 3 choose the
 * heading text, and the same number is sent to ApiRequests.getDocument. onCreate sets up the
 * recycler view, reads "screenType" and fetches only when a network is available. The response
 * callback parses "Rows" into manuals and calls showManuals. Every failure path goes through
 * showMessage, which hides the list and content views and shows text in the header's message
 * container.
 */
package in.nic.bhopal.sbmodf.activity.user_manual;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.ListUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.model.UserManual;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.databinding.SimpleListBinding3;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import adapter.UserManualAdapter;

public class UserManualActivity extends BaseActivity {
    SimpleListBinding3 binding;
    private List<UserManual> manuals;
    /**
     * Read from the "screenType" extra. Only 1, 2 and 3 have headings, and the value is passed
     * unchanged to the document request.
     */
    private int screenType;

    private void fetchManuals() {
        ApiRequests.getDocument(screenType, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("response", response + " @1");
                try {
                    if (response != null) {
                        // A missing Result or Message key throws here and is caught below, so the
                        // exception text is shown in place of the no-information message.
                        String resultCode = response.get("Result").getAsString();
                        String message = response.get("Message").getAsString();
                        // Only "00", compared ignoring case, counts as success. Every other code
                        // shows the no-information text, even though Message was read.
                        if (resultCode.equalsIgnoreCase("00")) {
                            JsonElement dataArray = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (dataArray != null) {
                                Type listType = new TypeToken<List<UserManual>>() {
                                }.getType();
                                // Gson parses the array's JSON text into UserManual objects,
                                // replacing the empty list set in onCreate.
                                manuals = gson.fromJson(dataArray.toString(), listType);
                                showManuals();
                            } else {
                                showMessage(UserManualActivity.this.getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showMessage(UserManualActivity.this.getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showMessage(UserManualActivity.this.getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    // Any key or parsing error ends here, and its text replaces the list.
                    showMessage(e.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }


    /**
     * The content view is hidden in both branches. When ListUtils reports the list empty, the
     * no-information message is shown instead of an empty recycler view.
     */
    private void showManuals() {
        binding.contentBinding.getRoot().setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(manuals)) {
            binding.headerBinding.messageContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            UserManualAdapter adapter = new UserManualAdapter(UserManualActivity.this, manuals);
            binding.recyclerView.setAdapter(adapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Puts the screen in message mode by hiding both the list and the content view before showing
     * the text.
     */
    private void showMessage(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentBinding.getRoot().setVisibility(View.GONE);
        binding.headerBinding.messageContainer.setVisibility(View.VISIBLE);
        binding.headerBinding.messageText.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_manual);
        setupToolbar(false);

        // An empty list here means manuals is set before any response arrives.
        manuals = new ArrayList<>();

        // setHasFixedSize tells RecyclerView that adapter changes will not alter its own size, so
        // it can skip re-measuring.
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(UserManualActivity.this);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        if (getIntent() != null && getIntent().getExtras() != null) {
            screenType = getIntent().getExtras().getInt("screenType");
            // An unknown type shows an error message but still falls through to the fetch below,
            // so a later response can replace that message.
            if (screenType == 1) {
                binding.emptyText.setText(getResources().getString(R.string.guidelines));
            } else if (screenType == 2) {
                binding.emptyText.setText(getResources().getString(R.string.userManual));
            } else if (screenType == 3) {
                binding.emptyText.setText(getResources().getString(R.string.technicalNotes));
            } else
                showMessage("Some thing went wrong.");


            // Without a network, showNoInternetAlert runs and no request is made.
            if (NetworkUtils.isNetworkAvailable(UserManualActivity.this)) {
                fetchManuals();
            } else
                showNoInternetAlert();
        } else
            showMessage("Some thing went wrong.");

    }
}
