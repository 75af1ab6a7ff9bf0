/*
 * Shows a list of FAQ entries in a RecyclerView, one row per Faq, and passes row taps to an
 * optional listener. Each row is inflated through data binding. bind fills the row with a running
 * number, the title and description in English or Hindi, and the edit flag. Taps on the three row
 * controls go through the view holder to OnFaqActionListener, which the host sets with
 * setOnFaqActionListener; until it is set, taps do nothing.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonPanelBinding;

import app.faq.Faq;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * This is the same list object the caller passed in, so changes to it appear only after the
     * host calls a RecyclerView notify method.
     */
    private final List<Faq> faqs;
    private Context context;
    private User user;
    private String language;
    private boolean canEdit;
    private OnFaqActionListener listener;

    /**
     * Reads the active user from the database and the saved language once, on the calling thread,
     * so a later language change does not reach this adapter.
     */
    public FaqAdapter(List<Faq> list, Context context, boolean canEdit) {
        this.faqs = list;
        this.context = context;
        this.canEdit = canEdit;
        this.user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        this.language = MyApplication.readSavedLanguage(context);

    }

    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ButtonPanelBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.faq_list_item, parent, false);
        return new FaqAdapter.FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FaqAdapter.FaqViewHolder holder, int i) {
        Faq tour = faqs.get(i);
        holder.bind(tour);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        ButtonPanelBinding binding;

        public FaqViewHolder(ButtonPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onDeleteClick(Faq item, View view) {
            if (listener != null) {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                // being removed, so a listener that indexes the list with it must handle -1.
                listener.onDelete(getBindingAdapterPosition(), item);
            }
        }

        private void onEditClick(Faq item, View view) {
            if (listener != null) {
                listener.onEdit(item);
            }
        }

        private void onViewClick(Faq item, View view) {
            if (listener != null) {
                listener.onView(item);
            }
        }

        public void bind(final Faq item) {
            binding.setActionItem(item);
            // Passes canEdit to the binding's selected variable, the same value for every row.
            binding.setSelected(canEdit);
            // Rows are numbered from one by adapter position, so the third row shows "3"; the
            // number follows list order, not the FAQ id.
            String faqId = String.valueOf(getAdapterPosition() + 1);
            binding.textValue1.setText(faqId);

            // Any saved language other than "en" falls through to the Hindi fields.
            if (language.equals("en")) {
                binding.textValue2.setText(item.getTitleEn());
                binding.textTitle.setText(item.getFaqDescriptionEn());
            } else {
                language.equals("hi");
                binding.textValue2.setText(item.getTitleHi());
                binding.textTitle.setText(item.getFaqDescriptionHi());
            }


            // buttonSecond deletes, buttonFirst edits and imageIcon views. The listeners are set
            // again on each bind, so a recycled row reports the item it now holds.
            binding.buttonSecond.setOnClickListener(view -> onDeleteClick(item, view));

            binding.buttonFirst.setOnClickListener(view -> onEditClick(item, view));

            binding.imageIcon.setOnClickListener(view -> onViewClick(item, view));

        }
    }

    public interface OnFaqActionListener {
        void onView(Faq faq);

        void onEdit(Faq faq);

        /**
         * position is the row's adapter position at the moment of the tap, so the host can remove
         * that row.
         */
        void onDelete(int position, Faq faq);
    }

    public void setOnFaqActionListener(OnFaqActionListener listener) {
        this.listener = listener;
    }

}
