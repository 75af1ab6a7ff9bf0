/*
 * Shows one AssetsFSTPData in a data-bound bottom sheet. Callers get an instance from
 * Companion.create, which stores the record as a Serializable argument, and show it under
 * Companion.getTag. onCreateView reads the record back and hands it to the binding.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

import app.databinding.AssetsFstpItemBinding;

/** Bottom sheet with one faecal sludge treatment plant (fragment_fstp_detail_bottom_sheet). */
public class FstpDetailDialog extends BottomSheetDialogFragment {

    private static final String ARG_DATA = "fstp";

    /**
     * Static holder in the style of a companion object, with one shared instance named Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public FstpDetailDialog create(AssetsFSTPData data) {
            FstpDetailDialog dialog = new FstpDetailDialog();
            Bundle args = new Bundle();
            // The framework keeps arguments across recreation, so the sheet can rebuild after a
            // rotation without help from the caller.
            args.putSerializable(ARG_DATA, data);
            dialog.setArguments(args);
            return dialog;
        }

        public String getTag() {
            return "FstpDetailDialog";
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssetsFstpItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fstp_detail_bottom_sheet, container, false);
        // requireArguments throws if the fragment was made without Companion.create.
        binding.setAssetsFstp((AssetsFSTPData) requireArguments().getSerializable(ARG_DATA));
        return binding.getRoot();
    }
}
