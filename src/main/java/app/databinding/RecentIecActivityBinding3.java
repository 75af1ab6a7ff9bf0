/*
 * Binds one row for a RecentIECActivity: an image loaded from a URL, a name text, and a second
 * text joining the LB name and district name. setRecentActivity stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads four getters and writes the results to the image and the two text views.
 * The root LinearLayout and the image are superclass fields, so only the two text views are held
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

public class RecentIecActivityBinding3 extends RecentIecActivityBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-based lookups; mapBindings places all four views by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView swgNameView;
    private final TextView lbDistrictView;

    private long dirtyFlags = -1L;
    public RecentIecActivityBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: row layout 0, image 1 and the two text views 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentIecActivityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageIcon.setTag(null);
        this.swgNameView = (TextView) bindings[2];
        this.swgNameView.setTag(null);
        this.lbDistrictView = (TextView) bindings[3];
        this.lbDistrictView.setTag(null);
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is routed to setRecentActivity; any other id returns false so the
        // caller knows it was not set.
        if (6 == variableId) {
            setRecentActivity((RecentIECActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentActivity(RecentIECActivity RecentActivity) {
        this.recentActivity = RecentActivity;
        synchronized(this) {
            // Bit 0x1 marks a model change; the lock keeps this from racing executeBindings, which
            // reads and resets the flags.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recentActivityLBName = null;
        java.lang.String recentActivityDistrictName = null;
        java.lang.String recentActivitySWGName = null;
        java.lang.String recentActivitySWGPhoto = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        RecentIECActivity recentActivity = this.recentActivity;
        java.lang.String stringUtilJavaLangStringLangStringLBNameLangStringDistrictName = null;

        // Mask 0x3 covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, yet the concatenation still runs,
                // so the second line becomes "null, null"; with LB name "A" and district "B" it
                // becomes "A, B".
                if (recentActivity != null) {
                    // read recentActivity.getLBName()
                    recentActivityLBName = recentActivity.getLBName();
                    // read recentActivity.getSWGName()
                    recentActivitySWGName = recentActivity.getSWGName();
                    // read recentActivity.getDistrictName()
                    recentActivityDistrictName = recentActivity.getDistrictName();
                    // read recentActivity.getSWGPhoto()
                    recentActivitySWGPhoto = recentActivity.getSWGPhoto();
                }


                // read (recentActivity.getLBName()) + (", ")
                recentActivityLBName = (recentActivityLBName) + (", ");
                // read ((recentActivity.getLBName()) + (", ")) + (recentActivity.getDistrictName())
                stringUtilJavaLangStringLangStringLBNameLangStringDistrictName = (recentActivityLBName) + (recentActivityDistrictName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo string goes to BindingUtils.loadImageUrl, and is null when there is no
            // model.
            BindingUtils.loadImageUrl(this.imageIcon, recentActivitySWGPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swgNameView, recentActivitySWGName);
            // Shows the joined "LB name, district" text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbDistrictView, stringUtilJavaLangStringLangStringLBNameLangStringDistrictName);
        }
    }
}
