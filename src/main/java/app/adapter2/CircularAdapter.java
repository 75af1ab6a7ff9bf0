/*
 * Lists circulars in a RecyclerView with a numbered, data-bound row for each, and sends download
 * and share taps to one listener. The saved language is read once in the constructor and decides,
 * on every bind, whether the English subject or the Subject_Hi subject is shown. Each row also
 * shows its server id in brackets, with any ".0" removed.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.CircularItemBinding2;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.CircularViewHolder> {


    /**
     * The caller's list is kept by reference, and rows are read from it by position.
     */
    private final List<Circular> circulars;

    private Context context;
    private String language;

    public CircularAdapter(List<Circular> circulars,Context context) {
        this.circulars = circulars;
        this.context=context;
        // The language is read only here, so a change to the saved language reaches the rows only
        // through a new adapter.
        language= MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(CircularViewHolder holder, int position) {
        holder.bind(circulars.get(position));
    }

    @Override
    public CircularViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CircularItemBinding2 circularBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_public_circular, parent, false);

        return new CircularViewHolder(circularBinding);
    }

    private CircularListener listener;

    public void setListener(CircularListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return circulars.size();
    }

    public class CircularViewHolder extends RecyclerView.ViewHolder {


        private CircularItemBinding2 binding;

        public CircularViewHolder(CircularItemBinding2 binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        private void handlePrimaryClick(Circular circular,View view){
            if (listener!=null){
                listener.onPrimaryClick(circular);
            }
        }

        private void handleSecondaryClick(Circular circular,View view){
            if (listener!=null){
                listener.onSecondaryClick(circular);
            }
        }

        public void bind(final Circular circular) {
            // The sum is computed before the string is joined: position 0 shows "1.".
            binding.fileNameView.setText(getAdapterPosition()+1+".");

            // The server id can arrive with a ".0" part, which is removed before bracketing, for
            // example "12.0" becomes "[12]". replace removes every occurrence, not only a trailing
            // one.
            String data = circular.getIdOnServer();

            if (data.contains(".0")) {
                data = data.replace(".0", "");
            }
            data = "[" + data + "]";
            binding.descriptionView.setText(data);

            binding.setCircular(circular);
            // Only the exact value "en" selects the English subject. Any other saved language
            // shows the Subject_Hi text.
            if (language.equals("en")) {
                binding.numberView.setText(circular.getSubject());
            } else {
                binding.numberView.setText(
                        circular.getSubject_Hi());
            }

            // Download reports primary and share reports secondary. The listener is looked up only
            // when the tap happens.
            binding.downloadButton.setOnClickListener(v -> handlePrimaryClick(circular,v));
            binding.shareButton.setOnClickListener(v -> handleSecondaryClick(circular,v));

        }
    }



    public  interface CircularListener{
        void onPrimaryClick(Circular circular);
        void onSecondaryClick(Circular circular);
    }
}
