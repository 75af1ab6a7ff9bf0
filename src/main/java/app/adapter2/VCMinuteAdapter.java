/*
 * Lists VC minutes in a RecyclerView with a numbered, data-bound row for each, and forwards share
 * and download taps to one listener. The language saved at construction picks the English subject
 * or the Subject_Hi subject on each bind, and the server id is shown in brackets with ".0"
 * removed.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.VcMinuteItemBinding2;

public class VCMinuteAdapter extends RecyclerView.Adapter<VCMinuteAdapter.VCMinuteViewHolder> {

    /**
     * The caller's list is kept as given. Positions and the count come straight from it.
     */
    private final List<VCMinute> minutes;

    private Context context;
    private String language;

    public VCMinuteAdapter(List<VCMinute> minutes, Context context) {
        this.minutes = minutes;
        this.context = context;
        // The language is read once, so a row rebound later still uses the language from when the
        // adapter was built.
        language = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(VCMinuteViewHolder holder, int position) {
        holder.bind(minutes.get(position));
    }

    @Override
    public VCMinuteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VcMinuteItemBinding2 minuteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_public_vc_minute, parent, false);

        return new VCMinuteViewHolder(minuteBinding);
    }

    /**
     * The listener is shared by all holders and read at tap time. While it is unset, taps are
     * dropped.
     */
    private VCMinuteListener listener;

    public void setListener(VCMinuteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }

    public class VCMinuteViewHolder extends RecyclerView.ViewHolder {


        private VcMinuteItemBinding2 binding;

        public VCMinuteViewHolder(VcMinuteItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handlePrimaryClick(VCMinute minute,View view){
            if (listener!=null){
                listener.onPrimaryClick(minute);
            }
        }

        private void handleSecondaryClick(VCMinute minute,View view){
            if (listener!=null){
                listener.onSecondaryClick(minute);
            }
        }

        public void bind(final VCMinute minute) {
            // The position is added as a number first, so position 0 becomes "1.".
            binding.textDecision.setText(getAdapterPosition() + 1 + ".");

            // A ".0" in the server id is dropped before bracketing, for example "9.0" becomes
            // "[9]".
            String data = minute.getIdOnServer();

            if (data.contains(".0")) {
                data = data.replace(".0", "");
            }
            data = "[" + data + "]";
            binding.textAgenda.setText(data);


            binding.setMinute(minute);
            // Any saved language other than exactly "en" shows Subject_Hi.
            if (language.equals("en")) {
                binding.textTime.setText(minute.getSubject());
            } else {
                binding.textTime.setText(minute.getSubject_Hi());
            }


            // Share maps to primary and download maps to secondary. The handlers are reattached on
            // each bind, so they carry the minute now shown.
            binding.buttonShare.setOnClickListener(v -> handlePrimaryClick(minute,v));
            binding.buttonDownload.setOnClickListener(v -> handleSecondaryClick(minute,v));

        }
    }

    public interface VCMinuteListener {
        void onPrimaryClick(VCMinute minute);

        void onSecondaryClick(VCMinute minute);
    }


}
