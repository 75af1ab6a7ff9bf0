/*
 * Fills a TMU detail layout from a TMUModel. setModel stores the model, raises dirty bit 0x2 and
 * schedules a rebind; executeBindings then reads the model's fields once and turns them into seven
 * text values plus visibility for the avatar and four row layouts. The included header at slot 13
 * is the single observed field and a child binding, so invalidation, pending checks and every
 * binding pass reach it too. Bit 0x4 is the full-rebind bit from invalidateAll, and 0x1 is set
 * when the header reports a change. Only 0x2 or 0x4 cause the views here to be rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

public class TmuDetailBinding2 extends TmuDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 slots: the root at 0, views tagged for bound expressions at 1 to 12, the include's
        // binding at 13, and views found by id at 14 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the root view (slot 0), and its binding is placed in slot 13.
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {13}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.heading, 16);
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.rowTmuCode, 18);
        sViewsWithIds.put(R.id.btnAddMembers, 19);
        sViewsWithIds.put(R.id.sub_heading, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TmuDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TmuDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot for the header, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[19]
            , (MaterialCardView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[12]
            , (ItemHeaderBinding) bindings[13]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[20]
            , (AppBarLayout) bindings[14]
            , (Toolbar) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The header becomes a child binding, so its own changes can trigger a rebind of this
        // layout.
        setContainedBinding(this.header);
        this.layoutA.setTag(null);
        this.layoutB.setTag(null);
        this.layoutC.setTag(null);
        this.layoutD.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-rebind bit alone, dropping any earlier 0x1 or 0x2. The model is
            // still reread, because the mask 0x6 includes 0x4.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the header, local field 0, is watched; other ids return false.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only accepted variable and carries the TMUModel; other ids return false
        // without touching state.
        if (6 == variableId) {
            setModel((TMUModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TMUModel Model) {
        // Stored before the dirty bit is raised, so the pass that follows sees this model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelClusterName = null;
        java.lang.String modelTmuType = null;
        java.lang.String modelTmuCode = null;
        java.lang.String valueOneAndTmuIdString = null;
        java.lang.String valueFourAndDistrictString = null;
        java.lang.String valueFiveAndTotalMembersString = null;
        java.lang.String valueSixAndOfficeString = null;
        int androidXmlVisibilityVisibleModelLockedVisibleGone = 0;
        int androidXmlVisibilityGoneModelClusterIdTextInt = 0;
        int androidXmlVisibilityGoneModelOfficeIdTextInt = 0;
        int androidXmlVisibilityGoneModelDistrictIdTextInt = 0;
        // get dirty flags
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setModel from being lost: its
            // bit lands after the clear and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // get variables
        TMUModel model = this.model;
        // 0x6 covers the model bit and the full-rebind bit. A header-only change (0x1) skips this
        // block and the view writes, and only rebinds the header at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            int modelOfficeId = 0;
            int modelDistrictId = 0;
            java.lang.String modelDistrict = null;
            int modelTotalMembers = 0;
            int modelClusterId = 0;
            java.lang.String modelOffice = null;
            boolean modelLocked = false;
            int modelTmuId = 0;
            // A null model leaves the ids and member count at 0, the strings null and locked
            // false. The avatar and all four rows are then hidden, valueOne shows "[0]", valueFive
            // shows "0", and valueFour and valueSix read "null".
            if (model != null) {
        // read model.officeId
                modelOfficeId = model.getOfficeId();
        // read model.districtId
                modelDistrictId = model.getDistrictId();
        // read model.district
                modelDistrict = model.getDistrict();
        // read model.totalMembers
                modelTotalMembers = model.getTotalMembers();
        // read model.clusterId
                modelClusterId = model.getClusterId();
        // read model.office
                modelOffice = model.getOffice();
        // read model.tmuType
                modelTmuType = model.getTmuType();
        // read model.tmuCode
                modelTmuCode = model.getTmuCode();
        // read model.locked
                modelLocked = model.isLocked();
        // read model.tmuId
                modelTmuId = model.getTmuId();
        // read model.clusterName
                modelClusterName = model.getClusterName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Records the locked branch on the local flags only, 0x400 when locked and 0x200
                // when not. The later pairs do the same for the office, district and cluster ids.
                dirtyFlags |= modelLocked ? 0x400L : 0x200L;
            }
            boolean modelOfficeIdInt0 = modelOfficeId == 0;
            boolean modelDistrictIdInt0 = modelDistrictId == 0;
            // Concatenating with the empty string turns a null district into the text "null".
            // Office below works the same way, and a member count of 12 becomes "12".
            valueFourAndDistrictString = "" + modelDistrict;
            valueFiveAndTotalMembersString = "" + modelTotalMembers;
            boolean modelClusterIdInt0 = modelClusterId == 0;
            valueSixAndOfficeString = "" + modelOffice;
            // Locked models show the avatar; unlocked ones hide it with GONE.
            androidXmlVisibilityVisibleModelLockedVisibleGone = modelLocked ? View.VISIBLE : View.GONE;
            java.lang.String prependInBracket = "[" + modelTmuId;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= modelOfficeIdInt0 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= modelDistrictIdInt0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= modelClusterIdInt0 ? 0x10L : 0x8L;
            }
            // Each row is shown only for a nonzero id. For example, officeId 0 hides layoutB while
            // officeId 3 shows it.
            androidXmlVisibilityGoneModelOfficeIdTextInt = modelOfficeIdInt0 ? View.GONE : View.VISIBLE;
            androidXmlVisibilityGoneModelDistrictIdTextInt = modelDistrictIdInt0 ? View.GONE : View.VISIBLE;
            androidXmlVisibilityGoneModelClusterIdTextInt = modelClusterIdInt0 ? View.GONE : View.VISIBLE;
            // The id is wrapped in brackets, so tmuId 42 gives "[42]".
            valueOneAndTmuIdString = prependInBracket + "]";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatar.setVisibility(androidXmlVisibilityVisibleModelLockedVisibleGone);
            this.layoutA.setVisibility(androidXmlVisibilityGoneModelClusterIdTextInt);
            this.layoutB.setVisibility(androidXmlVisibilityGoneModelOfficeIdTextInt);
            this.layoutC.setVisibility(androidXmlVisibilityGoneModelDistrictIdTextInt);
            // layoutD takes the district-based visibility, the same value as layoutC.
            this.layoutD.setVisibility(androidXmlVisibilityGoneModelDistrictIdTextInt);
            TextViewBindingAdapter.setText(this.valueOne, valueOneAndTmuIdString);
            TextViewBindingAdapter.setText(this.valueTwo, modelClusterName);
            TextViewBindingAdapter.setText(this.valueThree, modelTmuType);
            TextViewBindingAdapter.setText(this.valueFour, valueFourAndDistrictString);
            TextViewBindingAdapter.setText(this.valueFive, valueFiveAndTotalMembersString);
            TextViewBindingAdapter.setText(this.valueSix, valueSixAndOfficeString);
            TextViewBindingAdapter.setText(this.valueSeven, modelTmuCode);
        }
        // Runs on every pass, so a change in the header alone still reaches the header's views.
        executeBindingsOn(header);
    }

}
