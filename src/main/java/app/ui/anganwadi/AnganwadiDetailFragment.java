/*
 * Shows one AnganwadiEntry in a bottom sheet through data binding. newInstance puts the entry into
 * the fragment's argument Bundle under "DETAIL", onCreate reads it back, and onCreateView inflates
 * the layout and binds the entry. Because the entry travels in the arguments, it is restored when
 * Android recreates the fragment.
 */
package app.ui.anganwadi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.AnganwadiItemBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

public class AnganwadiDetailFragment extends BaseBottomSheetFragment {

    public static final String FRAGMENT_TAG = AnganwadiDetailFragment.class.getSimpleName();

    AnganwadiEntry entry;

    View root;

    AnganwadiItemBinding binding;

    private void populateDetail() {
        // A fragment created without arguments has a null entry, so the layout is left unbound.
        if (entry != null) {
            binding.setEntry(entry);
        }
    }

    public static AnganwadiDetailFragment newInstance(AnganwadiEntry anganwadi) {

        AnganwadiDetailFragment fragment = new AnganwadiDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putSerializable("DETAIL", anganwadi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            entry = (AnganwadiEntry) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_anganwadi_detail, container, false);
        root = binding.getRoot();
        // Binding happens only after inflation; entry was already read in onCreate, which runs
        // first.
        populateDetail();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
