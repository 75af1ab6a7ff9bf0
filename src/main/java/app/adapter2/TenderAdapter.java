/*
 * Lists tenders in a RecyclerView with a numbered, data-bound row for each, and sends two button
 * taps to one listener. The saved language is read once in the constructor and decides, on each
 * bind, whether the row shows the English subject and title or the Hi variants. Each row also
 * shows the server id in brackets with ".0" removed.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.TenderBinding;

public class TenderAdapter extends RecyclerView.Adapter<TenderAdapter.TenderViewHolder> {

    /**
     * The caller's list is held by reference. Binding and the count read it directly.
     */
    private final List<Tender> tenders;

    private Context context;
    private String language;

    public TenderAdapter(List<Tender> tenderList, Context context) {
        this.tenders = tenderList;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(TenderViewHolder holder, int position) {
        holder.bind(tenders.get(position));
    }

    @Override
    public TenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TenderBinding tenderDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.public_tender_item, parent, false);

        return new TenderViewHolder(tenderDetailBinding);
    }

    /**
     * Holders read this listener only when a tap happens, so it may be set before or after
     * binding. Null means taps are ignored.
     */
    private TenderListener listener;

    public void setListener(TenderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tenders.size();
    }

    public class TenderViewHolder extends RecyclerView.ViewHolder {


        private TenderBinding binding;

        public TenderViewHolder(TenderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handlePrimaryClick(Tender tender,View view){
            if (listener!=null){
                listener.onPrimaryClick(tender);
            }
        }

        private void handleSecondaryClick(Tender tender,View view){
            if (listener!=null){
                listener.onSecondaryClick(tender);
            }
        }

        public void bind(final Tender tender) {
            // The position is summed before the string is joined, so position 2 shows "3.".
            binding.countText.setText(getAdapterPosition() + 1 + ".");

            // An id such as "45.0" is shown as "[45]", because every ".0" is removed before the
            // brackets are added.
            String data = tender.getIdOnServer();

            if (data.contains(".0")) {
                data = data.replace(".0", "");
            }
            data = "[" + data + "]";
            binding.locationText.setText(data);


            binding.setTender(tender);

            // The subject and the title switch language together, so a row never mixes English and
            // Hi text. Only "en" selects English.
            if (language.equals("en")) {
                binding.statusText.setText(tender.getSubject());
                binding.contactText.setText(tender.getTitle_En());
            } else {
                binding.statusText.setText(tender.getSubject_Hi());
                binding.contactText.setText(tender.getTitle_Hi());
            }


            // The delete button calls primary and the action button calls secondary, each with the
            // tender bound in this pass.
            binding.deleteButton.setOnClickListener(v -> handlePrimaryClick(tender,v));
            binding.actionButton.setOnClickListener(v -> handleSecondaryClick(tender,v));

        }
    }


    public interface TenderListener {
        void onPrimaryClick(Tender tender);

        void onSecondaryClick(Tender tender);
    }


}
