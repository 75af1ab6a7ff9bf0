/*
 * Abstract base holding twelve view references for an item layout, passed in once by a subclass
 * and kept in public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {


    public final android.view.View dl;
    public final android.view.View rl;
    public final android.view.View sl;
    public final android.widget.ImageView ti;
    public final android.widget.TextView tl;
    public final android.widget.TextView ts;
    public final android.widget.TextView ol;
    public final android.widget.TextView vol;
    public final android.widget.TextView ghd;
    public final android.widget.TextView gl;
    public final android.widget.ImageView fi;
    public final android.widget.ImageView si;

    /**
     * Views arrive by position in this parameter order, which differs from the field order, so a
     * subclass's arguments must follow the parameters; a swap between two views of the same type
     * compiles but stores the wrong view.
     */
    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView fi, android.widget.ImageView si, android.widget.ImageView ti, android.view.View dl, android.view.View rl, android.view.View sl, android.widget.TextView tl, android.widget.TextView ts, android.widget.TextView ol, android.widget.TextView vol, android.widget.TextView ghd, android.widget.TextView gl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fi = fi;
        this.si = si;
        this.ti = ti;
        this.dl = dl;
        this.rl = rl;
        this.sl = sl;
        this.tl = tl;
        this.ts = ts;
        this.ol = ol;
        this.vol = vol;
        this.ghd = ghd;
        this.gl = gl;
    }

}
