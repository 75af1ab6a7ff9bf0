/*
 * Shows one TrainingWorkshop on a detail screen. setWorkshop, which is also reached through
 * setVariable with id 6, stores the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * sets bit 0x2 instead, and either bit leads to the same full update. executeBindings then reads
 * the model once and writes derived text, an icon, a visibility and a type into the bound views.
 * No fields are observed, so later changes inside the model appear only after setWorkshop or
 * invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

public class WorkshopItemBinding2 extends app.databinding.WorkshopDetailBinding2   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the bound views, which have no ids here. Together with ids 7 to 16 and
        // the root at 0, that gives the 17 passed to mapBindings.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.image, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 16);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;

    public WorkshopItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WorkshopItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[12]
        );
        // Clears the tags on the bound views and the root once they have been mapped.
        this.imageOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textFive.setTag(null);
        this.textSeven.setTag(null);
        setRootTag(root);
        // A full invalidation, so the first rebind fills the views even before a workshop is set,
        // using the null-model values traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id leaves state unchanged and
        // returns false.
        if (6 == variableId) {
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
            // ORed rather than assigned, so a pending full-invalidation bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 6 to registered property callbacks, then schedules
        // the rebind.
        notifyPropertyChanged(6);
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setWorkshop that races with this pass
            // sets a fresh bit for the next pass instead of being cleared mid-update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workshopIdOnServer = null;
        in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop Workshop = this.mWorkshop;
        int Workshop_type = 0;
        java.lang.String workshopLocation = null;
        boolean workshopIsUploaded = false;
        java.lang.String workshopFromDate = null;
        boolean workshopIsPublished = false;
        java.lang.String workshopToDate = null;
        int workshopId = 0;
        int WorkshopIdEq0T0 = 0;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableImageOneJavaLangObjectNull = null;
        java.lang.String workshopPublishedText = null;
        java.lang.String workshopIdOnServerText = null;
        java.lang.String workshopDateRange = null;


        // Either 0x1 or 0x2 triggers the whole update; there is no per-view partial path.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null workshop the defaults above stand: id 0, type 0, both flags false and
            // null strings.
            if (Workshop != null) {
                workshopIdOnServer = Workshop.getIdOnServer();
                Workshop_type = Workshop.getTypeId();
                workshopLocation = Workshop.getLocation();
                workshopIsUploaded = Workshop.isUploaded();
                workshopFromDate = Workshop.getFromDate();
                workshopToDate = Workshop.getToDate();
                workshopId = Workshop.getId();
                workshopIsPublished = Workshop.isPublished();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(workshopIsUploaded) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(workshopIsPublished) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // StringBuilder appends a null String as "null", so a missing server id shows
            // "[null]", while an id of "17" shows "[17]".
            workshopIdOnServerText = new java.lang.StringBuilder().append("[").append(workshopIdOnServer).append("]").toString();
            // upload status icon: done once uploaded, otherwise still to upload
            androidGraphicsDrawableDrawableImageOneJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), workshopIsUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
            // Dates "a" and "b" give "a To b"; a null date appears as the text null.
            workshopDateRange = new java.lang.StringBuilder().append(workshopFromDate).append(" To ").append(workshopToDate).toString();
            // the status icon is hidden while the workshop id is 0
            WorkshopIdEq0T0 = (workshopId == 0) ? android.view.View.GONE : android.view.View.VISIBLE;
            // A published workshop gives "[Published]"; otherwise, including a null model, the
            // text is "[UnPublished]".
            workshopPublishedText = new java.lang.StringBuilder().append("[").append(workshopIsPublished ? "Published" : "UnPublished").append("]").toString();
            if((dirtyFlags & 0x3L) != 0) {
                if(( WorkshopIdEq0T0) == android.view.View.GONE) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when a dirty bit is set, all from the locals computed above
            // in one pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOne, androidGraphicsDrawableDrawableImageOneJavaLangObjectNull);
            this.imageOne.setVisibility(WorkshopIdEq0T0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, workshopDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, workshopIdOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, workshopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, workshopPublishedText);
            // The type id is passed with textSeven to the model's static setType; with a null
            // model it receives 0.
            in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop.setType(this.textSeven, Workshop_type);
        }
    }
}
