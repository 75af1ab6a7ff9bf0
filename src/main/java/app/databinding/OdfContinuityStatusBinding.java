/*
 * Shows per-category online and offline entry counts from one ODFContinuityStatic model, and
 * toggles one notice view according to whether any offline entries exist. A caller hands the model
 * in through setContinuityStatic or setVariable with id 26. This stores the model, marks it dirty
 * and schedules a rebind. executeBindings then snapshots and clears the flags, reads every count
 * from the model, or uses zero when the model is null, and turns each count into a label. It
 * writes the ten labels and the notice's visibility in one step. No views are observed, so the
 * model setter and invalidateAll are the only triggers for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ODFContinuityStatic;

@SuppressWarnings("unchecked")
public class OdfContinuityStatusBinding  extends ContinuityFormBinding {

    /**
     * No included layouts. Every slot is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 19 are views found by id. Slots 1 to 11 and the root are taken from the
        // tree's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.toiletlessHomeEntry, 15);
        sViewsWithIds.put(R.id.toiletConstructionStatus, 16);
        sViewsWithIds.put(R.id.cscEntry, 17);
        sViewsWithIds.put(R.id.cscProgressEntry, 18);
        sViewsWithIds.put(R.id.iecActivitiesForODFSustainability, 19);
    }
    // views
    @NonNull
    private final TextView cscEntryOfflineCountView;
    @NonNull
    private final TextView cscEntryOnlineCountView;
    @NonNull
    private final TextView cscProgressOfflineCountView;
    @NonNull
    private final TextView cscProgressOnlineCountView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything is invalid. It starts fully set
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView toiletlessOfflineCountView;
    @NonNull
    private final TextView odfIecOnlineCountView;
    @NonNull
    private final TextView toiletlessOnlineCountView;
    @NonNull
    private final TextView toiletConstructionOfflineCountView;
    @NonNull
    private final TextView toiletConstructionOnlineCountView;
    @NonNull
    private final TextView odfIecOfflineCountView;

    public OdfContinuityStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, ten count views at 1 to 10, and nine views that go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OdfContinuityStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed, so onFieldChange always returns false. Slot 11, a
        // text view, is only passed up to the superclass.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (CardView) bindings[17]
                , (CardView) bindings[18]
                , (CardView) bindings[19]
                , (AppBarLayout) bindings[12]
                , (TextView) bindings[14]
                , (CardView) bindings[16]
                , (CardView) bindings[15]
                , (Toolbar) bindings[13]
        );
        // The binding writes this view's visibility, so the lookup tag is cleared here just like
        // the tags on the count views.
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each count view is held here and has its tag cleared. Slots 1 to 10 map one-to-one to
        // the ten labels written in executeBindings.
        this.toiletlessOfflineCountView = (TextView) bindings[1];
        this.toiletlessOfflineCountView.setTag(null);
        this.odfIecOnlineCountView = (TextView) bindings[10];
        this.odfIecOnlineCountView.setTag(null);
        this.toiletlessOnlineCountView = (TextView) bindings[2];
        this.toiletlessOnlineCountView.setTag(null);
        this.toiletConstructionOfflineCountView = (TextView) bindings[3];
        this.toiletConstructionOfflineCountView.setTag(null);
        this.toiletConstructionOnlineCountView = (TextView) bindings[4];
        this.toiletConstructionOnlineCountView.setTag(null);
        this.cscEntryOfflineCountView = (TextView) bindings[5];
        this.cscEntryOfflineCountView.setTag(null);
        this.cscEntryOnlineCountView = (TextView) bindings[6];
        this.cscEntryOnlineCountView.setTag(null);
        this.cscProgressOfflineCountView = (TextView) bindings[7];
        this.cscProgressOfflineCountView.setTag(null);
        this.cscProgressOnlineCountView = (TextView) bindings[8];
        this.cscProgressOnlineCountView.setTag(null);
        this.odfIecOfflineCountView = (TextView) bindings[9];
        this.odfIecOfflineCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this binding accepts. Any other id returns false and leaves
        // the model unchanged.
        if (26 == variableId) {
            setContinuityStatic((ODFContinuityStatic) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContinuityStatic(@Nullable ODFContinuityStatic OdfContinuity) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // value.
        mOdfContinuity = OdfContinuity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 26 know that the model changed. requestRebind then queues the
        // binding pass.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. Changes made after this point
            // set the flags again and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cscEntryOfflineCountText = null;
        java.lang.String toiletConstructionOfflineCountText = null;
        java.lang.String toiletlessOfflineCountText = null;
        java.lang.String odfIecOnlineCountText = null;
        java.lang.String cscEntryOnlineCountText = null;
        java.lang.String toiletlessOnlineCountText = null;
        java.lang.String toiletConstructionOnlineCountText = null;
        java.lang.String cscProgressOnlineCountText = null;
        java.lang.String odfIecOfflineCountText = null;
        java.lang.String cscProgressOfflineCountText = null;
        ODFContinuityStatic odfContinuity = mOdfContinuity;
        int offlineEntriesNoticeVisibility = 0;

        // Runs when the model bit (0x1) or the invalidate-all bit (0x2) is set. After
        // construction, 0x2 alone makes the first pass run.
        if ((dirtyFlags & 0x3L) != 0) {
            int cscEntryOfflineCount = 0;
            int toiletConstuctionProgressOfflineCount = 0;
            int toiletlessFamilyOfflineCount = 0;
            int odfIECOnlineCount = 0;
            int totalOfflineCount = 0;
            int cscEntryOnlineCount = 0;
            int toiletlessFamilyOnlineCount = 0;
            int toiletConstuctionProgressOnlineCount = 0;
            int cscProgressOnlineCount = 0;
            int odfIECOfflineCount = 0;
            int cscProgressOfflineCount = 0;
            // A null model leaves every count at 0. Each label then shows its prefix followed by
            // 0, and the notice is hidden.
            if (odfContinuity != null) {
                cscEntryOfflineCount = odfContinuity.getCscEntryOfflineCount();
                toiletConstuctionProgressOfflineCount = odfContinuity.getToiletConstuctionProgressOfflineCount();
                toiletlessFamilyOfflineCount = odfContinuity.getToiletlessFamilyOfflineCount();
                odfIECOnlineCount = odfContinuity.getOdfIECOnlineCount();
                totalOfflineCount = odfContinuity.getTotalOfflineCount();
                cscEntryOnlineCount = odfContinuity.getCscEntryOnlineCount();
                toiletlessFamilyOnlineCount = odfContinuity.getToiletlessFamilyOnlineCount();
                toiletConstuctionProgressOnlineCount = odfContinuity.getToiletConstuctionProgressOnlineCount();
                cscProgressOnlineCount = odfContinuity.getCscProgressOnlineCount();
                odfIECOfflineCount = odfContinuity.getOdfIECOfflineCount();
                cscProgressOfflineCount = odfContinuity.getCscProgressOfflineCount();
            }


            // Each label is a fixed Hindi prefix joined to the count. For example, a CSC entry
            // offline count of 4 gives the offline prefix followed by 4.
            cscEntryOfflineCountText = ("ऑफलाइन - ") + (cscEntryOfflineCount);
            toiletConstructionOfflineCountText = ("ऑफलाइन - ") + (toiletConstuctionProgressOfflineCount);
            toiletlessOfflineCountText = ("ऑफलाइन - ") + (toiletlessFamilyOfflineCount);
            odfIecOnlineCountText = ("ऑनलाइन - ") + (odfIECOnlineCount);
            // Only a positive total counts. For example, a total of 3 makes the notice visible,
            // while 0 or a negative total hides it.
            boolean hasOfflineEntries = (totalOfflineCount) > (0);
            cscEntryOnlineCountText = ("ऑनलाइन - ") + (cscEntryOnlineCount);
            toiletlessOnlineCountText = ("ऑनलाइन - ") + (toiletlessFamilyOnlineCount);
            toiletConstructionOnlineCountText = ("ऑनलाइन - ") + (toiletConstuctionProgressOnlineCount);
            cscProgressOnlineCountText = ("ऑनलाइन - ") + (cscProgressOnlineCount);
            odfIecOfflineCountText = ("ऑफलाइन - ") + (odfIECOfflineCount);
            cscProgressOfflineCountText = ("ऑफलाइन - ") + (cscProgressOfflineCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOfflineEntries) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // shown only when there are offline entries
            offlineEntriesNoticeVisibility = ((hasOfflineEntries) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view set visible or gone here is the inherited title view, not one of the count
            // views.
            this.title.setVisibility(offlineEntriesNoticeVisibility);
            // Text is written through the library's text adapter for all ten views, in one pass
            // under the same flag check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toiletlessOfflineCountView, toiletlessOfflineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odfIecOnlineCountView, odfIecOnlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toiletlessOnlineCountView, toiletlessOnlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toiletConstructionOfflineCountView, toiletConstructionOfflineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toiletConstructionOnlineCountView, toiletConstructionOnlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscEntryOfflineCountView, cscEntryOfflineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscEntryOnlineCountView, cscEntryOnlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscProgressOfflineCountView, cscProgressOfflineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscProgressOnlineCountView, cscProgressOnlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odfIecOfflineCountView, odfIecOfflineCountText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the local flags count, because this binding has no contained bindings.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. That is enough to pass the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
