/*
 * Renders a TrainingWorkshop record into the layout: an upload-status icon, a date range, the
 * server id, the location, the published state and the type. setWorkshop stores the record, sets
 * bit 0x1, notifies observers and requests a rebind, and setVariable routes id 6 to it.
 * executeBindings takes a snapshot of the dirty flags and clears them. When bit 0x1 or 0x2 is set,
 * it derives the strings and the icon and writes them to the inherited views. The type label is
 * handed to TrainingWorkshop.setType.
 */
package app.databinding;

import android.view.View;

public class TrainingWorkshopBinding4 extends TrainingWorkshopBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views reached by id are listed. Slots 1 to 6 carry expressions and are found by
        // their tags, giving 18 slots in total.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.image, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.totalPhotos, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.error, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.fabShare, 17);
    }
    // views
    private final android.widget.RelativeLayout mRoot;

    public TrainingWorkshopBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrainingWorkshopBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags on the six views that executeBindings writes to.
        this.image1.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.label6.setTag(null);
        this.label9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast fails with ClassCastException if a non-null value of another type is passed
            // for id 6.
            setWorkshop((in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkshop(in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop Workshop) {
        this.mWorkshop = Workshop;
        synchronized(this) {
            // Bit 0x1 marks a new record, and invalidateAll uses 0x2. Both fall under mask 0x3 in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so that a setWorkshop call during binding
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop Workshop = mWorkshop;
        long dirtySet = dirtyFlags & 0x3L;
        // These two start as null so they stay defined on a pass where the record block is
        // skipped.
        java.lang.String WorkshopIdOnServer = null;
        android.graphics.drawable.Drawable imgDrawable = null;
        int WorkshopTypeId;
        java.lang.String WorkshopLocation;
        java.lang.String idOnServerText;
        java.lang.String publishedText;
        java.lang.String dateRangeText;
        int imageVisibility;
        if (dirtySet != 0) {
            boolean WorkshopUploaded;
            java.lang.String WorkshopFromDate;
            java.lang.String WorkshopToDate;
            int WorkshopId;
            boolean WorkshopPublished;
            // With no workshop, dates and location are null, the booleans are false and the ids
            // are 0. The result is "null To null", "[null]" and "[UnPublished]", and the icon is
            // hidden because the id is 0.
            if (Workshop != null) {
                WorkshopIdOnServer = Workshop.getIdOnServer();
                WorkshopTypeId = Workshop.getTypeId();
                WorkshopLocation = Workshop.getLocation();
                WorkshopUploaded = Workshop.isUploaded();
                WorkshopFromDate = Workshop.getFromDate();
                WorkshopToDate = Workshop.getToDate();
                WorkshopId = Workshop.getId();
                WorkshopPublished = Workshop.isPublished();
            }
            else {
                WorkshopLocation = null;
                WorkshopFromDate = null;
                WorkshopToDate = null;
                WorkshopPublished = false;
                WorkshopTypeId = 0;
                WorkshopUploaded = false;
                WorkshopId = 0;
            }
            if (dirtySet != 0) {
                // These branch bits are set only on the local copy. The view update below tests
                // just mask 0x3.
                dirtyFlags |= WorkshopUploaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= WorkshopPublished ? 0x8L : 0x4L;
            }
            java.lang.String idOnServerPrefix = "[" + WorkshopIdOnServer;
            // The icon is resolved with the image view's context: uploaded records get
            // ic_cloud_done and others get ic_upload_new.
            imgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(image1.getContext(),
                    WorkshopUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done
                    : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
            // For example, from value A and to value B combine into "A To B".
            java.lang.String fromDatePrefix = WorkshopFromDate + " To ";
            // a workshop with id 0 has not been saved yet, so its image stays hidden
            boolean notSaved = WorkshopId == 0;
            java.lang.String publishedState = WorkshopPublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notSaved ? 0x20L : 0x10L;
            }
            // For example, server id W12 becomes "[W12]".
            idOnServerText = idOnServerPrefix + "]";
            dateRangeText = fromDatePrefix + WorkshopToDate;
            // 8 is View.GONE, so an unsaved record hides the icon. Any other id leaves it at 0
            // (View.VISIBLE).
            imageVisibility = notSaved ? 8 : 0;
            java.lang.String publishedPrefix = "[" + publishedState;
            // For example, a published record yields "[Published]" and any other yields
            // "[UnPublished]".
            publishedText = publishedPrefix + "]";
        }
        else {
            // This branch runs only when neither bit is set, and then the update block is skipped,
            // so these defaults are not applied.
            dateRangeText = null;
            idOnServerText = null;
            WorkshopLocation = null;
            publishedText = null;
            imageVisibility = 0;
            WorkshopTypeId = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are rewritten together whenever the record changes or the binding is
            // invalidated.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image1, imgDrawable);
            this.image1.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, dateRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label5, WorkshopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label6, publishedText);
            // The type id is shown by a static method on TrainingWorkshop that takes the view and
            // the id.
            in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop.setType(this.label9, WorkshopTypeId);
        }
    }
}
