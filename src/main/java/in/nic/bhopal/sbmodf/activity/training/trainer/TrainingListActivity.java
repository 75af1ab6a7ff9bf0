/*
 * Lists a trainer's trainings for one screen type, chosen by the "Type" intent extra. onCreate
 * loads the status options for the filter dialog. Each onResume maps the type to a title and a
 * status id, and loadTrainings then refreshes the session and requests the list. ListCallback
 * fills trainings and calls back into setupAdapter or showMessage, and the adapter's listener
 * opens the update, preview, registration-link or participant screen, or a detail dialog, for the
 * tapped training. The callbacks in this package share trainings, type and the binding through
 * package-private accessors.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.TrainingAdapter;
import app.databinding.FabListBinding6;
import app.ui.fragment.FilterDialog;
import app.ui.fragment.TrainingDetailFragment;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.DDModel;
import in.nic.bhopal.sbmodf.activity.training.model.Training;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NotImplementedError;

public final class TrainingListActivity extends BaseActivity {

    private FabListBinding6 binding;
    /**
     * Set only by ListCallback through setTrainings, and null until the first list reply arrives.
     */
    private List<Training> trainings;
    /**
     * Copied from the "Type" intent extra on every onResume; ListCallback and the adapter both
     * read it.
     */
    private String type;

    /**
     * Starts empty so the filter button's size check works before the status request replies; it
     * is replaced wholesale by the parsed list on success.
     */
    private ArrayList<DDModel> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = (FabListBinding6)
                DataBindingUtil.setContentView(this, R.layout.activity_training_list);

        setupToolbar(false);

        // Requested once per creation, separately from the list load, so the filter dialog stays
        // unavailable if this reply is late or fails.
        fetchStatusList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because configuration runs in onResume, returning from another screen reloads the list
        // and re-registers the click listener.
        configureForType();
    }

    /*
     * ---------------------------------------------------------------------
     * Type handling
     * ---------------------------------------------------------------------
     */

    private void configureForType() {

        String extraType = getIntent().getStringExtra("Type");
        // A missing "Type" extra makes requireNonNull throw a NullPointerException here, so the
        // screen needs the extra to run.
        type = Objects.requireNonNull(extraType);

        // Each type picks a title and the status id sent to the server. "assign" uses 0, the same
        // value a cleared filter uses, and any unknown type falls to the default branch with 20.
        // "pending_for_review" and "complete" both request 30 and differ only in title.
        switch (type) {

            case "assign":
                binding.titleText.setText(getString(R.string.assigned_training));
                loadTrainings(0);
                break;

            case "pending_for_review":
                binding.titleText.setText(getString(R.string.training_pending_for_review));
                loadTrainings(30);
                break;

            case "rejected":
                binding.titleText.setText(getString(R.string.marked_for_correction));
                loadTrainings(50);
                break;

            case "approved":
                binding.titleText.setText(getString(R.string.approved_training));
                loadTrainings(40);
                break;

            case "complete":
                binding.titleText.setText(getString(R.string.complete_training));
                loadTrainings(30);
                break;

            default:
                binding.titleText.setText(getString(R.string.update));
                loadTrainings(20);
                break;
        }

        binding.list.setLayoutManager(new LinearLayoutManager(this));

        binding.addButton.setOnClickListener(view -> {

            // An empty statusList means the status reply has not arrived or did not parse, so a
            // toast is shown instead of an empty dialog.
            if (statusList.size() > 0) {

                FilterDialog.FACTORY.newInstance(
                        statusList,
                        new FilterSelectionListener(this)
                ).show(getSupportFragmentManager(), FilterDialog.FACTORY.getTag());

            } else {
                Toast.makeText(this, "Status list not found", Toast.LENGTH_LONG).show();
            }
        });
    }

    /*
     * ---------------------------------------------------------------------
     * Loading
     * ---------------------------------------------------------------------
     */

    void loadTrainings(int statusId) {

        if (isNetworkAvailable()) {
            requestTrainings(statusId);
        } else {
            showEmptyState(getString(R.string.no_internet));
        }
    }

    private void requestTrainings(int statusId) {
        // The filter button is hidden for the length of the request; ListCallback makes it visible
        // again, but only for the "assign" type.
        binding.addButton.setVisibility(View.GONE);
        showProgress(this, getString(R.string.please_wait));

        LoginHelper.refreshSession(
                this,
                token -> requestTrainingsWithToken(this, statusId, token)
        );
    }

    /**
     * Called with the token from the session refresh; builds the bearer header and sends the
     * trainer id and status id, with the reply going to a new ListCallback.
     */
    private static void requestTrainingsWithToken(
            TrainingListActivity activity,
            int statusId,
            String token
    ) {
        ApiRequests.getTrainingListByTrainer(
                "Bearer " + token,
                activity.currentUser.getTrainerId(),
                statusId,
                new ListCallback(activity)
        );
    }

    private void fetchStatusList() {

        // Status options are fetched without a session token, unlike the list and dashboard
        // requests.
        ApiRequests.getTrainingStatus(
                10,
                new ApiCallback() {

                    @Override
                    public void onSuccess(@Nullable JsonObject jsonObject) {

                        try {

                            if (jsonObject != null) {

                                String result =
                                        jsonObject.get("Result").getAsString();

                                if (result != null &&
                                        result.equals("00")) {

                                    JsonArray jsonArray =
                                            jsonObject.get("Data")
                                                    .getAsJsonArray();


                                    Gson gson = new Gson();
                                    Type listType =
                                            new DDModelListTypeToken().getType();

                                    // Replacing the field means the filter dialog gets the parsed
                                    // list on its next open; a non-"00" result or a parse error
                                    // leaves the previous list in place and only logs.
                                    statusList =
                                            gson.fromJson(jsonArray, listType);

                                }
                            }

                        } catch (Exception e) {
                            Log.e("TAG", "onSuccess: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable t) {
                        Log.e("TAG", "onSuccess: " + t.getMessage());
                    }
                }
        );
    }


    /*
     * ---------------------------------------------------------------------
     * List handling
     * ---------------------------------------------------------------------
     */

    void showMessage(String message) {
        showEmptyState(message);
    }


    /**
     * Builds the action listener and a new adapter from the current trainings and type, then swaps
     * the empty state for the list; ListCallback calls it only when trainings is non-empty.
     */
    void setupAdapter() {

        TrainingAdapter.TrainingActionListener listener =
                new TrainingAdapter.TrainingActionListener() {

                    @Override
                    public void onUpdateProgress(Training training) {

                        // The update and preview screens receive the same training and type extras
                        // and differ only in forOnlyImage, false here and true for the preview.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("training", training);
                        bundle.putString("Type", type);
                        bundle.putBoolean("forOnlyImage", false);

                        Intent i = new Intent(
                                TrainingListActivity.this,
                                UpdateTrainingProgressActivity.class
                        );
                        i.putExtras(bundle);
                        startActivity(i);

                    }

                    @Override
                    public void onEditTraining(Training training) {
                        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                    }

                    @Override
                    public void onPreviewImages(Training training) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("training", training);
                        bundle.putString("Type", type);
                        bundle.putBoolean("forOnlyImage", true);

                        Intent i = new Intent(
                                TrainingListActivity.this,
                                TrainingPreviewActivity.class
                        );
                        i.putExtras(bundle);
                        startActivity(i);

                    }

                    @Override
                    public void onGenerateRegistrationLink(Training training) {

                        // The registration-link screen gets the training without the Type extra.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("training", training);

                        Intent i = new Intent(
                                TrainingListActivity.this,
                                GenerateRegistrationLinkActivity.class
                        );

                        i.putExtras(bundle);
                        startActivity(i);
                    }

                    @Override
                    public void onDeleteTraining(Training training) {
                        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                    }

                    @Override
                    public void onCancelTraining(Training training) {
                        throw new NotImplementedError("An operation is not implemented: Not yet implemented");

                    }

                    @Override
                    public void onViewParticipants(Training training) {

                        Bundle bundle = new Bundle();
                        // Only the training id is passed to the participant screen, not the whole
                        // training.
                        bundle.putSerializable("trainingId", training.getTrainingId());

                        Intent i = new Intent(
                                TrainingListActivity.this,
                                ViewParticipantActivity.class
                        );

                        i.putExtras(bundle);
                        startActivity(i);
                    }

                    @Override
                    public void onShowDetails(Training training) {

                        // Details open as a dialog fragment over this screen rather than as a new
                        // activity.
                        TrainingDetailFragment.Factory f = TrainingDetailFragment.FACTORY;

                        f.newInstance(
                                training
                        ).show(getSupportFragmentManager(), f.getTag());
                    }

                };

        TrainingAdapter trainingAdapter =
                new TrainingAdapter(
                        trainings,
                        isTrainer(),
                        type,
                        listener
                );

        binding.list.setAdapter(trainingAdapter);

        binding.item.container.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
    }


    /**
     * The empty state and the list are mutually exclusive: one is shown and the other hidden, here
     * and in setupAdapter.
     */
    private void showEmptyState(String message) {
        binding.item.container.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);
        binding.item.messageText.setText(message);
    }

    // Accessors used by the callbacks in this package.
    FabListBinding6 getBinding() {
        return binding;
    }

    List<Training> getTrainings() {
        return trainings;
    }

    void setTrainings(List<Training> trainings) {
        this.trainings = trainings;
    }

    String getType() {
        return type;
    }

}
