/*
 * Shows saved toilet construction progress entries in EntryAdapter rows, titled by head name, and
 * hands Details and Upload taps to an optional listener.
 */
package app.ui.adapter2;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

import java.util.List;

/** Saved toilet construction progress entries. */
public class ToiletConstructionProgressAdapter extends EntryAdapter<ToiletConstructionProgress> {

    public interface ToiletProgressAdapterListener {
        /**
         * onDetailsClick falls through to onDetailsClicked, and onUploadClick to onUploadClicked,
         * so a screen may override either name of each action. With neither overridden, the tap
         * does nothing.
         */
        default void onDetailsClick(ToiletConstructionProgress progress) { onDetailsClicked(progress); }
        default void onDetailsClicked(ToiletConstructionProgress progress) { }
        default void onUploadClick(ToiletConstructionProgress progress) { onUploadClicked(progress); }
        default void onUploadClicked(ToiletConstructionProgress progress) { }
    }

    private ToiletProgressAdapterListener listener;

    public ToiletConstructionProgressAdapter(List<ToiletConstructionProgress> list, Context context) {
        super(list, context);
    }

    /**
     * Both setters write the one field; whichever is called last is the listener used.
     */
    public void setListener(ToiletProgressAdapterListener listener) { this.listener = listener; }
    public void setToiletProgressAdapterListener(ToiletProgressAdapterListener listener) { this.listener = listener; }

    @Override protected String titleOf(ToiletConstructionProgress p) { return p.getHead_Name(); }
    @Override protected boolean isUploaded(ToiletConstructionProgress p) { return p.isUploaded(); }
    @Override protected void onDetails(ToiletConstructionProgress p) { if (listener != null) listener.onDetailsClick(p); }
    @Override protected void onUpload(ToiletConstructionProgress p) { if (listener != null) listener.onUploadClick(p); }
}
