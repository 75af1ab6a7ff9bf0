/*
 * Shows counts of sanitation coverage entries, split into offline and online, for five kinds of
 * place: village entrance, school, anganwadi, GP bhawan and CSC. setCoverage stores a
 * SanitationCoverageStatic and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both under the lock and, if either was set, rebuilds all ten labels and the
 * visibility of textOne together. Each label is a count prefixed by a fixed offline or online
 * caption, and textOne is shown only when the total offline count is above zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SanitationCoverageStatic;

public class SanitationCoverageBinding2 extends SanitationCoverageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.villageEntrance, 15);
        sViewsWithIds.put(R.id.schoolsEntry, 16);
        sViewsWithIds.put(R.id.anganwadiEntry, 17);
        sViewsWithIds.put(R.id.gpBhawanEntry, 18);
        sViewsWithIds.put(R.id.preconstructedCSCEntry, 19);
    }

    private final RelativeLayout rootLayout;
    private final TextView villageEntranceOfflineText;
    private final TextView cscOnlineText;
    private final TextView villageEntranceOnlineText;
    private final TextView schoolOfflineText;
    private final TextView schoolOnlineText;
    private final TextView anganwadiOfflineText;
    private final TextView anganwadiOnlineText;
    private final TextView gpBhawanOfflineText;
    private final TextView gpBhawanOnlineText;
    private final TextView cscOfflineText;
    private long mDirtyFlags = -1L;
    public SanitationCoverageBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 slots: root 0, the ten count labels 1 to 10, textOne 11, and ids 12 to 19 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SanitationCoverageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the cards, toolbar views and textOne at index 11; the count
        // labels at 1 to 10 stay private to this class.
        super(bindingComponent, root, 0 , (androidx.cardview.widget.CardView) bindings[17], (android.widget.TextView) bindings[11], (androidx.cardview.widget.CardView) bindings[18], (androidx.cardview.widget.CardView) bindings[19], (androidx.cardview.widget.CardView) bindings[16], (com.google.android.material.appbar.AppBarLayout) bindings[12], (android.widget.TextView) bindings[14], (androidx.appcompat.widget.Toolbar) bindings[13], (androidx.cardview.widget.CardView) bindings[15]);
        this.textOne.setTag(null);
        // Each private label has its layout tag cleared after lookup, the same as the root and
        // textOne.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.villageEntranceOfflineText = (android.widget.TextView) bindings[1];
        this.villageEntranceOfflineText.setTag(null);
        // Index 10 is the CSC online label and index 9 the CSC offline one, the reverse of the
        // other pairs, where offline comes first; keep this pairing when editing the layout tags.
        this.cscOnlineText = (android.widget.TextView) bindings[10];
        this.cscOnlineText.setTag(null);
        this.villageEntranceOnlineText = (android.widget.TextView) bindings[2];
        this.villageEntranceOnlineText.setTag(null);
        this.schoolOfflineText = (android.widget.TextView) bindings[3];
        this.schoolOfflineText.setTag(null);
        this.schoolOnlineText = (android.widget.TextView) bindings[4];
        this.schoolOnlineText.setTag(null);
        this.anganwadiOfflineText = (android.widget.TextView) bindings[5];
        this.anganwadiOfflineText.setTag(null);
        this.anganwadiOnlineText = (android.widget.TextView) bindings[6];
        this.anganwadiOnlineText.setTag(null);
        this.gpBhawanOfflineText = (android.widget.TextView) bindings[7];
        this.gpBhawanOfflineText.setTag(null);
        this.gpBhawanOnlineText = (android.widget.TextView) bindings[8];
        this.gpBhawanOnlineText.setTag(null);
        this.cscOfflineText = (android.widget.TextView) bindings[9];
        this.cscOfflineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id setCoverage sends to notifyPropertyChanged; anything else is left unhandled
        // and returns false.
        if (26 == variableId) {
            setCoverage((SanitationCoverageStatic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setCoverage(SanitationCoverageStatic coverage) {
        this.coverage = coverage;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setCoverage call during the pass
            // sets the bit again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every label in this pass uses the same object even if
        // setCoverage replaces the field meanwhile.
        SanitationCoverageStatic coverage = this.coverage;
        java.lang.String gpBhawanOfflineLabel = null;
        java.lang.String anganwadiOnlineLabel = null;
        java.lang.String schoolOfflineLabel = null;
        java.lang.String cscOnlineLabel = null;
        java.lang.String villageEntranceOnlineLabel = null;
        java.lang.String cscOfflineLabel = null;
        java.lang.String gpBhawanOnlineLabel = null;
        java.lang.String villageEntranceOfflineLabel = null;
        java.lang.String anganwadiOfflineLabel = null;
        java.lang.String schoolOnlineLabel = null;
        int totalOfflineVisibility = 0;
        // Either bit triggers the same work, because every view here depends only on coverage.
        if ((dirtyFlags & 0x3L) != 0) {
            int gpBhawanOfflineCount = 0;
            int anganwadiOnlineCount = 0;
            int schoolOfflineCount = 0;
            int totalOfflineCount = 0;
            int cscOnlineCount = 0;
            int villageEntranceOnlineCount = 0;
            int cscOfflineCount = 0;
            int gpBhawanOnlineCount = 0;
            int villageEntranceOfflineCount = 0;
            int anganwadiOfflineCount = 0;
            int schoolOnlineCount = 0;
            // A null coverage leaves every count at 0, so each label ends in " - 0" and textOne is
            // hidden.
            if (coverage != null) {
                gpBhawanOfflineCount = coverage.getGpBhawanOfflineCount();
                anganwadiOnlineCount = coverage.getAnganwadiOnlineCount();
                schoolOfflineCount = coverage.getSchoolOfflineCount();
                totalOfflineCount = coverage.getTotalOfflineCount();
                cscOnlineCount = coverage.getCscOnlineCount();
                villageEntranceOnlineCount = coverage.getVillageEntranceOnlineCount();
                cscOfflineCount = coverage.getCscOfflineCount();
                gpBhawanOnlineCount = coverage.getGpBhawanOnlineCount();
                villageEntranceOfflineCount = coverage.getVillageEntranceOfflineCount();
                anganwadiOfflineCount = coverage.getAnganwadiOfflineCount();
                schoolOnlineCount = coverage.getSchoolOnlineCount();
            }
            // Each label is the fixed caption followed by " - " and the count; for example, a
            // count of 4 gives the offline caption then " - 4".
            gpBhawanOfflineLabel = "ऑफलाइन - " + gpBhawanOfflineCount;
            anganwadiOnlineLabel = "ऑनलाइन - " + anganwadiOnlineCount;
            schoolOfflineLabel = "ऑफलाइन - " + schoolOfflineCount;
            // Visibility follows getTotalOfflineCount directly, not a sum of the five offline
            // counts read here: a total of 2 shows textOne, while a total of 0 or less hides it
            // with GONE so it takes no space.
            boolean hasOfflineEntries = totalOfflineCount > 0;
            cscOnlineLabel = "ऑनलाइन - " + cscOnlineCount;
            villageEntranceOnlineLabel = "ऑनलाइन - " + villageEntranceOnlineCount;
            cscOfflineLabel = "ऑफलाइन - " + cscOfflineCount;
            gpBhawanOnlineLabel = "ऑनलाइन - " + gpBhawanOnlineCount;
            villageEntranceOfflineLabel = "ऑफलाइन - " + villageEntranceOfflineCount;
            anganwadiOfflineLabel = "ऑफलाइन - " + anganwadiOfflineCount;
            schoolOnlineLabel = "ऑनलाइन - " + schoolOnlineCount;
            totalOfflineVisibility = hasOfflineEntries ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOfflineEntries ? 0x8L : 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eleven writes happen together, so the labels and textOne reflect the same
            // coverage object.
            this.textOne.setVisibility(totalOfflineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageEntranceOfflineText, villageEntranceOfflineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscOnlineText, cscOnlineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageEntranceOnlineText, villageEntranceOnlineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolOfflineText, schoolOfflineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolOnlineText, schoolOnlineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anganwadiOfflineText, anganwadiOfflineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anganwadiOnlineText, anganwadiOnlineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpBhawanOfflineText, gpBhawanOfflineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpBhawanOnlineText, gpBhawanOnlineLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscOfflineText, cscOfflineLabel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set; there is no inner binding to ask.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 mask still catches, so a full invalidate rebuilds
            // everything even with a null coverage.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
