package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_vcminute_detail (the class DataBinderMapperImpl creates for it): the views of VcMinuteBinding3.
 */
public class VcMinuteItemBinding3 extends VcMinuteBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonPrimary, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.cardInfo, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.layoutRow1, 5);
        sViewsWithIds.put(R.id.textLabel, 6);
        sViewsWithIds.put(R.id.layoutRow2, 7);
        sViewsWithIds.put(R.id.imageBadge, 8);
        sViewsWithIds.put(R.id.textName, 9);
        sViewsWithIds.put(R.id.textDate, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.textFooter, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cardSummary, 14);
        sViewsWithIds.put(R.id.textCount, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.buttonSecondary, 17);
    }

    private long mDirtyFlags = -1;

    public VcMinuteItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VcMinuteItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (View) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[17]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVcMinute(in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute vcMinute) {
        this.vcMinute = vcMinute;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
