/*
 * Abstract holder for an icon-and-text item. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps one image view and three text views as final fields;
 * title is passed second although it is declared last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView status;
    @NonNull
    public final TextView title;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView title, TextView description
            , TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.status = status;
    }
}
