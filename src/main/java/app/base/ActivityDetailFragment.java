/*
 * Shows one RecentIECActivity in a bottom sheet through data binding. newInstance stores the
 * activity in a field, onCreateView inflates the layout and hands the activity to the binding, and
 * the base class loads the database and user and expands the sheet.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.RecentIecActivityBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

public class ActivityDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "a";
    private RecentIECActivity activity;

    RecentIecActivityBinding binding;
    View root;

    /**
     * Needs binding to exist, so it only works from onCreateView onward; with no activity the
     * binding variable is left unset.
     */
    private void bindActivity() {
        if(activity != null) {
            binding.setRecentActivity(activity);
        }
    }

    public static ActivityDetailFragment newInstance(RecentIECActivity activity) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        fragment.setActivity(activity);
        return fragment;
    }

    /**
     * Calling this after the view exists does not rebind it.
     */
    public void setActivity(RecentIECActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail, container, false);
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
