/*
 * Binds one BestPractice to four views: its subject as the title, a status line as the subtitle,
 * and a detail view filled by BindingUtils. setBestPractice and setVariable store the value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the object
 * lock and writes the views. Bit 0x1 marks a new BestPractice and bit 0x2 a full invalidation, and
 * either one rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import app.util.BindingUtils;

public class BestPracticeBinding2 extends BestPracticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BestPracticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BestPracticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns the views by index: 0 the LinearLayout, 1 the detail text, 2 the
        // title, 3 the subtitle; the 0 before them is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // initialize components
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Tags are cleared on the bound views and the root is tagged with this binding;
        // invalidateAll then schedules the first bind, so the views are filled even if no
        // BestPractice is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings tests 0x3, so every
                // view is still rewritten.
                _all = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_all != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setBestPractice((in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestPractice(in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice BestPractice) {
        // Null is allowed and later shows a null subject with the status Pending.
        this.mBestPractice = BestPractice;
        synchronized(this) {
            _all |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = _all;
            _all = 0;
        }
        // localize variables for thread safety
        // bestPractice
        in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice bestPractice = mBestPractice;
        // bestPractice != null
        boolean bestPracticeJavaLangObjectNull = false;
        // bestPractice.published
        boolean bestPracticePublished = false;
        // bestPractice
        in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice bestPractice_1 = null;
        // bestPractice.subject
        java.lang.String bestPracticeSubject = null;
        // "Status - " + (bestPractice.published ? "Approved" : "Pending")
        java.lang.String publishedBestPracticePublishedApprovedPendingJavaLangStringStatu = null;
        // bestPractice.published ? "Approved" : "Pending"
        java.lang.String bestPracticePublishedApprovedPending = null;

        // Example: a published item with subject X gives title X and subtitle Status - Approved; a
        // null BestPractice leaves subject null and published false, giving Status - Pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // bestPractice != null
                bestPracticeJavaLangObjectNull = (bestPractice) != (null);

                if (bestPracticeJavaLangObjectNull) {
                    // read bestPractice
                    bestPractice_1 = bestPractice;
                    // bestPractice.subject
                    bestPracticeSubject = bestPractice_1.getSubject();
                    // bestPractice.published
                    bestPracticePublished = bestPractice_1.isPublished();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bestPracticePublished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // bestPractice.published ? "Approved" : "Pending"
                bestPracticePublishedApprovedPending = ((bestPracticePublished) ? ("Approved") : ("Pending"));
                // "Status - " + (bestPractice.published ? "Approved" : "Pending")
                publishedBestPracticePublishedApprovedPendingJavaLangStringStatu = "Status - " + bestPracticePublishedApprovedPending;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bestPracticeSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, publishedBestPracticePublishedApprovedPendingJavaLangStringStatu);
            // Receives the BestPractice itself, possibly null, not one of its properties.
            BindingUtils.setBestPracticeTitle(this.tvDetail, bestPractice);
        }
    }
    // dirty flag
    private  long _all = -1L;
    /* flag mapping
        flag 0 (0x1L): bestPractice
        flag 1 (0x2L): null
        flag 2 (0x4L): bestPractice.published ? "Approved" : "Pending" (false)
        flag 3 (0x8L): bestPractice.published ? "Approved" : "Pending" (true)
    flag mapping end*/
}
