/*
 * Shows one IEC activity detail in a bottom sheet. newInstance stores the detail in the argument
 * bundle as a Serializable under "DETAIL", onCreate reads it back into the field, and onCreateView
 * inflates the data-bound layout and passes the detail to the binding. onCreate runs before
 * onCreateView, so the detail is already loaded when bindDetail runs; a missing argument leaves
 * the layout unbound.
 */
package app.odf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.databinding.IecActivityItemBinding2;

import app.base.BaseBottomSheetFragment;

public class OdfCommunityDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "a";

    View rootView;
    IECActivityDetail detail;
    IecActivityItemBinding2 binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odf_community_detail, container, false);
        rootView = binding.getRoot();
        bindDetail();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void bindDetail() {
        // A null detail skips binding, so the layout shows its unbound defaults and no exception
        // is raised.
        if (detail != null) {
            binding.setIecActivityDetail(detail);
        }
    }

    /**
     * Use this factory rather than the constructor: the detail is kept in the arguments, which
     * Android restores when it re-creates the fragment.
     */
    public static OdfCommunityDetailFragment newInstance(IECActivityDetail detail) {
        OdfCommunityDetailFragment fragment = new OdfCommunityDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }
}
