/*
 * Shows one IEC activity detail in a bottom sheet. newInstance stores the detail under "DETAIL",
 * onCreate reads it back, and onCreateView inflates the layout and hands the detail to data
 * binding, which fills the views.
 */
package app.swm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.odf2.OdfDetailFragment;

import app.databinding.IecActivityDetailCardBinding;

import app.base.BaseBottomSheetFragment;

import androidx.databinding.DataBindingUtil;

public class SwmIndividualDetailFragment extends BaseBottomSheetFragment {
    /**
     * Holds OdfDetailFragment's simple name rather than this class's, so anything keyed by TAG
     * uses that name.
     */
    public static final String TAG = OdfDetailFragment.class.getSimpleName();
    IecActivityDetailCardBinding binding;
    View rootView;
    IECActivityDetail detail;

    /**
     * Logs the activity id, then binds; a null detail leaves the layout unbound.
     */
    private void bindDetail() {
        if (detail != null) {
            Log.e("adtivityId",detail.getActivity_ID()+" k");
            binding.setActivityDetail(detail);
        }
    }

    public static SwmIndividualDetailFragment newInstance(IECActivityDetail iecActivityDetail) {
        SwmIndividualDetailFragment fragment = new SwmIndividualDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable("DETAIL", iecActivityDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this no-argument constructor, so the detail travels in
     * the arguments instead.
     */
    public SwmIndividualDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swm_individual_detail, container, false);
        rootView = binding.getRoot();
        // Runs after the inflate because it writes into the new binding.
        bindDetail();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
