/*
 * Shows a list of ActivityMaster items in a RecyclerView, binding each item as the model of one
 * inflated slwm_activity_item row. Rows get no click handling here; what a row shows comes from
 * the bound model alone.
 */
package app.renvavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.ActivityMasterBinding;
import androidx.databinding.DataBindingUtil;

public class ActivityMasterAdapter extends RecyclerView.Adapter<ActivityMasterAdapter.ActivityMasterViewHolder> {

    private Context context;
    private List<ActivityMaster> activities;
    private User user;
    private String appCode;

    /**
     * Stores the list by reference and reads the active user and saved language once, when the
     * adapter is built.
     */
    public ActivityMasterAdapter(List<ActivityMaster> activities, Context context) {
        this.activities = activities;
        this.context = context;
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        appCode = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(final ActivityMasterViewHolder holder, @SuppressLint("RecyclerView") int i) {

        holder.bind(activities.get(i));
    }

    @Override
    public ActivityMasterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The cast relies on slwm_activity_item producing an ActivityMasterBinding; attachToParent
        // is false because RecyclerView adds the row itself.
        ActivityMasterBinding binding = (ActivityMasterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.slwm_activity_item, viewGroup, false);

        return new ActivityMasterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Follows the current size of the shared list.
        return activities.size();
    }

    public class ActivityMasterViewHolder extends RecyclerView.ViewHolder {

        ActivityMasterBinding binding;

        public ActivityMasterViewHolder(ActivityMasterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called on each rebind of a recycled holder, so setting the model replaces what the
         * previous item showed.
         */
        public void bind(ActivityMaster ActivityMaster) {

            // set model in binding
            binding.setActivityMaster(ActivityMaster);
        }
    }

}
