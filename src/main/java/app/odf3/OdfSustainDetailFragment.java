/*
 * Bottom sheet that shows the details of one IEC activity through data binding. newInstance stores
 * the detail as a Serializable under "DETAIL", onCreate reads it back, and onCreateView inflates
 * the layout and binds the detail into it. The detail must therefore be in the arguments before
 * the view is built. A sheet created without arguments, or with a null detail, shows the layout
 * unbound.
 */
package app.odf3;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.databinding.OdfSustainDetailBinding;

import app.base.BaseBottomSheetFragment;

public class OdfSustainDetailFragment extends BaseBottomSheetFragment {

    public static final String TAG = "a";
    OdfSustainDetailBinding binding;

    IECActivityDetail activityDetail;
    View rootView;

    private void bindActivityDetail() {

        if (activityDetail != null) {
            Log.e("adtivityId", activityDetail.getActivity_ID() + " k");
            binding.setDetail(activityDetail);
        }
    }

    public static OdfSustainDetailFragment newInstance(IECActivityDetail activityDetail) {
        OdfSustainDetailFragment aFragment = new OdfSustainDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DETAIL", activityDetail);
        aFragment.setArguments(bundle);
        return aFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read in onCreate, which runs before onCreateView, so bindActivityDetail sees the
            // value. Arguments survive recreation, so a sheet the framework rebuilds binds the
            // same detail again.
            activityDetail=(IECActivityDetail)getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odf_sustain_detail, container, false);
         rootView = binding.getRoot();
        bindActivityDetail();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

}
