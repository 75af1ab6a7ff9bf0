/*
 * Binds a screen layout of 18 view slots: a root RelativeLayout, a LinearLayout hosting six
 * included layouts, and ten views found by id. It keeps the six included bindings in step with
 * this one. Construction maps the view tree once, hands the typed views to the superclass, links
 * each included binding, then calls invalidateAll to schedule the first pass. Each included
 * binding is watched as a local field, and when one reports field 0 changed, its own bit in
 * dirtyFlags is set. executeBindings only clears the flags and flushes the included bindings,
 * since this binding evaluates no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class ActivityPhotoBinding extends ReportDetailBinding {

    // Static configuration

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;


    // Field

    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;


    // Static initialization

    static {

        // Sized to the 18 binding slots. The include table is registered on slot 1, the
        // LinearLayout, and its six included layouts land in slots 2 through 7 in the order given.
        includes = new IncludedLayouts(18);

        includes.setIncludes(1,

                new String[]{"village_layout", "village_tour_to_ensure_odf_plus_layout", "remove_obstacles_odf_plus_layout", "village_odf_plus_declaration_layout", "oath_ceremony_layout", "garv_yatra_after_odf_plus_announcement_layout"},

                new int[]{2, 3, 4, 5, 6, 7},

                new int[]{R.layout.village_layout, R.layout.village_tour_to_ensure_odf_plus_layout, R.layout.remove_obstacles_odf_plus_layout, R.layout.village_odf_plus_declaration_layout, R.layout.oath_ceremony_layout, R.layout.garv_yatra_after_odf_plus_announcement_layout}

        );

        // Views with an id but no binding tag; mapBindings stores each one in the slot paired with
        // its id, slots 8 to 17.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tb, 8);

        viewIds.put(R.id.toolbar, 9);

        viewIds.put(R.id.title, 10);

        viewIds.put(R.id.activityDate, 11);

        viewIds.put(R.id.activityType, 12);

        viewIds.put(R.id.photoRequiredLabel, 13);

        viewIds.put(R.id.recyclerView, 14);

        viewIds.put(R.id.addImageLayout, 15);

        viewIds.put(R.id.captureImage, 16);

        viewIds.put(R.id.btnSave, 17);

    }


    // Constructor

    public ActivityPhotoBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the root once and returns an 18-slot array: slot 0 the root, slot 1
        // the content layout, 2 to 7 the included bindings and 8 to 17 the id views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));

    }

    private ActivityPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 6 is the count of observed local fields, matching the six cases in onFieldChange.
        // Each cast depends on the slot numbers set up in the static block, so a layout change
        // that moves a view breaks these casts.
        super(bindingComponent, root, 6,

                (TextInputEditText) bindings[11], (MaterialAutoCompleteTextView) bindings[12], (CardView) bindings[15], (TextView) bindings[17], (ImageView) bindings[16], (TextInputBinding) bindings[7], (DropdownInputBinding2) bindings[6], (CardFieldsBinding) bindings[5], (TextView) bindings[13], (RecyclerView) bindings[14], (SingleDropdownBinding) bindings[4], (AppBarLayout) bindings[8], (TextView) bindings[10], (Toolbar) bindings[9], (SwachhagrahiVillageBinding2) bindings[2], (FilterFormBinding7) bindings[3]

        );

        // Placeholder only; invalidateAll at the end of the constructor overwrites it with 64.
        this.dirtyFlags = -1;

        // Links the included binding to this one so its rebind requests are routed through this
        // binding; the same is done for the other five below.
        setContainedBinding(firstSection);

        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];

        this.contentLayout.setTag(null);

        setContainedBinding(secondSection);

        setContainedBinding(thirdSection);

        setContainedBinding(detailSection);

        setContainedBinding(listItem);

        setContainedBinding(footerItem);


        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // Sets dirtyFlags to 64 and invalidates every included binding, so the first
        // executeBindings refreshes all of them.
        invalidateAll();

    }


    // Change listeners


    private boolean onChangeActivityDate(TextInputBinding listFilter, int changedFieldId) {

        // Only field 0 sets a bit. Any other field id returns false and causes no rebind.
        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 4;

                return true;

            }

        }

        return false;

    }


    private boolean onChangeActivityType(DropdownInputBinding2 entryList, int changedFieldId) {

        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 2;

                return true;

            }

        }

        return false;

    }


    private boolean onChangePhotoLabel(CardFieldsBinding footerItem, int changedFieldId) {

        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 16;

                return true;

            }

        }

        return false;

    }


    private boolean onChangeDetailSection(SingleDropdownBinding detailSection, int changedFieldId) {

        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 1;

                return true;

            }

        }

        return false;
    }


    private boolean onChangeImageLayout(SwachhagrahiVillageBinding2 listItem, int changedFieldId) {

        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 32;

                return true;

            }

        }

        return false;

    }


    private boolean onChangeSaveButton(FilterFormBinding7 listItem, int changedFieldId) {

        if (changedFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 8;

                return true;

            }

        }

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int changedFieldId) {

        // Routes a change from local field N to its handler, and each handler sets bit 2 to the
        // power N. For example, a change of local field 3 sets 8. Unknown ids return false.
        switch (localFieldId) {

            case 0:

                return onChangeDetailSection((SingleDropdownBinding) object, changedFieldId);

            case 1:

                return onChangeActivityType((DropdownInputBinding2) object, changedFieldId);

            case 2:

                return onChangeActivityDate((TextInputBinding) object, changedFieldId);

            case 3:

                return onChangeSaveButton((FilterFormBinding7) object, changedFieldId);

            case 4:

                return onChangePhotoLabel((CardFieldsBinding) object, changedFieldId);

            case 5:

                return onChangeImageLayout((SwachhagrahiVillageBinding2) object, changedFieldId);

            default:

                return false;

        }

    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Reports every variable id as handled without storing anything or requesting a rebind.
        return true;

    }


    @Override

    protected void executeBindings() {

        synchronized (this) {

            // The bits are cleared without being read. Whatever changed, the response is the same
            // flush of all six included bindings below.
            dirtyFlags = 0;

        }


        ViewDataBinding.executeBindingsOn(listItem);

        ViewDataBinding.executeBindingsOn(footerItem);

        ViewDataBinding.executeBindingsOn(detailSection);

        ViewDataBinding.executeBindingsOn(thirdSection);

        ViewDataBinding.executeBindingsOn(secondSection);

        ViewDataBinding.executeBindingsOn(firstSection);

    }


    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // This binding's own flags are checked under the lock. The included bindings are then
            // asked one by one outside it, stopping at the first that has pending work.
            if (dirtyFlags != 0) {

                return true;

            }

        }


        if (listItem.hasPendingBindings()) return true;

        if (footerItem.hasPendingBindings()) return true;

        if (detailSection.hasPendingBindings()) return true;

        if (thirdSection.hasPendingBindings()) return true;

        if (secondSection.hasPendingBindings()) return true;

        if (firstSection.hasPendingBindings()) return true;

        return false;

    }


    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 64 lies above the six per-field bits 1 to 32, and it replaces the existing flags
            // rather than being ORed into them.
            dirtyFlags = 64;

        }

        listItem.invalidateAll();

        footerItem.invalidateAll();

        detailSection.invalidateAll();

        thirdSection.invalidateAll();

        secondSection.invalidateAll();

        firstSection.invalidateAll();

        // Requested after the included bindings are invalidated, so the pass that follows finds
        // all of them dirty.
        requestRebind();

    }

}
