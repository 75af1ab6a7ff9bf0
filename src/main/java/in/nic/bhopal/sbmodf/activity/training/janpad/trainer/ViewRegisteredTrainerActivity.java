/*
 * Shows the registered trainers of the user's office in a list that is fetched from the server
 * every time the screen resumes. loadTrainers refreshes the login token and calls
 * getTrainerListByOffice. On a "00" Result it parses the Data array into TrainerModel objects.
 * showTrainers and showMessage then swap which of the list and the message section is visible.
 * Nothing is cached, so returning from RegisterTrainerActivity reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.databinding.TextSectionListBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.training.adapters.TrainerListAdapter;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import java.util.List;

import sheet.TrainerDetailSheet;

/**
 * The trainers registered for the current user's office, read-only (the list ManageRegistered-
 * TrainerActivity manages): a row's edit icon shows the trainer's profile sheet, and the add
 * button opens the registration with type "view", whose preview comes back here.
 */
public final class ViewRegisteredTrainerActivity extends BaseActivity {

    /**
     * Holds the views of activity_view_registered_trainer. It is set in onCreate and used by every
     * later method.
     */
    private TextSectionListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_registered_trainer);
        setupToolbar(false);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.titleText.setOnClickListener(v ->
                startActivity(new Intent(this, RegisterTrainerActivity.class).putExtra("type", "view")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, no request is sent and the message section replaces the list, which hides
        // any rows from an earlier resume.
        if (isNetworkAvailable()) {
            loadTrainers();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void loadTrainers() {
        showProgress(this, getString(R.string.please_wait));
        // The request waits for refreshSession to hand back a token. The progress shown above
        // stays up until one of the two callbacks below hides it.
        LoginHelper.refreshSession(getApplicationContext(), token ->
                ApiRequests.getTrainerListByOffice("Bearer " + token, currentUser.getOfficeId(), new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        hideProgress();
                        // Only a Result of "00" counts as success. Any other code, or a null
                        // response, falls through to the not-found message. For example, Result
                        // "01" shows trainers_not_found even if Data holds rows.
                        if (response != null && "00".equals(response.get("Result").getAsString())) {
                            List<TrainerModel> trainers = new Gson().fromJson(response.get("Data").getAsJsonArray(),
                                    new TrainerListTypeToken().getType());
                            // An empty Data array also ends in trainers_not_found rather than an
                            // empty list.
                            if (!trainers.isEmpty()) {
                                showTrainers(trainers);
                                return;
                            }
                        }
                        showMessage(getString(R.string.trainers_not_found));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideProgress();
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to setText.
                        showMessage(String.valueOf(t.getMessage()));
                    }
                }));
    }

    private void showTrainers(List<TrainerModel> trainers) {
        // The shared TrainerListAdapter receives the true flag and every listener hook. On this
        // screen only onEdit acts, by opening the trainer's detail sheet; the select, remove,
        // view, assign and delete hooks are empty.
        binding.itemList.setAdapter(new TrainerListAdapter(trainers, true, new TrainerListAdapter.TrainerListListener() {
            @Override
            public void onSelect(int trainerId) {
            }

            @Override
            public void onRemove(int trainerId) {
            }

            @Override
            public void onView(int trainerId) {
            }

            @Override
            public void onEdit(TrainerModel trainer) {
                TrainerDetailSheet.Companion.newInstance(trainer)
                        .show(getSupportFragmentManager(), TrainerDetailSheet.Companion.getTag());
            }

            @Override
            public void onAssign(TrainerModel trainer) {
            }

            @Override
            public void onDelete(TrainerModel trainer) {
            }
        }));
        binding.headerSection.container.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.VISIBLE);
    }

    /**
     * Errors and the offline case also come through here, so any text shown this way hides the
     * list.
     */
    private void showMessage(String message) {
        binding.itemList.setVisibility(View.GONE);
        binding.headerSection.container.setVisibility(View.VISIBLE);
        binding.headerSection.messageText.setText(message);
    }
}
