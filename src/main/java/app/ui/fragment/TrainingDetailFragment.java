/*
 * Shows the details of one Training in a bottom sheet. The Factory puts the Training into the
 * arguments as a Serializable under "training", onCreate reads it back, and onCreateView inflates
 * the layout and hands the Training to the binding. The Factory also exposes the tag, which is the
 * simple class name, for use when showing the sheet.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Training;

import app.base.BaseBottomSheetFragment;
import app.databinding.TrainingBaseBinding;

public final class TrainingDetailFragment extends BaseBottomSheetFragment {

    public static final Factory FACTORY = new Factory();

    private static final String TAG = TrainingDetailFragment.class.getSimpleName();

    private TrainingBaseBinding binding;
    private Training training;
    private final String trainingArgKey = "training";

    public static String getFragmentTag() {
        return TAG;
    }

    private void bindTraining() {
        binding.setTraining(training);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, training stays null and the binding receives null.
            training = (Training) requireArguments().getSerializable(trainingArgKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_training_detail, container, false);
        bindTraining();
        return binding.getRoot();
    }

    /**
     * Its private constructor makes FACTORY the only instance.
     */
    public static final class Factory {

        private Factory() {
        }

        public final String getTag() {
            return TrainingDetailFragment.getFragmentTag();
        }

        public final TrainingDetailFragment newInstance(Training training) {
            TrainingDetailFragment trainingDetailFragment = new TrainingDetailFragment();
            Bundle args = new Bundle();
            // This literal must equal trainingArgKey, because onCreate reads the value back under
            // that key.
            args.putSerializable("training", training);
            trainingDetailFragment.setArguments(args);
            return trainingDetailFragment;
        }
    }

}
