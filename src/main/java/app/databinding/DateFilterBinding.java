/*
 * Binds a date filter form to FormInputBinding without any data variables: a heading, two
 * TextInputLayout fields, two TextInputEditText fields and an apply button. The dirty flag
 * therefore only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class DateFilterBinding extends FormInputBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Slot numbers are the indexes the private constructor reads. The LinearLayout root takes
		// slot 0, so the array in the public constructor is sized 7.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.heading, 1);
		viewsWithIds.put(R.id.tilEnd, 2);
		viewsWithIds.put(R.id.fromDate, 3);
		viewsWithIds.put(R.id.tilStart, 4);
		viewsWithIds.put(R.id.toDate, 5);
		viewsWithIds.put(R.id.apply, 6);
	}

	public DateFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	private DateFilterBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[6]
			, (com.google.android.material.textfield.TextInputEditText) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.LinearLayout) bindings[0]
			, (com.google.android.material.textfield.TextInputLayout) bindings[2]
			, (com.google.android.material.textfield.TextInputLayout) bindings[4]
			, (com.google.android.material.textfield.TextInputEditText) bindings[5]
			);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1 is the sole flag, so hasPendingBindings returns true until
				// executeBindings runs.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
			// Returns true for every variable id and stores nothing, so no value reaches the
			// views.
			return true;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only zeroes the flag; no view is written here.
			dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
