/*
 * Exposes a screen made of a container with title and subtitle texts, five row layouts, three
 * labels and an app bar with toolbar. No model variable exists, so calling code fills the labels
 * and shows or hides rows directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ThreeRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Rows one to five are all LinearLayouts, and label1 to label3 are all TextViews, so only the
     * constructor's argument order ties each field to its view.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * row4 and row5 come after the toolbar in both the field list and the constructor, so a
     * subclass must pass them last.
     */
    public final LinearLayout row4;

    public final LinearLayout row5;

    protected ThreeRowBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout container,
                              TextView titleText,
                              TextView subtitleText,
                              LinearLayout row1,
                              LinearLayout row2,
                              LinearLayout row3,
                              TextView label1,
                              TextView label2,
                              TextView label3,
                              AppBarLayout appBar,
                              Toolbar toolbar,
                              LinearLayout row4,
                              LinearLayout row5) {

        // localFieldCount is passed through unchanged for the base class to allocate its observer
        // slots.
        super(bindingComponent, root, localFieldCount);
        // Every field is final and public, so it is set once here and read directly by callers
        // afterwards.
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.row4 = row4;
        this.row5 = row5;
    }
}
