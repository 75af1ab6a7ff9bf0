/*
 * Read-only bottom sheet that shows a TrainingReview through data binding. Companion.newInstance
 * puts the review under the "training" key, onCreate reads it back through argKey, and
 * onCreateView inflates fragment_training_profile and binds the review into it. The review travels
 * in the arguments bundle rather than the constructor, so a sheet the framework rebuilds still
 * shows the same review.
 */
package app.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

import app.databinding.TrainingReviewBinding2;

import app.base.BaseBottomSheetFragment;

public final class TrainingProfileFragment extends BaseBottomSheetFragment {
    public static final Companion companion = new Companion();
    private static final String TAG = TrainingProfileFragment.class.getSimpleName();

    private final String argKey;
    private TrainingReview review;
    private TrainingReviewBinding2 binding;

    public TrainingProfileFragment() {

        // This key must match the one newInstance writes; otherwise onCreate reads null.
        argKey = "training";
    }


    private void bindReview() {
        // review is null when the sheet was created without arguments, and it is then handed to
        // the binding as null.
        binding.setTrainingReview(review);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            review = (TrainingReview) requireArguments().getSerializable(argKey);
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // This throws if the inflated layout's binding class is not TrainingReviewBinding2.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_profile, container, false);
        bindReview();

        return binding.getRoot();

    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return TrainingProfileFragment.TAG;
        }

        public final TrainingProfileFragment newInstance(TrainingReview training) {
            TrainingProfileFragment fragment = new TrainingProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("training", training);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
