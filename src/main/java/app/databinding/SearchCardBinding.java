/*
 * Holds the views of a search screen: a text input, a category dropdown, a results container, a
 * card with an icon, title and subtitle, the toolbar and app bar, and an included village layout
 * exposed as its own binding. Each reference is final and stored once by the constructor; the
 * class binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchCardBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout resultsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialAutoCompleteTextView categoryDropdown;

    /**
     * Binding of an included layout rather than a View; ToiletlessFamilyBinding3 uses the same
     * SwachhagrahiVillageBinding2 type.
     */
    @NonNull
    public final SwachhagrahiVillageBinding2 villageLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order, and titleText, subtitleText and footerText share
     * the TextView type, so a swap among them compiles but binds the wrong view; villageLayout
     * comes last.
     */
    protected SearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText searchInput, LinearLayout resultsLayout,
        MaterialAutoCompleteTextView categoryDropdown, CardView cardView, TextView titleText,
        ImageView iconImage, TextView subtitleText, AppBarLayout appBar, TextView footerText,
        Toolbar toolbar, SwachhagrahiVillageBinding2 villageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultsLayout = resultsLayout;
        this.categoryDropdown = categoryDropdown;
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.villageLayout = villageLayout;
    }
}
