/*
 * Binds a screen of an app bar, title, three cards with labels and an included village layout
 * nested in an inner linear layout. The constructor maps eleven slots, passes the views and the
 * child binding to the superclass and registers the child as contained. Invalidation, pending
 * checks and rebinds are forwarded to the child, which is the only source of changes watched here;
 * no variables of its own are kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class VillageActionBinding extends DetailCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = new ViewDataBinding.IncludedLayouts(11);
		// The include sits in slot 1, the inner layout, and its binding fills slot 2; ids fill
		// slots 3 to 10.
		includes.setIncludes(1, new String[] {"village_layout"}, new int[] {2}, new int[] {R.layout.village_layout});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tb, 3);
		viewIds.put(R.id.toolbar, 4);
		viewIds.put(R.id.screenTitle, 5);
		viewIds.put(R.id.villageActionPlanEntryForSWM, 6);
		viewIds.put(R.id.labelActionPlan, 7);
		viewIds.put(R.id.iecActivitiesForSWM, 8);
		viewIds.put(R.id.labelIEC, 9);
		viewIds.put(R.id.offlineDataHome, 10);
	}
	public VillageActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
	}
	private VillageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of locally observed fields; local field 0 is the village layout in
		// onFieldChange.
		super(bindingComponent, root, 1, (CardView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (CardView) bindings[10], (TextView) bindings[5], (AppBarLayout) bindings[3], (Toolbar) bindings[4], (CardView) bindings[6], (SwachhagrahiVillageBinding2) bindings[2]);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Slot 1 is the inner layout holding the include; its tag is cleared like the root's.
		this.secondRootLayout = (LinearLayout) bindings[1];
		this.secondRootLayout.setTag(null);
		setContainedBinding(this.villageLayout);
		setRootTag(root);
		invalidateAll();
	}

	// bit 0: included village layout changed, bit 1: all bindings invalidated
	private long dirtyFlags;
	private final LinearLayout rootLayout;
	private final LinearLayout secondRootLayout;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the village child also counts, so a caller sees one answer for the
		// screen and its include.
		if (this.villageLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		// The child is invalidated too, so the next pass rebinds both.
		this.villageLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
		// Only field id 0 marks bit 0; any other reported field returns false and leaves the flags
		// unchanged.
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
		// Rebinds the child after this binding's own flags are cleared.
		ViewDataBinding.executeBindingsOn(this.villageLayout);
	}

}
