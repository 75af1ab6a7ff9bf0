/*
 * Shows TrainingPhoto entries as thumbnails, each with a remove button, and treats every image
 * string as a URL. The holder caches the image and remove views from the captured_image_layout
 * row. onBindViewHolder loads the thumbnail, wires a tap to an uncached full view, and reports
 * remove taps by position to an optional listener. Here isUploaded has no effect on loading; it
 * only decides whether the remove button shows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto;

import java.util.List;

public final class CapturedImageAdapter extends RecyclerView.Adapter<CapturedImageAdapter.CapturedImageViewHolder> {
    private final Context context;
    private final List<TrainingPhoto> photos;
    /**
     * Null until setRemoveListener is called; remove taps are dropped while it is null.
     */
    private ImageRemoveListener listener;
    private boolean readOnly;

    public final class CapturedImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageButton removeButton;

        public final ImageView getImageView()
        {
            return this.imageView;
        }
        public final ImageButton getRemoveButton()
        {
            return this.removeButton;
        }
        /**
         * Caches both child views once per holder; the casts need the layout's R.id.imageView and
         * R.id.remove to be an ImageView and an ImageButton.
         */
        public CapturedImageViewHolder(View itemView)
        {
            super(itemView);
            View findViewById = itemView.findViewById(
                    R.id.imageView);
            this.imageView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(
                    R.id.remove);
            this.removeButton = (ImageButton)findViewById2;
        }
    }

    public final void setRemoveListener(ImageRemoveListener
                                                removeListener)
    {
        this.listener = removeListener;
    }

    @NonNull
    @Override
    public CapturedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.captured_image_layout,
                parent, false);
        return new CapturedImageViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return this.photos.size();
    }

    /**
     * Always opens the image string as a URL through showImageUrlNoCache; the tapped view is not
     * read.
     */
    private static void openImage(final CapturedImageAdapter adapter, final TrainingPhoto temp, View view){
        ImageUtils.showImageUrlNoCache(adapter.context, temp.getImage());
    }
    /**
     * Forwards the bound position only when a listener is set.
     */
    private static void onRemoveClicked(@NonNull final CapturedImageAdapter adapter, final int position, View view){
        if (adapter.listener != null) {
            ImageRemoveListener removeListener = adapter.listener;
            removeListener.onRemove(position);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull CapturedImageViewHolder viewHolder, int position) {
        final TrainingPhoto temp = this.photos.get(position);
        // Every photo, uploaded or not, is loaded as a URL.
        ImageUtils.loadImageUrl(context,viewHolder.getImageView(), temp.getImage());
        viewHolder.getImageView().setOnClickListener(v -> openImage(this, temp, v));
        // Remove shows only for a photo that is not uploaded while the adapter is not read-only;
        // readOnly true or isUploaded true gives GONE.
        viewHolder.getRemoveButton().setVisibility(readOnly || temp.isUploaded() ? View.GONE : View.VISIBLE);
        viewHolder.getRemoveButton().setOnClickListener(v -> onRemoveClicked(this, position, v));
    }

    /**
     * Stores the list reference as given, so changes the caller makes to the list are what
     * getItemCount reports.
     */
    public CapturedImageAdapter(Context context, List<TrainingPhoto> list)
    {
        super();
        this.context = context;
        this.photos = list;

    }
    /**
     * Receives the position of the row whose remove button was tapped.
     */
    public interface ImageRemoveListener {
         void onRemove(int position);
    }

}
