/*
 * Shows one trainer in a bottom sheet: the Companion's newInstance stores the trainer in the
 * fragment arguments, and onCreateView reads it back and binds it to the layout. Keeping it in the
 * arguments lets the system rebuild the sheet with the same trainer when it recreates the
 * fragment.
 */
package sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import app.databinding.TrainerDetailBinding;

/** Bottom sheet with a registered trainer's profile (fragment_trainer_profile_detail). */
public class TrainerDetailSheet extends BottomSheetDialogFragment {

    private static final String ARG_TRAINER = "trainer";

    public static final class Companion {
        private Companion() {
        }

        public TrainerDetailSheet newInstance(TrainerModel trainer) {
            TrainerDetailSheet sheet = new TrainerDetailSheet();
            Bundle args = new Bundle();
            // putSerializable takes only a Serializable value, so TrainerModel must implement
            // Serializable to go into the Bundle.
            args.putSerializable(ARG_TRAINER, trainer);
            sheet.setArguments(args);
            return sheet;
        }

        /**
         * A fixed tag to show the sheet under, so it can be looked up again by that tag.
         */
        public String getTag() {
            return "TrainerDetailSheet";
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TrainerDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trainer_profile_detail, container, false);
        // requireArguments throws when the sheet has no arguments, as when it is created without
        // newInstance.
        binding.setTrainer((TrainerModel) requireArguments().getSerializable(ARG_TRAINER));
        return binding.getRoot();
    }
}
