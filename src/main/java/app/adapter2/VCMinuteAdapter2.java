/*
 * Shows a flat list of VCHeaderModel rows in a RecyclerView, where each row is either a date
 * header (model type 0) or a minute entry (model type 1). getItemViewType turns the model type
 * into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder and fills it from the same model. Minute rows pass taps on their two buttons to an
 * optional OnMinuteActionListener set through setListener. The saved language, read once in the
 * constructor, decides which subject text a minute row shows.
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
import in.nic.bhopal.sbmodf.activity.public_class.PublicVCMinuteGroupByDateActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.SingleTextBinding;
import app.databinding.VcMinuteItemBinding2;

public class VCMinuteAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants equal the model's getType codes 0 and 1, so onBindViewHolder can switch on
     * the model type using them directly.
     */
    final int TYPE_DATE = 0, TYPE_MINUTE = 1;
    private final List<PublicVCMinuteGroupByDateActivity.VCHeaderModel> minutes;
    private Context context;
    private String language;
    private OnMinuteActionListener listener;

    public VCMinuteAdapter2(List<PublicVCMinuteGroupByDateActivity.VCHeaderModel> minutes, Context context) {
        this.minutes = minutes;
        this.context = context;
        // The language is read only here, so an adapter that already exists keeps the language
        // that was saved when it was built.
        this.language = MyApplication.readSavedLanguage(context);
    }

    public void setListener(OnMinuteActionListener listener) {
        this.listener = listener;
    }

    public interface OnMinuteActionListener {
        void onMinuteClick(VCMinute minute);

        void onMinuteAction(VCMinute minute);
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A model type other than 0 or 1 falls through to -1, which onCreateViewHolder has no case
        // for.
        switch (minutes.get(position).getType()) {
            case 0:
                return TYPE_DATE;
            case 1:
                return TYPE_MINUTE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        PublicVCMinuteGroupByDateActivity.VCHeaderModel minuteModel = minutes.get(position);
        // The holder cast is valid because getItemViewType mapped this same model type to the view
        // type the holder was created for; any other type binds nothing.
        switch (minutes.get(position).getType()) {
            case TYPE_DATE:
                ((DateViewHolder) holder).bindDate(minuteModel.getDate());
                break;
            case TYPE_MINUTE:
                ((MinuteViewHolder) holder).bindMinute(minuteModel.getVcMinute(),minuteModel.getPosition());
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DATE:
                SingleTextBinding dateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_public_date, parent, false);
                return new DateViewHolder(dateBinding);

            case TYPE_MINUTE:
                VcMinuteItemBinding2 minuteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_public_vc_minute, parent, false);
                return new MinuteViewHolder(minuteBinding);
        }
        // Reached only for a view type that is neither TYPE_DATE nor TYPE_MINUTE.
        return null;
    }


    class MinuteViewHolder extends RecyclerView.ViewHolder {
        private VcMinuteItemBinding2 binding;

        public MinuteViewHolder(VcMinuteItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * For example, a minuteCounter of 3 and a server id of "12.0" show as "3." and "[12]".
         */
        public void bindMinute(VCMinute minute,int minuteCounter) {
            binding.textDecision.setText(minuteCounter+".");
            String idOnServerString = minute.getIdOnServer();
            // drop ".0" from the server id before showing it
            idOnServerString = idOnServerString.contains(".0") ? idOnServerString.replace(".0", "") : idOnServerString;
            binding.textAgenda.setText("[" + idOnServerString + "]");
            binding.setMinute(minute);
            // Only the exact value "en" shows getSubject; every other saved language shows
            // getSubject_Hi.
            if (language.equals("en"))
                binding.textTime.setText(minute.getSubject());
            else
                binding.textTime.setText(minute.getSubject_Hi());

            // The click handlers are set again on every bind, so a recycled holder reports the
            // minute it currently shows. The share button goes to onMinuteClick and the download
            // button goes to onMinuteAction.
            binding.buttonShare.setOnClickListener(view -> onDetailClicked(minute,view));
            binding.buttonDownload.setOnClickListener(view -> onActionClicked(minute,view));
        }

        private void onActionClicked(VCMinute minute, View view) {
            // Until setListener is called, taps on either button are ignored.
            if(listener!=null)
                listener.onMinuteAction(minute);
        }

        private void onDetailClicked(VCMinute minute, View view) {
            if(listener!=null)
                listener.onMinuteClick(minute);
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        private SingleTextBinding binding;

        public DateViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
        }

        public void bindDate(String text) {
            binding.tvText.setText(text);
        }



    }
}
