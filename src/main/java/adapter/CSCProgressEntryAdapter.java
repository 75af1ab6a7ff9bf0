/*
 * Lists saved CSC construction progress entries through EntryAdapter, titled by village name and
 * CSC status on two lines, and forwards each row's details and upload actions to one listener,
 * dropping them while none is set.
 */
package adapter;

import android.content.Context;

import app.ui.adapter2.EntryAdapter;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

import java.util.List;

/** Saved CSC construction progress entries; a row's upload button reports onItemClick, its details button onDetailClick (onEntryLongClick). */
public class CSCProgressEntryAdapter extends EntryAdapter<CSCProgressEntry> {

    /**
     * onDetailClick falls back to onEntryLongClick and onItemClick to onEntryClick, so an
     * implementer overriding only onEntryClick still hears upload presses.
     */
    public interface OnEntryActionListener {
        default void onDetailClick(CSCProgressEntry entry) { onEntryLongClick(entry); }
        default void onItemClick(CSCProgressEntry entry) { onEntryClick(entry); }
        default void onEntryClick(CSCProgressEntry entry) { }
        default void onEntryLongClick(CSCProgressEntry entry) { }
    }

    public interface OnEntryClickListener extends OnEntryActionListener {
    }

    private OnEntryActionListener listener;

    public CSCProgressEntryAdapter(List<CSCProgressEntry> entries, Context context) {
        super(entries, context);
    }

    public void setListener(OnEntryActionListener listener) { this.listener = listener; }
    /**
     * Writes the same field as setListener, so whichever is called last wins.
     */
    public void setOnItemClickListener(OnEntryActionListener listener) { this.listener = listener; }

    /**
     * String concatenation turns a null village name or status into the text "null".
     */
    @Override protected String titleOf(CSCProgressEntry e) { return e.getVillageName() + "\n" + e.getCSCStatus(); }
    @Override protected boolean isUploaded(CSCProgressEntry e) { return e.isUploaded(); }
    @Override protected void onDetails(CSCProgressEntry e) { if (listener != null) listener.onDetailClick(e); }
    @Override protected void onUpload(CSCProgressEntry e) { if (listener != null) listener.onItemClick(e); }
}
