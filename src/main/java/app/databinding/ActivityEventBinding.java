/*
 * Binds the event-entry form layout. mapBindings walks the inflated view tree into a 39-slot
 * array, and the private constructor hands the inputs, toolbar, photo list and the included
 * village_layout binding to MemberFormBinding, keeping only the two container views here.
 * dirtyFlags tracks pending work: value 2 means a full rebind and value 1 means the included
 * village layout reported a change. invalidateAll and onFieldChange set those bits and request a
 * rebind. executeBindings clears them and forwards pending work to buttonBarBinding, because no
 * variables are bound here.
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
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class ActivityEventBinding extends MemberFormBinding {
    /**
     * Tells mapBindings which included layout sits under which parent slot; it is filled in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because they
     * are found by binding tag or as the include.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1L sets every bit, so the binding counts as pending from construction until its first
     * executeBindings, even before invalidateAll narrows the flags to 2.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    public ActivityEventBinding(DataBindingComponent bindingComponent, View view) {
        // 39 is the array length, covering slots 0 to 38; the highest is btnSave at 38 in
        // VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityEventBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the village binding, whose
        // changes arrive in onFieldChange. Each cast must match the view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, view, 1, (TextInputEditText) bindings[7],
                (MaterialAutoCompleteTextView) bindings[6],
                (CardView) bindings[36],
                (TextView) bindings[38],
                (ImageView) bindings[37],
                (TextInputLayout) bindings[32],
                (MaterialAutoCompleteTextView) bindings[19],
                (MaterialAutoCompleteTextView) bindings[11],
                (MaterialAutoCompleteTextView) bindings[27],
                (MaterialAutoCompleteTextView) bindings[9],
                (MaterialAutoCompleteTextView) bindings[31],
                (MaterialAutoCompleteTextView) bindings[21],
                (MaterialAutoCompleteTextView) bindings[15],
                (TextInputLayout) bindings[18],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[25],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[29],
                (TextInputEditText) bindings[33],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[26],
                (TextView) bindings[34],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[28],
                (TextInputLayout) bindings[8],
                (RecyclerView) bindings[35],
                (TextInputLayout) bindings[30],
                (AppBarLayout) bindings[3],
                (TextView) bindings[5],
                (Toolbar) bindings[4],
                (TextInputLayout) bindings[20],
                (SwachhagrahiVillageBinding2) bindings[2],
                (TextInputLayout) bindings[14]);
        // The root and content containers have no id entry, so mapBindings found them by their
        // binding tags; setTag(null) clears those markers once mapping is done.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links buttonBarBinding as a child before invalidateAll below touches it, so rebind
        // scheduling reaches the child.
        setContainedBinding(buttonBarBinding);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock. The child check runs after the lock is
        // released, and a pending result from either one yields true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending village-layout bit (1) is replaced by the
            // full-rebind value (2).
            dirtyFlags = 2L;
        }
        // The contained binding is invalidated too, so its views refresh in the same pass.
        buttonBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the village layout binding; any other id
        // falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        // fieldId 0 is the library's whole-object id (BR._all); narrower property changes are
        // ignored. For example, flags of 2 after invalidateAll become 3 here, and returning true
        // asks the library to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so setting a variable never marks
        // anything dirty.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first under the lock, so a change arriving during the child pass sets
        // a fresh bit and schedules another rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs only the child's pending bindings; this layout has no expressions
        // of its own to evaluate.
        ViewDataBinding.executeBindingsOn(buttonBarBinding);
    }

    static {
        // Slot 1 (contentLayout) is the include's parent, and the include is stored at slot 2,
        // inflated from R.layout.village_layout. The three arrays are parallel, with one entry per
        // include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        INCLUDES.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids map to slots 3 to 38 in layout order; each slot number here must equal the index
        // cast in the private constructor.
        VIEWS_WITH_IDS.put(R.id.tb, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.title, 5);
        VIEWS_WITH_IDS.put(R.id.activityType, 6);
        VIEWS_WITH_IDS.put(R.id.activityDate, 7);
        VIEWS_WITH_IDS.put(R.id.railyInput, 8);
        VIEWS_WITH_IDS.put(R.id.ddRaily, 9);
        VIEWS_WITH_IDS.put(R.id.eventPlaceInput, 10);
        VIEWS_WITH_IDS.put(R.id.ddEventPlace, 11);
        VIEWS_WITH_IDS.put(R.id.placeNameInput, 12);
        VIEWS_WITH_IDS.put(R.id.edtPlaceName, 13);
        VIEWS_WITH_IDS.put(R.id.workshopSubjectInput, 14);
        VIEWS_WITH_IDS.put(R.id.ddWorkshopSubject, 15);
        VIEWS_WITH_IDS.put(R.id.hodInput, 16);
        VIEWS_WITH_IDS.put(R.id.edtHod, 17);
        VIEWS_WITH_IDS.put(R.id.demoInput, 18);
        VIEWS_WITH_IDS.put(R.id.ddDemo, 19);
        VIEWS_WITH_IDS.put(R.id.tourInput, 20);
        VIEWS_WITH_IDS.put(R.id.ddTourPlace, 21);
        VIEWS_WITH_IDS.put(R.id.noOfTreeInput, 22);
        VIEWS_WITH_IDS.put(R.id.edtNoOfTree, 23);
        VIEWS_WITH_IDS.put(R.id.participantInput, 24);
        VIEWS_WITH_IDS.put(R.id.edtParticipant, 25);
        VIEWS_WITH_IDS.put(R.id.participantTypeInput, 26);
        VIEWS_WITH_IDS.put(R.id.ddParticipantType, 27);
        VIEWS_WITH_IDS.put(R.id.plasticQntyInput, 28);
        VIEWS_WITH_IDS.put(R.id.edtPlasticQnty, 29);
        VIEWS_WITH_IDS.put(R.id.secutityShivirTypeInput, 30);
        VIEWS_WITH_IDS.put(R.id.ddSecurityType, 31);
        VIEWS_WITH_IDS.put(R.id.cleanerFriendInput, 32);
        VIEWS_WITH_IDS.put(R.id.edtcleanerFriend, 33);
        VIEWS_WITH_IDS.put(R.id.photoRequiredLabel, 34);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 35);
        VIEWS_WITH_IDS.put(R.id.addImageLayout, 36);
        VIEWS_WITH_IDS.put(R.id.captureImage, 37);
        VIEWS_WITH_IDS.put(R.id.btnSave, 38);
    }
}
