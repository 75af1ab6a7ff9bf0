/*
 * Connects a button and a list, found in a four-slot view map, to the superclass fields of an
 * entry list layout that has no variables. Apart from construction, only one dirty flag is kept:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class EntryListBinding6 extends AltButtonListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// The mapped array puts the button at 2 and the list at 3; the root layout takes slot 0.
		viewIds.put(R.id.addNewEntry, 2);
		viewIds.put(R.id.recyclerView, 3);
	}
	public EntryListBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
	}
	private EntryListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[2], (RecyclerView) bindings[3]);
		this.dirtyFlags = 0xffffffffffffffffL;
		// Built only when mapBindings placed a view in slot 1; no id below maps there, so this may
		// be null.
		this.includedBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null;
		this.rootLayout = (LinearLayout) bindings[0];
		// Tags on the root are cleared before setRootTag attaches this binding to it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private long dirtyFlags;
	private final IncludedLayoutBinding includedBinding;
	private final LinearLayout rootLayout;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id and keeps no value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is written to views; the pass only resets the flag.
			this.dirtyFlags = 0;
		}
	}

}
