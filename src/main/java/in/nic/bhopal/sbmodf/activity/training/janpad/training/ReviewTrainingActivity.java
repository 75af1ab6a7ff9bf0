/*
 * Lists trainings awaiting review for the current user's office, fetched again from the server
 * each time the activity resumes. After checking the network it shows progress, refreshes the
 * session token, and requests the office list with role id 30 and a "Bearer " header.
 * TrainerListCallback turns the "Data" array into TrainingReview objects and stores them in
 * trainerList. showTrainersAdapter then wires each row to one of three screens, or the error
 * layout shows why there is nothing to list.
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

import app.training.adapters.TrainingReviewAdapter;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.databinding.ListHeaderBinding2;
import app.training.TrainingProfileFragment;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;
import in.nic.bhopal.sbmodf.activity.training.trainer.ViewParticipantActivity;

import java.lang.reflect.Type;
import java.util.List;

public final class ReviewTrainingActivity extends BaseActivity {

    private ListHeaderBinding2 binding;
    /**
     * Null until the first successful load; each "00" reply replaces it before the adapter is
     * rebuilt.
     */
    private List<TrainingReview> trainerList;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setupRecyclerView, which reads listItems from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_training);
        setupToolbar(false);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the status-update screen reloads the list.
        // Without a network no request is made and the error layout is shown.
        if (isNetworkAvailable()) {
            loadTrainers();
        } else {
            showErrorText(getString(R.string.no_internet));
        }
    }

    private void loadTrainers() {
        // Both callback methods hide this dialog as their first step.
        showProgress(this, getString(R.string.please_wait));
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            requestTrainerList(ReviewTrainingActivity.this, token);
        });
    }

    private static void requestTrainerList(ReviewTrainingActivity activity, String token) {
        final ApiCallback callback = new TrainerListCallback(activity);
        // Passed as the third argument of the office training request; RegisteredTrainingActivity
        // passes 10 in the same position.
        final int roleId = 30;
        final String token1 = "Bearer " + token;
        ApiRequests.getTrainingListByOffice(token1, activity.currentUser.getOfficeId(),
                roleId, callback);
    }

    private void setupRecyclerView() {
        // Only the layout manager is set here; the adapter is attached once data arrives.
        binding.listItems.setLayoutManager(new LinearLayoutManager(this));
    }

    private void showTrainersAdapter() {
        // onApprove shows TrainingProfileFragment as a dialog, onReject opens
        // ViewParticipantActivity with only the training id, and onReply opens
        // UpdateTrainingReviewStatusActivity with the whole TrainingReview.
        final TrainingReviewAdapter.TrainingReviewListener listener = new TrainingReviewAdapter.TrainingReviewListener() {
            @Override
            public void onApprove(TrainingReview training) {
                TrainingProfileFragment.Companion factory = TrainingProfileFragment.companion;
                TrainingProfileFragment fragment = factory.newInstance(training);
                fragment.show(getSupportFragmentManager(), factory.getTag());
            }

            @Override
            public void onReject(TrainingReview training) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("trainingId", training.getTrainingId());
                final Intent intent = new Intent(ReviewTrainingActivity.this, ViewParticipantActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onReply(TrainingReview training) {
                final Intent intent = new Intent(ReviewTrainingActivity.this, UpdateTrainingReviewStatusActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putSerializable("training", training);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        // A fresh adapter is built for each load from the current trainerList.
        final TrainingReviewAdapter adapter = new TrainingReviewAdapter(trainerList, listener);
        binding.listItems.setAdapter(adapter);
        // The success state hides the error layout and shows the list; showErrorText does the
        // opposite.
        binding.header.errorLayout.setVisibility(View.GONE);
        binding.listItems.setVisibility(View.VISIBLE);
    }

    private void showErrorText(final String message) {
        binding.header.errorLayout.setVisibility(View.VISIBLE);
        binding.listItems.setVisibility(View.GONE);
        binding.header.errorText.setText(message);
    }

    /**
     * Static nested callback holding the activity explicitly; it uses the static accessors below
     * to reach private state.
     */
    private static class TrainerListCallback implements ApiCallback {
        final ReviewTrainingActivity reviewActivity;

        TrainerListCallback(final ReviewTrainingActivity activity) {
            this.reviewActivity = activity;
        }

        @Override
        public void onSuccess(final JsonObject jsonObject) {
            Log.e("TAG", "onSuccess: " + jsonObject);
            reviewActivity.hideProgress();
            try {
                if (null != jsonObject) {
                    final String status1 = jsonObject.get("Result").getAsString();
                    if (status1 != null && status1.equals("00")) {
                        final JsonArray memberJsonArray = jsonObject.get("Data").getAsJsonArray();
                        final Gson gson = new Gson();
                        final Type trainerListType = new TrainerListTypeToken().getType();
                        setTrainerList(reviewActivity, gson.fromJson(memberJsonArray, trainerListType));
                        if (! getTrainerList(reviewActivity).isEmpty()) {
                            showTrainerList(reviewActivity);
                        } else {
                            showError(reviewActivity, reviewActivity.getString(R.string.training_not_found));
                        }
                    } else {
                        showError(reviewActivity, reviewActivity.getString(R.string.training_not_found));
                    }
                }//success if ends
            } catch (Exception e) {
                // The error text is updated only when the exception carries a message; otherwise
                // the previous state stays visible.
                Log.e("TAG", "onSuccess: " + e.getMessage());
                final String message = e.getMessage();
                if (null !=  message) {
                    showError(reviewActivity, message);
                }
            }
        }

        @Override
        public void onFailure(final Throwable t) {
            //showError
            reviewActivity.hideProgress();
            // Progress is always hidden; the message is shown only for a non-null throwable that
            // has one.
            if (null != t) {
                final String message = t.getMessage();
                if (null != message) {
                    showError(reviewActivity, message);
                }
            }
            Log.e("TAG", "onSuccess: " + (null == t ? null : t.getMessage()));
        }
    }

    /**
     * Keeps the generic element type at runtime, so Gson creates TrainingReview objects from the
     * "Data" array.
     */
    private static class TrainerListTypeToken extends TypeToken<List<? extends TrainingReview>> {
        TrainerListTypeToken() {
        }
    }

    /**
     * Static accessors that give TrainerListCallback access to the activity's private field and
     * methods.
     */
    private static List<TrainingReview> getTrainerList(final ReviewTrainingActivity $this) {
        return $this.trainerList;
    }

    private static void setTrainerList(final ReviewTrainingActivity $this, final List<TrainingReview> trainerList) {
        $this.trainerList = trainerList;
    }

    private static void showTrainerList(final ReviewTrainingActivity $this) {
        $this.showTrainersAdapter();
    }

    private static void showError(final ReviewTrainingActivity $this, final String message) {
        $this.showErrorText(message);
    }
}
