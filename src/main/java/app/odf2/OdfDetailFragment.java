package app.odf2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.databinding.IecActivityDetailBinding9;

import app.base.BaseBottomSheetFragment;

/**
 * Fragment for showing detailed view of an IEC activity.
 *
 */
public class OdfDetailFragment extends BaseBottomSheetFragment {

    /**
     * Logging identifier for class.
     */
    public static final String TAG = "j";
    /**
     * Root view of the inflated layout.
     */
    View rootView;
    /**
     * Data binding magic. This makes declared resources available for linking them with view.
     */
    IecActivityDetailBinding9 binding;
    /**
     * Activity detail containing data to populate on UI.
     */
    IECActivityDetail detail;

    /**
     * Default constructor for creating fragment.
     */
    public OdfDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Method for populating views with data from the activity detail.
     */
    private void populateView() {
        // Without arguments detail stays null, and the layout is shown without data.
        if (detail != null) {

            binding.setActivity(detail);
        }
    }

    /**
     * Creates new instance with arguments.
     * <p>
     * Serialized {@link IECActivityDetail} object is passed in the arguments to read it further.
     *
     * @param message Activity detail before initialising object.
     * @return Primed object for fragment
     */
    public static OdfDetailFragment newInstance(IECActivityDetail message) {
        OdfDetailFragment fragment = new OdfDetailFragment();
        Bundle args = new Bundle();
        // Stored under the same "DETAIL" key that onCreate reads back, so it is kept when the
        // fragment is recreated.
        args.putSerializable("DETAIL", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so that detail is ready before onCreateView binds it.
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before populateView runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odf_individual_detail, container, false);
        rootView = binding.getRoot();
        populateView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
