/*
 * Shows one IECActivityDetail in a bottom sheet through data binding. newInstance stores the
 * detail as a Serializable under "DETAIL", onCreate reads it back into activityDetail, and
 * onCreateView inflates the layout and hands the detail to the binding. The fragment lifecycle
 * runs onCreate before onCreateView, so the detail is already in place when the binding needs it.
 */
package ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityCardBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class SpecialActivityDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "h";

    IecActivityCardBinding binding;
    View rootView;

    IECActivityDetail activityDetail;


    public SpecialActivityDetailFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing Bundle or a missing key leaves activityDetail null, and bindDetail then
            // skips binding so the layout keeps its defaults.
            activityDetail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }
    }

    private void bindDetail() {

        if (activityDetail != null) {
            Log.e("adtivityId", activityDetail.getActivity_ID()+" k");

            binding.setIecActivityDetail(activityDetail);
        }
    }


    /**
     * Use this factory rather than the empty constructor, because only it fills the "DETAIL"
     * argument that onCreate reads.
     */
    public static SpecialActivityDetailFragment newInstance(IECActivityDetail detail) {
        SpecialActivityDetailFragment detailFragment = new SpecialActivityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DETAIL", detail);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_activity_detail, container, false);
        rootView = binding.getRoot();
        // bindDetail dereferences binding, so it can only run after the inflation above.
        bindDetail();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
