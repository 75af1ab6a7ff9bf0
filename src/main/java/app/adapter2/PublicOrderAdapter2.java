/*
 * Shows public orders grouped under date headers in one RecyclerView that has two row kinds. Each
 * entry in the list carries a type: 0 is a date header and 1 is an order. getItemViewType turns
 * that type into a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder reads the type again to pick the holder and bind. Order rows show a number
 * given by the entry, a bracketed server id and a subject in the saved language, and they forward
 * two button taps to one listener.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.PublicOrderGroupByDateActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.OrderDetailBinding2;
import app.databinding.SingleTextBinding;

public class PublicOrderAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One flat list holds header and order entries in display order. Its positions are the adapter
     * positions.
     */
    private final List<PublicOrderGroupByDateActivity.OrderHeaderModel> orders;
    /**
     * These values must match the model's type codes, because getItemViewType and onBindViewHolder
     * branch on the same codes.
     */
    final int TYPE_DATE = 0;
    final int TYPE_ORDER = 1;

    private Context context;
    private String language;


    public PublicOrderAdapter2(List<PublicOrderGroupByDateActivity.OrderHeaderModel> orders, Context context) {
        this.orders = orders;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (orders.get(position).getType()) {
            case 0:
                return TYPE_DATE;
            case 1:
                return TYPE_ORDER;
        }
        // Types other than 0 and 1 have no row kind and come back as -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PublicOrderGroupByDateActivity.OrderHeaderModel object = orders.get(position);

        // The casts below work only because getItemViewType gave this position a view type from
        // the same getType value. A header entry always arrives in a DateViewHolder and an order
        // in an OrderViewHolder.
        switch (object.getType()) {
            case 0:
                DateViewHolder dhv = (DateViewHolder) holder;
                dhv.bindDate(object.getDate());

                break;

            case 1:
                OrderViewHolder oivh = (OrderViewHolder) holder;

                //for simple numbering
                oivh.bind(object.getOrder(), object.getPosition());
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers use item_public_date and orders use item_public_order. Each row kind gets its
        // own holder class, so a recycled holder is only reused for the same kind.
        switch (viewType) {
            case TYPE_DATE:
                SingleTextBinding dateText = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_public_date, parent, false);

                return new PublicOrderAdapter2.DateViewHolder(dateText);

            case TYPE_ORDER:
                OrderDetailBinding2 orderView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_public_order, parent, false);

                return new PublicOrderAdapter2.OrderViewHolder(orderView);

        }
        return null;
    }



    /**
     * The header holder only sets the date text it is given.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        private SingleTextBinding binding;

        public DateViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bindDate(String date) {
            binding.tvText.setText(date);

        }
    }

    /**
     * This is the adapter-level listener that every OrderViewHolder reads at tap time. While it is
     * null, taps do nothing.
     */
    private OrderListener listener;

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private OrderDetailBinding2 binding;

        public OrderViewHolder(OrderDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handlePrimaryClick(OrderDetail order,View view){
            if (listener!=null){
                listener.onPrimaryClick(order);
            }
        }

        private void handleSecondaryClick(OrderDetail order,View view){
            if (listener!=null){
                listener.onSecondaryClick(order);
            }
        }

        /**
         * The number comes from the caller, not from the adapter position, so header rows do not
         * shift it. A given 3 is shown as "3.".
         */
        public void bind(final OrderDetail order, int position) {
            binding.labelTwo.setText( position + ".");

            // A ".0" is stripped before bracketing, for example "7.0" becomes "[7]".
            String data = order.getIdOnServer();

            if (data.contains(".0")) {
                data = data.replace(".0", "");
            }
            data = "[" + data + "]";
            binding.labelOne.setText(data);


            binding.setOrderDetail(order);
            // The value "en" picks the English subject, and every other saved language picks
            // Subject_Hi.
            if (language.equals("en")) {
                binding.orderStatusText.setText(order.getSubject());
            } else {
                binding.orderStatusText.setText(order.getSubject_Hi());
            }

            // The delete button reports primary and the action button reports secondary.
            binding.deleteButton.setOnClickListener(view -> handlePrimaryClick(order, view));
            binding.actionButton.setOnClickListener(view -> handleSecondaryClick(order,view));

        }
    }



    public void setListener(OrderListener listener){
        this.listener=listener;
    }

    public interface OrderListener{
        void onPrimaryClick(OrderDetail order);
        void onSecondaryClick(OrderDetail order);
    }
}
