/*
 * Turns a list of OrderDetail records into RecyclerView rows and forwards row actions to an
 * OrderActionListener. The constructor reads the saved language and the active user once, and
 * every bind uses those values. The language picks the English or Hindi subject, and the user
 * decides whether the edit button shows. Each row wires five buttons to handlers that call the
 * listener only when one has been set.
 */
package ui.order;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderDetailBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * The caller's list is stored directly, so later changes to it show only after the caller
     * sends the matching notify call.
     */
    private final List<OrderDetail> orders;
    private OrderActionListener listener;
    private User user;
    private Context context;
    private String language = "";

    public OrderListAdapter(List<OrderDetail> orders, Context context) {
        this.orders = orders;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);
        // Looked up once, so a later change of active user is not reflected until a new adapter is
        // built. A null result hides the edit button on every row.
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }



    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_item, parent, false);
        return new OrderViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }


    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        OrderDetailBinding binding;

        public OrderViewHolder(OrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handleDetails(OrderDetail detail, View view) {
            if (listener != null) listener.onDetails(detail);
        }

        private void handleUpload(OrderDetail detail, View view) {
            if (listener != null) {
                // Taps on an order that is already uploaded are ignored.
                if (!detail.isUploaded()) listener.onUpload(detail);
            }
        }

        private void handleDelete(OrderDetail detail, View view) {
            // The position is read at click time rather than at bind time, so it follows the row's
            // current place in the adapter.
            if (listener != null) listener.onDelete(detail, getAdapterPosition());
        }

        private void handleEdit(OrderDetail detail, View view) {
            if (listener != null) listener.onEdit(detail);
        }
        private void handleShare(OrderDetail detail, View view) {
            if (listener != null) listener.onShare(detail);
        }

        public void bind(OrderDetail detail) {
            binding.setOrderDetail(detail);
            Log.e("date", detail.getOrder_Date()+" kk");
            // Editing is offered only to the creator of an uploaded, unpublished order
            binding.primaryButton.setVisibility(View.GONE);
            if(user!=null){
                if (user.getUserId() == detail.getInsert_By()) {
                    if (!detail.isPublished() && detail.isUploaded())
                        binding.primaryButton.setVisibility(View.VISIBLE);
                }
            }

            // Rows are numbered from 1, so position 0 shows "1.". The number is fixed when the row
            // is bound.
            binding.phoneView.setText(getAdapterPosition() + 1 + ".");
            // Any saved language other than "en" falls back to the Hindi subject.
            if (language.equals("en")) {
                binding.statusView.setText(detail.getSubject());
            } else {
                binding.statusView.setText(detail.getSubject_Hi());
            }
            // Listeners are reset on every bind, so a recycled holder acts on the detail it
            // currently shows.
            binding.copyButton.setOnClickListener(view -> handleDetails(detail, view));
            binding.iconView.setOnClickListener(view -> handleUpload(detail, view));
            binding.secondaryButton.setOnClickListener(view -> handleDelete(detail, view));
            binding.primaryButton.setOnClickListener(view -> handleEdit(detail, view));
            binding.downloadButton.setOnClickListener(view->handleShare(detail, view));
        }
    }







    public interface OrderActionListener {

        void onDetails(OrderDetail detail);

        void onUpload(OrderDetail detail);

        void onEdit(OrderDetail detail);

        void onDelete(OrderDetail detail, int position);
        void onShare(OrderDetail detail);
    }
}
