/*
 * Binds a list of Album rows into a RecyclerView using the album_item data-binding layout, and
 * routes each row's taps to one optional Listener. The constructor loads the active User once, and
 * each bind compares that user to the album's inserter to decide which add and edit buttons show.
 * After button visibility is set by album type, bindAlbum picks a count, either from the album
 * itself or, for uploaded albums, from local photo or video-link rows, and rewrites the detail
 * text, its color and the view buttons.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumBinding6;
import app.util.DateUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so changes to the
     * list need a notify call on the adapter.
     */
    private final List<Album> albums;
    private Context context;
    private Listener listener;
    /**
     * May be null when no user is active; bind then hides the owner-only buttons.
     */
    private User user;

    public AlbumAdapter(List<Album> albums, Context context) {
        this.albums = albums;
        this.context = context;
        // Read once here, so a later change of active user is not seen until a new adapter is
        // built.
        this.user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        Album album = albums.get(position);
        holder.bind(album);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumBinding6 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.album_item, parent, false);
        return new AlbumViewHolder(binding);
    }

    /**
     * Called at the end of every bind, after the type-based visibility lines. Example:
     * Total_PhotoOrVideo is 0, the album is uploaded with IdOnServer "42" and type 1, and the
     * local photo table has 3 rows for 42, so bindCount shows the photo_uploaded text, a space and
     * 3. With 0 local rows, or an album that is not uploaded, bindEmpty runs.
     */
    public void bindAlbum(AlbumBinding6 binding, Album album) {

        if (album.getTotal_PhotoOrVideo() > 0)
            bindCount(binding, album, album.getTotal_PhotoOrVideo());
        else {
            boolean empty = true;
            if (album.isUploaded()) {
                int total = 0;
                // type 1 is a photo album, anything else a video album
                if(album.getAlbum_Type_ID() == 1)
                    total = CoordinatorDB.getInstance(context).albumPhotoDao().countByAlbumId(Long.parseLong(album.getIdOnServer()));
                else
                    total = CoordinatorDB.getInstance(context).albumVideoLinkDao().countByAlbumId(Long.parseLong(album.getIdOnServer()));
                if (total > 0) {
                    bindCount(binding, album, total);
                    empty = false;
                }
            }
            if (empty) {
                bindEmpty(binding, album);
            }
        }
    }

    /**
     * Any type other than 1 takes the video branch here. The text color is set on both paths, so a
     * recycled row never keeps bindEmpty's error color.
     */
    private void bindCount(AlbumBinding6 binding, Album album, int total){
        if(album.getAlbum_Type_ID() == 1) {
            binding.detailTextC.setText(context.getResources().getString(R.string.photo_uploaded) + " " + total);
            binding.moreButton.setVisibility(View.VISIBLE);
        }else{
            binding.detailTextC.setText(context.getResources().getString(R.string.added_video) + " " + total);
            binding.closeButton.setVisibility(View.VISIBLE);
        }
        binding.detailTextC.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * Hides both view buttons, overriding what bind set by type, so an album with nothing to show
     * offers no viewer.
     */
    private void bindEmpty(AlbumBinding6 binding, Album album){
        binding.closeButton.setVisibility(View.GONE);
        binding.moreButton.setVisibility(View.GONE);
        if (album.getAlbum_Type_ID() == 1)
            binding.detailTextC.setText(context.getResources().getString(R.string.no_photo_uploaded));
        else
            binding.detailTextC.setText(context.getResources().getString(R.string.no_video_added));
        binding.detailTextC.setTextColor(context.getResources().getColor(R.color.errorColor));
    }

    /**
     * The click lambdas read this field when tapped, so a listener set after binding still
     * receives clicks; until one is set, taps are dropped.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public interface Listener {

        void onViewVideos(Album album);

        void onViewPhotos(Album album);

        void onViewDetails(Album album);

        void onItemSelected(Album album, int position);

        void onUpload(Album album);

        void onAddPhotos(Album album);

        void onEdit(Album album);

        void onAddVideos(Album album);
    }

    /**
     * Inner, not static, so it reaches the adapter's listener, user and bindAlbum.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        AlbumBinding6 binding;

        public AlbumViewHolder(AlbumBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Album album) {
            binding.bindAlbum(album);
            // getAdapterPosition is 0-based, so the first row shows "1.".
            binding.detailTextD.setText((getAdapterPosition() + 1) + ".");
            binding.moreButton.setVisibility((album.getAlbum_Type_ID() == 1) ? View.VISIBLE : View.GONE);
            binding.closeButton.setVisibility((album.getAlbum_Type_ID() == 2) ? View.VISIBLE : View.GONE);

            // Owner check: only the user who inserted the album gets the add buttons, and
            // playButton further needs the album uploaded and not yet published.
            if (user != null && user.getUserId() == album.getInsert_By()) {
                binding.prevButton.setVisibility((album.getAlbum_Type_ID() == 1) ? View.VISIBLE : View.GONE);
                binding.nextButton.setVisibility((album.getAlbum_Type_ID() == 2) ? View.VISIBLE : View.GONE);
                if(!album.isPublished() && album.isUploaded()){
                    binding.playButton.setVisibility(View.VISIBLE);
                }else
                    binding.playButton.setVisibility(View.GONE);
            }else{
                binding.prevButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.GONE);
                binding.playButton.setVisibility(View.GONE);
            }

            String date = DateUtils.formatIsoDateTime(album.getRegisteredOn());
            binding.titleText.setText("Registered On : " + date);
            // Must stay after the visibility lines above, because it can hide moreButton and
            // closeButton again when the album has no items.
            bindAlbum(binding, album);

            // Button names do not match their actions: menu opens details, cover uploads, share
            // selects, prev and next add photos or videos, more and close view photos or videos,
            // and play edits.
            binding.menuButton.setOnClickListener(v -> onViewDetailsClick(album, v));
            binding.coverImage.setOnClickListener(v -> onUploadClick(album, v));
            binding.shareButton.setOnClickListener(v -> onItemSelectedClick(album, v));
            binding.prevButton.setOnClickListener(v -> onAddPhotosClick(album, v));
            binding.nextButton.setOnClickListener(v -> onAddVideosClick(album, v));
            binding.moreButton.setOnClickListener(v -> onViewPhotosClick(album, v));
            binding.closeButton.setOnClickListener(v -> onViewVideosClick(album, v));
            binding.playButton.setOnClickListener(v -> onEditClick(album, v));
        }

        private void onViewVideosClick(Album album, View v) {
            if (listener != null) {
                listener.onViewVideos(album);
            }
        }

        private void onEditClick(Album album, View v) {
            if (listener != null && album.isUploaded()) {
                listener.onEdit(album);
            }
        }

        private void onViewDetailsClick(Album album, View v) {
            if (listener != null) {
                listener.onViewDetails(album);
            }
        }

        private void onAddVideosClick(Album album, View v) {
            if (listener != null) {
                listener.onAddVideos(album);
            }
        }

        private void onUploadClick(Album album, View v) {
            if (listener != null && !album.isUploaded()) {
                listener.onUpload(album);
            }
        }

        private void onAddPhotosClick(Album album, View v) {
            if (listener != null) {
                listener.onAddPhotos(album);
            }
        }

        private void onViewPhotosClick(Album album, View v) {
            if (listener != null) {
                listener.onViewPhotos(album);
            }
        }

        /**
         * The position is read at tap time, so it reflects moves since bind; it can be
         * RecyclerView.NO_POSITION while the row is being removed.
         */
        private void onItemSelectedClick(Album album, View v) {
            if (listener != null) {
                listener.onItemSelected(album, getAdapterPosition());
            }
        }
    }
}
