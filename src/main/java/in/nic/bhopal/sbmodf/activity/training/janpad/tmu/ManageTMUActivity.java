/*
 * Shows the TMU records for the signed-in user's office in a list, reloading them on every resume
 * while the network is available, and lets each row be locked or edited. A load starts in
 * onResume, refreshes the session to get a bearer token, and sends the request; LoadCallback then
 * fills the shared tmuList and either builds the adapter or shows the error layout. Locking goes
 * from the adapter's listener through a confirmation dialog to a second request, whose
 * LockCallback reloads the list on success. The binding created in onCreate must exist before any
 * of these paths run.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.TmuListAdapter;
import app.databinding.TextListHeaderBinding;
import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.google.gson.reflect.TypeToken;

import app.util.LoginHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ManageTMUActivity extends BaseActivity {

    private TextListHeaderBinding binding;

    /**
     * Replaced by each successful load; populateList builds its adapter from this list, so it must
     * be assigned first.
     */
    private List<TMUModel> tmuList;

    /**
     * A "Result" of "00" with a non-empty "Data" array fills the list; any other code or an empty
     * array shows tmu_not_found. A null response only hides the progress, leaving the previous
     * view.
     */
    private final class LoadCallback implements ApiCallback {

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("TAG", "onSuccess: " + jsonObject);
            hideProgress();
            if (jsonObject != null) {
                try {
                    String result = jsonObject.get("Result").getAsString();
                    if (result != null && result.equals("00")) {
                        JsonArray clusterJsonArray = jsonObject.get("Data").getAsJsonArray();

                        Gson gson = new Gson();
                        // The TypeToken keeps the generic element type, so Gson builds TMUModel
                        // objects rather than plain maps.
                        Type clusterType = new TypeToken<List<? extends TMUModel>>() {}.getType();
                        tmuList = gson.fromJson(clusterJsonArray, clusterType);
                        if (tmuList.isEmpty()) {
                            showErrorMessage(getString(R.string.tmu_not_found));
                        } else {
                            populateList();
                        }
                    } else {
                        showErrorMessage(getString(R.string.tmu_not_found));
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                    if (e.getMessage() != null) {
                        showErrorMessage(e.getMessage());
                    }
                }
            }
        }

        @Override
        public void onFailure(Throwable t) {
            hideProgress();
            if (t != null && t.getMessage() != null) {
                showErrorMessage(t.getMessage());
            }
            Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
        }
    }

    /**
     * Uses appConfig's progress, matching lockTmu, and reports results in dialogs instead of the
     * error layout, so the list stays visible.
     */
    private final class LockCallback implements ApiCallback {

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("result", jsonObject + " kk");
            appConfig.dismissProgress();
            try {
                String result = jsonObject.get("Result").getAsString();
                // For example, "00" reloads and then shows the success dialog, while "01" shows
                // the not_locked alert.
                if (result != null && result.equals("00")) {
                    // Reload the list so the locked state is shown
                    onResume();
                    showOptionDialog(getString(R.string.alert), getString(R.string.tmu_profile_lock_success), SweetAlertDialog.SUCCESS_TYPE);
                } else {
                    showAlertMessage(getString(R.string.not_locked));
                }
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
                if (e.getMessage() != null) {
                    showAlertMessage(e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(Throwable t) {
            appConfig.dismissProgress();
            if (t != null && t.getMessage() != null) {
                showAlertMessage(t.getMessage());
            }
        }
    }

    private void fetchTmuList() {
        showProgress(this, getString(R.string.please_wait));
        // The token from refreshSession gets a "Bearer " prefix and is sent with the current
        // user's office id; LoadCallback hides the progress in both outcomes.
        LoginHelper.refreshSession(this, bearerToken -> ApiRequests.getTmuListByOffice("Bearer " + bearerToken, currentUser.getOfficeId(), new LoadCallback()));
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the empty-state text opens the registration screen.
        binding.emptyText.setOnClickListener(v -> {
            Intent intent = new Intent(this, RegisterTMUActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The krsId reaches here unchanged from the adapter's onOpen via confirmLock.
     */
    private void lockTmu(int krsId) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, bearerToken -> ApiRequests.lockTmuProfile("Bearer " + bearerToken, krsId, new LockCallback()));
    }

    private void confirmLock(int krsId) {
        new ConfirmDialog(this).show(
                getString(R.string.alert),
                getString(R.string.lock_confirmation_msg),
                ConfirmDialog.WARNING_TYPE,
                (ConfirmDialog.AlertDialogCallback) alertDialogHandle -> {
                    if (alertDialogHandle != null) {
                        alertDialogHandle.dismiss();
                    }
                    lockTmu(krsId);
                }
        );
    }

    private final class TmuListListener implements TmuListAdapter.TmuListListener {
        @Override
        public void onOpen(int krsId) {
            confirmLock(krsId);
        }

        @Override
        public void onEdit(TMUModel tmuModel) {
            Bundle bundle = new Bundle();
            // The whole row model travels to the member screen as a Serializable under the key
            // "tmu".
            bundle.putSerializable("tmu", tmuModel);
            Intent intent = new Intent(ManageTMUActivity.this, ManageTMUMemberActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void populateList() {
        TmuListAdapter.TmuListListener listener = new TmuListListener();
        // A new adapter is created on each load, replacing the previous one.
        TmuListAdapter adapter = new TmuListAdapter(tmuList, false, listener);
        binding.recyclerView.setAdapter(adapter);

        // populateList and showErrorMessage toggle opposite views, so only one of the error
        // container and the list is visible at a time.
        binding.errorLayout.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage(String message) {
        binding.errorLayout.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorLayout.labelText.setText(message);
    }

    private void showAlertMessage(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupViews and onResume, since both of them and the callbacks use the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_tmuactivity);
        setupToolbar(false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here means that returning from the register or edit screens reloads the list;
        // offline, the error layout shows no_internet instead.
        if (isNetworkAvailable()) {
            fetchTmuList();
        } else {
            showErrorMessage(getString(R.string.no_internet));
        }
    }
}
