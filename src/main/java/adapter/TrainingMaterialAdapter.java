/*
 * Lists TrainingMaterialDto rows through the item_training_material data-binding layout, each with
 * a 1-based number. Binding gets the row's binding back from its view, sets the number and the
 * dto, and wires two taps to an optional TrainingMaterialListener. A tap on the whole row asks to
 * view the material, and a tap on the thumbnail asks to download it.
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
import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;

import java.util.List;

import app.databinding.TrainingMaterialBinding;

public class TrainingMaterialAdapter extends RecyclerView.Adapter<TrainingMaterialAdapter.TrainingMaterialViewHolder> {
    private final List<TrainingMaterialDto> items;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the last row inflated.
     */
    TrainingMaterialBinding binding;
    private Context context;
    public interface TrainingMaterialListener {
         void onDownload(TrainingMaterialDto dto);
         void onView(TrainingMaterialDto dto);
    }
    /**
     * Forwards to onView when a listener is set; this call has no downloadable check.
     */
    private void onViewClicked(TrainingMaterialDto dto, View view){
        if (listener != null){
            listener.onView(dto);
        }
    }
    /**
     * Forwards a download only when the dto reports isDownloadable; otherwise the thumbnail tap
     * does nothing.
     */
    private void onDownloadClicked(TrainingMaterialDto dto, View view){
        if (listener != null && dto.isDownloadable()){
            listener.onDownload(dto);
        }
    }
    public class TrainingMaterialViewHolder extends RecyclerView.ViewHolder {

        public TrainingMaterialViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public TrainingMaterialAdapter(List<TrainingMaterialDto> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingMaterialViewHolder holder, int position) {
        TrainingMaterialDto dto = items.get(position);
        // Uses the binding attached to this row's view rather than the shared field, which may
        // belong to another row.
        TrainingMaterialBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Row number is position plus one, e.g. position 4 shows "5".
        String temp = String.valueOf(position + 1);
        binding.setTitle(temp);
        binding.setMaterial(dto);
        binding.getRoot().setOnClickListener(view -> onViewClicked(dto, view));
        // The thumbnail's own listener consumes its taps, so a thumbnail tap does not also fire
        // the row's view action.
        binding.thumbnail.setOnClickListener(view -> onDownloadClicked(dto, view));
    }

    @NonNull
    @Override
    public TrainingMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_training_material, parent, false);
        return new TrainingMaterialAdapter.TrainingMaterialViewHolder(binding.getRoot());
    }
    /**
     * Null until setListener is called; both handlers check it.
     */
    private TrainingMaterialListener listener;

    public void setListener(TrainingMaterialListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
