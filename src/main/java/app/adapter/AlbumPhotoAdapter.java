/*
 * Shows AlbumPhoto items with album_image_layout, loading each image from its Photo_Path and
 * showing upload state on a per-row button. Taps on the image go to the listener's onRemove, and
 * taps on the button go to onUpload, the latter only for photos not yet uploaded. Selection mode
 * hides the button.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;

import java.util.List;

public class AlbumPhotoAdapter extends RecyclerView.Adapter<AlbumPhotoAdapter.PhotoViewHolder> {

    private List<AlbumPhoto> photos;
    private PhotoListener listener;
    private Context context;
    /**
     * Read only in onBindViewHolder, so setSelectionMode takes effect only on rows bound
     * afterwards; the caller must refresh the list.
     */
    private boolean selectionMode = false;

    public AlbumPhotoAdapter(Context context, List<AlbumPhoto> images, PhotoListener listener) {
        this.context = context;
        this.photos = images;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        final AlbumPhoto photo = photos.get(position);

        String url = photo.getPhoto_Path();

        ImageUtils.loadImageUrl(context, holder.image, url);
        // Both the icon and the visibility are set on every bind, so a recycled row never keeps
        // another photo's state.
        holder.uploadButton.setImageResource((photo.isUploaded()) ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);

        holder.uploadButton.setVisibility((selectionMode) ? View.GONE : View.VISIBLE);

        holder.image.setOnClickListener(v -> onRemoveClick(photo, v));
        holder.uploadButton.setOnClickListener(v -> onUploadClick(photo, v));
    }

    /**
     * There is no null check here, unlike onUploadClick, so the listener given to the constructor
     * must be non-null.
     */
    private void onRemoveClick(AlbumPhoto photo, View v) {
        listener.onRemove(photo);
    }

    private void onUploadClick(AlbumPhoto photo, View v) {
        if (listener != null && !photo.isUploaded()) {
            listener.onUpload(photo);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_image_layout, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public interface PhotoListener {

        void onUpload(AlbumPhoto item);

        void onRemove(AlbumPhoto item);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageButton uploadButton;
        ImageButton shareButton;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
            uploadButton = (ImageButton) itemView.findViewById(R.id.upload);
            shareButton = (ImageButton) itemView.findViewById(R.id.share);
        }
    }
}
