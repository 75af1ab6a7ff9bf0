/*
 * Shows albums in a RecyclerView, one data-bound row per album, and passes taps on a row's buttons
 * to one listener. onCreateViewHolder inflates a row. onBindViewHolder hands the album at that
 * position to AlbumViewHolder.bind, which fills the texts, shows or hides buttons by album type
 * and attaches the click handlers. The listener can be set at any time, because each handler reads
 * it only when the tap happens.
 */
package app.adapter2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.List;

import app.databinding.AlbumItemBinding3;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {


    /**
     * The caller's list is kept as is, not copied. It is read by position when binding and by size
     * for the count, so later changes to it appear only once the adapter is notified.
     */
    private final List<Album> albums;

    private Context context;
    private User user;

    public AlbumAdapter(List<Album> albums,Context context) {
        this.albums = albums;
        this.context=context;
        // The active user is read from the common database once, when the adapter is built.
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }
    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        holder.bind(albums.get(position));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumItemBinding3 albumDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.album_public_item, parent, false);

        return new AlbumViewHolder(albumDetailBinding);
    }

    /**
     * One listener is shared by every holder of this adapter. While it is null, taps are dropped.
     */
    private AlbumListener listener;

    public void setListener(AlbumListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {


        AlbumItemBinding3 binding;

        public AlbumViewHolder(AlbumItemBinding3 binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        /**
         * The listener is checked at tap time, not at bind time, so a listener set after the rows
         * are bound still receives taps.
         */
        private void handlePrimaryClick(Album album,View view){
            if (listener!=null){
                listener.onPrimaryClick(album);
            }
        }

        private void handleSecondaryClick(Album album,View view){
            if (listener!=null){
                listener.onSecondaryClick(album);
            }
        }

        private void handleTertiaryClick(Album album,View view){
            if (listener!=null){
                listener.onTertiaryClick(album);
            }
        }

        public void bind(final Album album) {

            binding.bindAlbum(album);
            // The int sum is computed before the string is joined, so the row at position 0 shows
            // "1." rather than "01.".
            binding.labelFour.setText(getAdapterPosition()+1+".");
            Log.e("date",DateUtils.convertDateFormat(album.getPublishDate(),
                    "MM/dd/yyyy HH:mm","dd/MM/yyyy hh:mm a")+" MMM");

            // The publish date is read as month-first 24-hour text and shown as day-first 12-hour
            // text with an AM/PM marker.
            binding.labelTwo.setText(DateUtils.convertDateFormat(album.getPublishDate(),
                    "MM/dd/yyyy HH:mm","dd/MM/yyyy hh:mm a"));
            // Type 1 shows only delete, type 2 shows only share, and any other type shows neither.
            // Both buttons are set on every bind, so a recycled row never keeps the buttons of the
            // album it showed before.
            binding.deleteButton.setVisibility(album.getAlbum_Type_ID() == 1 ?
                    View.VISIBLE:View.GONE);
            binding.shareButton.setVisibility(album.getAlbum_Type_ID() == 2 ?
                    View.VISIBLE:View.GONE);

            // Edit maps to tertiary, delete to secondary and share to primary. The handlers are
            // attached again on every bind, so a recycled row reports the album it now shows.
            binding.editButton.setOnClickListener(v -> handleTertiaryClick(album,v));
            binding.deleteButton.setOnClickListener(v -> handleSecondaryClick(album,v));
            binding.shareButton.setOnClickListener(v -> handlePrimaryClick(album,v));
        }
    }

    public  interface AlbumListener{
        void onPrimaryClick(Album album);
        void  onSecondaryClick(Album album);
        void  onTertiaryClick(Album album);
    }
}
