/*
 * Keeps final references to a list screen's app bar, title, toolbar and RecyclerView, plus two
 * included layouts exposed as their own bindings (ItemHeaderBinding and ProgressBarBinding). It
 * declares no variables; each reference is stored once after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ItemHeaderBinding item;
    public final TextView titleText;
    public final ProgressBarBinding header;
    public final RecyclerView list;
    public final Toolbar toolbar;

    protected ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ItemHeaderBinding item, TextView titleText,
            ProgressBarBinding header, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.item = item;
        this.titleText = titleText;
        this.header = header;
        this.list = list;
        this.toolbar = toolbar;
    }

}
