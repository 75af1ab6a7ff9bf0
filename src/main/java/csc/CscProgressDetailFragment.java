/*
 * Shows one CSCProgressEntry in a bottom sheet through data binding. newInstance stores the entry
 * in the arguments bundle under "DETAIL". onCreate reads it back and fetches the database
 * instance, and onCreateView inflates the layout and binds the entry. The sheet therefore shows
 * data only when it is created through newInstance.
 */
package csc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

import app.base.BaseBottomSheetFragment;
import app.databinding.CscProgressEntryBinding;

public class CscProgressDetailFragment extends BaseBottomSheetFragment {

    public static final String ARG_KEY = "a";

    CscProgressEntryBinding binding;
    View root;
    CSCProgressEntry entry;
    IECApplicationDB database2;

    /**
     * Called from onCreateView after binding is set; a null entry leaves the layout unbound.
     */
    private void bindEntry() {
        if (entry != null) {
            binding.setCscProgressEntry(entry);
        }
    }

    public static CscProgressDetailFragment newInstance(CSCProgressEntry detail) {
        CscProgressDetailFragment fragment = new CscProgressDetailFragment();
        Bundle args = new Bundle();
        // The entry must be Serializable, and onCreate reads it back under this same key.
        args.putSerializable("DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database2 = IECApplicationDB.getInstance(getActivity());
        if (getArguments() != null) {
            entry = (CSCProgressEntry) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the sheet's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csc_progressd_detail, container, false);
        root = binding.getRoot();

        bindEntry();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
