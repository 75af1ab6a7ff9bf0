/*
 * Keeps two text views in step with the gram panchayat and village LiveData of a
 * LocationViewModel. Setting the view model, a LiveData change, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * re-reads only the inputs they cover. It then re-registers observers on the current LiveData
 * objects and writes formatted resource strings into the two views. onFieldChange is how the
 * registered observers mark their own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.masterdata.LocationViewModel;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

public class CscProfileBinding extends SearchFormBinding3 {

  /**
   * No included layouts, so mapBindings only has to locate plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array: slots 3 to 10 are filled this way, while
   * slots 0 to 2 are the root and the two text views that executeBindings writes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.changeVillageProfile, 6);
    sViewsWithIds.put(R.id.csc_name, 7);
    sViewsWithIds.put(R.id.csc_location, 8);
    sViewsWithIds.put(R.id.csc_current_status, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Bits of pending work: 0x1 gram panchayat LiveData changed, 0x2 village LiveData changed, 0x4
   * view model replaced, 0x8 full invalidate. Starting at -1 marks everything pending until the
   * constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public CscProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each index 0 to 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CscProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed up is the number of observed slots, matching local field ids 0 and 1 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageButton) bindings[6]
        , (MaterialAutoCompleteTextView) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((android.widget.TextView) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((android.widget.TextView) bindings[2]);
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so both texts are computed on the first executeBindings pass.
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is accepted; any other id returns false and nothing is stored.
    if (32 == variableId) {
      setFormData((LocationViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFormData(@Nullable LocationViewModel formData) {
    // The previous view model's LiveData stay registered until the next executeBindings registers
    // the new objects in their place.
    this.mViewModel = formData;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock the setters and change handlers use, so a bit set
    // while bindings run is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<GramPanchayat> vmGramPanchayats = null;
    LiveData<Village> vmVillages = null;
    java.lang.String javaLangStringGpText = null;
    java.lang.String vmGramPanchayatsEType = null;
    java.lang.String stringVillageText = null;
    LocationViewModel vm = mViewModel;
    GramPanchayat vmGramPanchayatsE = null;
    Village vmVillagesE = null;
    java.lang.String vmVillagesEType = null;

    // 0xf covers all four bits; with none set, both texts are left as they are.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is bits 0x1, 0x4 and 0x8, so the gram panchayat text is rebuilt when its LiveData
        // fires, the view model changes or everything is invalidated, but not when only the
        // village LiveData fires. Example: dirtyFlags 0x2 gives 0x2 & 0xd = 0, skipping this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.gramPanchayats
                    vmGramPanchayats = vm.getGramPanchayats();
                }
                // Registers the current LiveData, possibly null, in slot 0 before its value is
                // read, replacing whatever slot 0 observed before, so a later change reaches
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, vmGramPanchayats);


                if (vmGramPanchayats != null) {
                    // read vm.gramPanchayats.value
                    vmGramPanchayatsE = vmGramPanchayats.getValue();
                }


                // A null view model, LiveData or value all leave the type null, and that null is
                // still passed as the format argument of gpText.
                if (vmGramPanchayatsE != null) {
                    // read vm.gramPanchayats.value.type
                    vmGramPanchayatsEType = vmGramPanchayatsE.getType();
                }


                // read @string/gpText
                javaLangStringGpText = this.mboundView2.getResources().getString(R.string.gpText, vmGramPanchayatsEType);
        }
        // 0xe is bits 0x2, 0x4 and 0x8, the village counterpart of the mask above; dirtyFlags 0x1
        // gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.villages
                    vmVillages = vm.getVillages();
                }
                // Slot 1 mirrors slot 0 for villages, so its changes arrive in onFieldChange as
                // local id 1.
                updateLiveDataRegistration(1, vmVillages);


                if (vmVillages != null) {
                    // read vm.villages.value
                    vmVillagesE = vmVillages.getValue();
                }


                if (vmVillagesE != null) {
                    // read vm.villages.value.type
                    vmVillagesEType = vmVillagesE.getType();
                }


                // read @string/villageText
                stringVillageText = this.mboundView1.getResources().getString(R.string.villageText, vmVillagesEType);
        }
    }
    // The writes use the same masks as the reads, so a text is set only in a pass that recomputed
    // it.
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringVillageText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringGpText);
    }
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone is enough because both masks include it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for gram panchayats, 1
        // for villages.
        switch (localFieldId) {
            case 0 :
                return onChangeGramPanchayats((androidx.lifecycle.MutableLiveData<GramPanchayat>) object, fieldId);
            case 1 :
                return onChangeVillages((androidx.lifecycle.MutableLiveData<Village>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGramPanchayats(androidx.lifecycle.MutableLiveData<GramPanchayat> GramPanchayats, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind; other ids are
        // ignored.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVillages(androidx.lifecycle.MutableLiveData<Village> Villages, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
