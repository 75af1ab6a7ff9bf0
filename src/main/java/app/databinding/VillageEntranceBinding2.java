/*
 * Binds a VillageEntrance survey record to a screen of counts and yes/no answers, inside a layout
 * that includes a village_layout binding. setEntrance stores the record, sets dirty bit 0x2 and
 * requests a rebind; invalidateAll sets 0x4 and also invalidates the included binding; an
 * all-properties change reported by the included binding sets 0x1. executeBindings takes and
 * clears the flags under the lock and rebuilds every text when 0x2 or 0x4 is set. It always
 * finishes by running the included binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import app.util.BindingUtils;

/**
 * Binding implementation for {@link VillageEntranceBinding}.
 */
public class VillageEntranceBinding2 extends VillageEntranceBinding {

    /**
     * Describes the one included layout: village_layout sits inside the view at slot 1, and its
     * binding is stored at slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids of views without binding expressions, mapped to slots 18 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout contentLayout;

    /**
     * Private value views, each filled by executeBindings from one entrance field and not exposed
     * to callers.
     */
    private final TextView anganwadisText;

    private final TextView cscConstructedText;

    private final TextView cscCountText;

    private final TextView gpBhawanView;

    private final TextView hotelsText;

    private final TextView insertDateText;

    private final TextView householdsText;

    private final TextView householdsWithToiletText;

    private final TextView householdsWithoutToiletText;

    private final TextView onePitText;

    private final TextView populationText;

    private final TextView schoolsText;

    private final TextView septicTankText;

    private final TextView unusableToiletsText;

