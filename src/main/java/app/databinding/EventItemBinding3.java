/*
 * Binds one Event to a card of list-item views and writes a date range, a bracketed server id and
 * the location into three text views. setEvent or setVariable stores the event and marks it dirty,
 * and the library later calls executeBindings to fill the views. A long of dirty bits, guarded by
 * synchronized blocks, links the setters to executeBindings: bit 0x1 means a new event and bit 0x2
 * means invalidateAll asked for a full refresh. executeBindings clears all the bits before it
 * reads the event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public class EventItemBinding3 extends EventItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 11 of the 12-slot array that mapBindings fills; slots 0 to 3
     * are not listed here and come from the layout's binding tags, with slot 0 holding the
     * CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image,       4);
        sViewsWithIds.put(R.id.titleEng,    5);
        sViewsWithIds.put(R.id.totalPhotos, 6);
        sViewsWithIds.put(R.id.vLine,       7);
        sViewsWithIds.put(R.id.viewDetail,  8);
        sViewsWithIds.put(R.id.viewImage,   9);
        sViewsWithIds.put(R.id.viewPdf,    10);
        sViewsWithIds.put(R.id.share,      11);
    }

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first binding;
     * the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CardView cardView;

    public EventItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EventItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView)       bindings[3],   // dateText
                (TextView)       bindings[1],   // idText
                (ImageView)      bindings[4],   // image
                (TextView)       bindings[2],   // locationText
                (ImageButton)    bindings[11],  // share
                (TextView)       bindings[5],   // titleEng
                (TextView)       bindings[6],   // totalPhotos
                (View)           bindings[7],   // vLine
                (ImageButton)    bindings[8],   // viewDetail
                (ImageButton)    bindings[9],   // viewImage
                (MaterialButton) bindings[10]); // viewPdf
        // Clears the tags that mapBindings used to find these views, now that the references are
        // stored.
        this.firstText  .setTag(null);
        this.secondText .setTag(null);
        this.thirdText  .setTag(null);
        this.cardView     = (CardView) bindings[0];
        this.cardView     .setTag(null);
        this.setRootTag(root);
        // Schedules the first binding so the texts are filled even before setEvent is called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // 6 is the variable id for the event; any other id is refused with false, so the caller
        // knows the value was not taken.
        if (6 == variableId) {
            setEvent((Event) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int flags) { return false; }

    @Override
    public void setEvent(Event event) {
        this.mEvent = event;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step, so a setEvent arriving during this
        // binding sets fresh bits and requests another pass.
        long dirty; synchronized (this) { dirty = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        Event event        = mEvent;
        String idText      = null, locationText = null, toDate = null, fromDate = null;
        String labelId, dateRange;

        if ((dirty & 0x3L) != 0L && event != null) {
            idText       = event.getIdOnServer();
            locationText = event.getLocation();
            toDate       = event.getEvent_ToDate();
            fromDate     = event.getEvent_FromDate();
        }
        // Example: fromDate "A", toDate "B" and id "17" give "A To B" and "[17]"; a null event
        // still reaches here through bit 0x2 and, by string concatenation, gives "null To null"
        // and "[null]".
        if ((dirty & 0x3L) != 0L) {
            labelId   = "[" + idText + "]";
            dateRange = fromDate + " To " + toDate;
        } else {
            labelId = null; dateRange = null;
        }
        if ((dirty & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText,  dateRange);
            TextViewBindingAdapter.setText(this.secondText, labelId);
            TextViewBindingAdapter.setText(this.thirdText,  locationText);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }
}
