/*
 * Binds one AnganwadiEntry record onto a card layout. The constructor maps the inflated view tree
 * into an 11-slot array, hands the slots to AnganwadiEntryBinding, clears the view tags and
 * schedules a first bind. setAnganwadiEntry, or setVariable with id 2, stores the record, marks it
 * dirty and requests a rebind. executeBindings later takes a copy of the dirty mask and clears it,
 * reads the record's fields, and writes five views: the date, the institution name, the server id
 * in brackets, the village text and an upload icon. mDirtyFlags is the only state shared between
 * these calls, and every read or write of it synchronizes on the binding.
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
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;
import app.util.TimeUtils;

public class AnganwadiEntryItemBinding extends AnganwadiEntryBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only through this table and the
     * layout's own tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 5 are not listed
        // here and are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schoolImage, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.imgDate, 8);
        sViewsWithIds.put(R.id.hLine, 9);
        sViewsWithIds.put(R.id.btnDetail, 10);
    }

    /**
     * The root card sits in slot 0. It is kept here because the superclass does not receive it,
     * and its tag must still be cleared.
     */
    private final CardView cardRoot;
    /* flag mapping
        flag 0 (0x1L): anganwadiEntry
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The count 11 covers slots 0 through 10, which are the root plus the ten views handed to the
     * superclass.
     */
    public AnganwadiEntryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The casts are listed in the order of the superclass constructor's parameters, not in slot
     * order; for example, slot 10 comes first. Passing 0 local fields means no observable objects
     * are tracked.
     */
    private AnganwadiEntryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to find these views, so only the root keeps a tag.
        this.image2.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        // Links the root view to this binding, so a lookup that starts from the view finds it.
        setRootTag(root);
        // This must run last, after every field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (value 2). executeBindings tests the mask against 0x3, so 2 & 3 = 2 is
     * non-zero and triggers a full rebind, just as a new entry would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the mask, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding registers no observable fields, so every change callback is ignored and reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only variable id 2 is accepted. Any other id returns false and changes nothing. For id 2, a
     * value that is not an AnganwadiEntry makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAnganwadiEntry((AnganwadiEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 0 is set, so the bind pass that the bit schedules reads the
     * new record. notifyPropertyChanged(2) informs this binding's own observers.
     */
    @Override
    public void setAnganwadiEntry(AnganwadiEntry anganwadiEntry) {
        this.anganwadiEntry = anganwadiEntry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter call made during this pass then
        // sets a fresh bit and gets its own pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the entry is null: strings stay null, the date is 0 and
        // isUploaded is false.
        java.lang.String anganwadiEntryIdOnServer = null;
        long anganwadiEntryInsert_date = 0;
        java.lang.String anganwadiEntryInstitution_Name = null;
        java.lang.String anganwadiEntryVillageName = null;
        boolean anganwadiEntryIsUploaded = false;
        java.lang.String villageText = null;
        java.lang.String formattedInsertDate = null;
        java.lang.String serverIdText = null;
        android.graphics.drawable.Drawable uploadStatusDrawable = null;
        in.nic.bhopal.sbmodf.db.model.AnganwadiEntry anganwadiEntry = this.anganwadiEntry;

        // This branch runs when bit 0x1 (a new entry) or bit 0x2 (invalidate all) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, the labels get null text, the server id reads "[null]", the
                // date is whatever TimeUtils.formatTimestamp returns for 0, and the icon is
                // ic_upload_new.
                if (anganwadiEntry != null) {
                    // read anganwadiEntry.idOnServer
                    anganwadiEntryIdOnServer = anganwadiEntry.getIdOnServer();
                    // read anganwadiEntry.institution_Name
                    anganwadiEntryInstitution_Name = anganwadiEntry.getInstitution_Name();
                    // read anganwadiEntry.isUploaded()
                    anganwadiEntryIsUploaded = anganwadiEntry.isUploaded();
                    // read anganwadiEntry.villageName
                    anganwadiEntryVillageName = anganwadiEntry.getVillageName();
                    // read anganwadiEntry.insertDate
                    anganwadiEntryInsert_date = anganwadiEntry.getInsertDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(anganwadiEntryIsUploaded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("[") + (anganwadiEntry.getIdOnServer()) + ("]")
                serverIdText = (("[") + (anganwadiEntryIdOnServer)) + ("]");
                // read the upload status icon for image2
                uploadStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(image2.getContext(), anganwadiEntryIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read label4.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, anganwadiEntryVillageName)
                villageText = label4.getResources().getString(R.string.village_text, anganwadiEntryVillageName);
                // read TimeUtils.formatTimestamp(anganwadiEntryInsert_date)
                formattedInsertDate = TimeUtils.formatTimestamp(anganwadiEntryInsert_date);
        }
        // Views are written only on a dirty pass, so calling executeBindings again with a cleared
        // mask changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image2, uploadStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, formattedInsertDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, anganwadiEntryInstitution_Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, serverIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, villageText);
        }
    }
}
