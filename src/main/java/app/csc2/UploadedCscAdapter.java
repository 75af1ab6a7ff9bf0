package app.csc2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UploadedCscItemBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.UploadedCSCData;

import java.util.List;

/**
 * Display-only RecyclerView adapter for uploaded CSC rows; rows have no click handling.
 */
public final class UploadedCscAdapter extends RecyclerView.Adapter<UploadedCscAdapter.UploadedCscViewHolder> {
    private final List<UploadedCSCData> items;

    // ViewHolder for CSC Uploaded Item
    public static final class UploadedCscViewHolder extends RecyclerView.ViewHolder {
        private final UploadedCscItemBinding binding;

        public UploadedCscViewHolder(UploadedCscItemBinding uploadedCscItemBinding) {
            super(uploadedCscItemBinding.getRoot());
            bi.g_2.f(uploadedCscItemBinding, "itemBinding");
            this.binding = uploadedCscItemBinding;
        }

        public final void bind(UploadedCSCData uploadedCSCData) {
            bi.g_2.f(uploadedCSCData, "data");
            // The bound values reach the views on the next frame, since no executePendingBindings
            // call is made here.
            this.binding.setUploadedCscData(uploadedCSCData);
        }
    }

    /**
     * The list is held by reference, not copied. Edits to it need an adapter notify call before
     * RecyclerView shows them.
     */
    public UploadedCscAdapter(List<UploadedCSCData> list) {
        bi.g_2.f(list, "list");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public UploadedCscViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        bi.g_2.f(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        UploadedCscItemBinding inflate = (UploadedCscItemBinding) DataBindingUtil.inflate(inflater, R.layout.uploaded_csc_item_layout, viewGroup, false);
        bi.g_2.e(inflate, "layoutBinding");
        return new UploadedCscViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(UploadedCscViewHolder uploadedCscViewHolder, int i) {
        bi.g_2.f(uploadedCscViewHolder, "holder");
        // Position i indexes the held list directly, so the list must not change without a
        // matching notify call.
        uploadedCscViewHolder.bind(this.items.get(i));
    }
}
