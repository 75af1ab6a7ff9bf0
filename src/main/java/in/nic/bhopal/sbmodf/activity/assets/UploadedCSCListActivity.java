/*
 * Shows the CSC records uploaded for the signed-in user's district and local body, or a message in
 * their place. onCreate binds the layout and, if a network is available, calls loadData; otherwise
 * it shows the no-internet text. loadData refreshes the session, and requestCscList then sends the
 * token to the API. The callback parses the reply into cscList and hands off to populateList or
 * displayError. Those two methods toggle the same pair of views in opposite ways, so exactly one
 * of the recycler list and the message layout is visible.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.databinding.FabListBinding7;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.assets.model.UploadedCSCData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.csc2.UploadedCscAdapter;

import app.util.LoginHelper;

public final class UploadedCSCListActivity extends BaseActivity {
    /**
     * Assigned in onCreate. Each method re-reads it and throws an uninitialized-property exception
     * if onCreate has not bound it yet.
     */
    private FabListBinding7 binding;
    /**
     * Replaced wholesale by the parsed reply in onSuccess; populateList reads whatever list is
     * held here at that moment.
     */
    private List<UploadedCSCData> cscList = new ArrayList<>();

    /**
     * Hides the FAB and starts the progress dialog before the session refresh.
     * Both network callbacks hide the progress, so it cannot be left spinning after a reply.
     */
    private void loadData() {
        FabListBinding7 fabListBinding = this.binding;
        if (fabListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding = null;
        }
        fabListBinding.fab.setVisibility(View.GONE);
        showProgress(this, getString(R.string.please_wait));
        // The API call only starts inside the refresh callback, so it always carries the freshly
        // returned token rather than a cached one.
        LoginHelper.refreshSession(this, token -> requestCscList(this, token));
    }

    /**
     * Static, so it reaches the activity only through the parameter. Sends "Bearer " plus the
     * token, and filters by the district id and local body id of currentUser.
     */
    private static final void requestCscList(UploadedCSCListActivity uploadedCSCListActivity, String accessToken) {
        Intrinsics.checkNotNullParameter(uploadedCSCListActivity, "this$0");
        ApiRequests.getUploadedCscList("Bearer " + accessToken, uploadedCSCListActivity.currentUser.getDistrictId(), uploadedCSCListActivity.currentUser.getLbId(), new ApiCallback() {
            final UploadedCSCListActivity activity;

            {
                this.activity = uploadedCSCListActivity;
            }

            @Override
            public void onSuccess(JsonObject response) {
                Log.e("TAG", "onSuccess: " + response);
                this.activity.hideProgress();
                // With a null response only the progress is hidden, and the screen keeps whatever
                // it showed before.
                if (response != null) {
                    try {
                        // If "Result" is absent, get returns null and getAsString throws. The
                        // catch below then turns that into a displayed message.
                        String result = response.get("Result").getAsString();
                        // Only the code "00" reads Data; any other code shows the csc_not_found
                        // text.
                        if (result != null && result.equals("00")) {
                            JsonArray dataJsonArray = response.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which Gson needs to build UploadedCSCData items instead of plain
                            // maps.
                            Type type = new TypeToken<List<? extends UploadedCSCData>>() {
                            }.getType();
                            activity.cscList = (List) gson.fromJson(dataJsonArray, type);
                            // A successful reply with an empty Data array, such as [], shows the
                            // not-found message rather than an empty list.
                            if (activity.cscList.isEmpty()) {
                                String notFound = activity.getString(R.string.csc_not_found);
                                Intrinsics.checkNotNullExpressionValue(notFound, "getString(R.string.csc_not_found)");
                                activity.displayError(notFound);
                                return;
                            }
                            activity.populateList();
                            return;
                        }
                        String notFound = activity.getString(R.string.csc_not_found);
                        Intrinsics.checkNotNullExpressionValue(notFound, "getString(R.string.csc_not_found)");
                        activity.displayError(notFound);
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                        String message = e.getMessage();
                        if (message != null) {
                            activity.displayError(message);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                this.activity.hideProgress();
                // A failure with no error object, or one whose message is null, shows nothing; it
                // is only logged.
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        activity.displayError(message);
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("onSuccess: ");
                sb.append(error != null ? error.getMessage() : null);
                Log.e("TAG", sb.toString());
            }
        });
    }

    private final void populateList() {
        // Built from the current cscList, so the adapter sees exactly the list parsed in the last
        // successful reply.
        UploadedCscAdapter uploadedCscAdapter = new UploadedCscAdapter(this.cscList);
        FabListBinding7 fabListBinding = this.binding;
        FabListBinding7 fabListBinding2 = null;
        if (fabListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding = null;
        }
        fabListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FabListBinding7 fabListBinding3 = this.binding;
        if (fabListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding3 = null;
        }
        fabListBinding3.recyclerView.setAdapter(uploadedCscAdapter);
        FabListBinding7 fabListBinding4 = this.binding;
        if (fabListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding4 = null;
        }
        // Hides the message layout before showing the recycler, so the list replaces any earlier
        // error text.
        fabListBinding4.content.messageLayout.setVisibility(View.GONE);
        FabListBinding7 fabListBinding5 = this.binding;
        if (fabListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fabListBinding2 = fabListBinding5;
        }
        fabListBinding2.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Inverse of populateList: shows the message layout, hides the recycler, then sets the text.
     * An earlier list is hidden, not cleared.
     */
    private final void displayError(String message) {
        FabListBinding7 fabListBinding = this.binding;
        FabListBinding7 fabListBinding2 = null;
        if (fabListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding = null;
        }
        fabListBinding.content.messageLayout.setVisibility(View.VISIBLE);
        FabListBinding7 fabListBinding3 = this.binding;
        if (fabListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fabListBinding3 = null;
        }
        fabListBinding3.recyclerView.setVisibility(View.GONE);
        FabListBinding7 fabListBinding4 = this.binding;
        if (fabListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fabListBinding2 = fabListBinding4;
        }
        fabListBinding2.content.messageText.setText(message);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding g = DataBindingUtil.setContentView(this, R.layout.activity_uploaded_csclist);
        // The generic binding returned for activity_uploaded_csclist is cast to FabListBinding7;
        // that binding class must match the layout for the cast to succeed.
        FabListBinding7 fabListBinding = (FabListBinding7) g;
        Intrinsics.checkNotNullExpressionValue(g, "setContentView(this, R.l…ctivity_uploaded_csclist)");
        this.binding = fabListBinding;
        setupToolbar(false);
        // Without a network, no progress dialog or session refresh starts; the no-internet text
        // goes straight into the message layout.
        if (isNetworkAvailable()) {
            loadData();
            return;
        }
        String string = getString(R.string.no_internet);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
        displayError(string);
    }
}
