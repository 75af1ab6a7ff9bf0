/*
 * Lists saved anganwadi entries through EntryAdapter, titled by institution name, and forwards
 * each row's details and upload actions to one OnEntryActionListener; while no listener is set,
 * those actions do nothing.
 */
package adapter;

import android.content.Context;

import app.ui.adapter2.EntryAdapter;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

import java.util.List;

/** Saved anganwadi entries. */
public class AnganwadiEntryAdapter extends EntryAdapter<AnganwadiEntry> {

    /**
     * The click methods fall back to onItemClick and onUpload, so an implementer overrides
     * whichever name it likes; overriding a click method skips its fallback.
     */
    public interface OnEntryActionListener {
        default void onDetailsClick(AnganwadiEntry entry) { onItemClick(entry); }
        default void onItemClick(AnganwadiEntry entry) { }
        default void onUploadClick(AnganwadiEntry entry) { onUpload(entry); }
        default void onUpload(AnganwadiEntry entry) { }
    }

    /**
     * Adds no methods of its own; any implementation of it can be passed to setListener.
     */
    public interface AnganwadiEntryActionListener extends OnEntryActionListener {
    }

    private OnEntryActionListener listener;

    public AnganwadiEntryAdapter(List<AnganwadiEntry> entries, Context context) {
        super(entries, context);
    }

    public void setListener(OnEntryActionListener listener) { this.listener = listener; }

    @Override protected String titleOf(AnganwadiEntry e) { return e.getInstitution_Name(); }
    @Override protected boolean isUploaded(AnganwadiEntry e) { return e.isUploaded(); }
    @Override protected void onDetails(AnganwadiEntry e) { if (listener != null) listener.onDetailsClick(e); }
    @Override protected void onUpload(AnganwadiEntry e) { if (listener != null) listener.onUploadClick(e); }
}
