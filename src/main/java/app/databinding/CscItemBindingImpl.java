/*
 * Binds one CSCEntry onto a card. It reads the entry's insert time, upload state, location, server
 * id and village name, and writes them to an icon and four text views. Setting the entry marks a
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step and rebuilds all five views. The views come from an eleven-slot array
 * filled by mapBindings, which the private constructor hands to the base class in that class's
 * parameter order.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import app.util.TimeUtils;

public class CscItemBindingImpl extends CscEntryItemBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views in slots 6 to 10 have ids but no bound values. Slots 1 to 5 are bound in executeBindings().
        sViewsWithIds.put(R.id.schoolImage, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.imgDate, 8);
        sViewsWithIds.put(R.id.hLine, 9);
        sViewsWithIds.put(R.id.btnDetail, 10);
    }
    // dirty bits: 0x1 cscEntry changed, 0x2 full rebind
    private long dirtyFlags = -1L;
    // views
    private final CardView rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns an 11-slot array, with the root card in
     * slot 0.
     */
    public CscItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CscItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. For example, slot 10
        // goes first and slot 1 sixth, so after a layout change both lists must be kept in step.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.leftIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock, so bits a setter adds while this pass runs stay
        // set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long insertDateLong = 0L;
        boolean cscEntryIsUploadedBoolean0 = false;
        CSCEntry cscEntry = this.cscEntry;
        java.lang.String villageNameJava = null;
        java.lang.String villageText = null;
        java.lang.String cscEntryC_Location = null;
        java.lang.String idOnServer = null;
        java.lang.String concatJavaGetIdOnServer = null;
        Drawable cscEntryIsUploadedBoolean0DrawableIcUploadNewDrawableIcCloudDone2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the defaults stand: time 0, not uploaded, and null strings.
                if (cscEntry != null) {
                    // read cscEntry.insertDate
                    insertDateLong = cscEntry.getInsertDate();
                    // read cscEntry.isUploaded
                    cscEntryIsUploadedBoolean0 = cscEntry.isUploaded();
                    // read cscEntry.villageName
                    villageNameJava = cscEntry.getVillageName();
                    // read cscEntry.CSC_Location
                    cscEntryC_Location = cscEntry.getCSC_Location();
                    // read cscEntry.idOnServer
                    idOnServer = cscEntry.getIdOnServer();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cscEntryIsUploadedBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }




                // For an id of 1234 the value text becomes "[1234]". A null id is concatenated as
                // "null", giving "[null]".
                idOnServer = "[" + idOnServer;
                // uploaded entries show the cloud-done icon
                cscEntryIsUploadedBoolean0DrawableIcUploadNewDrawableIcCloudDone2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), cscEntryIsUploadedBoolean0 ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // Inserts the village name into the village_text format string, using the
                // resources of the view that shows it.
                villageText = noteView.getResources().getString(R.string.village_text, villageNameJava);
                concatJavaGetIdOnServer = idOnServer + "]";
        }
        // All five views are written on any dirty bit, with no per-field check, so one setter call
        // redoes the icon lookup and every text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, cscEntryIsUploadedBoolean0DrawableIcUploadNewDrawableIcCloudDone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, cscEntryC_Location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, TimeUtils.formatTimestamp(insertDateLong));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, concatJavaGetIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, villageText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them. A pending 0x1 is dropped but still
            // covered, because 0x2 alone passes the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the same id that setCscEntry passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this layout lacks that variable.
        if (5 == variableId) {
            setCscEntry((CSCEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCscEntry(CSCEntry cscEntry) {
        // The entry is stored before the bit is set under the lock, so a pass that takes that bit
        // also sees this entry.
        this.cscEntry = cscEntry;
        synchronized(this) {
            // Sets only 0x1; executeBindings() redoes all five views for either bit in 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, since the base class was given a count of 0, so
            // there is never a field change to act on.
            return false;
        }
}
