/*
 * Shows each saved CSCRequiredStatus through EntryAdapter, titled by village name over the answer,
 * and forwards details and upload presses to one ItemActionListener, ignoring them while none is
 * set.
 */
package adapter;

import android.content.Context;

import app.ui.adapter2.EntryAdapter;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import java.util.List;

/** Saved answers to whether a village needs a community sanitary complex. */
public class CscRequiredStatusAdapter extends EntryAdapter<CSCRequiredStatus> {

    /**
     * onDetailsClick falls back to onView and onUploadClick to onUpload, so either name may be
     * overridden.
     */
    public interface ItemActionListener {
        default void onDetailsClick(CSCRequiredStatus status) { onView(status); }
        default void onView(CSCRequiredStatus status) { }
        default void onUploadClick(CSCRequiredStatus status) { onUpload(status); }
        default void onUpload(CSCRequiredStatus status) { }
    }

    public interface Listener extends ItemActionListener {
    }

    private ItemActionListener listener;

    public CscRequiredStatusAdapter(List<CSCRequiredStatus> statuses, Context context) {
        super(statuses, context);
    }

    public void setListener(ItemActionListener listener) { this.listener = listener; }
    /**
     * Same field as setListener; the last call wins.
     */
    public void setItemActionListener(ItemActionListener listener) { this.listener = listener; }

    /**
     * A village "A" with status "Yes" shows "A" with "Yes" on the next line; a null part prints as
     * "null".
     */
    @Override protected String titleOf(CSCRequiredStatus s) { return s.getVillageName() + "\n" + s.getCSCRequiredStatus(); }
    @Override protected boolean isUploaded(CSCRequiredStatus s) { return s.isUploaded(); }
    @Override protected void onDetails(CSCRequiredStatus s) { if (listener != null) listener.onDetailsClick(s); }
    @Override protected void onUpload(CSCRequiredStatus s) { if (listener != null) listener.onUploadClick(s); }
}
