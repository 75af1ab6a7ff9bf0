/*
 * Lists PWMU asset records in a RecyclerView and turns taps on three row controls into delete,
 * edit and view callbacks on one listener given at construction. The adapter inflates each row's
 * binding and passes it, the selectable flag and the listener to a view holder. bind() sets the
 * record on the binding, shows or hides the title control according to the flag, and attaches all
 * three click handlers again. When the adapter is selectable, the title control is hidden, so the
 * delete callback cannot be reached from any row.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.databinding.AssetsPwmuBinding3;

public final class PwmuAssetsAdapter extends RecyclerView.Adapter<PwmuAssetsAdapter.PwmuAssetsViewHolder> {


    private final List<AssetsPWMUData> items;
    private final boolean selectable;

    private final PwmuAssetsListener listener;


    /**
     * The list and the listener are stored as passed; the listener is called without a null check
     * on every tap.
     */
    public PwmuAssetsAdapter(@NotNull List<AssetsPWMUData> list, boolean selectable, @NotNull PwmuAssetsListener listener) {
        super();
        items = list;
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PwmuAssetsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public PwmuAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated unattached, because RecyclerView adds the row to the parent itself; the cast
        // relies on the layout's generated binding being this type.
        AssetsPwmuBinding3 layoutBinding = (AssetsPwmuBinding3) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.pwmu_assets_item_layout,
                parent,
                false
        );
        boolean selectable = this.selectable;
        PwmuAssetsListener listener = this.listener;
        return new PwmuAssetsViewHolder(layoutBinding, selectable, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PwmuAssetsViewHolder extends RecyclerView.ViewHolder {

        private final AssetsPwmuBinding3 binding;
        private final boolean selectable;
        private final PwmuAssetsListener listener;


        public PwmuAssetsViewHolder(AssetsPwmuBinding3 itemBinding, boolean selectable, PwmuAssetsListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.selectable = selectable;
            this.listener = listener;
        }


        public final void bind(final AssetsPWMUData data) {
            binding.setAssetsData(data);

            // GONE removes titleView from the layout, and with it the only control that leads to
            // onDeleteClick.
            if (selectable) {
                binding.titleView.setVisibility(View.GONE);
            } else {
                binding.titleView.setVisibility(View.VISIBLE);
            }

            // titleView sends delete, iconTwo sends edit and iconOne sends view. All three are
            // replaced on each bind, so a recycled row reports the record it now shows.
            this.binding.titleView.setOnClickListener(
                    view -> PwmuAssetsViewHolder.onDeleteClick(this, data, view)
            );

            this.binding.iconTwo.setOnClickListener(
                    view -> PwmuAssetsViewHolder.onEditClick(this, data, view)
            );

            this.binding.iconOne.setOnClickListener(
                    view -> PwmuAssetsViewHolder.onViewClick(this, data, view)
            );

        }

        /**
         * The listener is read from the holder passed in, and the record is the one captured when
         * the row was last bound.
         */
        private static final void onDeleteClick(final PwmuAssetsViewHolder holder, final AssetsPWMUData data, View view) {
            holder.listener.onDeleteClick(data);
        }

        private static final void onEditClick(final PwmuAssetsViewHolder holder, final AssetsPWMUData data, View view) {
            holder.listener.onEditClick(data);
        }

        private static final void onViewClick(final PwmuAssetsViewHolder holder, final AssetsPWMUData data, View view) {
            holder.listener.onViewClick(data);
        }

    }


    /**
     * Each callback receives the record of the row whose control was tapped.
     */
    public interface PwmuAssetsListener {
        void onViewClick(@NotNull AssetsPWMUData data);

        void onDeleteClick(@NotNull AssetsPWMUData data);

        void onEditClick(@NotNull AssetsPWMUData data);
    }


}
