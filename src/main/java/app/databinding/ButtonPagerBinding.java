/*
 * Holds final references to a pager and its previous and next buttons, so callers reach these
 * views directly after the base binding is built from the binding component, root view and local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPagerBinding extends ViewDataBinding {
	public final MaterialButton btnPrev;
	public final MaterialButton btnNext;
	public final ViewPager2 pager;

	protected ButtonPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, MaterialButton btnPrev
			, MaterialButton btnNext
			, ViewPager2 pager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnPrev = btnPrev;
		this.btnNext = btnNext;
		this.pager = pager;
	}
}
