/*
 * Shows one saved IecActivityDetail read-only in a bottom sheet. newInstance packs the entry into
 * the fragment's arguments, onCreate takes it back out, and onCreateView binds it to the
 * fragment_lwm_individual_detail layout. Passing it through arguments rather than a field set by
 * the caller lets the framework rebuild the sheet with the same entry.
 */
package individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityDetailBinding3;

/**
 * Bottom sheet with one saved LWM individual-level entry (fragment_lwm_individual_detail), as
 * IecActivityFragment shows a community-level one.
 */
public class IndividualIecActivityFragment extends BaseBottomSheetFragment {

    public static final String FRAGMENT_TAG = "IndividualIecActivityFragment";

    /**
     * Null when the fragment was created without arguments, and the layout is then left unbound.
     */
    private IECActivityDetail detail;

    public static IndividualIecActivityFragment newInstance(IECActivityDetail detail) {
        IndividualIecActivityFragment fragment = new IndividualIecActivityFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to the sheet
        // itself.
        IecActivityDetailBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lwm_individual_detail, container, false);
        if (detail != null)
            binding.setIecActivityDetail(detail);
        return binding.getRoot();
    }
}
