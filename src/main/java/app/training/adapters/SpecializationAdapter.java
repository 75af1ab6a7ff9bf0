/*
 * Lists specializations, each row having a tappable icon that flips that item's checked flag
 * between 0 and 1. The adapter creates each holder with a reference to itself. After a tap changes
 * the model object in place, the holder calls notifyDataSetChanged, and every row rebinds from the
 * shared list. Selection therefore lives in the Specialization objects, which the caller can read
 * back from the list it passed in.
 */
package app.training.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.SpecializationItemBinding;

public final class SpecializationAdapter extends RecyclerView.Adapter<SpecializationAdapter.SpecializationViewHolder> {

    private final Context context;
    private final List<Specialization> specializations;

    public SpecializationAdapter(@NotNull Context context, @NotNull List<Specialization> list) {
        super();
        this.context = context;
        this.specializations = list;
    }

    @Override
    public void onBindViewHolder(@NotNull SpecializationViewHolder holder, int position) {
        Specialization specialization = specializations.get(position);
        holder.bind(specialization);
    }

    @NotNull
    @Override
    public SpecializationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        SpecializationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.add_remove_specialization_item_layout, parent, false);
        return new SpecializationViewHolder(binding, this);
    }

    @Override
    public int getItemCount() {
        return specializations.size();
    }

    public static final class SpecializationViewHolder extends RecyclerView.ViewHolder {
        private final SpecializationItemBinding binding;
        private final SpecializationAdapter adapter;

        public SpecializationViewHolder(
                @NotNull SpecializationItemBinding itemBinding,
                @NotNull SpecializationAdapter adapter) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.adapter = adapter;
        }

        public void bind(@NotNull Specialization data) {
            binding.setSpecialization(data);
            // The listener is reattached on every bind because holders are recycled; the lambda
            // must capture the item now shown, not one bound earlier.
            binding.iconView.setOnClickListener(v -> onCheckClick(data, this, v));
        }

        private static void onCheckClick(
                @NotNull Specialization specialization,
                @NotNull SpecializationViewHolder holder,
                View view) {
            // Any value other than 0 becomes 0. So 0 gives 1, 1 gives 0, and a stray 2 also gives
            // 0.
            specialization.setChecked(specialization.getChecked() == 0 ? 1 : 0);
            // Rebinding every row lets the layout's binding expressions redraw the icon from the
            // new flag.
            holder.adapter.notifyDataSetChanged();
        }
    }
}
