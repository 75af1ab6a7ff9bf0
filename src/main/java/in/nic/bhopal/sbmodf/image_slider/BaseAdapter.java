/*
 * Turns ViewPager's object-keyed page calls into a holder pattern. The holder returned by
 * instantiateItem is the page's key, and destroyItem and isViewFromObject both cast that key back
 * to BaseViewHolder to reach its itemView. Nothing is recycled, and every instantiated page gets a
 * fresh holder.
 */
package in.nic.bhopal.sbmodf.image_slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Fills the pages of a {@link SliderView}: one view holder per page, made by onCreateViewHolder
 * and bound to its position by onBindViewHolder.
 */
public abstract class BaseAdapter<VH extends BaseAdapter.BaseViewHolder> extends PagerAdapter {

    public abstract int getItemCount();

    /**
     * Runs for every instantiated page. The returned itemView must have no parent yet, because
     * instantiateItem adds it to the container.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @Override
    public final int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem always returns a BaseViewHolder.
        container.removeView(((BaseViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((BaseViewHolder) object).itemView == view;
    }

    // Every page is made again after notifyDataSetChanged, so changed items show.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public abstract static class BaseViewHolder {
        public final View itemView;

        public BaseViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
