/*
 * Shows villages as checkable rows in a RecyclerView and keeps each selection on the Village
 * object itself through setSelected and isSelected. A tap on a row's card flips that flag and asks
 * the RecyclerView to rebind the row, which redraws the checkbox; on the lock-viewing screen taps
 * change nothing. getSelectedVillages and getSelectedVillageIds read the flags back from the
 * shared list in list order.
 */
package app.renvavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.ViewLockVillagesActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.VillageSelectionActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import app.databinding.VillageBinding;
import androidx.databinding.DataBindingUtil;

public class VillageSelectionAdapter extends RecyclerView.Adapter<VillageSelectionAdapter.VillageSelectionViewHolder> {

    private Context context;
    private SelectionListener listener;
    private final List<Village> villages;
    private User user;
    private String appCode;

    public VillageSelectionAdapter(List<Village> villages, Context context) {
        this.villages = villages;
        this.context = context;
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        appCode = MyApplication.readSavedLanguage(context);
    }

    /**
     * Builds a new list on each call, holding the same Village objects in list order; when nothing
     * is selected it returns an empty list.
     */
    public List<Village> getSelectedVillages() {
        List<Village> selectedVillages = new ArrayList<>();

        for (Village village : villages) {
            if (village.isSelected()) {
                selectedVillages.add(village);
            }
        }

        return selectedVillages;
    }

    /**
     * Same filter as getSelectedVillages but collects village IDs, so two selected villages with
     * the same ID both appear.
     */
    public List<Integer> getSelectedVillageIds() {
        List<Integer> selectedVillages = new ArrayList<>();

        for (Village village : villages) {
            if (village.isSelected()) {
                selectedVillages.add(village.getVillageID());
            }
        }

        return selectedVillages;
    }

    @Override
    public void onBindViewHolder(final VillageSelectionViewHolder holder, @SuppressLint("RecyclerView") int i) {

        holder.bind(villages.get(i));
    }

    @Override
    public VillageSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        VillageBinding binding = (VillageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.village_selection_item, viewGroup, false);

        return new VillageSelectionViewHolder(binding);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }

    public class VillageSelectionViewHolder extends RecyclerView.ViewHolder {

        VillageBinding binding;

        public VillageSelectionViewHolder(VillageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Village village) {

            // set model in binding
            binding.setVillage(village);

            // Turns yyyy-MM-dd'T'HH:mm:ss into dd/MM/yyyy and drops the time. When Selection_Date
            // is null, blockText is cleared.
            if (village.getSelection_Date() != null) {
                String date = DateUtils.convertDateFormat(village.getSelection_Date(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");
                binding.blockText.setText(date);
            } else {
                binding.blockText.setText("");
            }

            // The selection screen hides the divider and both text lines, so the date set above is
            // present but not shown. Other screens show the divider and date, and show
            // districtText only when the lock status is not null.
            if (context instanceof VillageSelectionActivity) {
                binding.divider.setVisibility(View.GONE);
                binding.districtText.setVisibility(View.GONE);
                binding.blockText.setVisibility(View.GONE);
            } else {

                // Hiding the checkbox here matches toggleSelection ignoring taps on this screen.
                if (context instanceof ViewLockVillagesActivity) {
                    binding.logoImage.setVisibility(View.GONE);
                }

                if (village.getLockStatus() != null) {
                    binding.districtText.setVisibility(View.VISIBLE);
                } else {
                    binding.districtText.setVisibility(View.GONE);
                }

                binding.divider.setVisibility(View.VISIBLE);
                binding.blockText.setVisibility(View.VISIBLE);
            }

            // The checkbox image is set from the flag on every bind, so a recycled row never keeps
            // the previous village's state.
            if (village.isSelected()) {
                binding.logoImage.setImageResource(R.drawable.ic_check_box_selected);
            } else {
                binding.logoImage.setImageResource(R.drawable.ic_check_box_un_selected);
            }

            binding.cardLayout.setOnClickListener(view -> toggleSelection(village, view));
        }

        private void toggleSelection(Village village, View view) {

            // The flag flips, and notifyItemChanged makes the RecyclerView call onBindViewHolder
            // again for this row, which redraws the checkbox through bind. The position is read at
            // tap time, so it matches the row's current place in the list.
            if (!(context instanceof ViewLockVillagesActivity)) {
                village.setSelected(!village.isSelected());
                VillageSelectionAdapter.this.notifyItemChanged(getAdapterPosition());
            }
        }
    }

    public interface SelectionListener {

    }
}
