/*
 * Lists training workshops in a RecyclerView with a data-bound row for each, and forwards four
 * different button taps to one listener. bind numbers the row, shows the save button only when a
 * document path exists, and uses the photo count to choose between showPhotoCount and showNoPhoto.
 * Those two adapter-level helpers set the count text, its colour and the delete button together.
 * The subject follows the language saved at construction.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.TrainingWorkshopBinding5;

public class WorkshopAdapter extends RecyclerView.Adapter<WorkshopAdapter.WorkshopViewHolder> {

    /**
     * The caller's list is held by reference and read by position and size.
     */
    private final List<TrainingWorkshop> workshops;

    private Context context;
    private String language;

    public WorkshopAdapter(List<TrainingWorkshop> workshops, Context context) {
        this.workshops = workshops;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(WorkshopViewHolder holder, int position) {
        holder.bind(workshops.get(position));
    }

    @Override
    public WorkshopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingWorkshopBinding5 workShopView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.training_workshop_public_item, parent, false);

        return new WorkshopViewHolder(workShopView);
    }


    /**
     * This listener is read by the holders only when a tap happens. While it is null, all four
     * kinds of tap are ignored.
     */
    private WorkshopListener listener;

    public void setListener(WorkshopListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return workshops.size();
    }



    public class WorkshopViewHolder extends RecyclerView.ViewHolder {

        TrainingWorkshopBinding5 binding;

        public WorkshopViewHolder(TrainingWorkshopBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handleSecondaryClick(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onSecondaryClick(workshop);
            }
        }

        private void handleTertiaryClick(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onTertiaryClick(workshop);
            }
        }

        private void handlePrimaryClick(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onPrimaryClick(workshop);
            }
        }

        private void handleQuaternaryClick(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onQuaternaryClick(workshop);
            }
        }

        /**
         * Every visible state is set on every bind, with no early return, because holders are
         * recycled and any state left unset would carry over from the previous workshop.
         */
        public void bind(final TrainingWorkshop workshop) {

            binding.setWorkshop(workshop);

            // A null or empty Doc_Path hides the save button, and any other value shows it.
            binding.saveButton.setVisibility(workshop.getDoc_Path()!=null
                    && !workshop.getDoc_Path().isEmpty()? View.VISIBLE :View.GONE);

            // A count above zero shows the count and the delete button. Zero or a negative count
            // shows the no-photo message and hides delete.
            if (workshop.getTotalTrainingPhoto() > 0) {
                showPhotoCount(binding, workshop.getTotalTrainingPhoto());
            } else {

                showNoPhoto(binding);
            }



            // The position is summed before the string is joined, so position 0 shows "1.".
            binding.statusText.setText(getAdapterPosition() + 1 + ".");


            // Only "en" selects the English subject. Every other saved language uses Subject_Hi.
            if (language.equals("en")) {
                binding.nameText.setText(workshop.getSubject());
            } else {
                binding.nameText.setText(workshop.getSubject_Hi());
            }

            binding.setWorkshop(workshop);


            // Edit goes to secondary, delete to tertiary, save to primary and back to quaternary.
            binding.editButton.setOnClickListener(v -> handleSecondaryClick(workshop, v));
            binding.deleteButton.setOnClickListener(v -> handleTertiaryClick(workshop, v));
            binding.saveButton.setOnClickListener(v -> handlePrimaryClick(workshop, v));
            binding.backButton.setOnClickListener(v -> handleQuaternaryClick(workshop,v));
        }
    }

    /**
     * The text is the localized label, a space and the count, for example the label followed by "
     * 4". It also sets a dark text colour and makes delete visible, undoing whatever showNoPhoto
     * may have set on a recycled row.
     */
    private void showPhotoCount(TrainingWorkshopBinding5 workshopBinding, int count) {
        workshopBinding.countText.setText(
                context.getResources().getString(R.string.photo_uploaded)
                        + " " + count);
        workshopBinding.countText.setTextColor(Color.parseColor("#222222"));
        workshopBinding.deleteButton.setVisibility(View.VISIBLE);
    }


    /**
     * This is the reverse of showPhotoCount: delete is hidden and the message uses the error
     * colour. The two helpers must keep setting the same three views so that neither state leaks
     * into the other.
     */
    private void showNoPhoto(TrainingWorkshopBinding5 workshopBinding) {
        workshopBinding.deleteButton.setVisibility(View.GONE);
        workshopBinding.countText.setText(context.getResources().getString(R.string.no_photo_uploaded));
        workshopBinding.countText.setTextColor(context.getResources().getColor(R.color.errorColor));
    }

    /**
     * These are callbacks for the four row buttons. Which button calls which method is fixed in
     * bind.
     */
    public interface WorkshopListener {
        void onPrimaryClick(TrainingWorkshop workshop);

        void onSecondaryClick(TrainingWorkshop workshop);

        void onTertiaryClick(TrainingWorkshop workshop);

        void onQuaternaryClick(TrainingWorkshop workshop);
    }

}
