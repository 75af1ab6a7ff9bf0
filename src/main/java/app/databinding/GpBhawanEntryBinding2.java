/*
 * Shows one GPBhawanEntry in a card: the formatted insert date, the server id in square brackets,
 * the village text and an icon for whether the entry was uploaded. setEntry or setVariable with id
 * 11 stores the entry and raises bit 0x1, and invalidateAll raises 0x2. executeBindings takes and
 * clears both bits and, when either was set, rewrites the four bound views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;

public class GpBhawanEntryBinding2 extends GpBhawanEntryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Six views that need a reference but no binding get slots 5 to 10; the root and the four
        // bound views fill slots 0 to 4, so mapBindings is asked for 11.
        viewIdMap.put(R.id.schoolImage, 5);
        viewIdMap.put(R.id.instituteName, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.imgDate, 8);
        viewIdMap.put(R.id.hLine, 9);
        viewIdMap.put(R.id.btnDetail, 10);
    }

    private final CardView rootCard;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public GpBhawanEntryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private GpBhawanEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so these casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing these tags removes the markers mapBindings used to locate the bound views.
        this.imageTwo.setTag(null);
        this.labelOne.setTag(null);
        this.rootCard =
                (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the card is filled even before an entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 11 is accepted; other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setEntry((in.nic.bhopal.sbmodf.db.model.GPBhawanEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry before raising the dirty bit so the scheduled pass reads it; the views
     * change only when that pass runs.
     */
    @Override
    public void setEntry(GPBhawanEntry entry) {
        this.entryValue = entry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter called during the pass raises
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mTextUtilsJoinEntryIdOnServer = null;
        long androidxDatabindingViewDataBindingSafeUnboxEntryInsertDate = 0;
        in.nic.bhopal.sbmodf.db.model.GPBhawanEntry entry = this.entryValue;
        java.lang.String entryVillageName = null;
        java.lang.String formattedInsertDate = null;
        java.lang.String villageText = null;
        android.graphics.drawable.Drawable entryIsUploadedDrawable =
                null;
        java.lang.String entryIdOnServer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEntryIsUploaded = false;

        // With a null entry the date is formatted from 0, the id stays null and the upload flag
        // stays false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (entry != null) {
                // read entry.insertDate
                androidxDatabindingViewDataBindingSafeUnboxEntryInsertDate = entry.getInsertDate();
                // read entry.idOnServer
                entryIdOnServer = entry.getIdOnServer();
                // read entry.villageName
                entryVillageName = entry.getVillageName();
                // read entry.isUploaded
                androidxDatabindingViewDataBindingSafeUnboxEntryIsUploaded = entry.isUploaded();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEntryIsUploaded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read timeUtils.formatTimestamp(entry.insertDate)
            formattedInsertDate = TimeUtils.formatTimestamp(androidxDatabindingViewDataBindingSafeUnboxEntryInsertDate);
            // Opening half of the bracketed server id; the closing bracket is appended at the end
            // of this block.
            mTextUtilsJoinEntryIdOnServer = "[" + entryIdOnServer;
            // The village name is the format argument of the village_text resource, resolved
            // through the resources of the view that shows it.
            villageText =
                    labelFour.getResources().getString(R.string.village_text, entryVillageName);
            // read if (entry.isUploaded) (@drawable/ic_cloud_done) else (@drawable/ic_upload_new)
            entryIsUploadedDrawable =
                    androidxDatabindingViewDataBindingSafeUnboxEntryIsUploaded ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                    imageTwo.getContext(), R.drawable.ic_cloud_done) :
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                    imageTwo.getContext(), R.drawable.ic_upload_new);
            // An id of "57" ends as "[57]", and a null id as "[null]" because string concatenation
            // renders null as "null".
            mTextUtilsJoinEntryIdOnServer = mTextUtilsJoinEntryIdOnServer + "]";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // An uploaded entry shows ic_cloud_done and any other, including a null entry, shows
            // ic_upload_new; both drawables are loaded through AppCompatResources with imageTwo's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTwo, entryIsUploadedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, formattedInsertDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, mTextUtilsJoinEntryIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, villageText);
        }
    }

}
