/*
 * Shows one item_photo_preview thumbnail per path in the list it is given, loading each through
 * ImageUtils, and reports Remove presses by position to an OnRemoveListener. The adapter never
 * edits the list itself, so a photo stays unless the listener removes its path and updates the
 * adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;
import in.nic.bhopal.sbmodf.R;

import java.util.List;

/** Thumbnails of the photos taken for an entry, each with a Remove button. */
public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.Holder> {

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    private final Context context;
    /**
     * The caller's list, held as given; it may be null, which getItemCount treats as empty so no
     * row ever binds from it.
     */
    private final List<String> photoPaths;
    private OnRemoveListener removeListener;

    public PhotoPreviewAdapter(Context context, List<String> photoPaths) {
        this.context = context;
        this.photoPaths = photoPaths;
    }

    public void setRemoveListener(OnRemoveListener listener) { this.removeListener = listener; }
    /**
     * Alias of setRemoveListener; both write the same field.
     */
    public void setOnRemoveClickListener(OnRemoveListener listener) { this.removeListener = listener; }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_photo_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // through the app's image loader, as CapturedPreviewAdapter loads its photos
        ImageUtils.loadImageUrl(context, holder.image, photoPaths.get(position));
        holder.remove.setOnClickListener(v -> {
            // The position is read when Remove is pressed rather than captured at bind, so after
            // earlier photos are removed it still names this row; NO_POSITION, seen while the row
            // is leaving, is ignored.
            int at = holder.getBindingAdapterPosition();
            if (removeListener != null && at != RecyclerView.NO_POSITION) {
                removeListener.onRemove(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoPaths == null ? 0 : photoPaths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final Button remove;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.previewImage);
            remove = view.findViewById(R.id.previewRemove);
        }
    }
}
