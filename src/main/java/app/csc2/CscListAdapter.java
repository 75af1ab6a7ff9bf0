/*
 * Shows a list of CSCData records in a RecyclerView, one data-bound item layout per record. The
 * adapter holds the list, one listener and a flag, and gives the listener and flag to each view
 * holder it creates. bind then attaches a record to the binding and wires taps on the title, edit
 * and delete views back to the listener with that record. The list is read by position on each
 * bind, so changes to it show once the adapter is notified.
 */
package app.csc2;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CscDataBinding3;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

import java.util.List;

public final class CscListAdapter extends RecyclerView.Adapter<CscListAdapter.CscViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later edits to this list are seen by
     * getItemCount and onBindViewHolder.
     */
    private final List<CSCData> items;
    private final OnCscActionListener listener;
    /**
     * Passed to each holder as its hideDelete value.
     */
    private final boolean showActions;

    public interface OnCscActionListener {
        void onItemDelete(CSCData cscData);

        void onItemEdit(CSCData cscData);

        void onItemSelected(CSCData cscData);
    }

    // inner item ViewHolder
    public static final class CscViewHolder extends RecyclerView.ViewHolder {
        private final CscDataBinding3 binding;
        /**
         * When true, bind sets titleText to GONE; when false, to VISIBLE.
         */
        private final boolean hideDelete;
        private final OnCscActionListener listener;

        public CscViewHolder(CscDataBinding3 itemBinding, boolean hideDelete, OnCscActionListener listener) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = itemBinding;
            this.hideDelete = hideDelete;
            this.listener = listener;
        }

        /**
         * Each tap handler passes the record captured at bind time rather than looking up a
         * position, so a rebound holder reports the record it now shows.
         */
        private static final void handleItemClick(CscViewHolder holder, CSCData data, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            holder.listener.onItemSelected(data);
        }

        private static final void handleEditClick(CscViewHolder holder, CSCData data, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            holder.listener.onItemEdit(data);
        }

        private static final void handleDeleteClick(CscViewHolder holder, CSCData data, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            holder.listener.onItemDelete(data);
        }

        // function to bind data in view
        public final void bind(CSCData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setCscData(data);

            // The view hidden here is titleText, the same view that carries the select tap, so a
            // GONE title can't be tapped.
            View delete = this.binding.titleText;
            int visibilty = (this.hideDelete ? View.GONE : View.VISIBLE);
            delete.setVisibility(visibilty);
            // Listeners are replaced on every bind, so a recycled holder never calls back with the
            // record it showed before.
            this.binding.titleText.setOnClickListener(view -> handleItemClick(CscViewHolder.this, data, view));
            this.binding.imageTwo.setOnClickListener(view -> handleEditClick(CscViewHolder.this, data, view));
            this.binding.imageOne.setOnClickListener(view -> handleDeleteClick(CscViewHolder.this, data, view));
        }
    }

    public CscListAdapter(List<CSCData> items, boolean showActions, OnCscActionListener listener) {
        // A null list or listener throws NullPointerException here, so later calls can use both
        // without checks.
        Intrinsics.checkNotNullParameter(items, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.showActions = showActions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CscViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to parent, because RecyclerView adds the item view itself.
        CscDataBinding3 binding = (CscDataBinding3) DataBindingUtil.inflate(inflater,
                R.layout.csc_item_layout,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "layoutBinding");
        // Every holder gets the same listener and showActions value, so all rows behave alike.
        return new CscViewHolder(binding, this.showActions, this.listener);
    }

    @Override
    public void onBindViewHolder(CscViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i must lie in 0..getItemCount()-1; List.get throws otherwise.
        holder.bind(this.items.get(i));
    }
}
