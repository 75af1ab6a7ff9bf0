/*
 * Binds a RelativeLayout screen to a VillageCscStatusDto by filling four TextViews: name,
 * location, a "Status - " line and insert date. The toolbar, recycler view, image-capture card,
 * save button and status dropdown are passed to the superclass. setDto stores the dto, marks bit
 * 0x1 dirty and schedules a rebind, and executeBindings later takes a snapshot of the dirty bits
 * and writes the text. mDirtyFlags is the state these paths share: bit 0x1 means the dto changed
 * and bit 0x2 means a full rebind. Every read and write of it is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.dto.VillageCscStatusDto;

public class CscStatusBinding2 extends VillageStatusBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    private final TextView textName;
    private final TextView textLocation;
    private final TextView textStatus;
    private final TextView textInsertDate;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 12 of the 13-slot bindings array. Slots 0 to 4 hold the root
        // and the four bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.csc_current_status, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 12);
    }

    public CscStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 13 views indexed by the slot numbers in
        // the static block, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CscStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: this binding watches no observable child, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (MaterialAutoCompleteTextView) bindings[8]
                , (RecyclerView) bindings[9]
                , (AppBarLayout) bindings[5]
                , (TextView) bindings[7]
                , (Toolbar) bindings[6]
        );
        // Starts with every bit set; invalidateAll below replaces this with only the full-rebind
        // bit 0x2.
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        // The layout tag is only needed while mapping; clearing it leaves the view's tag unset for
        // other uses.
        this.root.setTag(null);
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.textLocation = (TextView) bindings[2];
        this.textLocation.setTag(null);
        this.textStatus = (TextView) bindings[3];
        this.textStatus.setTag(null);
        this.textInsertDate = (TextView) bindings[4];
        this.textInsertDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so the text views are written even if setDto is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setDto or invalidateAll running on another thread.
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
            // Assigns rather than ORs, because the full-rebind bit already covers a pending dto
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 6 is the same id that setDto reports through notifyPropertyChanged. Any other id
            // returns false so the caller knows the variable was not taken.
            case 6 :
                setDto((VillageCscStatusDto) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDto(VillageCscStatusDto VillageStatus) {
        // Null is accepted; the next pass then writes null texts.
        this.villageStatus = VillageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The rebind is scheduled rather than run now, so several setter calls in a row lead to
        // one executeBindings pass.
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
            // The flags are copied and cleared under the lock, so a setDto during binding sets a
            // fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VillageCscStatusDto Dto = this.villageStatus;
        String CSCInsertDate = null;
        String statusString = null;
        String villageCSCName = null;
        String villageCSCLocation = null;
        String statusText = null;
        // Mask 0x3 is true for either a dto change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (Dto != null) {
                CSCInsertDate = Dto.getCSCInsertDate();
                villageCSCLocation = Dto.getCSCLocation();
                statusString = Dto.getStatus();
                villageCSCName = Dto.getCSCName();
            }
            // Java concatenation turns a null status into "Status - null", for example when Dto is
            // null.
            statusText = ("Status - ") + (statusString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, villageCSCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, villageCSCLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInsertDate, CSCInsertDate);
        }
    }
}
