/*
 * Shows one IEC activity detail on the preview screen. setDetail stores the record and marks bit
 * 0x1 dirty, and the next executeBindings pass writes its date and looked-up labels into five text
 * views. The constructor maps a 15-slot array and passes eight id'd views and the included village
 * header (slot 7) to the superclass. It keeps slots 2 to 6 as private text views. The header
 * binding, held in footer, is invalidated, polled and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

/**
 * Binding of R.layout.activity_lwm_individual_preview (the class DataBinderMapperImpl creates for it): the views of
 * ActivityDetailBinding4, the village header included in slot 1, and the detail's date, type, sub-type, target audience
 * and, for type 1, material.
 */
public class ActivityDetailBinding4Impl extends ActivityDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1 rather than the root, so slot 1 is the parent view whose
        // tag is cleared below, and the header's binding goes to slot 7.
        sIncludes.setIncludes(1, new String[] {"village_layout"}, new int[] {7}, new int[] {R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tb, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    /**
     * These views have no ids in sViewsWithIds; mapBindings finds them through their layout tags,
     * and they are reachable only through these fields.
     */
    private final TextView dateText;
    private final TextView typeText;
    private final TextView subTypeText;
    private final TextView audienceText;
    private final TextView materialText;
    private long mDirtyFlags = -1;

    public ActivityDetailBinding4Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppBarLayout) bindings[12]
                , (TextView) bindings[13]
                , (Toolbar) bindings[14]
                , (SwachhagrahiVillageBinding2) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        dateText = (TextView) bindings[2];
        typeText = (TextView) bindings[3];
        subTypeText = (TextView) bindings[4];
        audienceText = (TextView) bindings[5];
        materialText = (TextView) bindings[6];
        // Clears the plain tags that mapBindings used to locate slots 2 to 6.
        for (int i = 2; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(IECActivityDetail detail) {
        // A null detail is accepted: the flag is still set, but executeBindings then skips every
        // text update, and the views keep their last values.
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules a pass, so several setDetail calls before it runs collapse into one pass
        // that uses the last detail.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header keeps separate dirty flags, so it is invalidated alongside this binding.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return footer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The detail has no variable id here, so generic setVariable calls always return false;
        // setDetail is the only way to supply it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means that a setDetail arriving during this pass
            // sets the bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the dirty bit and a non-null detail are needed. For example, the constructor's
        // invalidateAll runs before any setDetail, so detail is still null and the five views keep
        // their layout text.
        if ((dirtyFlags & 0x1L) != 0 && detail != null) {
            TextViewBindingAdapter.setText(dateText, detail.getActivity_DateTime());
            // BindingUtils turns the activity, sub-activity, audience and material IDs into
            // display text instead of showing the raw numbers.
            BindingUtils.setActivityTypeText(typeText, detail.getActivity_ID());
            BindingUtils.setActivitySubTypeText(subTypeText, detail.getSub_Activity_ID());
            BindingUtils.setDdCategory15Text(audienceText, detail.getTarget_Audiance_TypeID());
            BindingUtils.setDdValueText(materialText, 16, detail.getUsed_IEC_Material_Type_ID());
        }
        // Runs after this binding's own updates on every pass, even when bit 0x1 was clear.
        executeBindingsOn(footer);
    }
}
