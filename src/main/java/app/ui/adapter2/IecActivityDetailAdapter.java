/*
 * Lists IECActivityDetail rows in a RecyclerView and passes taps to an optional
 * IecActivityDetailListener. Rows are inflated in onCreateViewHolder; onBindViewHolder fetches
 * each row's binding from its view, sets the detail and re-attaches click handlers so they capture
 * the detail now at that position. Without a listener, taps are ignored.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IecActivityItemBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.util.List;

public class IecActivityDetailAdapter extends RecyclerView.Adapter<IecActivityDetailAdapter.IecActivityDetailViewHolder> {

    private final List<IECActivityDetail> details;
    private Context context;

    public IecActivityDetailAdapter(List<IECActivityDetail> details, Context context) {
        this.details = details;
        this.context = context;
    }


    @Override
    public IecActivityDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.odf_individual_entry_item, parent, false);
        return new IecActivityDetailViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(IecActivityDetailViewHolder holder, int position) {
        IECActivityDetail activityDetail = details.get(position);
        // the row's own binding: the field holds the last row created, not the one being bound
        IecActivityItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setActivityDetail(activityDetail);
        // iconView reports onView and thumbView reports onEdit; the root handler does nothing,
        // though setting it still makes the row clickable.
        binding.iconView.setOnClickListener(v -> onViewClicked(activityDetail, v));
        binding.getRoot().setOnClickListener(v -> onPhotoClicked(v));
        binding.thumbView.setOnClickListener(v -> onEditClicked(activityDetail, v));
    }

    /**
     * Reports any detail, uploaded or not.
     */
    private void onViewClicked(IECActivityDetail activityDetail, View v) {
        if (listener != null) {
            listener.onView(activityDetail);
        }
    }

    private static void onPhotoClicked(View v) {
    }

    /**
     * Details already uploaded are not offered for editing; the tap is dropped.
     */
    private void onEditClicked(IECActivityDetail activityDetail, View v) {
        if (listener != null && !activityDetail.isUploaded()) {
            listener.onEdit(activityDetail);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed in, so changes to that list need a notify call to be shown.
        return details.size();
    }

    /**
     * Null until setListener is called; every click path checks it.
     */
    private IecActivityDetailListener listener;

    public void setListener(IecActivityDetailListener listener) {
        this.listener = listener;
    }

    IecActivityItemBinding binding;

    public interface IecActivityDetailListener {
        void onView(IECActivityDetail activityDetail);
        void onEdit(IECActivityDetail activityDetail);
    }

    public class IecActivityDetailViewHolder extends RecyclerView.ViewHolder {


        public IecActivityDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
