/*
 * Shows event photos as image tiles, each with an upload button. Binding loads the image from the
 * photo path, makes a tap open the full image, sets the upload icon by upload state, and shows or
 * hides the button according to the adapter-wide hideUpload flag. Taps on the button reach
 * OnUploadClickListener only for photos not yet uploaded.
 */
package event.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes to this list need an adapter notification to appear.
     */
    private List<EventPhoto> photos;
    /**
     * Starts false, and setHideUpload affects only later binds because it does not notify the
     * adapter.
     */
    private boolean hideUpload = false;

    private OnUploadClickListener uploadListener;

    public PhotoAdapter(Context context, List<EventPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    private void openPhoto(String photoUrl, View view) {

        ImageUtils.showImageUrlNoCache(context, photoUrl);

    }

    private void onUploadClicked(EventPhoto photo, View view) {
        if (uploadListener != null && !photo.isUploaded()) {
            uploadListener.onUpload(photo);
        }
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.PhotoViewHolder holder, final int p) {
        EventPhoto e = photos.get(p);
        /**get path of each image*/
        String doc_url = e.getPhoto_Path();
        Log.e("event detail", doc_url + " kk");
        // Only a non-null path is loaded into the tile.
        if (doc_url != null) {
            ImageUtils.loadImageUrl(context, holder.imageView, doc_url);
        }

        // The tap opens the path captured at bind time through ImageUtils' no-cache viewer.
        holder.imageView.setOnClickListener(v -> openPhoto(doc_url, v));

        // show upload status
        if (e.isUploaded()) {
            // Server photos, which the fetch handlers mark uploaded, get the done icon, and local
            // ones get the upload icon.
            holder.uploadButton.setImageResource(R.drawable.ic_cloud_done);
        } else {
            holder.uploadButton.setImageResource(R.drawable.ic_upload_new);
        }

        // hide upload when needed
        if (hideUpload) {
            holder.uploadButton.setVisibility(View.GONE);
        } else {
            holder.uploadButton.setVisibility(View.VISIBLE);
        }

        // The click handler repeats the upload check, so tapping the done icon does nothing.
        holder.uploadButton.setOnClickListener(v -> onUploadClicked(e, v));
    }

    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_image_layout, parent, false);
        return new PhotoViewHolder(root);
    }

    public void setHideUpload(boolean hide) {
        hideUpload = hide;
    }

    public void setUploadListener(OnUploadClickListener listener) {
        uploadListener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    // upload callback
    public interface OnUploadClickListener {
        void onUpload(EventPhoto photo);
    }

    /**
     * Looks up the image view and upload button once per inflated tile, so binds reuse them
     * instead of searching the view tree again.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageButton uploadButton;

        public PhotoViewHolder(View root) {
            super(root);
            imageView = root.findViewById(R.id.imageView);
            uploadButton = root.findViewById(R.id.upload);
        }
    }
}
