/*
 * Shows one IECActivityDetail in a bottom sheet through data binding. newInstance stores the
 * detail as a serializable argument, onCreate reads it back, and onCreateView inflates the layout
 * and hands the detail to the binding.
 */
package app.institute.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityDetailBinding10;

public class InstituteDetailFragment extends BaseBottomSheetFragment {

    public static final String TAG = "a";

    View rootView;
    IECActivityDetail detail;
    IecActivityDetailBinding10 binding;

    public static InstituteDetailFragment newInstance(IECActivityDetail cusActDetail) {
        InstituteDetailFragment fragment = new InstituteDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", cusActDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // A sheet created without newInstance has no arguments and leaves detail null.
                if (getArguments() != null) {
                    detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
                }
            }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before submitDetail runs, because submitDetail sets the variable
        // on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odf_institute_detail, container, false);
        rootView = binding.getRoot();
        submitDetail();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void submitDetail() {
        // With no detail, the layout is shown without data.
        if (detail != null) {
            // Logs the activity id at error level with a short suffix.
            Log.e("activityId", detail.getActivity_ID()+" k");
            binding.setActivityDetail(detail);
        }
    }
}
