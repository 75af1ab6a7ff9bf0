/*
 * Shows the trainings registered for the current user's office and lets the user forward one after
 * confirming. On each resume it checks the network, shows a progress dialog, refreshes the session
 * token and only then requests the list with a "Bearer " header. TrainingListCallback parses the
 * reply into trainingList, keeps only trainings with master trainers when trainingType is 1, and
 * calls showTrainings to build the adapter. Forwarding runs from the row listener through a
 * confirm dialog and a second token refresh to ForwardCallback, which reloads the list. The static
 * `$this` helpers let the static nested callbacks reach the activity's private members.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.training.adapters.TrainingAdapter;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.databinding.ListToolbarBinding;
import app.ui.fragment.TrainingDetailFragment;
import dialog.ConfirmDialog;
import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Training;
import in.nic.bhopal.sbmodf.activity.training.trainer.ViewParticipantActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.NotImplementedError;

import v1.AlertDialogHandle;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class RegisteredTrainingActivity extends BaseActivity {

    /**
     * Stays -1 unless the launching intent carries a "type" extra. A value of 1 makes the list
     * callback filter by master trainers, and the value is passed on to the registration and
     * mapping screens.
     */
    private int trainingType = -1;
    /**
     * Null until the first successful load. Each "00" reply replaces the whole list, and
     * showTrainings reads it when it builds the adapter.
     */
    private List<Training> trainingList;
    private ListToolbarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupRecyclerView, which uses its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_training);
        this.setupToolbar(false);
        final Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // With no "type" key the field keeps its default of -1.
        if (bundle.containsKey("type")) {
            trainingType = bundle.getInt("type");
        }
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list every time the user comes back,
        // for example from the register or mapping screens. Without a network no request is sent
        // and the error text replaces the list.
        if (isNetworkAvailable()) {
            loadTrainings();
        } else {
            showErrorText(getString(R.string.no_internet));
        }
    }

    /**
     * Static bridge that the adapter listener uses to start the forward flow for one training id.
     */
    private static void promptForward(final RegisteredTrainingActivity activity,final int trainingId) {
        activity.showForwardConfirmation(trainingId);
    }

    private void showForwardConfirmation(final int trainingId) {
        // The callback captures trainingId, so confirming forwards exactly the training whose row
        // was tapped.
        final ConfirmDialog.AlertDialogCallback a_ = handle -> forwardConfirmed(RegisteredTrainingActivity.this, trainingId, handle);
        new ConfirmDialog(RegisteredTrainingActivity.this).show(
                getString(R.string.alert), getString(R.string.forward_confirmation_msg), ConfirmDialog.WARNING_TYPE, a_);
    }

    private static void forwardConfirmed(final RegisteredTrainingActivity activity,final int trainingId, AlertDialogHandle handle) {
        // The dialog handle may be null. When present, the dialog is closed before the forward
        // request starts.
        if (handle != null) {
            handle.close();
        }
        activity.forwardTraining(trainingId);
    }

    private void forwardTraining(int trainingId) {
        // Shown through appConfig; ForwardCallback dismisses this same object via
        // getLoadingDialog.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // The request is built only inside the token callback, so it always carries the refreshed
        // token.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            sendForwardRequest(trainingId,RegisteredTrainingActivity.this, token);
        });
    }

    private static void sendForwardRequest(int trainingId, RegisteredTrainingActivity activity, String token) {
        final String token1 = "Bearer " + token;
        final ApiCallback callback = new ForwardCallback(activity);
        ApiRequests.forwardTrainingToTrainer(token1, trainingId, callback);
    }

    private void loadTrainings() {
        showProgress(this, getString(R.string.please_wait));
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            requestTrainingList(RegisteredTrainingActivity.this, token);
        });
    }

    private static void requestTrainingList(RegisteredTrainingActivity activity, String token) {
        final ApiCallback callback = new TrainingListCallback(activity);
        final String token1 = "Bearer " + token;
        // Requests trainings for the user's office. The third argument, 10, is passed unchanged;
        // ReviewTrainingActivity calls the same request with 30.
        ApiRequests.getTrainingListByOffice(token1, activity.currentUser.getOfficeId(),
                10, callback);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the empty-text view opens RegisterTrainingActivity with the same "type" value
        // this screen received.
        binding.emptyText.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            bundle.putInt("type", trainingType);
            final Intent intent = new Intent(RegisteredTrainingActivity.this, RegisterTrainingActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void showTrainings() {
        final TrainingAdapter.TrainingActionListener listener = new TrainingAdapter.TrainingActionListener() {
            @Override
            public void onEditTraining(final Training training) {
                throw new NotImplementedError("An operation is not implemented: " +
                        "Not yet implemented");
            }

            @Override
            public void onForward(Training training) {
                promptForward(RegisteredTrainingActivity.this, training.getTrainingId());
            }

            @Override
            public void onDeleteTraining(final Training training) {
                throw new NotImplementedError("An operation is not implemented: " +
                        "Not yet implemented");
            }

            @Override
            public void onUpdateStatus(final Training training) {
                throw new NotImplementedError("An operation is not implemented: " +
                        "Not yet implemented");
            }

            // This and onMapTrainer open the same screen with the same extras and differ only in
            // the "forMapping" flag (true here, false there).
            @Override
            public void onMapTrainerForMapping(Training training) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("training", training);
                bundle.putBoolean("forMapping", true);
                bundle.putInt("type", trainingType);

                final Intent intent = new Intent(RegisteredTrainingActivity.this, MapTrainerWithTrainingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onMapTrainer(Training training) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("training", training);
                bundle.putBoolean("forMapping", false);
                bundle.putInt("type", trainingType);

                final Intent intent = new Intent(RegisteredTrainingActivity.this, MapTrainerWithTrainingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onViewParticipants(Training training) {
                final Bundle bundle = new Bundle();
                // Only the id is sent; the int is boxed, which makes it Serializable.
                bundle.putSerializable("trainingId", training.getTrainingId());
                final Intent intent = new Intent(RegisteredTrainingActivity.this, ViewParticipantActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onShowDetails(Training training) {
                // The details appear as a dialog fragment, shown under the tag the factory
                // provides.
                TrainingDetailFragment.Factory factory = TrainingDetailFragment.FACTORY;
                TrainingDetailFragment fragment = factory.newInstance(training);
                fragment.show(getSupportFragmentManager(), factory.getTag());
            }

        };
        // A new adapter is built on every successful load, so the list always reflects the latest
        // trainingList. isTrainer() and an empty string are passed to the adapter.
        final TrainingAdapter adapter = new TrainingAdapter(trainingList, isTrainer(), "", listener);
        binding.recyclerView.setAdapter(adapter);
        // The success state hides the header title and shows the list; showErrorText does the
        // reverse.
        binding.headerBinding.textTitle.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void showErrorText(final String message) {
        binding.headerBinding.textTitle.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // The error message is written to the header's text view while the recycler view is
        // hidden.
        binding.headerBinding.listItems.setText(message);
    }

    private void showAlertDialog(final String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Static nested class that holds the activity explicitly and reaches its private state through
     * the static accessors below.
     */
    private static class TrainingListCallback implements ApiCallback {
        final RegisteredTrainingActivity activity;

        TrainingListCallback(final RegisteredTrainingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(final JsonObject jsonObject) {
            //parse data
            Log.e("TAG", "onSuccess: " + jsonObject);
            // The progress dialog is hidden first, so it closes on every parse outcome.
            activity.hideProgress();
            try {
                // A null reply leaves the screen as it is, apart from the hidden progress dialog.
                if (null != jsonObject) {
                    // A missing "Result" or "Data" key makes get return null, and the following
                    // call throws; the catch block below handles it.
                    final String status = jsonObject.get("Result").getAsString();
                    if (status != null && status.equals("00")) {
                        final JsonArray dataJsonArray = jsonObject.get("Data").getAsJsonArray();
                        final Gson gson = new Gson();
                        final Type listType = new TrainingListTypeToken().getType();
                        setTrainingList(activity, gson.fromJson(dataJsonArray, listType));
                        // The emptiness check runs before filtering. If trainingType is 1 and the
                        // trainings have 0, 2 and 1 master trainers, two are shown. If every
                        // training has 0, an empty list is shown instead of the not-found message.
                        if (!getTrainingList(activity).isEmpty()) {
                            if (getTrainingType(activity) == 1) {
                                // keep only trainings that have master trainers
                                final List<Training> trainers = getTrainingList(activity).stream()
                                        .filter(training -> training.getNoOfMasterTrainer() > 0).collect(Collectors.toList());
                                setTrainingList(activity, trainers);
                            }
                            showTrainingList(activity);
                        } else {
                            showError(activity, activity.getString(R.string.training_not_found));
                        }
                    } else {
                        showError(activity, activity.getString(R.string.training_not_found));
                    }
                }//success if ends
            } catch (Exception e) {
                // Any parse or cast failure lands here. The message is shown only when the
                // exception has one; otherwise the previous screen state remains.
                Log.e("TAG", "onSuccess: " + e.getMessage());
                final String message = e.getMessage();
                if (null != message) {
                    showError(activity, message);
                }
            }
        }

        @Override
        public void onFailure(final Throwable t) {
            //showError
            activity.hideProgress();
            // The progress dialog is always hidden; the error text appears only for a non-null
            // throwable with a non-null message.
            if (null != t) {
                final String message = t.getMessage();
                if (null != message) {
                    showError(activity, message);
                }
            }
            Log.e("TAG", "onSuccess: " + (null == t ? null : t.getMessage()));
        }
    }

    /**
     * The anonymous-subclass TypeToken keeps the generic List type at runtime, so Gson builds
     * Training objects rather than plain maps.
     */
    private static class TrainingListTypeToken extends TypeToken<List<? extends Training>> {
        TrainingListTypeToken() {
        }
    }

    private static class ForwardCallback implements ApiCallback {
        final RegisteredTrainingActivity trainingActivity;

        ForwardCallback(final RegisteredTrainingActivity activity) {
            this.trainingActivity = activity;
        }

        @Override
        public void onSuccess(final JsonObject jsonObject) {
            Log.e("result", jsonObject + " kk");
            // Dismisses the progress dialog that forwardTraining opened through appConfig.
            getLoadingDialog(trainingActivity).dismissProgress();
            // Re-running onResume repeats the network check and reloads the list, so the forwarded
            // training's new state is fetched.
            trainingActivity.onResume();
            // True only when "Result" is present, is not JSON null and equals "00". Any other
            // reply shows no dialog.
            final boolean forwarded = jsonObject != null && jsonObject.has("Result")
                    && !jsonObject.get("Result").isJsonNull()
                    && "00".equals(jsonObject.get("Result").getAsString());
            if (forwarded) {
                trainingActivity.showOptionDialog(trainingActivity.getString(R.string.alert),
                        trainingActivity.getString(R.string.training_forwarded_success), SweetAlertDialog.SUCCESS_TYPE);
            }
        }

        @Override
        public void onFailure(final Throwable t) {
            getLoadingDialog(trainingActivity).dismissProgress();
            // Objects.toString falls back to the throwable's string form when its message is null.
            showAlert(trainingActivity, Objects.toString(t.getMessage(), String.valueOf(t)));
        }
    }

    /**
     * Static accessors that give the nested callback classes access to private fields and methods.
     */
    private static ProgressDialogHelper getLoadingDialog(final RegisteredTrainingActivity $this) {
        return $this.appConfig;
    }

    private static List<Training> getTrainingList(final RegisteredTrainingActivity $this) {
        return $this.trainingList;
    }

    private static int getTrainingType(final RegisteredTrainingActivity $this) {
        return $this.trainingType;
    }

    private static void setTrainingList(final RegisteredTrainingActivity $this,final List<Training> trainingList) {
        $this.trainingList = trainingList;
    }

    private static void showTrainingList(final RegisteredTrainingActivity $this) {
        $this.showTrainings();
    }

    private static void showError(final RegisteredTrainingActivity $this, final String message) {
        $this.showErrorText(message);
    }

    private static void showAlert(final RegisteredTrainingActivity $this, final String message) {
        $this.showAlertDialog(message);
    }
}
