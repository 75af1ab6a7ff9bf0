/*
 * Bottom sheet where a reviewer approves or rejects a training and hands the decision back through
 * ReviewCallback. Companion.newInstance passes the callback to the constructor and puts the
 * TrainingReview under the "training" key, which matches argKey so onCreate can read it back.
 * onCreateView inflates the form and wires up the radio group and both buttons. Radio changes set
 * reviewStatus and show the reason field only for a rejection. The save button checks that state
 * before closing the sheet and calling the callback with the trimmed text.
 */
package app.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

import app.databinding.RadioFormBinding;

import app.base.BaseBottomSheetFragment;

import form.FormValidator;
import app.validation.RequiredValidator;

public final class ApproveRejectTrainingFragment extends BaseBottomSheetFragment {

    public static final Companion companion = new Companion();
    private static final String TAG = ApproveRejectTrainingFragment.class.getSimpleName();

    /**
     * The callback comes through the constructor, not the arguments bundle, so a sheet that the
     * framework rebuilds after a rotation or a restore has none.
     */
    private final ReviewCallback callback;
    private final String argKey;
    private TrainingReview review;
    // 0 = nothing selected, 1 = approved, 2 = rejected
    private int reviewStatus;
    private RadioFormBinding binding;

    public ApproveRejectTrainingFragment() {
        this(null);
    }

    public ApproveRejectTrainingFragment(ReviewCallback callback) {
        super();
        this.callback = callback;
        argKey = "training";
    }

    /**
     * Returns true only when FormValidator reports no errors for the required check on the reason
     * field.
     */
    private boolean isReasonFilled() {
        RequiredValidator rv = new RequiredValidator(binding.inputField);
        return !FormValidator.hasErrors(rv);
    }

    private void setupListeners() {
        binding.genderGroup.setOnCheckedChangeListener((radioGroup, i) -> onReviewStatusChanged(ApproveRejectTrainingFragment.this, radioGroup, i));
        binding.saveButton.setOnClickListener(v -> onSubmitClicked(ApproveRejectTrainingFragment.this, v));
        binding.cancelButton.setOnClickListener(v -> onCancelClicked(ApproveRejectTrainingFragment.this, v));
    }

    private static final void onReviewStatusChanged(ApproveRejectTrainingFragment fragment, RadioGroup radioGroup, int id) {
        // The checked id is read from the group rather than from the id argument. Any id other
        // than the two radios leaves reviewStatus and the field's visibility unchanged.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.radioApprove:
                fragment.reviewStatus = 1;
                // Hiding the field does not clear it, so text typed before switching to approval
                // still goes out, because onSubmitClicked reads the field whatever its visibility.
                fragment.binding.inputLayout.setVisibility(View.GONE);
                break;
            case R.id.radioReject:
                fragment.reviewStatus = 2;
                fragment.binding.inputLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private static final void onSubmitClicked(ApproveRejectTrainingFragment fragment, View v) {

        // reviewStatus stays 0 until a radio is picked, so pressing save first only shows a toast
        // and leaves the sheet open.
        if (fragment.reviewStatus == 0)
            Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.please_select_review_status),
                    Toast.LENGTH_SHORT
            ).show();
        else if (fragment.reviewStatus == 1) {
            // The sheet closes before the callback runs. Approval skips the reason check, so
            // comments may be an empty string.
            fragment.dismiss();
            fragment.callback.onReviewSubmitted(
                    fragment.reviewStatus,
                    StringsKt.trim(String.valueOf(fragment.binding.inputField.getText())).toString()
            );
        } else {
            // A rejection must pass the required check on the reason; otherwise the sheet stays
            // open and nothing is sent.
            if (fragment.isReasonFilled()) {
                fragment.dismiss();
                fragment.callback.onReviewSubmitted(
                        fragment.reviewStatus,
                        StringsKt.trim(String.valueOf(fragment.binding.inputField.getText())).toString()
                );
            }
        }
    }

    private static final void onCancelClicked(ApproveRejectTrainingFragment fragment, View v) {
        fragment.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt sheet has no callback to hand the review to, so it closes and the screen's
        // review button opens a new one.
        if (callback == null) {
            dismiss();
        }
        if (getArguments() != null) {
            review = (TrainingReview) requireArguments().getSerializable(argKey);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_approve_reject_training,
                        container, false
                );
        setupListeners();

        return binding.getRoot();
    }

    public interface ReviewCallback {
        void onReviewSubmitted(int reviewStatus, String comments);
    }

    /**
     * Single static holder for the tag and the factory, reached through the companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return ApproveRejectTrainingFragment.TAG;
        }

        public final ApproveRejectTrainingFragment newInstance(
                TrainingReview training, ReviewCallback callback) {
            ApproveRejectTrainingFragment fragment =
                    new ApproveRejectTrainingFragment(callback);
            Bundle bundle = new Bundle();
            bundle.putSerializable("training", training);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
