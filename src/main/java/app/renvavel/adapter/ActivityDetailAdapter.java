/*
 * Shows a list of ActivityDetail items in a RecyclerView, one data-bound row per item, and sends
 * taps to a single ActivityClickListener. onCreateViewHolder inflates a row, onBindViewHolder
 * passes it the item at that position, and bind sets the model and wires the two clickable images.
 */
package app.renvavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.ActivityDetailBinding8;
import androidx.databinding.DataBindingUtil;

public class ActivityDetailAdapter extends RecyclerView.Adapter<ActivityDetailAdapter.ActivityDetailViewHolder> {

    private Context context;
    private ActivityClickListener listener;
    private List<ActivityDetail> activities;
    private User user;
    private String appCode;

    /**
     * Keeps a reference to the caller's list, so later changes to it appear only after the caller
     * notifies the adapter; the active user and saved language are read once, here.
     */
    public ActivityDetailAdapter(List<ActivityDetail> activities, Context context) {
        this.activities = activities;
        this.context = context;
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        appCode = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(final ActivityDetailViewHolder holder, @SuppressLint("RecyclerView") int i) {

        holder.bind(activities.get(i));
    }

    @Override
    public ActivityDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The cast relies on activity_fund_detail producing an ActivityDetailBinding8.
        ActivityDetailBinding8 binding = (ActivityDetailBinding8) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.activity_fund_detail, viewGroup, false);

        return new ActivityDetailViewHolder(binding);
    }

    /**
     * One listener serves every row and replaces any earlier one.
     */
    public void setListener(ActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the list given to the constructor.
        return activities.size();
    }

    public class ActivityDetailViewHolder extends RecyclerView.ViewHolder {

        ActivityDetailBinding8 binding;

        public ActivityDetailViewHolder(ActivityDetailBinding8 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every rebind of a recycled holder, so both click lambdas are replaced and always
         * capture the item now shown.
         */
        public void bind(ActivityDetail ActivityDetail) {

            // set model in binding
            binding.setActivityDetail(ActivityDetail);

            binding.photoView.setOnClickListener(view -> onItemClick(ActivityDetail, view));

            // photoView and logoView end in the same callback with the same item, so the listener
            // cannot tell which was tapped.
            binding.logoView.setOnClickListener(view -> onDetailClick(ActivityDetail, view));
        }

        private void onItemClick(ActivityDetail ActivityDetail, View view) {
            // There is no null check, so setListener must have been called before any tap or this
            // throws a NullPointerException.
            listener.onActivityClick(ActivityDetail);
        }

        private void onDetailClick(ActivityDetail ActivityDetail, View view) {
            listener.onActivityClick(ActivityDetail);
        }
    }

    public interface ActivityClickListener {
        void onActivityClick(ActivityDetail ActivityDetail);
    }
}
