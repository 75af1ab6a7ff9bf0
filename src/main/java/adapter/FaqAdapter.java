/*
 * Lists Faq entries through the faq_item_layout data-binding layout, each with a 1-based number.
 * Each holder keeps its own ItemTitleBinding. onBindViewHolder passes the Faq to the holder, which
 * sets it as item and sets the number as title. Rows get no click handling.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

import app.databinding.ItemTitleBinding;
import app.faq.Faq;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private final List<Faq> faqs;
    private Context context;

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held per holder, so rebinding needs no lookup from the item view.
         */
        private ItemTitleBinding binding;

        public FaqViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bindFaq(Faq temp) {
            // Takes the holder's adapter position at bind time, e.g. index 2 gives the title "3".
            String s = String.valueOf(getAdapterPosition() + 1);
            binding.setItem(temp);
            binding.setTitle(s);
        }
    }

    /**
     * Keeps the caller's list reference, so getItemCount always reflects that list.
     */
    public FaqAdapter(List<Faq> faqs, Context context) {
        this.faqs = faqs;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        Faq faq = faqs.get(position);
        holder.bindFaq(faq);
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.faq_item_layout, parent, false);
        return new FaqViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
