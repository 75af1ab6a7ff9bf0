package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.image_slider.BaseAdapter;

import java.util.List;

/**
 * Generic list adapter that inflates one layout per row and binds each item and the shared
 * listener to it.
 */
public class BindingListAdapter<T> extends BaseAdapter<BindingListAdapter.BindingViewHolder> {
    private ViewDataBinding binding;
    private int layoutId;
    private List<T> items;
    private ValueHolder listener;

    public BindingListAdapter(List<T> items, int layoutId, ValueHolder<T> listener) {
        this.items = items;
        this.layoutId = layoutId;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingListAdapter.BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // This overwrites the adapter's single binding field; each holder keeps the binding of
        // its own inflated row.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        return new BindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BindingListAdapter.BindingViewHolder bindingViewHolder, int position) {
        bindingViewHolder.bind(items.get(position), listener);
    }

    // Every row shares the listener: it holds the page shown, the one a tap reaches.
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        listener.setValue(items.get(position));
    }

    class BindingViewHolder < T > extends BaseAdapter.BaseViewHolder {
        private final ViewDataBinding binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
        }

        public  void bind(T item, ValueHolder<T> holder) {
            holder.setValue(item);
            // generated binding variable ids of the item and its holder
            binding.setVariable(6, item);
            binding.setVariable(13, holder);
        }
    }
}
