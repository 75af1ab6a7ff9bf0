/*
 * Binds a row layout of two RowCardItem views inside a LinearLayout and has no data variables. The
 * public constructor collects the views and the private one hands them to RowCardsBinding. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class BrowseItemBinding extends RowCardsBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root, so
		// createPdf lands in slot 1 and browse in slot 2, which the private constructor then
		// casts.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.createPdf, 1);
		viewsWithIds.put(R.id.browse, 2);
	}

	public BrowseItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private BrowseItemBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (in.nic.bhopal.sbmodf.customview.RowCardItem) bindings[2]
			, (in.nic.bhopal.sbmodf.customview.RowCardItem) bindings[1]
			);
		this.rowContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting just bit 0x1 leaves hasPendingBindings true until executeBindings zeroes
				// the flags.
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
			return true;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
