/*
 * Shows a list of TrainingPhoto entries as thumbnails, each with a remove button, and picks per
 * photo how its image string is drawn. onCreateViewHolder inflates the Base64 row layout. The
 * holder caches the row's image and remove views. onBindViewHolder picks the loader by isUploaded,
 * wires a tap to a full view, and sends remove taps to the optional listener. The adapter keeps
 * the caller's list by reference, so the list size read by getItemCount is always the caller's
 * current one.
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

public final class Base64ImageAdapter extends RecyclerView.Adapter<Base64ImageAdapter.Base64ImageViewHolder> {
    private final Context context;
    private final List<TrainingPhoto> photos;
    /**
     * Optional; while it is null, remove taps are dropped.
     */
    private Base64ImageAdapter.Base64ImageRemoveListener listener;
    /**
     * When true, every row hides its remove button, whatever the photo's state.
     */
    private boolean readOnly;

    public final class Base64ImageViewHolder extends RecyclerView.ViewHolder {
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
         * Looks up R.id.imageView and R.id.remove once, so every bind can reuse them; the casts
         * need the row layout to declare those ids as an ImageView and an ImageButton.
         */
        public Base64ImageViewHolder(View itemView)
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

    public final void setRemoveListener(Base64ImageAdapter.Base64ImageRemoveListener
                                                removeListener)
    {
        this.listener = removeListener;
    }

    @NonNull
    @Override
    public Base64ImageAdapter.Base64ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.captured_image_layout_base64,
                parent, false);
        return new Base64ImageAdapter.Base64ImageViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return this.photos.size();
    }

    /**
     * Static helper that takes the adapter explicitly; the tapped view is not read. It makes the
     * same isUploaded choice as binding: uploaded photos go to showBase64Image and all others to
     * showImageUrlNoCache.
     */
    private static void openImage(final Base64ImageAdapter adapter, final TrainingPhoto temp, View view){
        if (temp.isUploaded()) {
            ImageUtils.showBase64Image(adapter.context, temp.getImage());
        } else {
            ImageUtils.showImageUrlNoCache(adapter.context, temp.getImage());
        }
    }
    /**
     * Passes the row position to the listener; with no listener set, the tap has no effect.
     */
    private static void onRemoveClicked(@NonNull final Base64ImageAdapter adapter, final int position, View view){
        if (adapter.listener != null) {
            Base64ImageAdapter.Base64ImageRemoveListener removeListener = adapter.listener;
            removeListener.onRemove(position);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull Base64ImageAdapter.Base64ImageViewHolder viewHolder, int position) {
        final TrainingPhoto temp = this.photos.get(position);
        // An uploaded photo's string goes to the Base64 setter, which also covers the placeholder
        // case; any other photo is loaded as a URL with the adapter's context.
        if (temp.isUploaded()) {
            ImageUtils.setBase64ImageOrPlaceholder(viewHolder.getImageView(), temp.getImage());
        }else {
            ImageUtils.loadImageUrl(context,viewHolder.getImageView(), temp.getImage());
        }
        // The full view decodes an uploaded photo's Base64 data and loads the others as URLs.
        viewHolder.getImageView().setOnClickListener(v -> openImage(this, temp, v));
        // The button is VISIBLE only when readOnly is false and isUploaded() is false; if either
        // is true, it is GONE.
        viewHolder.getRemoveButton().setVisibility(readOnly || temp.isUploaded() ? View.GONE : View.VISIBLE);
        // The listener gets the position this row was bound with.
        viewHolder.getRemoveButton().setOnClickListener(v -> onRemoveClicked(this, position, v));
    }

    /**
     * Keeps the caller's list reference rather than a copy; context is kept for the URL loader and
     * the full-image view.
     */
    public Base64ImageAdapter(Context context, List<TrainingPhoto> list)
    {
        super();
        this.context = context;
        this.photos = list;

    }
    /**
     * Callback for remove taps; it gets the adapter position of the tapped row.
     */
    public interface Base64ImageRemoveListener {
         void onRemove(int position);
    }

}
