/*
 * Shows one IECActivityDetail in a bottom sheet through data binding. newInstance puts the detail
 * in the arguments under "DETAIL", onCreate reads it back, and onCreateView inflates the layout
 * and binds it. Without those arguments the detail stays null and the layout is left unbound.
 */
package swm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityItemBinding4;

public class SwmCommunityDetailFragment extends BaseBottomSheetFragment {
    public static final String ARG_KEY = "a";

    IecActivityItemBinding4 binding;
    View root;
    IECActivityDetail detail;

    /**
     * Runs from onCreateView once binding exists. It logs the activity id at error level before
     * setting the binding variable.
     */
    private void bindDetail() {
        if (detail != null) {
            Log.e("adtivityId", detail.getActivity_ID() + " k");
            binding.setActivityDetail(detail);
        }
    }

    public static SwmCommunityDetailFragment newInstance(IECActivityDetail detail) {
        SwmCommunityDetailFragment fragment = new SwmCommunityDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read in onCreate, so it is ready before onCreateView calls bindDetail.
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swm_community_detail, container, false);
        root = binding.getRoot();

        bindDetail();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