    private final TextView wardsText;

    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 means the included layout changed, 0x2 means an entrance was set, 0x4 means a full
     * invalidation. Every read and write here happens inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        // 21 is the total slot count, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"village_layout"},
            new int[] {17}, new int[] {R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.title, 20);
    }

    public VillageEntranceBinding2(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings returns 21 slots: 0 is the root, 1 to 16 are bound views, 17 is the included
        // binding and 18 to 20 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));

    }
    private VillageEntranceBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // One local field is observed: the included binding, at local id 0, which is why
            // onFieldChange handles case 0. The slots follow the superclass parameter order, not
            // the array order.
            super(bindingComponent, root, 1
            , (AppBarLayout) bindings[18]
            , (TextView) bindings[20]
            , (Toolbar) bindings[19]
            , (SwachhagrahiVillageBinding2) bindings[17]
            );
        // -1 marks every bit pending until invalidateAll narrows it to 0x4.
        this.dirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots 2 to 16 hold the value views; each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        cscConstructedText = (TextView) bindings[10];
        this.cscConstructedText.setTag(null);
        cscCountText = (TextView) bindings[11];
        this.cscCountText.setTag(null);
        schoolsText = (TextView) bindings[12];
        this.schoolsText.setTag(null);
        anganwadisText = (TextView) bindings[13];
        this.anganwadisText.setTag(null);
        gpBhawanView = (TextView) bindings[14];
        this.gpBhawanView.setTag(null);
        hotelsText = (TextView) bindings[15];
        this.hotelsText.setTag(null);
        insertDateText = (TextView) bindings[16];
        this.insertDateText.setTag(null);
        wardsText = (TextView) bindings[2];
        this.wardsText.setTag(null);
        populationText = (TextView) bindings[3];
        this.populationText.setTag(null);
        householdsText = (TextView) bindings[4];
        this.householdsText.setTag(null);
        householdsWithToiletText = (TextView) bindings[5];
        this.householdsWithToiletText.setTag(null);
        householdsWithoutToiletText = (TextView) bindings[6];
        this.householdsWithoutToiletText.setTag(null);
        unusableToiletsText = (TextView) bindings[7];
        this.unusableToiletsText.setTag(null);
        septicTankText = (TextView) bindings[8];
        this.septicTankText.setTag(null);
        onePitText = (TextView) bindings[9];
        this.onePitText.setTag(null);
        // Registers the included binding as contained in this one, so it is handled as a child of
        // this binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Starts the first full bind; until executeBindings runs, the value views show whatever
        // the layout declared.
        invalidateAll();
    }

    /**
     * Local field 0 is the included binding; any other id returns false and leaves the flags
     * unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
        case 0 :
            return onLayoutChanged((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1 and returns true; any other field id from the included binding
     * returns false and leaves the flags as they are.
     */
    private boolean onLayoutChanged(SwachhagrahiVillageBinding2 Layout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 6 is accepted, the id that setEntrance announces; anything else is rejected with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setEntrance((VillageEntrance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call ORs 0x2, so several calls before the next pass still lead to one rebuild using the
     * latest record.
     */
    @Override
    public void setEntrance(VillageEntrance Entrance) {
        this.entrance = Entrance;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the change before scheduling executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock: a setEntrance arriving during the pass sets a fresh
        // bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String schoolsTextAndroidStringNumberAndroidStringDash = null;
        String anganwadisTextAndroidStringNumberAndroidStringDash = null;
        // Read once, so all fifteen values below come from the same record.
        VillageEntrance entrance = this.entrance;
        String unusableToiletsTextAndroidStringNumberAndroidStringDash = null;
        long timestamp = 0;
        boolean isGpBhawanExists = false;
        String cscCountTextAndroidStringNumberAndroidStringDash = null;
        String hotelsTextAndroidStringNumberAndroidStringDash = null;
        String wardsTextAndroidStringNumberAndroidStringDash = null;
        String householdsTextAndroidStringNumberAndroidStringDash = null;
        String onePitTextAndroidStringNumberAndroidStringDash = null;
        String householdsWithoutToiletTextAndroidStringNumberAndroidStringDash = null;
        String populationTextAndroidStringNumberAndroidStringDash = null;
        String septicTankTextAndroidStringNumberAndroidStringDash = null;
        boolean isCSCConstructed = false;
        String householdsWithToiletTextAndroidStringNumberAndroidStringDash = null;

        // Mask 0x6 covers a new entrance and a full invalidation but not 0x1. A change in the
        // included layout alone therefore leaves these views untouched and only reaches the
        // executeBindingsOn call at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            int anganwadis = 0;
            int hotels = 0;
            int wards = 0;
            int households = 0;
            int population = 0;
            int septicTank = 0;
            int onePit = 0;
            int schools = 0;
            int cscCount = 0;
            int unusableToilets = 0;
            int householdsWithToilet = 0;
            int householdsWithoutToilet = 0;
            // With no entrance, every count stays 0, both flags stay false and the timestamp is 0,
            // so each count view shows "- 0".
            if (entrance != null) {
                anganwadis = entrance.getNumber_of_Anganwadis();
                hotels = entrance.getNumber_of_hotels_dhabas();
                wards = entrance.getNo_Of_Village_Ward();
                households = entrance.getNumber_of_households();
                population = entrance.getVillage_Population();
                septicTank = entrance.getNumber_of_toilets_with_septic_tank();
                onePit = entrance.getNumber_of_toilets_with_onepit();
                isCSCConstructed = entrance.isIs_CSC_constructed();
                isGpBhawanExists = entrance.isIs_GP_Bhawan_exists();
                timestamp = entrance.getInsertDate();
                schools = entrance.getNumber_of_Schools();
                cscCount = entrance.getNumber_of_CSC_constructed();
                unusableToilets = entrance.getNumber_of_unusable_toilets();
                householdsWithToilet = entrance.getNumber_of_households_with_Toilet();
                householdsWithoutToilet = entrance.getNumber_of_households_without_toilet();
            }
            // Each count gets a "- " prefix, so a population of 1520 becomes "- 1520".
            anganwadisTextAndroidStringNumberAndroidStringDash = "- " + anganwadis;
            hotelsTextAndroidStringNumberAndroidStringDash = "- " + hotels;
            wardsTextAndroidStringNumberAndroidStringDash="- " + wards;
            householdsTextAndroidStringNumberAndroidStringDash = "- " + households;
            populationTextAndroidStringNumberAndroidStringDash = "- " + population;
            septicTankTextAndroidStringNumberAndroidStringDash = "- " + septicTank;
            onePitTextAndroidStringNumberAndroidStringDash = "- " + onePit;
            schoolsTextAndroidStringNumberAndroidStringDash="- " + schools;
            cscCountTextAndroidStringNumberAndroidStringDash = "- " + cscCount;
            unusableToiletsTextAndroidStringNumberAndroidStringDash = "- " + unusableToilets;
            householdsWithToiletTextAndroidStringNumberAndroidStringDash = "- " + householdsWithToilet;
            householdsWithoutToiletTextAndroidStringNumberAndroidStringDash = "- " + householdsWithoutToilet;
        }

        // Uses the same mask as the block above, so views are written only when their values were
        // just computed there.
        if ((dirtyFlags & 0x6L) != 0) {
            // Yes/no answers and the insert date go through BindingUtils helpers instead of a
            // plain setText, which leave their wording and date format to those helpers.
            BindingUtils.setYesNoText(this.cscConstructedText, isCSCConstructed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscCountText, cscCountTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolsText, schoolsTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anganwadisText, anganwadisTextAndroidStringNumberAndroidStringDash);
            BindingUtils.setYesNoText(this.gpBhawanView, isGpBhawanExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelsText, hotelsTextAndroidStringNumberAndroidStringDash);
            BindingUtils.setDateText(this.insertDateText, timestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wardsText, wardsTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.populationText, populationTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.householdsText, householdsTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.householdsWithToiletText, householdsWithToiletTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.householdsWithoutToiletText, householdsWithoutToiletTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unusableToiletsText, unusableToiletsTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.septicTankText, septicTankTextAndroidStringNumberAndroidStringDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onePitText, onePitTextAndroidStringNumberAndroidStringDash);
        }
        // Runs outside the mask check, so the included binding is brought up to date on every
        // pass, including passes triggered only by bit 0x1.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    /**
     * Also reports pending work when only the included binding is dirty, so anything waiting on
     * this binding waits for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x4 rather than ORing, which still covers everything because executeBindings
     * rebuilds all views for either 0x2 or 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both are refreshed by the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

}
