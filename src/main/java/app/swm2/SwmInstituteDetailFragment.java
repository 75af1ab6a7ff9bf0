/*
 * Shows one IEC activity detail in a bottom sheet. newInstance places the detail in the arguments
 * as a Serializable under "DETAIL", onCreate copies it into the field, and onCreateView inflates
 * the data-bound layout and binds it. Because onCreate comes first in the lifecycle, bindDetail
 * sees the detail that was passed in.
 */
package app.swm2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.databinding.IecActivityItemBinding5;

import app.base.BaseBottomSheetFragment;

public class SwmInstituteDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "j";

    View rootView;
    IECActivityDetail detail;
    IecActivityItemBinding5 binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swm_institute_detail, container, false);
        rootView = binding.getRoot();
        bindDetail();
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Binds only when a detail is present and logs its activity id at error level first.
     */
    private void bindDetail() {
        if (detail != null) {
            Log.e("adtivityId", detail.getActivity_ID() + " k");
            binding.setIecActivityDetail(detail);
        }
    }

    public static SwmInstituteDetailFragment newInstance(IECActivityDetail detail) {
        SwmInstituteDetailFragment fragment = new SwmInstituteDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; detail then stays
        // null and nothing is bound.
        if (getArguments() != null) {
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }
}
