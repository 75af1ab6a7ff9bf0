/*
 * Binds a village entrance screen with an included village_layout header, several entry cards, and
 * a title line showing when the VillageEntrance was last updated. setEntrance sets bit 0x4 and
 * invalidateAll sets 0x8, also invalidating the header. A change reported by the header binding
 * sets 0x1. executeBindings formats the title when 0x4 or 0x8 is set and hides it when there is no
 * entrance. It then runs the header's bindings on every pass.
 */
package app.databinding;

import android.view.View;

public class VillageEntranceBinding4 extends VillageEntranceBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The village_layout include sits inside slot 1, the inner LinearLayout. Its binding goes
        // to slot 3 of the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"village_layout"}
            , new int[] {3}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.villageEntrance, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolsEntry, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.anganwadiEntry, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gpBhawanEntry, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.preconstructedCSCEntry, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.offlineDataHome, 11);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    private final android.widget.LinearLayout mboundView1;

    public VillageEntranceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VillageEntranceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. The header binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (SwachhagrahiVillageBinding2) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the views this class writes to directly.
        this.titleText.setTag(null);
        // Registers the header as a contained binding so it follows this binding's lifecycle.
        setContainedBinding(this.headerInclude);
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
        // Pending work in the header also counts, so this returns true even when this binding's
        // own flags are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 33 are handled, and any other id returns false.
        if (32 == variableId) {
            setEntrance((in.nic.bhopal.sbmodf.db.model.VillageEntrance) variable);
        }
        else if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntrance(in.nic.bhopal.sbmodf.db.model.VillageEntrance Entrance) {
        this.mEntrance = Entrance;
        synchronized(this) {
            // Bit 0x4 marks a new entrance and is one of the two bits, with 0x8, that drive the
            // title update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so both bind fully on the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the header as a whole changed, and any other field id returns
            // false. The 0x1 bit it sets does not fall under the 0xc mask that drives the title.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, and other local ids are ignored.
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.sbmodf.db.model.VillageEntrance Entrance = mEntrance;
        // Only a new entrance (0x4) or a full invalidation (0x8) updates the title. A header-only
        // change skips straight to the header rebind.
        long dirtySet = dirtyFlags & 0xcL;
        java.lang.String stringVillageUpdatedInFormattedDate = null;
        int titleVisibility = 0;
        if (dirtySet != 0) {
            boolean entranceNotNull = Entrance != null;
            if (dirtySet != 0) {
                if (entranceNotNull) {
                    // Bits 0x10 and 0x20 are set only on the local copy and record whether an
                    // entrance was present.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (Entrance != null) {
                // With no entrance the date stays null, and the title is hidden just below.
                stringVillageUpdatedInFormattedDate = Entrance.getFormattedDate();
            }
            if (entranceNotNull) {
                titleVisibility = 0;
            }
            else {
                titleVisibility = 8;
            }
            // The formatted date fills the string resource's format argument, so a null entrance
            // passes null into it.
            stringVillageUpdatedInFormattedDate = titleText.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_profile_updated_text, stringVillageUpdatedInFormattedDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringVillageUpdatedInFormattedDate);
            this.titleText.setVisibility(titleVisibility);
        }
        // Runs on every pass, whatever flags were set, so the header applies its own pending
        // changes.
        executeBindingsOn(headerInclude);
    }
}
