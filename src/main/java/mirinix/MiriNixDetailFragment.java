package mirinix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;

import app.base.BaseBottomSheetFragment;
import app.databinding.GpBhawanItemBinding;

/**
 * Shows one GPBhawanEntry in a bottom sheet through the fragment_gp_bhavan_detail data-binding
 * layout. newInstance stores the entry as a Serializable argument under "DETAIL", onCreate reads
 * it back, and onCreateView inflates the layout and binds it. Because onCreate runs before
 * onCreateView, the entry is set before binding.
 */
public class MiriNixDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "a";
    GpBhawanItemBinding binding;
    View rootView;
    GPBhawanEntry entry;

    private void bindEntry() {
        // With no argument, the layout is shown with its entry variable left unset.
        if (entry != null){
            binding.setEntry(entry);
        }
    }
    public static MiriNixDetailFragment newInstance(GPBhawanEntry entry) {
        MiriNixDetailFragment fragment = new MiriNixDetailFragment();
        Bundle args = new Bundle();
        // Passing the entry through arguments lets it be restored when the system recreates the
        // fragment.
        args.putSerializable("DETAIL", entry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast assumes the stored value is a GPBhawanEntry, as newInstance writes it.
            entry = (GPBhawanEntry) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gp_bhavan_detail, container, false);
        rootView = binding.getRoot();
        // Binding right after inflation needs onCreate to have read the argument first.
        bindEntry();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
