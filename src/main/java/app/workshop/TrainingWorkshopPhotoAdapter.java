/*
 * Shows workshop photos in a RecyclerView, each with an image that opens larger and an upload
 * button. Binding loads the image from the photo path through ImageUtils and picks the button icon
 * from the upload flag. A tap on the button reaches PhotoUploadListener only for photos not yet
 * uploaded. The hide flag is read at bind time and the listener at click time, so changing the
 * hide flag affects only rows bound afterwards unless the caller refreshes the list.
 */
package app.workshop;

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
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import java.util.List;

public class TrainingWorkshopPhotoAdapter extends RecyclerView.Adapter<TrainingWorkshopPhotoAdapter.PhotoViewHolder> {

    private Context context;
    private List<TrainingWorkshopPhoto> photos;
    private PhotoUploadListener uploadListener;
    private boolean hideUpload;

    public TrainingWorkshopPhotoAdapter(Context context, List<TrainingWorkshopPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    /**
     * Opens the path with showImageUrlNoCache; the View argument is not used.
     */
    private void openPhoto(String photoPath, View v) {
        ImageUtils.showImageUrlNoCache(context, photoPath);
    }

    private void uploadPhoto(TrainingWorkshopPhoto photo, View view) {
        // Uploaded photos ignore the tap, as does any tap made before a listener is set.
        if (uploadListener != null && !photo.isUploaded()) {
            uploadListener.onUpload(photo);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        TrainingWorkshopPhoto photo = photos.get(position);

        String photoPath = photo.getPhoto_Path();
        ImageUtils.loadImageUrl(context, holder.photoImage, photoPath);

        // photoPath is captured at bind time, so a recycled row opens the path of the photo it now
        // shows.
        holder.photoImage.setOnClickListener(view -> openPhoto(photoPath, view));

        // Show Upload or Uploaded icon
        if (photo.isUploaded()) {
            holder.uploadButton.setImageResource(R.drawable.ic_cloud_done);
        } else {
            holder.uploadButton.setImageResource(R.drawable.ic_upload_new);
        }

        // When hidden the icon is still set above, but a GONE button cannot be tapped.
        holder.uploadButton.setVisibility(hideUpload ? View.GONE : View.VISIBLE);
        holder.uploadButton.setOnClickListener(view -> uploadPhoto(photo, view));
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_image_layout, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setHideUpload(boolean hidden) {
        this.hideUpload = hidden;
    }

    public void setUploadListener(PhotoUploadListener listener) {
        this.uploadListener = listener;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImage;
        ImageButton uploadButton;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.imageView);
            uploadButton = itemView.findViewById(R.id.upload);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Implemented by the host to upload a single photo.
     */
    public interface PhotoUploadListener {
        void onUpload(TrainingWorkshopPhoto photo);
    }
}
