/*
 * Shows one RecentIECActivity in a bottom sheet using the fragment_swachhagrahi_detail layout.
 * newInstance keeps the activity in a field, onCreateView inflates the layout and passes the
 * activity to the binding, and the base class supplies the database, the user and sheet expansion.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.RecentIecActivityBinding2;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

public class SwachhagrahiDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "c";
    private RecentIECActivity activity;

    RecentIecActivityBinding2 binding;
    View root;

    /**
     * Uses binding, so it must run after inflation; a null activity leaves the binding variable
     * unset.
     */
    private void bindActivity() {
        if(activity != null) {
            binding.setRecentActivity(activity);
        }
    }

    public static SwachhagrahiDetailFragment newInstance(RecentIECActivity activity) {
        SwachhagrahiDetailFragment fragment = new SwachhagrahiDetailFragment();
        fragment.setActivity(activity);
        return fragment;
    }

    /**
     * Only takes effect if set before onCreateView, since nothing rebinds an existing view.
     */
    public void setActivity(RecentIECActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swachhagrahi_detail, container, false);
        root = binding.getRoot();

        bindActivity();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
