/*
 * Shows a list of community asset records in a RecyclerView, one data-bound card per record, and
 * reports taps on a card to the listener given at construction. The adapter inflates each row's
 * binding and hands it, with the listener, to a view holder. On every bind the holder sets the
 * record on the binding and attaches the card's click handler again. The list is kept by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.databinding.AssetsCommunityItemBindingBase;

public final class CommunityAssetsAdapter extends RecyclerView.Adapter<CommunityAssetsAdapter.CommunityAssetsViewHolder> {

    private final List<AssetsCommunityData> items;
    private final boolean selectable;

    private final CommunityAssetsListener listener;


    /**
     * The list and the listener are stored as given; the listener is marked not-null and is called
     * without a null check on every tap.
     */
    public CommunityAssetsAdapter(@NotNull List<AssetsCommunityData> list, boolean selectable, @NotNull CommunityAssetsListener listener) {
        super();
        items = list;
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommunityAssetsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public CommunityAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated unattached (last argument false) because RecyclerView adds it to the
        // parent itself; the cast expects this layout's generated binding to be of this type.
        AssetsCommunityItemBindingBase layoutBinding = (AssetsCommunityItemBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.community_assets_item_layout,
                parent,
                false
        );
        boolean selectable = this.selectable;
        CommunityAssetsListener listener = this.listener;
        return new CommunityAssetsViewHolder(layoutBinding, selectable, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CommunityAssetsViewHolder extends RecyclerView.ViewHolder {


        private final AssetsCommunityItemBindingBase binding;
        private final boolean selectable;

        private final CommunityAssetsListener listener;


        public CommunityAssetsViewHolder(AssetsCommunityItemBindingBase itemBinding, boolean selectable,CommunityAssetsListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.selectable = selectable;
            this.listener = listener;
        }


        public final void bind(final AssetsCommunityData data) {
            binding.setData(data);

            // The handler is set again on every bind so that a recycled holder reports the record
            // it now shows, not the one it was first bound to.
            this.binding.card_view.setOnClickListener(
                    view -> CommunityAssetsAdapter.CommunityAssetsViewHolder.onItemClick(this, data, view)
            );
        }

        /**
         * The listener is read from the holder passed in, and the record is the one captured when
         * that row was last bound.
         */
        private static final void onItemClick(final CommunityAssetsViewHolder holder, final AssetsCommunityData data, View view) {
            holder.listener.onAssetClick(data);
        }

    }


    public interface CommunityAssetsListener {

        public void onAssetClick(@NotNull AssetsCommunityData data);

    }


}
