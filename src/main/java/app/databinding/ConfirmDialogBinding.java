/*
 * Binds a confirm dialog layout whose only data variable is a string. setText, or setVariable with
 * id 20, stores the string and marks bit 0x1, and invalidateAll marks bit 0x2. When either bit is
 * set, executeBindings passes the string to BindingUtils.loadImageUrl for the icon ImageView. The
 * heading, detail, photo card and the two buttons are collected by the constructors and handed to
 * SimpleTextCardBinding without any bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ConfirmDialogBinding extends SimpleTextCardBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.heading, 2);
		viewsWithIds.put(R.id.photoCard, 3);
		viewsWithIds.put(R.id.detail, 4);
		viewsWithIds.put(R.id.btnYes, 5);
		viewsWithIds.put(R.id.btnNo, 6);
	}
	/**
	 * Holds the ConstraintLayout from slot 0 of the bindings array. This class keeps it itself
	 * instead of passing it to the superclass.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public ConfirmDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	private ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[6]
			, (com.google.android.material.button.MaterialButton) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (com.google.android.material.card.MaterialCardView) bindings[3]
			);
		this.iconView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Any id other than 20 is rejected with false and the value is dropped.
		if (20 == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setText(@Nullable final java.lang.String Text) {
		this.text = Text;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String Text = this.text;

		// Mask 0x3 covers both the text bit and the invalidateAll bit. After setText with a url
		// the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image is loaded. A first bind after
		// construction has 0x2 and loads it too.
		if ((dirtyFlags & 0x3L) != 0) {
			app.util.BindingUtils.loadImageUrl(this.iconView, Text);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): text
	flag 1 (0x2L): null
	flag mapping end*/
}
