/*
 * Two-way binds a checkbox and two text inputs to the ItemData held in a PrimaryItem's LiveData.
 * executeBindings reads the current ItemData and pushes its checked state and two texts into the
 * views. Three inverse listeners, attached on a full rebind, write user edits back into the same
 * ItemData. In dirtyFlags, bit 1 is set when the observed LiveData emits, bit 4 when bindPrimary
 * replaces the item, and bit 8 after invalidateAll; only bit 8 triggers listener attachment. A
 * null item, LiveData or value leaves the views unchecked with null text, and makes each listener
 * drop the edit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;
import jc.ItemData;
import jc.PrimaryItem;
import jc.SecondaryItem;

public class LoginBinding extends CheckboxFormBinding {

    // Static configuration

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();


    // Two-way binding listeners

    private InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Reads the box's new state, then walks item, LiveData and value. It stops silently at
            // the first null, so the edit is not stored.
            boolean isChecked = agreeCheck.isChecked();

            PrimaryItem item = primaryItem;

            if (item != null) {

                LiveData<ItemData> data = item.getData();

                if (data != null) {

                    ItemData current = data.getValue();

                    if (current != null) {

                        current.setChecked(isChecked);

                    }

                }

            }

        }

    };


    private InverseBindingListener usernameListener = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Uses the same null walk as the checkbox listener, storing nameInput's text as the
            // first text.
            String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);

            PrimaryItem item = primaryItem;

            if (item != null) {

                LiveData<ItemData> data = item.getData();

                if (data != null) {

                    ItemData current = data.getValue();

                    if (current != null) {

                        current.setFirstText(newText);

                    }

                }

            }

        }

    };


    private InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override

        public void onChange() {

            // The text of remarksInput goes to the second text of the ItemData.
            String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksInput);

            PrimaryItem item = primaryItem;

            if (item != null) {

                LiveData<ItemData> data = item.getData();

                if (data != null) {

                    ItemData current = data.getValue();

                    if (current != null) {

                        current.setSecondText(newText);

                    }

                }

            }

        }

    };


    /**
     * Set before the constructor body runs, then overwritten with 8 by invalidateAll there.
     */
    private long dirtyFlags = -1;


    static {

        viewIds.put(R.id.btnLogin, 4);

        viewIds.put(R.id.tvForgotPassword, 5);

    }


    // Constructor

    public LoginBinding(DataBindingComponent bindingComponent,

                               View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));

    }


    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed local field, the LiveData registered in executeBindings. Slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 1

                , (MaterialButton) bindings[4]

                , (CheckBox) bindings[3]

                , (LinearLayout) bindings[0]

                , (TextInputEditText) bindings[2]

                , (TextView) bindings[5]

                , (TextInputEditText) bindings[1]

        );

        this.agreeCheck.setTag(null);

        this.contentLayout.setTag(null);

        this.nameInput.setTag(null);

        this.remarksInput.setTag(null);


        setRootTag(root);

        invalidateAll();

    }


    // Change listeners


    private boolean onChangeLoginData(LiveData<ItemData> liveData, int changedFieldId) {

        // Any emission of the observed LiveData sets bit 1, so the next executeBindings rereads
        // its value.
        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 1;

                return true;

            }

        }

        return false;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int changedFieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeLoginData((LiveData<ItemData>) object, changedFieldId);

        }

        return false;

    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Variable id 13 is stored through bindSecondary and id 6 through bindPrimary. Any other
        // id is refused with false.
        if (13 == variableId) {

            bindSecondary((SecondaryItem) variable);

            return true;

        }

        if (6 == variableId) {

            bindPrimary((PrimaryItem) variable);

            return true;

        }

        return false;

    }


    @Override

    public void bindPrimary(PrimaryItem item) {

        this.primaryItem = item;

        synchronized (this) {

            dirtyFlags |= 4;

        }

        // Notifies observers of property 6, the id that setVariable routes here, then schedules a
        // rebind that will see bit 4.
        notifyPropertyChanged(6);

        super.requestRebind();

    }


    @Override

    public void bindSecondary(SecondaryItem item) {

        // Only stored. No dirty bit or rebind follows, and executeBindings never reads it.
        this.secondaryItem = item;

    }


    // UI Data Binding

    @Override

    protected void executeBindings() {

        long dirty;

        synchronized (this) {

            // Snapshot and clear under the lock, so a change that arrives during the pass marks a
            // fresh rebind instead of being lost.
            dirty = dirtyFlags;

            dirtyFlags = 0;

        }


        PrimaryItem item = primaryItem;

        String text1 = null;

        String text2 = null;

        boolean checked = false;


        // 13 is bits 1, 4 and 8: a LiveData emission, a new item or a full invalidation. After
        // bindPrimary, dirty is 4; 4 & 13 is 4, so the views refresh, and 4 & 8 is 0, so the
        // listeners are not reattached.
        if ((dirty & 13) != 0) {

            LiveData<ItemData> liveData = null;

            if (item != null) {

                liveData = item.getData();

            }

            // Registers the current LiveData as local field 0, replacing any earlier one. Passing
            // null drops the observation when the item or its data is null.
            updateLiveDataRegistration(0, liveData);


            ItemData data = null;

            if (liveData != null) {

                data = liveData.getValue();

            }


            if (data != null) {

                checked = data.isChecked();

                text2 = data.getSecondText();

                text1 = data.getFirstText();

            }

        }


        if ((dirty & 13) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, checked);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, text1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, text2);

        }


        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // they are installed once rather than on every data change.
        if ((dirty & 8) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, checkedListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, usernameListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, passwordListener);

        }

    }


    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }


    @Override

    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 8;

        }

        requestRebind();

    }


}
