package app.school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.SchoolEntryBinding;

/**
 * Shows one school entry in a bottom sheet: newInstance stores it in the arguments under "DETAIL",
 * onCreate reads it back, and onCreateView inflates the layout and hands the entry to the layout's
 * binding variable.
 */
public class SchoolDetailFragment extends BaseBottomSheetFragment {

    public static final String TAG = "a";
    View rootView;
    SchoolEntryBinding binding;
    SchoolEntry schoolEntry;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The key must match the one written in newInstance; a missing entry leaves
            // schoolEntry null.
            schoolEntry = (SchoolEntry) getArguments().getSerializable("DETAIL");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_detail, container, false);
        rootView = binding.getRoot();
        populateViews();
        return rootView;
    }

    private void populateViews() {

        // With no entry the binding variable stays unset and the views keep their inflated
        // content.
        if (schoolEntry != null) {

            binding.setSchoolEntry(schoolEntry);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * The system restores arguments when it recreates the fragment, so the entry is read back in
     * onCreate rather than passed through a constructor.
     */
    public static SchoolDetailFragment newInstance(SchoolEntry schoolEntry) {

        SchoolDetailFragment fragment = new SchoolDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", schoolEntry);

        fragment.setArguments(args);
        return fragment;
    }
}
