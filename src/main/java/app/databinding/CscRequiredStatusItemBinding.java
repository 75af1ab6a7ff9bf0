/*
 * Fills a card for one CSCRequiredStatus record: bindRequiredStatus stores the record and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each schedules executeBindings. That pass reads
 * the record's fields once, picks an upload-state icon, formats the insert date, builds the
 * village line from a string resource and wraps the server id in brackets. It then writes all five
 * bound views together. setVariable routes variable id 6 to bindRequiredStatus.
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
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import app.util.TimeUtils;

public class CscRequiredStatusItemBinding extends CscStatusBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cscImage, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
        VIEWS_WITH_IDS.put(R.id.imgDate, 8);
        VIEWS_WITH_IDS.put(R.id.hLine, 9);
        VIEWS_WITH_IDS.put(R.id.btnDetail, 10);
    }

    private final CardView cardRoot;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2 so the
     * first bind is complete.
     */
    private long mDirtyFlags = -1;

    public CscRequiredStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private CscRequiredStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // Slots 0 to 5 are the root and the five bound views, which VIEWS_WITH_IDS does not list;
        // their inflation tags are cleared once they are resolved.
        this.iconTwo.setTag(null);
        this.titleText.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindRequiredStatus(CSCRequiredStatus requiredStatus) {
        this.requiredStatus = requiredStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 6 that setVariable matches, then asks for a rebind, which runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            bindRequiredStatus((CSCRequiredStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step lets a bind during this pass
            // schedule another pass rather than vanish.
            mDirtyFlags = 0;
        }
        CSCRequiredStatus requiredStatus = this.requiredStatus;
        Drawable iconTwoIconDrawable = null;
        String requiredStatusIdOnServer = null;
        String requiredStatusCSCRequiredStatus = null;
        String labelTwoIdOnServer = null;
        String titleTextTitleText = null;
        String labelThreeVillageText = null;
        // Mask 0x3 accepts both a new record (0x1) and a full invalidate (0x2), so either one
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean requiredStatusIsUploaded = false;
            long requiredStatusInsertDate = 0;
            String requiredStatusVillageName = null;

            // On a null record the locals keep their defaults: not uploaded, insert date 0 and
            // null strings. labelTwo then shows [null] and labelOne gets null text.
            if (requiredStatus != null) {
                requiredStatusIdOnServer = requiredStatus.getIdOnServer();
                requiredStatusIsUploaded = requiredStatus.isUploaded();
                requiredStatusInsertDate = requiredStatus.getInsertDate();
                requiredStatusCSCRequiredStatus = requiredStatus.getCSCRequiredStatus();
                requiredStatusVillageName = requiredStatus.getVillageName();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(requiredStatusIsUploaded) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // upload state icon
            iconTwoIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTwo.getContext(),
                    requiredStatusIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            titleTextTitleText = TimeUtils.formatTimestamp(requiredStatusInsertDate);
            // The village name is passed as the format argument of the village_text resource,
            // resolved through the label's own resources.
            labelThreeVillageText = labelThree.getResources().getString(R.string.village_text, requiredStatusVillageName);
            // server id in brackets
            labelTwoIdOnServer = "[" + requiredStatusIdOnServer + "]";
        }
        // All five views are written only after every value is computed, so each pass sets them
        // from one consistent read of the record.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTwo, iconTwoIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, requiredStatusCSCRequiredStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, labelTwoIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, labelThreeVillageText);
        }
    }
}
