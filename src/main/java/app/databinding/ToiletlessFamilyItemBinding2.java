/*
 * Binds one ToiletlessFamily record to a list card and fills an upload-status image, a formatted
 * insert date, the family id, a bracketed server id and the village name. setToiletlessFamily or
 * setVariable stores the record, marks it dirty and asks for a rebind, and executeBindings then
 * writes the views. Dirty bits in a long, read and cleared under a lock, connect the setter,
 * invalidateAll and executeBindings: 0x1 marks a new record and 0x2 a full refresh. A null record
 * still binds, with zero for the date and family id and null for the other values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public class ToiletlessFamilyItemBinding2 extends ToiletlessFamilyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 6 to 11 of the 12-slot mapped array; slots 0 to 5 come from the
     * layout's binding tags, with slot 0 holding the CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.schoolImage,  6);
        sViewsWithIds.put(R.id.houseChief,   7);
        sViewsWithIds.put(R.id.line,         8);
        sViewsWithIds.put(R.id.imgDate,      9);
        sViewsWithIds.put(R.id.hLine,       10);
        sViewsWithIds.put(R.id.btnDetail,   11);
    }

    /**
     * Begins with all bits set so a binding is pending at once; invalidateAll in the constructor
     * replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CardView cardView;

    public ToiletlessFamilyItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ToiletlessFamilyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView)  bindings[11],       // btnDetail
                (ImageView)  bindings[5],        // upload status icon
                (TextView)   bindings[4],        // dateText
                (View)       bindings[10],       // hLine
                (TextView)   bindings[7],        // houseChief
                (ImageView)  bindings[9],        // imgDate
                (View)       bindings[8],        // line
                (TextView)   bindings[1],        // familyIdText
                (ImageView)  bindings[6],        // R.id.schoolImage
                (TextView)   bindings[2],        // idText
                (TextView)   bindings[3]);       // villageText
        // Clears the tags of the views that executeBindings writes to, now that mapBindings has
        // located them.
        this.schoolImage  .setTag(null);
        this.dateText     .setTag(null);
        this.cardView     = (CardView) bindings[0];
        this.cardView     .setTag(null);
        this.familyIdText .setTag(null);
        this.idText       .setTag(null);
        this.villageText  .setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // Variable id 6 is the record; every other id returns false without storing anything.
        if (6 == variableId) {
            setToiletlessFamily((ToiletlessFamily) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int flags) { return false; }

    @Override
    public void setToiletlessFamily(ToiletlessFamily toiletlessFamily) {
        this.mToiletlessFamily = toiletlessFamily;
        // The bit is set inside the lock so it cannot be lost to the read-and-clear at the start
        // of executeBindings.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock; later setter calls set fresh bits
        // and request another pass.
        long dirty; synchronized (this) { dirty = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        ToiletlessFamily tf = mToiletlessFamily;
        String idText       = null;
        Drawable statusDrawable = null;
        String labelId, dateText, familyIdText, village;

        if ((dirty & 0x3L) != 0L) {
            boolean uploaded;
            long    date;
            String  villageName;
            long    samagraFamilyId;
            if (tf != null) {
                idText          = tf.getIdOnServer();
                uploaded        = tf.isUploaded();
                date            = tf.getInsertDate();
                villageName     = tf.getVillageName();
                samagraFamilyId = tf.getSamagra_Family_ID();
            } else {
                date            = 0L;
                samagraFamilyId = 0L;
                villageName     = null;
                uploaded        = false;
            }
            if ((dirty & 0x3L) != 0L) {
                dirty |= uploaded ? 0x8L : 0x4L;
            }
            // Context and resources come from the target views themselves; uploaded picks
            // ic_cloud_done, otherwise ic_upload_new, and the drawable goes into schoolImage.
            statusDrawable   = AppCompatResources.getDrawable(this.schoolImage.getContext(),
                                   uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            dateText         = app.util.TimeUtils.formatTimestamp(date);
            // Both strings are format resources that take the village name and the long family id
            // as arguments; for example, a family id of 42 is passed as the argument to
            // familyIdWithValue.
            village          = this.villageText.getResources().getString(R.string.village_text, villageName);
            familyIdText     = this.familyIdText.getResources()
                                   .getString(R.string.familyIdWithValue, samagraFamilyId);
            // String concatenation turns a null server id into "[null]".
            labelId          = "[" + idText + "]";
        } else {
            labelId = null;
            dateText = null;
            familyIdText = null;
            village = null;
        }

        // Uses the same mask as above, so the placeholder nulls of the else branch are never
        // written to the views.
        if ((dirty & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.schoolImage, statusDrawable);
            TextViewBindingAdapter.setText(this.dateText,     dateText);
            TextViewBindingAdapter.setText(this.familyIdText, familyIdText);
            TextViewBindingAdapter.setText(this.idText,       labelId);
            TextViewBindingAdapter.setText(this.villageText,  village);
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
