/*
 * Bottom sheet that shows one CSCData through fragment_csc_detail_bottom_sheet.
 * Companion.newInstance stores the data in the fragment's arguments under "csc" and onCreateView
 * reads it back from there, so the sheet has to be created through newInstance.
 */
package app.cscdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.CscDataBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

/** Bottom sheet with the details of one community sanitary complex, from the public CSC list or the assets list. */
public class CscDetailFragment extends BottomSheetDialogFragment {

    private static final String ARG_DATA = "csc";

    /**
     * Reached through the static Companion field; the private constructor leaves that field as its
     * only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public CscDetailFragment newInstance(CSCData data) {
            CscDetailFragment fragment = new CscDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_DATA, data);
            fragment.setArguments(args);
            return fragment;
        }

        public String getTag() {
            return "CscDetailFragment";
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CscDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csc_detail_bottom_sheet, container, false);
        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // fails if another type was stored under "csc".
        binding.setCscData((CSCData) requireArguments().getSerializable(ARG_DATA));
        return binding.getRoot();
    }
}
