/*
 * Bottom sheet that shows one IECActivityDetail through data binding. newInstance stores the
 * detail in the arguments, onCreate reads it back, and onCreateView inflates the layout and binds
 * it. The fragment lifecycle runs onCreate before onCreateView, so detail is set by the time
 * bindDetail uses it.
 */
package app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityBinding;

public class IecActivityFragment extends BaseBottomSheetFragment {

    public static final String FRAGMENT_TAG = "a";
    IecActivityBinding binding;

    View rootView;
    IECActivityDetail detail;

    /**
     * Puts the detail in a Bundle under "DETAIL"; onCreate reads the same key back from getArguments().
     */
    public static IecActivityFragment newInstance(IECActivityDetail detail) {
        IecActivityFragment fragment = new IecActivityFragment();
        Bundle b = new Bundle();
        b.putSerializable("DETAIL", detail);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getArguments() is null, detail stays null and bindDetail binds nothing.
        if(getArguments() != null)
            detail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before bindDetail, which writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lwm_community_detail, container, false);
        rootView = binding.getRoot();
        bindDetail();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Logs the activity id at error level under the tag "adtivityId", then hands the whole detail
     * to the layout's activityDetail variable.
     */
    private void bindDetail() {
        if(detail != null) {
            Log.e("adtivityId", detail.getActivity_ID() + " k");
            binding.setActivityDetail(detail);
        }
    }
}
