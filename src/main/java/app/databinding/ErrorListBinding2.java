/*
 * Binds a screen made of an app bar, heading, list and an included error layout, which is the only
 * child whose changes it tracks. The constructor maps six slots, passes the views and included
 * binding to the superclass and registers that child as contained. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the child, so the screen and its include
 * are invalidated, checked and rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class ErrorListBinding2 extends ListHeaderBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = new ViewDataBinding.IncludedLayouts(6);
		// The include inside slot 0, the root, fills slot 1 with the binding for error_layout;
		// viewIds fills slots 2 to 5.
		includes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tb, 2);
		viewIds.put(R.id.toolbar, 3);
		viewIds.put(R.id.heading, 4);
		viewIds.put(R.id.recyclerView, 5);
	}
	public ErrorListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
	}
	private ErrorListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of locally observed fields, matching the single case in
		// onFieldChange.
		super(bindingComponent, root, 1, (ItemHeaderBinding) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[5], (AppBarLayout) bindings[2], (Toolbar) bindings[3]);
		this.dirtyFlags = 0xffffffffffffffffL;
		setContainedBinding(this.header);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// bit 0: included error layout changed, bit 1: all bindings invalidated
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the included child counts as pending here even when this binding's
		// own flags are zero.
		if (this.header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		this.header.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
		// Only field id 0 from the child sets bit 0; any other id is ignored and reported as
		// unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Runs the child's own pending bindings after this binding's flags are cleared.
		ViewDataBinding.executeBindingsOn(this.header);
	}

}
