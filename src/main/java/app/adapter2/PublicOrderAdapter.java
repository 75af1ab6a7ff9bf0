/*
 * Shows order details as numbered rows, each with a cleaned-up server id and a subject in the
 * saved language, and forwards taps on two buttons to an optional listener. Each view holder keeps
 * its own binding. bind() fills the texts, sets the record on the binding and attaches both
 * handlers again. The language is read once, in the constructor.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.OrderDetailBinding2;

public class PublicOrderAdapter extends RecyclerView.Adapter<PublicOrderAdapter.PublicOrderViewHolder> {

    private PublicOrderListener listener;
    private final List<OrderDetail> orders;
    private String language;
    private Context context;


    public PublicOrderAdapter(List<OrderDetail> orders, Context context){
        this.orders = orders;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
    }

    /**
     * Can be set after rows are bound, because clicks read this field when they happen.
     */
    public void setListener(PublicOrderListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PublicOrderViewHolder holder, int position) {
        final OrderDetail detail = orders.get(position);
        holder.bind(detail);
    }

    @NonNull
    @Override
    public PublicOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderDetailBinding2 binding = (OrderDetailBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_public_order,parent,false);
        return new PublicOrderViewHolder(binding);
    }

    public class PublicOrderViewHolder extends RecyclerView.ViewHolder{

        private OrderDetailBinding2 binding;

        public PublicOrderViewHolder(OrderDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final OrderDetail detail){

            // Layout position 0 shows as "1.", so the serial follows the row's place in the list.
            binding.labelTwo.setText((getLayoutPosition()+1)+".");
            String id = detail.getIdOnServer();
            // server ids may arrive as decimal text such as "12.0"
            if (id.contains(".0")){
                id = id.replace(".0","");
            }
            // The cleaned id is bracketed, so "12.0" ends up as "[12]".
            binding.labelOne.setText("["+ id+"]");

            binding.setOrderDetail(detail);

            // Only the exact value "en" picks getSubject; any other saved value picks
            // getSubject_Hi.
            if (language.equals("en")){
                binding.orderStatusText.setText(detail.getSubject());
            } else {
                binding.orderStatusText.setText(detail.getSubject_Hi());
            }

            // deleteButton reports open and actionButton reports action; both handlers are set
            // again on each bind so a recycled row reports its current order.
            binding.deleteButton.setOnClickListener((v)->onOpenClick(detail,v));
            binding.actionButton.setOnClickListener((v)->onActionClick(detail,v));

        }


        /**
         * The listener is checked at tap time, so a tap before setListener() is ignored.
         */
        private void onOpenClick(OrderDetail detail, View view){
            if (listener !=null){
                listener.onOrderOpen(detail);
            }
        }

        private void onActionClick(OrderDetail detail, View view){
            if (listener !=null){
                listener.onOrderAction(detail);
            }
        }

    }



    public interface PublicOrderListener{
        void onOrderOpen(OrderDetail orderDetail);
        void onOrderAction(OrderDetail orderDetail);
    }


}
