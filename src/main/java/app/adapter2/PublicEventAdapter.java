/*
 * Shows events in a RecyclerView and forwards taps on four row controls to an optional listener as
 * edit, open, photo and delete callbacks. Rows hold no binding of their own. onCreateViewHolder
 * inflates one and keeps only its root in the holder, and onBindViewHolder fetches the row's
 * binding back from the item view into the shared binding field. The photo-count helpers then
 * write through that field, so they must run after it has been set for the row being bound. The
 * title language is read once, at construction.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.EventItemBinding3;

public class PublicEventAdapter extends RecyclerView.Adapter<PublicEventAdapter.PublicEventViewHolder> {

    private final List<Event> events;
    private Context context;
    private String language;
    private PublicEventListener listener;
    /**
     * Holds whichever row binding was set last, either by inflation or at the start of
     * onBindViewHolder; bindPhotoCount and its helpers write to it.
     */
    EventItemBinding3 binding;

    public PublicEventAdapter(List<Event> events, Context context){
        this.events = events;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
    }

    public void setListener(PublicEventListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PublicEventViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // bind into the row being shown, not the one created last
        binding = DataBindingUtil.getBinding(holder.itemView);

        final Event event = events.get(position);

        // moreButton, which sends photo-action taps, is shown only when the event has a non-empty
        // document path; both null and "" hide it.
        if (event.getDoc_Path()!=null && !event.getDoc_Path().isEmpty()){
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.GONE);
        }

        // Must come after the binding assignment above, because it writes through the binding
        // field.
        bindPhotoCount(event);

        binding.setEvent(event);

        if (language.equals("en")){
            binding.fourthText.setText(event.getEvent_Title_En());
        } else {
            binding.fourthText.setText(event.getEvent_Title_Hi());
        }

        // locationButton sends edit, editButton sends open, moreButton sends photo and
        // actionButton sends delete; all four are set again on every bind.
        binding.locationButton.setOnClickListener((v)->onEditClick(event,v));
        binding.editButton.setOnClickListener((v)->onOpenClick(event,v));
        binding.moreButton.setOnClickListener((v)->onPhotoButtonClick(event,v));
        binding.actionButton.setOnClickListener((v)->onDeleteClick(event,v));



    }

    @NonNull
    @Override
    public PublicEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The binding is also stored in the field, but onBindViewHolder does not depend on that
        // and looks the binding up from the item view.
        binding = (EventItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.public_event_item,parent,false);
        return new PublicEventViewHolder(binding.getRoot());

    }

    public class PublicEventViewHolder extends RecyclerView.ViewHolder {
        public PublicEventViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void onEditClick(Event event, View view){
        if (listener !=null){
            listener.onEventEdit(event);
        }
    }

    private void onOpenClick(Event event, View view){
        if (listener !=null){
            listener.onEventOpen(event);
        }
    }

    private void onPhotoButtonClick(Event event,View view){
        if (listener !=null){
            listener.onPhotoAction(event);
        }
    }

    private void onDeleteClick(Event event,View view){
        if (listener !=null){
            listener.onEventDelete(event);
        }
    }

    /**
     * Any count above zero shows the count; zero or a negative count takes the no-photo branch.
     */
    public void bindPhotoCount(Event event){

        if (event.getTotalEventPhoto()>0){
            showPhotoCount(event.getTotalEventPhoto());
        } else {
            hidePhotoCount();
        }

    }


    /**
     * The text is the photo_uploaded string, a space and the count, so a count of 3 gives that
     * string followed by " 3". editButton, which sends open taps, is shown only in this case.
     */
    private void showPhotoCount(int count){
        binding.fifthText.setText(context.getResources().getString(R.string.photo_uploaded)+" " + count);
        binding.fifthText.setTextColor(Color.parseColor("#222222"));
        binding.editButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides editButton, so an event without photos cannot be opened from its row, and shows the
     * no-photo text in errorColor.
     */
    private void hidePhotoCount(){
        binding.editButton.setVisibility(View.GONE);
        binding.fifthText.setText(context.getResources().getString(R.string.no_photo_uploaded));
        binding.fifthText.setTextColor(context.getResources().getColor(R.color.errorColor));
    }


    public interface PublicEventListener{
        void onEventOpen(Event event);
        void onEventEdit(Event event);
        void onPhotoAction(Event event);

        void onEventDelete(Event event);

    }

}
