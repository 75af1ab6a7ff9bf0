/*
 * Lists enhancement options as data-bound cards, each showing the entity's image and name.
 * Clicking a card reports its position to the OptionClickListener given at construction, and the
 * listener maps that position back to an option itself. The entity list is held by reference and
 * never changed here.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.create_pdf.model.EnhancementOptionsEntity;

import app.databinding.MaterialCardItemBinding;
import app.ui.listener.OptionClickListener;

import java.util.List;

public class EnhancementOptionsAdapter extends RecyclerView.Adapter<EnhancementOptionsAdapter.OptionViewHolder> {

    private final OptionClickListener listener;
    private final List<EnhancementOptionsEntity> entities;

    public EnhancementOptionsAdapter(OptionClickListener listener, List<EnhancementOptionsEntity> entities) {
        this.listener = listener;
        this.entities = entities;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        EnhancementOptionsEntity entity = entities.get(position);
        holder.bind(entity);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil.inflate returns the generated binding, which gives direct access to
        // iconImage, labelText and cardView.
        MaterialCardItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_enhancement_option, parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MaterialCardItemBinding binding;

        OptionViewHolder(MaterialCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EnhancementOptionsEntity entity) {
            binding.iconImage.setImageDrawable(entity.getImage());
            binding.labelText.setText(entity.getName());
            // The holder is itself the click listener, so rebinding on reuse just registers the
            // same object again.
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition reads the row's position from the latest layout pass at click
            // time, not the value seen at bind time.
            listener.onOptionClick(getLayoutPosition());
        }
    }
}
