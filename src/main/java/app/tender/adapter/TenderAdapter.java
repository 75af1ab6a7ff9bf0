/*
 * Binds a list of Tender rows into RecyclerView items inflated from tender_item and routes each
 * button's taps to one optional TenderActionListener. The saved language and the active user are
 * read once in the constructor, so a later change to either shows only in a new adapter. Each bind
 * sets the tender on the data binding and numbers the row from its adapter position. It also
 * reattaches all five click listeners, so a recycled view always acts on the tender it now shows.
 */
package app.tender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TenderItemBindingBase;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

/**
 * Shows tenders in the saved language; the edit button appears only for the current user's
 * uploaded, unpublished tenders.
 */
public class TenderAdapter extends RecyclerView.Adapter<TenderAdapter.TenderViewHolder> {
    /**
     * Stored as passed and read directly by getItemCount and onBindViewHolder, so its size and
     * order must match what the RecyclerView has been notified of.
     */
    private final List<Tender> tenders;
    private String language;
    private User user;
    /**
     * Null until setListener is called; until then every click handler returns without doing
     * anything.
     */
    private TenderActionListener listener;
    private Context context;

    public TenderAdapter(List<Tender> tenders, Context context) {
        this.tenders = tenders;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
        // May be null; bind then treats every tender as not owned and hides edit.
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }

    @Override
    public void onBindViewHolder(TenderViewHolder holder, int position) {
        holder.bind(tenders.get(position));
    }

    @Override
    public TenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        TenderItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tender_item, parent, false);
        return new TenderViewHolder(binding);
    }

    public void setListener(TenderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tenders.size();
    }

    /**
     * Only onPublish receives the row's adapter position as well as the tender.
     */
    public interface TenderActionListener {
         void onView(Tender tender);
         void onOpenDocument(Tender tender);
         void onEdit(Tender tender);
         void onUpload(Tender tender);
         void onPublish(Tender tender, int position);
    }

    public class TenderViewHolder extends RecyclerView.ViewHolder {
        TenderItemBindingBase binding;


        public TenderViewHolder(TenderItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



        private void onViewClick(Tender tender, View view) {
            if (listener != null) {
                listener.onView(tender);
            }
        }

        private void onUploadClick(Tender tender, View view) {
            // Taps are ignored for a tender already marked uploaded, so onUpload fires only for
            // rows that are still local.
            if (listener != null && !tender.isUploaded()) {
                listener.onUpload(tender);
            }
        }

        private void onPublishClick(Tender tender, View view) {
            if (listener != null) {
                // The position is read at click time rather than bind time, so it reflects moves
                // made since bind. It is RecyclerView.NO_POSITION (-1) if the item was removed
                // while the click was pending.
                listener.onPublish(tender, getAdapterPosition());
            }
        }

        private void onEditClick(Tender tender, View view) {
            if (listener != null) {
                listener.onEdit(tender);
            }
        }

        private void onOpenDocumentClick(Tender tender, View view) {
            if (listener != null) {
                listener.onOpenDocument(tender);
            }
        }

        public void bind(Tender tender) {
            binding.setTender(tender);
            // detailsButton triggers edit; it shows only when the user inserted the tender, it
            // is uploaded and it is not yet published.
            int visibility = user != null && user.getUserId() == tender.getInsert_By() && !tender.isPublished() && tender.isUploaded() ? View.VISIBLE : View.GONE;
            // Example: user 7 viewing a tender inserted by 7 that is uploaded but not published
            // gets VISIBLE. Once it is published, or if insert_By is 8, GONE removes the button
            // from the layout.
            binding.detailsButton.setVisibility(visibility);
            // Numbering is 1-based, so position 0 shows "1.". Rows shifted without a rebind keep
            // the number from their last bind.
            binding.department.setText((getAdapterPosition() + 1) + ".");
           // Only "en" picks the English subject and title; any other saved value shows the Hindi
           // fields. The subject goes into tenderDate and the title into location.
           if (language.equals("en")){
               binding.tenderDate.setText(tender.getSubject());
               binding.location.setText(tender.getTitle_En());
           }else {
               binding.tenderDate.setText(tender.getSubject_Hi());
               binding.location.setText(tender.getTitle_Hi());
           }
            // Set on every bind, replacing the listeners left by the view's previous tender.
            binding.menuButton.setOnClickListener(ev-> onViewClick(tender, ev));
            binding.statusIcon.setOnClickListener(ev-> onUploadClick(tender, ev));
            binding.actionButton.setOnClickListener(ev-> onPublishClick(tender, ev));
            binding.detailsButton.setOnClickListener(ev-> onEditClick(tender, ev));
            binding.shareButton.setOnClickListener(ev-> onOpenDocumentClick(tender, ev));
        }
    }
}
