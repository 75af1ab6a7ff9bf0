/*
 * Exposes a single non-null RecyclerView as a final field, assigned once after the base binding
 * receives the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding9 extends ViewDataBinding {
	@NonNull
	public final RecyclerView recycler;

	protected RecyclerBinding9(Object _bindingComponent, View _root, int _localFieldCount
			, RecyclerView recycler
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycler = recycler;
	}
}
