/*
 * Shows saved entries of families without a toilet in EntryAdapter rows and sends Details and
 * Upload taps to one listener. The listener can use either the base interface or the
 * OnFamilyActionListener naming.
 */
package app.ui.adapter2;

import android.content.Context;

import app.util.DateUtils;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.util.List;

/** Saved entries of families without a toilet. */
public class ToiletlessFamilyAdapter extends EntryAdapter<ToiletlessFamily> {

    public interface ToiletlessFamilyAdapterListener {
        /**
         * Both callbacks default to doing nothing, so a plain listener need override only the
         * action it handles.
         */
        default void onDetailsClick(ToiletlessFamily family) { }
        default void onUploadClick(ToiletlessFamily family) { }
    }

    /** The same answers named details/sync. */
    public interface OnFamilyActionListener extends ToiletlessFamilyAdapterListener {
        /**
         * These overrides route the base names to onDetailsClicked and onSyncClicked. A screen
         * implementing OnFamilyActionListener overrides the new names and still receives taps
         * through setListener.
         */
        @Override default void onDetailsClick(ToiletlessFamily family) { onDetailsClicked(family); }
        @Override default void onUploadClick(ToiletlessFamily family) { onSyncClicked(family); }
        default void onDetailsClicked(ToiletlessFamily family) { }
        default void onSyncClicked(ToiletlessFamily family) { }
    }

    private ToiletlessFamilyAdapterListener listener;

    public ToiletlessFamilyAdapter(List<ToiletlessFamily> families, Context context) {
        super(families, context);
    }

    public void setListener(ToiletlessFamilyAdapterListener listener) { this.listener = listener; }

    /**
     * The title has two lines: the head name with the Samagra family id in parentheses, then the
     * insert date formatted by DateUtils, e.g. "name (id)", a newline, then the date.
     */
    @Override protected String titleOf(ToiletlessFamily f) { return f.getHead_Name() + " (" + f.getSamagra_Family_ID() + ")\n" + DateUtils.formatDateTime(f.getInsertDate()); }
    @Override protected boolean isUploaded(ToiletlessFamily f) { return f.isUploaded(); }
    @Override protected void onDetails(ToiletlessFamily f) { if (listener != null) listener.onDetailsClick(f); }
    @Override protected void onUpload(ToiletlessFamily f) { if (listener != null) listener.onUploadClick(f); }
}
