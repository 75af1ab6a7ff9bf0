/*
 * Each holder keeps its own CoordinatorCardBinding, so binding needs no lookup from the view:
 * onBindViewHolder fetches the Circular2, and the holder sets the row number, the item and two
 * click handlers. Both handlers read the adapter's listener field at tap time, so a listener set
 * or replaced after rows are bound still takes effect.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

import app.databinding.CoordinatorCardBinding;
import app.util.Circular2;

/**
 * Lists Circular2 documents with a 1-based row number; the view and details buttons call an
 * optional listener.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {
    private final List<Circular2> documents;
    private Context context;

    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held per holder, set once at creation and reused on every rebind.
         */
        private CoordinatorCardBinding binding;

        public DocumentViewHolder(CoordinatorCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Attached to shareButton, it reports onShowDetails; a null listener drops the tap.
         */
        private void onDownloadClicked(Circular2 circular, View view) {
            if (listener != null) {
                listener.onShowDetails(circular);
            }
        }

        private void onViewClicked(Circular2 circular, View view) {
            // Viewing is forwarded only when hasPdf() is true; details has no such check.
            if (listener != null && circular.hasPdf()) {
                listener.onViewDocument(circular);
            }
        }

        public void bindDocument(Circular2 document) {
            // Uses the holder's adapter position at bind time, e.g. index 0 shows subtitle "1".
            String temp = String.valueOf(getAdapterPosition() + 1);
            binding.setSubtitle(temp);
            binding.setItem(document);
            // Handlers are replaced on each bind, so a recycled holder always reports the document
            // it now shows.
            binding.shareButton.setOnClickListener(v -> onDownloadClicked(document, v));
            binding.actionButton.setOnClickListener(v -> onViewClicked(document, v));
        }
    }

    public DocumentAdapter(List<Circular2> documents, Context context) {
        this.documents = documents;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        Circular2 document = documents.get(position);
        holder.bindDocument(document);
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates item_document into a CoordinatorCardBinding; that generated type has to match
        // the layout.
        CoordinatorCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_document, parent, false);
        return new DocumentViewHolder(binding);
    }

    /**
     * Null until setListener is called; both button handlers check it.
     */
    private DocumentListener listener;

    public void setListener(DocumentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public interface DocumentListener {
         void onViewDocument(Circular2 c);
         void onShowDetails(Circular2 c);
    }
}
