/*
 * Shows UploadedCSCData records in a RecyclerView as display-only rows with no click handling.
 * Each row inflates the uploaded item layout with data binding, and bind hands its record to that
 * binding. The list is kept by reference, so the count and rows follow the caller's list once the
 * adapter is notified of changes.
 */
package app.csc2;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UploadedCscItemBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.UploadedCSCData;

import java.util.List;

public final class UploadedCscAdapter extends RecyclerView.Adapter<UploadedCscAdapter.UploadedCscViewHolder> {
    private final List<UploadedCSCData> items;

    // ViewHolder for CSC Uploaded Item
    public static final class UploadedCscViewHolder extends RecyclerView.ViewHolder {
        private final UploadedCscItemBinding binding;

        public UploadedCscViewHolder(UploadedCscItemBinding uploadedCscItemBinding) {
            super(uploadedCscItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(uploadedCscItemBinding, "itemBinding");
            this.binding = uploadedCscItemBinding;
        }

        public final void bind(UploadedCSCData uploadedCSCData) {
            Intrinsics.checkNotNullParameter(uploadedCSCData, "data");
            // The holder sets no views itself; what appears depends on the layout's binding
            // expressions for this variable.
            this.binding.setUploadedCscData(uploadedCSCData);
        }
    }

    public UploadedCscAdapter(List<UploadedCSCData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public UploadedCscViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Not attached to parent, because RecyclerView adds the item view itself.
        UploadedCscItemBinding inflate = (UploadedCscItemBinding) DataBindingUtil.inflate(inflater, R.layout.uploaded_csc_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutBinding");
        return new UploadedCscViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(UploadedCscViewHolder uploadedCscViewHolder, int i) {
        Intrinsics.checkNotNullParameter(uploadedCscViewHolder, "holder");
        // i must lie in 0..getItemCount()-1, otherwise List.get throws.
        uploadedCscViewHolder.bind(this.items.get(i));
    }
}
