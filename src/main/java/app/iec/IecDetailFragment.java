/*
 * Shows one IEC activity detail inside a bottom sheet. newInstance stores the item as a
 * Serializable argument, onCreate reads it back from the arguments, and onCreateView inflates the
 * data-binding layout and hands the item to the binding through bindDetail. Because the item
 * travels in the arguments, it is still there when the system recreates the fragment.
 */
package app.iec;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.databinding.IecActivityDetailBinding4;

import app.base.BaseBottomSheetFragment;

public class IecDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "a";
    IecActivityDetailBinding4 binding;
    IECActivityDetail activityDetail;
    View rootView;

    private void bindDetail() {
        // A fragment built without newInstance has no arguments, so activityDetail stays null and
        // the layout shows with no data instead of failing.
        if (activityDetail != null) {
            Log.e("adtivityId", activityDetail.getActivity_ID() + " k");
            binding.setDetail(activityDetail);
        }
    }

    public static IecDetailFragment newInstance(IECActivityDetail item) {
        IecDetailFragment fragment = new IecDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this public empty constructor to recreate the fragment; the data arrives
     * only through the arguments set in newInstance.
     */
    public IecDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one newInstance writes, or the detail comes back null.
            activityDetail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lwm_institute_detail, container, false);
        rootView = binding.getRoot();
        bindDetail();
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
