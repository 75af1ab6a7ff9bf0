/*
 * Shows the trainings reviewed for the current user's office, limited by a type taken from the
 * launching intent, either as a list or as an empty-state message. onCreate starts loading the
 * status options for the filter dialog, reads the type, sets the title and requests the trainings
 * once a session token is refreshed. TrainingListCallback parses the reply into trainingList and
 * calls showTrainingList or showErrorMessage. The floating button opens FilterDialog with the
 * loaded statuses, and FilterSelectionListener re-requests the list with the chosen value.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.TrainingReviewedAdapter;
import app.util.LoginHelper;
import app.databinding.FabListBinding;
import app.ui.fragment.FilterDialog;
import app.training.TrainingProfileFragment;
import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.DDModel;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;
import in.nic.bhopal.sbmodf.activity.training.trainer.ViewParticipantActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

public final class ReviewedTrainingActivity extends BaseActivity {
    /**
     * Set once from the intent. It picks the title and decides whether the filter button reappears
     * after each fetch; the button reappears only when it is 0.
     */
    private int trainingType;
    /**
     * Replaced wholesale by TrainingListCallback on each successful fetch and read by
     * showTrainingList.
     */
    private List<TrainingReview> trainingList;

    private FabListBinding binding;

    /**
     * Starts empty, so the filter button only shows a toast until loadDdModels replaces it with
     * the parsed statuses.
     */
    private ArrayList<DDModel> ddModelList = new ArrayList<>();

    private void fetchTrainings(int type) {
        // Hidden while a request is in flight; the callback shows it again for type 0.
        binding.fab.setVisibility(View.GONE);
        showProgress(this, getString(R.string.please_wait));
        // The request is sent only after the session refresh supplies a token, which goes out as a
        // Bearer header.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            final ApiCallback callback = new TrainingListCallback(this);
            ApiRequests.getTrainingListByOffice("Bearer " + token, currentUser.getOfficeId(), type, callback);
        });
    }

    /**
     * Approve opens the training's profile dialog, and reject opens the participant screen with
     * the training id; neither action changes the list here.
     */
    private void showTrainingList() {
        TrainingReviewedAdapter.TrainingReviewedListener listener = new TrainingReviewedAdapter.TrainingReviewedListener() {
            @Override
            public void onApprove(TrainingReview training) {
                TrainingProfileFragment.companion.newInstance(training).show(getSupportFragmentManager(), TrainingProfileFragment.companion.getTag());
            }

            @Override
            public void onReject(TrainingReview training) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trainingId", training.getTrainingId());
                Intent intent = new Intent(ReviewedTrainingActivity.this, ViewParticipantActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        // A new adapter is built over the current trainingList on every successful fetch.
        TrainingReviewedAdapter adapter = new TrainingReviewedAdapter(trainingList, listener);
        binding.recyclerView.setAdapter(adapter);
        binding.headerView.emptyLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showTrainingList: the list is hidden and the message takes its place.
     */
    private void showErrorMessage(String message) {
        binding.headerView.emptyLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerView.emptyMessage.setText(message);
    }

    /**
     * Runs independently of the training request, and neither reply waits for the other. The
     * filter button checks the list size at click time, so whichever order the replies arrive in
     * is handled.
     */
    private void loadDdModels() {
        ApiRequests.getTrainingStatus(0, new ApiCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                if (jsonObject != null) {
                    try {
                        // A missing "Result" or "Data" entry throws, is only logged, and leaves
                        // the previous status list in place.
                        String resp = jsonObject.get("Result").getAsString();
                        // "00" marks a successful response
                        if (resp != null && resp.equals("00")) {
                            JsonArray dataJsonArray = jsonObject.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            Type listType = new DDModelListTypeToken().getType();
                            ddModelList = gson.fromJson(dataJsonArray, listType);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reviewed_training);

        setupToolbar(false);

        loadDdModels();
        setupView();
    }

    private void setupView() {
        Bundle bundle = getIntent().getExtras();
        // An absent "type" key reads as 0, the full list.
        trainingType = bundle.getInt("type");

        // 0 gives the all-training title and 40 the approved title; any other value, for example
        // 5, falls through to the marked-for-correction title.
        binding.titleText.setText(trainingType == 0 ? getString(R.string.all_training) : trainingType == 40 ? getString(R.string.approved_training) : getString(R.string.marked_for_correction));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (isNetworkAvailable())
            fetchTrainings(trainingType);
        else
            showErrorMessage(getString(R.string.no_internet));
        binding.fab.setOnClickListener(v -> {
            // Checked on each click, so statuses that arrive later are picked up without
            // re-registering.
            if (ddModelList.size() > 0) {
                FilterSelectionListener listener = new FilterSelectionListener(this);
                FilterDialog.Companion.newInstance(ddModelList, listener).show(getSupportFragmentManager(), FilterDialog.Companion.getTag());
            } else {
                Toast.makeText(this, "Status list not found", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Static nested class that writes its results straight into the activity's fields through the
     * stored reference.
     */
    static final class TrainingListCallback implements ApiCallback {

        final ReviewedTrainingActivity activity;

        TrainingListCallback(ReviewedTrainingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("TAG", "onSuccess: " + jsonObject);
            // The progress dialog is hidden before parsing, so it is cleared on every path,
            // including a null reply.
            activity.hideProgress();
            if (jsonObject != null) {
                try {
                    String resp = jsonObject.get("Result").getAsString();
                    if (resp != null && resp.equals("00")) {
                        JsonArray memberJsonArray = jsonObject.get("Data").getAsJsonArray();
                        Gson gson = new Gson();
                        Type trainerListType = new TrainingListTypeToken().getType();

                        activity.trainingList = gson.fromJson(memberJsonArray, trainerListType);

                        // An empty list and a non-"00" result both end in the same not-found
                        // message.
                        if (!activity.trainingList.isEmpty()) {
                            activity.showTrainingList();
                        } else {
                            String message = activity.getString(R.string.training_not_found);
                            activity.showErrorMessage(message);
                        }
                    } else {
                        String message = activity.getString(R.string.training_not_found);
                        activity.showErrorMessage(message);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                    // The exception message is shown only when it is non-null; otherwise whatever
                    // view was visible stays.
                    String message = e.getMessage();
                    if (message != null) {
                        activity.showErrorMessage(message);
                    }
                }
            }
            // the status filter is offered only for the full training list
            if(activity.trainingType == 0)
                activity.binding.fab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(Throwable throwable) {
            activity.hideProgress();
            Log.e("TAG", "onSuccess: " + (throwable != null ? throwable.getMessage() : null));
            if (throwable != null) {
                String message = throwable.getMessage();
                if (message != null) {
                    activity.showErrorMessage(message);
                }
            }
            // Same rule as the success path, so the filter button comes back after a failed
            // request too.
            if(activity.trainingType == 0)
                activity.binding.fab.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each filter choice resets the title and fetches again through fetchTrainings.
     */
    static final class FilterSelectionListener implements FilterDialog.FilterListener {

        final ReviewedTrainingActivity activity;

        FilterSelectionListener(ReviewedTrainingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAllSelected() {
            activity.binding.titleText.setText(activity.getString(R.string.all_training));
            // Type 0 requests the full list, the same value setupView uses for all trainings.
            activity.fetchTrainings(0);
        }

        @Override
        public void onTypeSelected(int position) {
            activity.binding.titleText.setText(activity.getString(R.string.filter_training_only));
            // The dialog's position is sent unchanged as the request type. trainingType is not
            // updated, so the filter button's visibility still follows the launch type.
            activity.fetchTrainings(position);
        }
    }
}
