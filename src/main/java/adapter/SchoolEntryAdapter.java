/*
 * Lists saved school entries through EntryAdapter, titled by institution name, and forwards
 * details and upload presses to one Listener.
 */
package adapter;

import android.content.Context;

import app.ui.adapter2.EntryAdapter;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import java.util.List;

/** Saved school entries. */
public class SchoolEntryAdapter extends EntryAdapter<SchoolEntry> {

    /**
     * onDetailsClick falls back to onView and onUploadClick falls back to onEdit, so a Listener
     * overriding only onEdit receives the upload presses.
     */
    public interface Listener {
        default void onDetailsClick(SchoolEntry entry) { onView(entry); }
        default void onView(SchoolEntry entry) { }
        default void onUploadClick(SchoolEntry entry) { onEdit(entry); }
        default void onEdit(SchoolEntry entry) { }
    }

    /**
     * Adds nothing to Listener; any implementation can be passed to setListener.
     */
    public interface SchoolEntryListener extends Listener {
    }

    private Listener listener;

    public SchoolEntryAdapter(List<SchoolEntry> entries, Context context) {
        super(entries, context);
    }

    public void setListener(Listener listener) { this.listener = listener; }

    @Override protected String titleOf(SchoolEntry e) { return e.getInstitution_Name(); }
    @Override protected boolean isUploaded(SchoolEntry e) { return e.isUploaded(); }
    @Override protected void onDetails(SchoolEntry e) { if (listener != null) listener.onDetailsClick(e); }
    @Override protected void onUpload(SchoolEntry e) { if (listener != null) listener.onUploadClick(e); }
}
