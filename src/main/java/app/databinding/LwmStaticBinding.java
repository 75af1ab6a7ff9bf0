/*
 * Binds a static information layout to an LWMStatic value. The protected constructor stores six
 * view handles, two of them cards, once each after superclass setup. A subclass implements
 * setLwmStatic to supply the value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.LWMStatic;

public abstract class LwmStaticBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView cardTwo;
    /**
     * Null until assigned. There is no getter, so the value is reachable only from subclasses and
     * this package.
     */
    @Bindable
    protected LWMStatic lwmStatic;

    protected LwmStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CardView cardOne, AppBarLayout appBar, TextView textView,
        Toolbar toolbar, CardView cardTwo) {
        // Superclass first, then the six handles in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardOne = cardOne;
        this.appBar = appBar;
        this.textView = textView;
        this.toolbar = toolbar;
        this.cardTwo = cardTwo;
    }

    public abstract void setLwmStatic(@Nullable LWMStatic lwmStatic);
}
