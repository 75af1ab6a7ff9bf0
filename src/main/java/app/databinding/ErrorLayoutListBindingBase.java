/*
 * Passes the six views of a list screen with an error layout up to HeaderFooterListBinding2, and
 * keeps only the error layout's binding as a field of its own.
 */
package app.databinding;

import android.view.View;

/**
 * Views and variables of a list with error layout; ErrorLayoutListBinding binds them. The FAQ list
 * reads them as the HeaderFooterListBinding2 it declares (the error layout is its header).
 */
public abstract class ErrorLayoutListBindingBase extends HeaderFooterListBinding2 {
    public final ItemHeaderBinding errorLayoutBinding;

    protected ErrorLayoutListBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout actionBar,
            ItemHeaderBinding errorLayoutBinding,
            ProgressBarBinding progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount, actionBar, errorLayoutBinding, progressBar, recyclerView, title, toolbar);
        // The other five arguments are held only through the superclass, so code reading them must
        // use its fields.
        this.errorLayoutBinding = errorLayoutBinding;
    }
}
