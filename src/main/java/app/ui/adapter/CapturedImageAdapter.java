/*
 * Shows a list of image path strings in a RecyclerView, one row per entry, each with an image and
 * a remove button. Tapping an image opens it through ImageUtils.showImage. Tapping remove only
 * reports the row position to the OnRemoveListener, which must take the path out of the list
 * itself and then call removeItem so the rows update. The list is held by reference, so the
 * caller's changes appear on the next bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

public class CapturedImageAdapter extends RecyclerView.Adapter<CapturedImageAdapter.ImageViewHolder> {

    private Context context;
    private List<String> images;
    private boolean hideRemove;

    public CapturedImageAdapter(Context appCompatActivity, List<String> images) {
        this.context = appCompatActivity;
        this.images = images;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        final String path = images.get(position);
        // Each string is parsed as a Uri, so it has to be something setImageURI can open.
        holder.imageView.setImageURI(Uri.parse(path));
        holder.imageView.setOnClickListener(view -> onImageClick(path, view));

        holder.removeButton.setVisibility(hideRemove ? View.GONE : View.VISIBLE);
        // position is captured at bind time; removeItem rebinds the rows below, which refreshes
        // their captured positions.
        holder.removeButton.setOnClickListener(view -> onRemoveClick(position, view));

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.captured_image_layout, parent, false);
        return new ImageViewHolder(view);
    }

    private void onImageClick(String path, View view) {
        ImageUtils.showImage(context, path);
    }

    private void onRemoveClick(int position, View view) {
        // With no listener set, a tap does nothing.
        if (removeListener != null) removeListener.onRemove(position);

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageButton removeButton;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            removeButton = itemView.findViewById(R.id.remove);
        }
    }

    private OnRemoveListener removeListener;

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /** The row's path is already out of the list this adapter shows: the rows below it move up. */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        // Example: after position 2 is taken out of a list that now holds 5 paths, positions 2 to
        // 4 (count 3) are rebound with their new positions.
        notifyItemRangeChanged(position, images.size() - position);
    }

    public interface OnRemoveListener {
        void onRemove(int position);
    }
}
