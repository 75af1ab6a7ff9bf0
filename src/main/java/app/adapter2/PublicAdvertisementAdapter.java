/*
 * Shows advertisements as numbered rows, each with a cleaned-up server id and a title and subject
 * chosen by the saved language, and forwards taps on two buttons to an optional listener. The
 * language is read once, when the adapter is built, so a later change of that setting shows only
 * in a new adapter. Each row keeps its own binding in its view holder. bind() fills the texts,
 * sets the record on the binding and attaches both click handlers again.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.AdvertisementBinding3;

public class PublicAdvertisementAdapter extends RecyclerView.Adapter<PublicAdvertisementAdapter.PublicAdvertisementViewHolder> {


    private final List<Advertisement> items;
    private Context context;
    private String language;
    private PublicAdvertisementListener listener;


    /**
     * The saved language is read here from the given context, and only this once.
     */
    public PublicAdvertisementAdapter(List<Advertisement> items,Context context){
        this.items = items;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
    }

    /**
     * May be called at any time, even after rows are bound, because clicks read this field when
     * they happen; until it is set, taps do nothing.
     */
    public void setListener(PublicAdvertisementListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PublicAdvertisementViewHolder holder, int position) {

        final Advertisement advertisement = items.get(position);

        holder.bind(advertisement);

    }

    @NonNull
    @Override
    public PublicAdvertisementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdvertisementBinding3 binding = (AdvertisementBinding3) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.public_advertisement_item,parent,false);

        return new PublicAdvertisementViewHolder(binding);
    }


    public class PublicAdvertisementViewHolder extends RecyclerView.ViewHolder{

        private AdvertisementBinding3 binding;

        public PublicAdvertisementViewHolder(AdvertisementBinding3 binding) {
            super(binding.getRoot());

            this.binding = binding;

        }

        public void bind(final Advertisement advertisement){

            // labelText holds the serial: layout position 0 is shown as "1.".
            binding.labelText.setText((getLayoutPosition()+1)+".");
            String id = advertisement.getIdOnServer();
            // server ids may arrive as decimal text such as "12.0"
            if (id.contains(".0")){
                id = id.replace(".0","");
            }
            // The cleaned id is wrapped in brackets, so "12.0" ends up shown as "[12]".
            binding.nameText.setText("["+ id+"]");

            binding.setAdvertisement(advertisement);

            // Only the exact value "en" picks the English title and subject; any other saved value
            // falls back to the _Hi fields.
            if (language.equals("en")){
                binding.countText.setText(advertisement.getTitle());
                binding.descriptionText.setText(advertisement.getSubject());
            } else{
                binding.countText.setText(advertisement.getTitle_Hi());
                binding.descriptionText.setText(advertisement.getSubject_Hi());
            }


            // closeButton reports open and actionButton reports action; both are set again on each
            // bind so a recycled row reports the advertisement it now shows.
            binding.closeButton.setOnClickListener((v)->onOpenClick(advertisement,v));
            binding.actionButton.setOnClickListener((v)->onActionClick(advertisement,v));

        }



        /**
         * The listener is checked at tap time, so a tap before setListener() is ignored.
         */
        private void onOpenClick(Advertisement advertisement, View view){
            if (listener !=null){
                listener.onAdvertisementOpen(advertisement);
            }
        }

        private void onActionClick(Advertisement advertisement, View view){
            if (listener !=null){
                listener.onAdvertisementAction(advertisement);
            }
        }

    }

    public interface PublicAdvertisementListener{
        void onAdvertisementOpen(Advertisement advertisement);
        void onAdvertisementAction(Advertisement advertisement);
    }



}
