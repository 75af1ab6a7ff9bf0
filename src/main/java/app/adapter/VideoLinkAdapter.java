/*
 * Lists AlbumVideoLink rows with the video_link_item layout, numbering each row and choosing a
 * thumbnail by link kind. YouTube links get a YouTubeThumbnailView that is initialized
 * asynchronously and given the extracted video id. Other links starting with "http" get a
 * thumbnail through VideoThumbnailLoader in playIcon. Taps on thumbnailImage request upload for
 * links not yet uploaded, and taps on removeButton request play, both through an optional Listener
 * set after construction.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumVideoLinkBinding;
import app.util.UrlUtil;
import video.thumbnail.VideoThumbnailLoader;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.util.List;

public class VideoLinkAdapter extends RecyclerView.Adapter<VideoLinkAdapter.VideoViewHolder> {

    /**
     * Reassigned in both onCreateViewHolder and onBindViewHolder; the binding for each row lives
     * on its holder.
     */
    AlbumVideoLinkBinding binding;
    private List<AlbumVideoLink> links;
    private Listener listener;
    private Context context;
    private boolean selectionMode = false;

    public VideoLinkAdapter(Context context, List<AlbumVideoLink> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        // work on the views of the holder being bound
        binding = holder.binding;

        final AlbumVideoLink link = links.get(position);

        // setLink feeds the layout's data-binding expressions. The row number is position plus
        // one, so position 0 shows "1.".
        binding.setLink(link);
        binding.descriptionText.setText((position + 1) + ".");

        if (UrlUtil.isYoutubeUrl(link.getVideo_Link())) {
            binding.playIcon.setVisibility(View.GONE);
            binding.videoThumbnail.setVisibility(View.VISIBLE);
            // Initialization is asynchronous; the callback runs later and uses the link captured
            // from this bind.
            binding.videoThumbnail.initialize(context.getString(R.string.google_maps_key), new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    String videoId = VideoThumbnailLoader.extractYoutubeId(link.getVideo_Link());
                    // A null id from extractYoutubeId skips loading, and the thumbnail view gets
                    // no image.
                    if (videoId != null) {
                        youTubeThumbnailLoader.setVideo(videoId);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                            @Override
                            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                Log.e("TAG", "Youtube Thumbnail Error");
                            }

                            @Override
                            public void onThumbnailLoaded(YouTubeThumbnailView view, String s) {
                                // The loader has served its one video once the image is loaded, so
                                // it is released here.
                                youTubeThumbnailLoader.release();
                            }
                        });
                    }
                }

                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                    Log.e("TAG", "Youtube Initialization Failure");
                }
            });
        }else if(link.getVideo_Link().startsWith("http")){
            binding.playIcon.setVisibility(View.VISIBLE);
            binding.videoThumbnail.setVisibility(View.GONE);
            VideoThumbnailLoader.loadThumbnail(link.getVideo_Link(), binding.playIcon);
        }
        // Hidden in selection mode; this view carries the upload click.
        binding.thumbnailImage.setVisibility((selectionMode) ? View.GONE : View.VISIBLE);

        // thumbnailImage triggers upload and removeButton triggers play.
        binding.thumbnailImage.setOnClickListener(v -> onUploadClick(link, v));
        binding.removeButton.setOnClickListener(v -> onPlayClick(link, v));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's constructor takes only a View, so the binding is attached to the holder
        // right after creation, and onBindViewHolder reads it back from there.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_link_item, parent, false);
        VideoViewHolder holder = new VideoViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Only stored; the change shows once the rows are bound again.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /**
     * Upload is ignored for links that are already uploaded.
     */
    private void onUploadClick(AlbumVideoLink link, View v) {
        if (listener != null && !link.isUploaded()) {
            listener.onUpload(link);
        }
    }

    /**
     * Play is forwarded whatever the upload state.
     */
    private void onPlayClick(AlbumVideoLink link, View v){
        if(listener != null){
            listener.onPlay(link);
        }
    }

    public interface Listener {

        void onPlay(AlbumVideoLink link);

        void onUpload(AlbumVideoLink link);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        AlbumVideoLinkBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
