/*
 * Holds the views of a family detail screen (a container, name and id texts, an empty-state text,
 * an included village layout, and the toolbar and app bar) and declares a bindable
 * ToiletlessFamily. The views are stored once by the constructor. setFamily is abstract, so a
 * subclass decides how a family appears on screen.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public abstract class ToiletlessFamilyBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwachhagrahiVillageBinding2 villageLayout;

    /**
     * Bindable and protected, so subclasses store the family here.
     */
    @Bindable
    protected ToiletlessFamily mFamily;

    protected ToiletlessFamilyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView nameText, TextView idText, AppBarLayout appBar,
        TextView emptyText, Toolbar toolbar, SwachhagrahiVillageBinding2 villageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.idText = idText;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.villageLayout = villageLayout;
    }

    /**
     * Null is allowed by the annotation; the subclass decides what the views show then.
     */
    public abstract void setFamily(@Nullable ToiletlessFamily family);

}
