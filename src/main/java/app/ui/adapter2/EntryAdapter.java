/*
 * Base RecyclerView adapter for lists of saved entries: subclasses supply the title, the uploaded
 * flag and what Details and Upload do, while this class inflates item_entry rows and binds them.
 * onBindViewHolder asks isUploaded once per row and uses that one answer for both the status text
 * and whether the Upload button shows. So an uploaded entry never offers Upload from the list.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

/**
 * Row list of the entries a field user saved on the phone: a title, whether the entry has been
 * uploaded, and Details and Upload buttons (Upload only while it is not uploaded).
 */
public abstract class EntryAdapter<E> extends RecyclerView.Adapter<EntryAdapter.Holder> {

    /**
     * Held by reference, not copied, so list changes show only after the caller notifies the
     * adapter. A null list counts as empty.
     */
    protected final List<E> items;
    protected final Context context;

    protected EntryAdapter(List<E> items, Context context) {
        this.items = items;
        this.context = context;
    }

    protected abstract String titleOf(E item);

    protected abstract boolean isUploaded(E item);

    protected abstract void onDetails(E item);

    protected abstract void onUpload(E item);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        E item = items.get(position);
        boolean uploaded = isUploaded(item);
        holder.title.setText(titleOf(item));
        holder.status.setText(uploaded ? R.string.entry_uploaded : R.string.entry_not_uploaded);
        holder.upload.setVisibility(uploaded ? View.GONE : View.VISIBLE);
        // Click listeners are set again on every bind because holders are reused. Each one closes
        // over this row's item, so a tap acts on the entry that was shown when the row was bound.
        holder.details.setOnClickListener(v -> onDetails(item));
        holder.upload.setOnClickListener(v -> onUpload(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final Button details;
        final Button upload;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.entryTitle);
            status = view.findViewById(R.id.entryStatus);
            details = view.findViewById(R.id.entryDetails);
            upload = view.findViewById(R.id.entryUpload);
        }
    }
}
