/*
 * Fills one list item card from a single IECActivityDetail variable. setActivityDetail stores the
 * object, sets dirty bit 0x1 under this object's lock, notifies property id 6 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags and
 * reads the detail's fields once. It then derives the texts, icon and visibility and applies them
 * to six tagged views whenever mask 0x3 matches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemIecActivityBinding extends IecActivityItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The id map fills slots 7 to 11. Slots 0 to 6 hold the root card and the six views the
     * constructor untags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgDate, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hLine, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnDetail, 11);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;

    public ItemIecActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    private ItemIecActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is watched, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.thumbView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and falls inside the 0x3 mask checked in
                // executeBindings.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. A value that is not an IECActivityDetail fails the cast with
        // ClassCastException, and other ids return false.
        if (6 == variableId) {
            setActivityDetail((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(in.nic.bhopal.sbmodf.db.model.IECActivityDetail ActivityDetail) {
        // Writing the field before setting the flag lets the next executeBindings, which reads the
        // field after clearing the flags, see the new object.
        this.activityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityDetailIsUploaded = false;
        java.lang.String activityDetailIdOnServer = null;
        java.lang.String labelViewResourcesGetStringAndroidUtilPatternCompileUtcZConcatActivityDetailVillageName = null;
        in.nic.bhopal.sbmodf.db.model.IECActivityDetail activityDetail = this.activityDetail;
        int activityDetailActivity_ID = 0;
        int activityDetailUploadedViewVISIBLEViewGONE = 0;
        java.lang.String activityDetailActivity_DateTimeConcatidOnServer = null;
        android.graphics.drawable.Drawable thumbViewAndroidRAndroidDrawableIc_cloud_doneThumbViewAndroidRAndroidDrawableIc_upload_new = null;
        java.lang.String activityDetailActivity_DateTime = null;
        java.lang.String activityDetailVillageName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null detail leaves the defaults: idOnServer null, uploaded false, Activity_ID
                // 0, and the date and village name null.
                if (activityDetail != null) {
                    // read activityDetail.idOnServer
                    activityDetailIdOnServer = activityDetail.getIdOnServer();
                    // read activityDetail.uploaded
                    activityDetailIsUploaded = activityDetail.isUploaded();
                    // read activityDetail.Activity_DateTime
                    activityDetailActivity_DateTime = activityDetail.getActivity_DateTime();
                    // read activityDetail.Activity_ID
                    activityDetailActivity_ID = activityDetail.getActivity_ID();
                    // read activityDetail.villageName
                    activityDetailVillageName = activityDetail.getVillageName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailIsUploaded) {
                        // These bits record which branch the uploaded check took and exist only in
                        // this pass's local copy.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("[") + (activityDetail.idOnServer)
                activityDetailActivity_DateTimeConcatidOnServer = ("[") + (activityDetailIdOnServer);


                // read activityDetail.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
                thumbViewAndroidRAndroidDrawableIc_cloud_doneThumbViewAndroidRAndroidDrawableIc_upload_new = activityDetailIsUploaded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbView.getContext(), in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbView.getContext(), in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
                // read activityDetail.uploaded ? View.GONE : View.VISIBLE
                activityDetailUploadedViewVISIBLEViewGONE = activityDetailIsUploaded ? View.GONE : View.VISIBLE;
                // read @string/village_text with activityDetail.villageName
                labelViewResourcesGetStringAndroidUtilPatternCompileUtcZConcatActivityDetailVillageName = labelView.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, activityDetailVillageName);


                // read ((("[") + (activityDetail.idOnServer)) + ("]"))
                activityDetailActivity_DateTimeConcatidOnServer = ((activityDetailActivity_DateTimeConcatidOnServer) + ("]"));
        }

        // Example: idOnServer "42" with uploaded true gives dateView "[42]", the ic_cloud_done
        // icon and a GONE countView. Uploaded false gives ic_upload_new and a VISIBLE countView. A
        // null detail gives "[null]", because Java concatenation writes null as that text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbView, thumbViewAndroidRAndroidDrawableIc_cloud_doneThumbViewAndroidRAndroidDrawableIc_upload_new);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activityDetailActivity_DateTime);
            // subtitleView's text is set by the static IECActivityDetail.setActivity from the
            // numeric Activity_ID, which is 0 when the detail is null.
            in.nic.bhopal.sbmodf.db.model.IECActivityDetail.setActivity(this.subtitleView, activityDetailActivity_ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, activityDetailActivity_DateTimeConcatidOnServer);
            this.countView.setVisibility(activityDetailUploadedViewVISIBLEViewGONE);
            // labelView shows the village_text string resource formatted with villageName as its
            // single argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewResourcesGetStringAndroidUtilPatternCompileUtcZConcatActivityDetailVillageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
