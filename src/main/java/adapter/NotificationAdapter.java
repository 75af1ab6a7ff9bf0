/*
 * Binds a list of notification messages into RecyclerView card rows and forwards each row's detail
 * and delete taps to a NotificationActionListener. onCreateViewHolder inflates the row, and the
 * holder looks up its child views once. onBindViewHolder fills those views from the item at that
 * position and attaches click lambdas. The listener has to be set through setListener before any
 * tap, because both click handlers dereference it without a check. The adapter keeps the caller's
 * list reference rather than a copy, so changes the caller makes to that list show once the
 * adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context context;
    private List<NotificationMessage> notifications;

    /**
     * onDetail receives the whole message, but onDelete gets only its id and the row's current
     * layout position, so the caller can remove that entry and notify that position.
     */
    public interface NotificationActionListener {
        void onDetail(NotificationMessage notification);
        void onDelete(int msgId, int position);
    }
    private NotificationActionListener listener;


    public NotificationAdapter(Context context, List<NotificationMessage> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {

        final NotificationMessage notification = notifications.get(position);

        // The sequence label is one-based: the row at layout position 0 shows "1.".
        holder.sequenceText.setText((holder.getLayoutPosition() + 1) + ".");
        holder.titleText.setText(notification.getTitle());
        holder.publishDateText.setText(notification.getPublishedDate());
        holder.messageText.setText(notification.getMessage());
        // isNew is an int flag, and only the value 1 shows the badge; any other value uses GONE,
        // so the badge takes no space.
        holder.newImage.setVisibility(notification.getIsNew() == 1 ? View.VISIBLE : View.GONE);

        // Both lambdas capture this bind's notification, so a recycled holder gets new listeners
        // that point at its current item on every bind.
        holder.detailButton.setOnClickListener( view -> onDetailClick(notification, view));
        holder.deleteImage.setOnClickListener(view -> onDeleteClick(notification, holder, view));

    }

    private void onDetailClick(NotificationMessage notification, View view) {
        listener.onDetail(notification);
    }

    private void onDeleteClick(NotificationMessage notification, NotificationViewHolder holder, View view) {
        // The position is read when the tap happens, not captured at bind time, so it reflects
        // where the row sits after earlier inserts or removals.
        listener.onDelete(notification.getId(), holder.getLayoutPosition());
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving the
        // actual attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public void setListener(NotificationActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * This is a non-static inner class, so each holder references the adapter; the view lookups
     * are done once here and reused on every later bind.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView sequenceText;
        public TextView titleText;
        public TextView publishDateText;
        public TextView messageText;
        public ImageView detailButton;
        public CardView cardView;
        public ImageView newImage;
        public ImageView deleteImage;

        public NotificationViewHolder(View itemView) {

            super(itemView);
            sequenceText = (TextView) itemView.findViewById(R.id.tvSequence);
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            publishDateText = (TextView) itemView.findViewById(R.id.tvPublishDate);
            messageText = (TextView) itemView.findViewById(R.id.tvMessage);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            detailButton = (ImageView) itemView.findViewById(R.id.btnDetail);
            newImage = (ImageView) itemView.findViewById(R.id.newImage);
            deleteImage = (ImageView) itemView.findViewById(R.id.deleteImage);


        }
    }


}
