/*
 * Lists best practices in a RecyclerView with a data-bound row for each entry, and forwards row
 * and button taps to one listener. onBindViewHolder passes the entry at a position to
 * BestPracticeViewHolder.bind. That method numbers the row, shows a document button and a video
 * button only when the matching field has text, binds the model and attaches three click handlers.
 * Taps that happen while no listener is set are ignored.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.util.List;

import app.databinding.BestPracticeBinding4;

public class BestPracticeAdapter extends RecyclerView.Adapter<BestPracticeAdapter.BestPracticeViewHolder> {

    /**
     * The caller's list is kept without copying, so onBindViewHolder and getItemCount always see
     * its current contents.
     */
    private final List<BestPractice> practices;

    private Context context;
    private User user;

    public BestPracticeAdapter(List<BestPractice> practices, Context context) {
        this.practices = practices;
        this.context = context;
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }

    @Override
    public void onBindViewHolder(BestPracticeViewHolder holder, int position) {
        holder.bind(practices.get(position));
    }

    @Override
    public BestPracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BestPracticeBinding4 bestPracticeDetailBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.best_practice_public_item, parent, false);
        return new BestPracticeViewHolder(bestPracticeDetailBinding);
    }

    /**
     * The listener is read by the holders when a tap happens. Setting it after binding therefore
     * takes effect immediately, and null silently drops taps.
     */
    private BestPracticeListener listener;

    public void setListener(BestPracticeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return practices.size();
    }


    public class BestPracticeViewHolder extends RecyclerView.ViewHolder {


        BestPracticeBinding4 binding;

        public BestPracticeViewHolder(BestPracticeBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each handler passes the bound entry, not a position, so the callback gets the right
         * object even if the list has shifted since binding.
         */
        private void handleSecondaryClick(BestPractice bestPractice, View view) {
            if (listener != null) {
                listener.onSecondaryClick(bestPractice);
            }
        }

        private void handlePrimaryClick(BestPractice bestPractice, View view) {
            if (listener != null) {
                listener.onPrimaryClick(bestPractice);
            }
        }

        private void handleTertiaryClick(BestPractice bestPractice, View view) {
            if (listener != null) {
                listener.onTertiaryClick(bestPractice);
            }
        }


        public void bind(final BestPractice bestPractice) {

            // The position is added as a number before the string is joined, so adapter position 4
            // becomes "5.".
            binding.textFour.setText(getAdapterPosition() + 1 + ".");


            // A null or empty Doc_Path hides buttonOne. Both branches set the visibility, so a
            // recycled row cannot keep the previous entry's button.
            binding.buttonOne.setVisibility(bestPractice.getDoc_Path() != null
                    && !bestPractice.getDoc_Path().isEmpty() ? View.VISIBLE : View.GONE);

            // The same null-or-empty rule applies to VideoLink for buttonTwo.
            binding.buttonTwo.setVisibility(bestPractice.getVideoLink() != null
                    && !bestPractice.getVideoLink().isEmpty() ? View.VISIBLE : View.GONE);

            binding.setBestPractice(bestPractice);

            // A tap anywhere on the row goes to secondary, buttonOne goes to primary and buttonTwo
            // goes to tertiary.
            binding.getRoot().setOnClickListener(v -> handleSecondaryClick(bestPractice, v));
            binding.buttonOne.setOnClickListener(v -> handlePrimaryClick(bestPractice, v));
            binding.buttonTwo.setOnClickListener(v -> handleTertiaryClick(bestPractice, v));

        }
    }


    /**
     * These are callbacks for the three tap targets. Which view reaches which method is fixed in
     * bind.
     */
    public interface BestPracticeListener {
        void onPrimaryClick(BestPractice practice);

        void onSecondaryClick(BestPractice practice);

        void onTertiaryClick(BestPractice practice);
    }
}
