/*
 * Binds a layout of an add button and a list, with no variables or expressions. The constructor
 * maps the view tree into a four-slot array and passes the button and list to the superclass.
 * After that, only a dirty flag is set and cleared for the binding framework's rebind checks.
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

public class AddEntryBinding2 extends ButtonListBinding11 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// Slot numbers in the mapped array: add button 2, list 3; slot 0 is the root layout.
		viewIds.put(R.id.addNewEntry, 2);
		viewIds.put(R.id.recyclerView, 3);
	}
	public AddEntryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the size of the array mapBindings fills; it must exceed the largest slot used
		// here, 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
	}
	private AddEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[2], (RecyclerView) bindings[3]);
		this.dirtyFlags = 0xffffffffffffffffL;
		// Stays null unless mapBindings put a view in slot 1, which no viewIds entry names.
		this.includedBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null;
		this.rootLayout = (LinearLayout) bindings[0];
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
		// Accepts any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There are no view values to write, so clearing the flag is the whole rebind.
			this.dirtyFlags = 0;
		}
	}

}
