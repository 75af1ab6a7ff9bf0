/*
 * Shows circulars grouped by date in one RecyclerView, where each entry is a header model that is
 * either a date row (type 0) or a circular row (type 1). getItemViewType maps the model's type to
 * a view type, and onCreateViewHolder builds the matching holder and binding for it.
 * onBindViewHolder switches on the same model type to cast the holder and fill it. Circular rows
 * show a serial number, a cleaned-up server id and a subject in the language read once at
 * construction, and they forward open and share taps to an optional listener.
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
import in.nic.bhopal.sbmodf.activity.public_class.PublicCircularGroupByDateActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.CircularItemBinding2;
import app.databinding.SingleTextBinding;

public class PublicCircularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values equal the model types they stand for, so getItemViewType returns them directly
     * and onCreateViewHolder switches on 0 and 1.
     */
    final int typeDate = 0;
    final int typeCircular = 1;

    private Context context;
    private final List<PublicCircularGroupByDateActivity.CircularHeaderModel> items;
    private String language;

    private CircularListener listener;

    public PublicCircularAdapter(List<PublicCircularGroupByDateActivity.CircularHeaderModel> items,Context context){
        this.items = items;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
    }

    public void setListener(CircularListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any model type other than 0 or 1 gives view type -1.
        switch (items.get(position).getType()){
            case 0:
                return  typeDate;
            case 1:
                return typeCircular;

            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        PublicCircularGroupByDateActivity.CircularHeaderModel header = items.get(position);

        // Each cast holds only because the holder was created for the view type that
        // getItemViewType returned for this same model type; if the two switches disagreed, the
        // cast would throw ClassCastException.
        switch (items.get(position).getType()){
            case 0:
                ((DateViewHolder)holder).bindDate(header.getDate());
                break;
            case 1:
                ((CircularViewHolder)holder).bind(header.getCircular(),header.getPosition());
                break;

            default:

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType){
            case 0:
                SingleTextBinding singleTextBinding = (SingleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_public_date,parent,false);
                return new DateViewHolder(singleTextBinding);
            case 1:
                CircularItemBinding2 circularItemBinding = (CircularItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_public_circular,parent,false);
               return new CircularViewHolder(circularItemBinding);

            default:
                return null;

        }

    }

    class CircularViewHolder extends RecyclerView.ViewHolder{

        private CircularItemBinding2 binding;

        public CircularViewHolder(CircularItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Circular circular, int position){

            binding.fileNameView.setText(position +".");

            String id = circular.getIdOnServer();

            // server ids may arrive as decimal text such as "12.0"
            if (id.contains(".0")){
                id= id.replace(".0","");
            }

            // The cleaned id is bracketed, so "12.0" is shown as "[12]".
            binding.descriptionView.setText("["+id+"]");

            binding.setCircular(circular);

            // Only the exact value "en" picks getSubject; any other saved language picks
            // getSubject_Hi.
            if (language.equals("en")){
                binding.numberView.setText(circular.getSubject());
            } else {
                binding.numberView.setText(circular.getSubject_Hi());
            }

            

            // downloadButton reports open and shareButton reports share; both are replaced on
            // every bind so a recycled row reports its current circular.
            binding.downloadButton.setOnClickListener((v)->onOpenClick(circular,v));
            binding.shareButton.setOnClickListener((v)->onShareClick(circular,v));


        }



        /**
         * The listener is checked when the tap happens, so taps before setListener() are dropped.
         */
        private void onOpenClick(Circular circular,View view){
            if (listener !=null)
                listener.onCircularOpen(circular);
        }

        private void onShareClick(Circular circular,View view){
            if (listener !=null)
                listener.onCircularShare(circular);
        }

    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        private SingleTextBinding binding;

        public DateViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The date string is shown exactly as the header model gives it.
         */
        public void bindDate(String date) {
            binding.tvText.setText(date);
        }
    }


    public interface CircularListener{
        void onCircularOpen(Circular circular);
        void onCircularShare(Circular circular);
    }


}
