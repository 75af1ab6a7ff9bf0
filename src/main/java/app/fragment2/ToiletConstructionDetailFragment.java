/*
 * Bottom sheet that shows one ToiletConstructionProgress. newInstance stores the object as a
 * Serializable argument under "DETAIL". onCreate reads it back, and onCreateView inflates the
 * data-bound layout and hands the object to the binding. Because the object travels in the
 * arguments, a fragment the framework recreates reads the same data again.
 */
package app.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

import app.base.BaseBottomSheetFragment;
import app.databinding.ToiletProgressBinding2;

public class ToiletConstructionDetailFragment extends BaseBottomSheetFragment {

    public static final String TAG = "b";
    View rootView;
    ToiletProgressBinding2 binding;
    ToiletConstructionProgress progress2;

    private void bindProgress() {
        // The object is null when the fragment was created without arguments; the layout is then
        // left unbound.
        if (progress2 != null)
            binding.setToiletProgress(progress2);
    }

    public static ToiletConstructionDetailFragment newInstance(ToiletConstructionProgress progress3) {
        ToiletConstructionDetailFragment fragment = new ToiletConstructionDetailFragment();
        Bundle args = new Bundle();
        // The key "DETAIL" must match the one read in onCreate.
        args.putSerializable("DETAIL", progress3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This runs in onCreate, which comes before onCreateView, so bindProgress already sees
            // the object.
            progress2 = (ToiletConstructionProgress) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toilet_construction_detail, container, false);
        rootView = binding.getRoot();
        bindProgress();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
