/*
 * Shows one BestPractice in a bottom sheet through the fragment_best_practice_detail data-binding
 * layout. newInstance stores the object as a Parcelable argument under "DETAIL", onCreate reads it
 * back, and onCreateView inflates the layout and binds it. Because onCreate runs before
 * onCreateView, the object is already in place when binding happens.
 */
package bestpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import app.base.BaseBottomSheetFragment;
import app.databinding.BestPracticeBinding;

public class BestPracticeDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "d";
    BestPracticeBinding binding;
    View rootView;
    BestPractice bestPractice;

    private void bindPractice() {
        // With no argument, the layout is shown with its bestPractice variable left unset.
        if (bestPractice != null){
            binding.setBestPractice(bestPractice);
        }
    }
    public static BestPracticeDetailFragment newInstance(BestPractice bestPractice) {
        BestPracticeDetailFragment fragment = new BestPracticeDetailFragment();
        Bundle args = new Bundle();
        // Passing the object through arguments lets it be restored when the system recreates the
        // fragment.
        args.putParcelable("DETAIL", bestPractice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the same "DETAIL" key that newInstance writes.
            bestPractice = getArguments().getParcelable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_best_practice_detail, container, false);
        rootView = binding.getRoot();
        // Binding here, right after inflation, needs onCreate to have read the argument first.
        bindPractice();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
