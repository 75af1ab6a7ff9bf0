package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

import app.databinding.CscDataBinding;

/** Bottom sheet with one community sanitary complex of the assets list (fragment_csc_detail_bottom_sheet). */
public class CscInfoDialog extends BottomSheetDialogFragment {

    private static final String ARG_DATA = "csc";

    public static final class Companion {
        private Companion() {
        }

        public CscInfoDialog newInstance(CSCData data) {
            CscInfoDialog dialog = new CscInfoDialog();
            Bundle args = new Bundle();
            args.putSerializable(ARG_DATA, data);
            dialog.setArguments(args);
            return dialog;
        }

        public String getDialogTag() {
            return "CscInfoDialog";
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CscDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csc_detail_bottom_sheet, container, false);
        binding.setCscData((CSCData) requireArguments().getSerializable(ARG_DATA));
        return binding.getRoot();
    }
}
