/*
 * Loads the CSC records of the current user's district and getLbId value from the server and shows
 * them in a list. onCreate inflates the layout and, when the network is up, calls fetchCscList.
 * fetchCscList hides fab, shows a progress dialog and refreshes the session; requestCscList then
 * calls the API with the new token and a CscListCallback. The callback replaces cscList through
 * the static accessors and then calls showList or showMessage. These toggle between the recycler
 * view and the message container. Item actions open a detail dialog, a map screen or a geo-tagging
 * screen, each with the record attached.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import app.csc2.CscListAdapter;
import app.databinding.ListScreenBinding6;
import app.cscdetail.CscDetailFragment;
import app.network2.ApiRequests;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

import java.util.ArrayList;
import java.util.List;

public final class CSCListActivity extends BaseActivity {

    private ListScreenBinding6 binding;
    /**
     * Starts as an empty list and is replaced as a whole by the callback; the adapter gets
     * whichever list this field holds when populateList runs.
     */
    private List<CSCData> cscList;

    public CSCListActivity() {
        super();
        this.cscList = new ArrayList();
    }

    // Accessors used by CscListCallback.
    public static final List getCscList(CSCListActivity activity) {
        return activity.cscList;
    }

    public static final void setCscList(CSCListActivity activity, List list) {
        activity.cscList = list;
    }

    public static final void showList(CSCListActivity activity) {
        activity.populateList();
    }

    public static final void showMessage(CSCListActivity activity, String message) {
        activity.displayMessage(message);
    }

    private final void fetchCscList() {
        ListScreenBinding6 missingBinding = null;

        ListScreenBinding6 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = missingBinding;
        }

        // The view stays hidden for the rest of the screen's life, whatever the
        // outcome.
        currentBinding.fab.setVisibility(View.GONE);
        // The progress dialog is dismissed by the callback, which calls hideProgress on both
        // success and failure.
        this.showProgress(this, this.getString(R.string.please_wait));
        CSCListActivity activity = this;
        // Obtain a session token first, then request the CSC list with it.
        LoginHelper.refreshSession(this, token -> requestCscList(activity, token));
    }

    private static final void requestCscList(CSCListActivity activity, String token) {
        // The token is sent with a "Bearer " prefix, along with the district id and getLbId value
        // of currentUser.
        ApiRequests.getCscListForGeoTagging("Bearer " + token, activity.currentUser.getDistrictId(), activity.currentUser.getLbId(), new CscListCallback(activity));
    }

    private final void populateList() {
        CSCListActivity activity = this;
        CscListAdapter.OnCscActionListener listener = new CscListAdapter.OnCscActionListener() {

            @Override
            public void onItemDelete(CSCData cscData) {
                Intrinsics.checkNotNullParameter(cscData, "cscData");
                // The delete action does not remove anything here; it only shows CscDetailFragment
                // as a dialog for the chosen record.
                CscDetailFragment.Companion.newInstance(cscData).show(CSCListActivity.this.getSupportFragmentManager(), CscDetailFragment.Companion.getTag());
            }

            @Override
            public void onItemEdit(CSCData cscData) {
                Intrinsics.checkNotNullParameter(cscData, "cscData");
                Bundle bundle = new Bundle();
                // The record travels as a Serializable extra under the key "csc", the same key
                // used by both item actions.
                bundle.putSerializable("csc", cscData);
                Intent intent = new Intent(CSCListActivity.this, CSCMapActivity.class);
                intent.putExtras(bundle);
                CSCListActivity.this.startActivity(intent);
            }

            @Override
            public void onItemSelected(CSCData cscData) {
                Intrinsics.checkNotNullParameter(cscData, "cscData");
                Bundle bundle = new Bundle();
                bundle.putSerializable("csc", cscData);
                Intent intent = new Intent(CSCListActivity.this, CSCGeoTaggingActivity.class);
                intent.putExtras(bundle);
                CSCListActivity.this.startActivity(intent);
            }
        };

        // The adapter wraps the list held at this moment, so a later setCscList does not reach it
        // until populateList runs again.
        CscListAdapter adapter = new CscListAdapter(this.cscList, false, listener);
        ListScreenBinding6 checkedBinding = null;
        ListScreenBinding6 layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = checkedBinding;
        }

        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ListScreenBinding6 adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = checkedBinding;
        }

        adapterBinding.recyclerView.setAdapter(adapter);

        ListScreenBinding6 noDataBinding = this.binding;
        if (noDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noDataBinding = checkedBinding;
        }

        // Hiding the message container and showing the list is the mirror of displayMessage, so
        // whichever of the two ran last sets what the screen shows.
        noDataBinding.contentSection.container.setVisibility(View.GONE);

        ListScreenBinding6 listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkedBinding = listBinding;
        }

        checkedBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Used both for the offline case and for any message from the callback, such as csc_not_found
     * or an exception text.
     */
    private final void displayMessage(String message) {
        ListScreenBinding6 checkedBinding = null;
        ListScreenBinding6 noDataBinding = this.binding;
        if (noDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noDataBinding = checkedBinding;
        }

        noDataBinding.contentSection.container.setVisibility(View.VISIBLE);
        ListScreenBinding6 listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = checkedBinding;
        }

        listBinding.recyclerView.setVisibility(View.GONE);
        ListScreenBinding6 textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkedBinding = textBinding;
        }

        checkedBinding.contentSection.messageText.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_csclist);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this@CSCL….layout.activity_csclist)");
        this.binding = (ListScreenBinding6) binding;
        this.setupToolbar(false);

        // When offline, no request is made and fab keeps whatever visibility the layout gives it.
        if (this.isNetworkAvailable()) {
            this.fetchCscList();
        } else {
            String noInternet = this.getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(noInternet, "getString(R.string.no_internet)");
            this.displayMessage(noInternet);
        }

    }
}
