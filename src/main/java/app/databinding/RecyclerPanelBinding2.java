/*
 * Wraps one RecyclerView in a final, non-null field so adapters can be attached straight to it
 * once the base binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {
	@NonNull
	public final RecyclerView recycler;

	protected RecyclerPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount
			, RecyclerView recycler
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycler = recycler;
	}
}
