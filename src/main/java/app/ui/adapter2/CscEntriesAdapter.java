/*
 * Shows saved CSC entries in the shared EntryAdapter rows, titled by CSC location, and passes
 * Details and Upload taps to one optional listener.
 */
package app.ui.adapter2;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;

import java.util.List;

/** Saved community sanitary complex entries. */
public class CscEntriesAdapter extends EntryAdapter<CSCEntry> {

    /** Screens name the two actions details/item and sync/upload. */
    public interface CscEntryActionListener {
        /**
         * Each default forwards to its other-named twin, so a screen may override either
         * onDetailsClick or onItemClick, and either onSyncClick or onUpload. With neither
         * overridden, the tap does nothing.
         */
        default void onDetailsClick(CSCEntry entry) { onItemClick(entry); }
        default void onItemClick(CSCEntry entry) { }
        default void onSyncClick(CSCEntry entry) { onUpload(entry); }
        default void onUpload(CSCEntry entry) { }
    }

    private CscEntryActionListener listener;

    public CscEntriesAdapter(List<CSCEntry> entries, Context context) {
        super(entries, context);
    }

    /**
     * Both setters fill the same field, so the later call wins; a null listener makes both taps
     * no-ops.
     */
    public void setListener(CscEntryActionListener listener) { this.listener = listener; }
    public void setActionListener(CscEntryActionListener listener) { this.listener = listener; }

    @Override protected String titleOf(CSCEntry e) { return e.getCSC_Location(); }
    @Override protected boolean isUploaded(CSCEntry e) { return e.isUploaded(); }
    @Override protected void onDetails(CSCEntry e) { if (listener != null) listener.onDetailsClick(e); }
    @Override protected void onUpload(CSCEntry e) { if (listener != null) listener.onSyncClick(e); }
}
