/*
 * Finds the sixteen views of the event photos screen under a root view, passes them to
 * EventDetailBinding5, and stores the flag and event variables through typed setters. Each setter
 * records the value, marks bit 1 dirty under the binding's lock and requests a rebind;
 * executeBindings then clears the flags. The stored values are not written into any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_event_photos (the class DataBinderMapperImpl creates for it): the views of EventDetailBinding5.
 */
public class EventDetailBindingImpl extends EventDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers match the casts in the private constructor; for example, addButton in slot
        // 5 becomes the FloatingActionButton and divider in slot 16 a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.photoView, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.codeText, 4);
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.iconView, 8);
        sViewsWithIds.put(R.id.countText, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.emptyText, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.detailOne, 14);
        sViewsWithIds.put(R.id.detailTwo, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    private long mDirtyFlags = -1;

    public EventDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (View) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        // Assigned before the flag update, so the value is in place when the requested rebind
        // runs.
        this.flag = flag;
        synchronized (this) {
            // OR keeps any bits already set; with only bit 1 in use, any setter call leaves the
            // flags at 1.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEvent(in.nic.bhopal.sbmodf.coordinator_db.model.Event event) {
        // Same order as setFlag: store, mark dirty, request a rebind. A null event is stored like
        // any other value.
        this.event = event;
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
        // flag and event are reachable only through their setters; a variable id always gets
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock the setters use. A setter's mark therefore lands either
        // before this clear, and is cleared with it, or after it, and stays for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
