/*
 * Shows one contact record in three text views, fed by a view model that exposes a LiveData of
 * ContactUsInfo. setViewModel sets bit 0x2 and requests a rebind. The next pass reads
 * getContactPerson(), registers on it as local field 0, and copies the department, the address,
 * and the phone joined with the email into the texts. Later LiveData updates arrive through
 * onFieldChange, set bit 0x1 and cause another pass. The constructor fills an 8-slot array, keeps
 * the three text views, and passes the auto-complete field, refresh layout, list, app bar and
 * toolbar to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.nic.bhopal.sbmodf.activity.contact_us.ContactUsInfo;
import model.ContactPersonViewModel;
import model.DistrictCeo;

public class ContactUsBinding extends app.databinding.SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 come from this table. Slots 1 to 3 are the three text views, and slot 0 is
        // the refresh layout acting as root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.district, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView thirdText;

    public ContactUsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is later used for the contact LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each text view's tag is cleared once mapBindings has used it to find the view.
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contact LiveData. Nothing else is registered, so other ids return
        // false.
        switch(localFieldId) {
            case 0 :
                return onDataChanged((LiveData<ContactUsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(LiveData<ContactUsInfo> object, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows. Other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 sets the view model and id 7 sets the district CEO. Every other id falls through to
        // false.
        if (6 == variableId) {
            setViewModel((ContactPersonViewModel) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setDistrictCeo((DistrictCeo) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ContactPersonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData again from the new view model and
            // move the registration to it.
            dirtyFlags |= 0x2L;
        }
        // 6 is the variable id of the view model
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setDistrictCeo(@Nullable DistrictCeo districtCeo) {
        this.mDistrictCeo = districtCeo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactPersonViewModel viewModel = mViewModel;
        // The mask 0xb covers bits 0x1 (LiveData value), 0x2 (view model) and 0x8 (invalidateAll).
        // Any of them recomputes all three texts.
        long contactDirty = dirtyFlags & 0xbL;
        String firstValue = null;
        String secondValue;
        String thirdValue;
        if (contactDirty != 0) {
            LiveData<ContactUsInfo> data;
            if (viewModel != null) {
                data = viewModel.getContactPerson();
            } else {
                data = null;
            }
            // Points local field 0 at the current LiveData, or drops it when null. A LiveData from
            // a replaced view model then no longer dirties this binding.
            updateLiveDataRegistration(0, data);
            ContactUsInfo dataE;
            if (data != null) {
                // The current value is read directly. A LiveData with no value yet gives null,
                // which leads to null texts below.
                dataE = data.getValue();
            } else {
                dataE = null;
            }
            String dataEDepartment;
            String dataEEmail;
            if (dataE != null) {
                firstValue = dataE.getPhone();
                dataEDepartment = dataE.getDepartment();
                secondValue = dataE.getAddress();
                dataEEmail = dataE.getEmail();
            } else {
                dataEEmail = null;
                dataEDepartment = null;
                secondValue = null;
            }
            String phoneSeparator = firstValue + " | ";
            thirdValue = phoneSeparator + dataEEmail;
            // firstValue is reused. After the phone has gone into the third text, it becomes the
            // department, which the first text view shows.
            firstValue = dataEDepartment;
        } else {
            thirdValue = null;
            secondValue = null;
        }
        // Texts are written only when a relevant bit was set. A pass with none of those bits
        // leaves them untouched.
        if (contactDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, firstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, secondValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, thirdValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, from construction until the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone suffices, because executeBindings treats it like a view-model change
            // and rereads everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getContactPerson()
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
