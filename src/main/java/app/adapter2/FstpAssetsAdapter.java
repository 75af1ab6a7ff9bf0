/*
 * Lists FSTP asset records in a RecyclerView and turns taps on three controls in each row into
 * view, delete and edit callbacks on one listener. The adapter inflates each row's binding and
 * passes it, the selectable flag and the listener to a view holder. bind() sets the record on the
 * binding, shows or hides the title control according to the flag, and attaches all three click
 * handlers again. When the adapter is built as selectable, the title control is hidden, so the
 * edit callback cannot be reached from any row.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.databinding.AssetsFstpItemBinding2;

public final class FstpAssetsAdapter extends RecyclerView.Adapter<FstpAssetsAdapter.FstpAssetsViewHolder> {


    private final List<AssetsFSTPData> items;
    private final boolean selectable;
    private final FstpAssetsListener listener;


    /**
     * The list and the listener are kept as passed; the listener is used without a null check on
     * every click.
     */
    public FstpAssetsAdapter(@NotNull List<AssetsFSTPData> list, boolean selectable, @NotNull FstpAssetsListener listener) {
        super();
        items = list;
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FstpAssetsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public FstpAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, because RecyclerView attaches rows itself; the
        // cast relies on the layout's generated binding being this type.
        AssetsFstpItemBinding2 layoutBinding = (AssetsFstpItemBinding2) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fstp_assets_item_layout,
                parent,
                false
        );
        boolean selectable = this.selectable;
        FstpAssetsListener listener = this.listener;
        return new FstpAssetsViewHolder(layoutBinding, selectable, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FstpAssetsViewHolder extends RecyclerView.ViewHolder {

        private final AssetsFstpItemBinding2 binding;
        private final boolean selectable;

        private final FstpAssetsListener listener;


        public FstpAssetsViewHolder(AssetsFstpItemBinding2 itemBinding, boolean selectable, FstpAssetsListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.selectable = selectable;
            this.listener = listener;
        }


        public final void bind(final AssetsFSTPData data) {
            binding.setAssetsFstpData(data);

            // GONE removes titleText from the layout as well as hiding it, and with it the only
            // control that leads to onEditClick.
            if (selectable) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }

            // titleText sends edit, imageTwo sends delete and imageOne sends view. All three are
            // replaced on each bind, so a recycled row reports its current record.
            this.binding.titleText.setOnClickListener(
                    view -> FstpAssetsViewHolder.onEditClick(this, data, view)
            );

            this.binding.imageTwo.setOnClickListener(
                    view -> FstpAssetsViewHolder.onDeleteClick(this, data, view)
            );

            this.binding.imageOne.setOnClickListener(
                    view -> FstpAssetsViewHolder.onViewClick(this, data, view)
            );

        }

        private static final void onEditClick(final FstpAssetsViewHolder holder, final AssetsFSTPData data, View view) {
            holder.listener.onEditClick(data);
        }

        private static final void onDeleteClick(final FstpAssetsViewHolder holder, final AssetsFSTPData data, View view) {
            holder.listener.onDeleteClick(data);
        }

        private static final void onViewClick(final FstpAssetsViewHolder holder, final AssetsFSTPData data, View view) {
            holder.listener.onViewClick(data);
        }

    }


    /**
     * Each callback receives the record of the row whose control was tapped, as captured when that
     * row was last bound.
     */
    public interface FstpAssetsListener {
        void onViewClick(@NotNull AssetsFSTPData data);

        void onDeleteClick(@NotNull AssetsFSTPData data);

        void onEditClick(@NotNull AssetsFSTPData data);
    }


}
