/*
 * Binds a status form: a root RelativeLayout, a LinearLayout carrying the included village_layout,
 * and twelve views found by id, mostly dropdowns plus a save view. The included binding is linked
 * and observed as local field 0. Its change sets bit 1, while invalidateAll sets bit 2 and
 * invalidates the included binding too. executeBindings clears the bits and flushes the included
 * binding, and hasPendingBindings checks this binding's bits before asking the included one.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class ToiletStatusBinding extends ListFilterBinding {

    /**
     * Sized to all 15 slots. The include table sits on slot 1, the LinearLayout, and places
     * village_layout in slot 2.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(15);

    private static final SparseIntArray viewIds = new SparseIntArray();


    private long dirtyFlags = -1;

    private final LinearLayout includedLayout;

    private final RelativeLayout rootLayout;


    static {

        includes.setIncludes(1, new String[]{"village_layout"},
                new int[]{2}, new int[]{R.layout.village_layout});

        // Slots 3 to 14 hold views that have an id but no binding tag.
        viewIds.put(in.nic.bhopal.sbmodf.R.id.tb, 3);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.title, 5);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.toiletAvailableStatus, 6);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.toiletAvailableLabel, 7);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.toiletAvailableLayout, 8);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.toiletUsableStatus, 9);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.liquidWasteDisposalArrangement, 10);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.solidWasteDisposalArrangement, 11);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.greyWaterDisposalArrangement, 12);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.blackWaterDisposalArrangement, 13);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 14);

    }


    public ToiletStatusBinding(DataBindingComponent bindingComponent,

                               View root) {

        // mapBindings fills 15 slots: 0 the root, 1 the LinearLayout, 2 the included binding, and
        // 3 to 14 the id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));

    }

    private ToiletStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed field. The views are passed in the superclass's parameter order, so slot 13
        // comes first and slot 2, the included binding, comes last.
        super(bindingComponent, root, 1

                , (MaterialAutoCompleteTextView) bindings[13]

                , (TextView) bindings[14]

                , (MaterialAutoCompleteTextView) bindings[12]

                , (MaterialAutoCompleteTextView) bindings[10]

                , (MaterialAutoCompleteTextView) bindings[11]

                , (AppBarLayout) bindings[3]

                , (TextView) bindings[5]

                , (TextView) bindings[7]

                , (TextInputLayout) bindings[8]

                , (MaterialAutoCompleteTextView) bindings[6]

                , (MaterialAutoCompleteTextView) bindings[9]

                , (Toolbar) bindings[4]

                , (SwachhagrahiVillageBinding2) bindings[2]

        );

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.includedLayout = (LinearLayout) bindings[1];

        this.includedLayout.setTag(null);


        // Links the included binding so its rebind requests are routed through this binding.
        setContainedBinding(listItem);

        setRootTag(root);

        invalidateAll();

    }


    // Marks the bindings dirty when the included village layout changes


    private boolean onChangeToiletData(SwachhagrahiVillageBinding2 swachhagrahiVillageLayout, int changedFieldId) {

        // Only field 0 counts; any other field id returns false and causes no rebind.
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

            case 0: {

                return onChangeToiletData((SwachhagrahiVillageBinding2) object, changedFieldId);

            }

        }

        return false;

    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

        // There are no variables to store, so every id is reported as handled.
        return true;


    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            // Bits are cleared without being read; the only work is flushing the included binding.
            dirtyFlags = 0;

        }

        ViewDataBinding.executeBindingsOn(listItem);
    }


    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }
        }

        if (listItem.hasPendingBindings()) {

            return true;

        }

        return false;

    }


    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 2 replaces any pending bits. The included binding is invalidated before the rebind
            // is requested, so it is refreshed as well.
            dirtyFlags = 2;

        }

        listItem.invalidateAll();

        requestRebind();

    }


}
