/*
 * Keeps final references to a search form's views: a search input, category and district
 * dropdowns, a remarks input, a result card with empty text and icon, a container, an item list,
 * the app bar, title and toolbar, and a nested SwachhagrahiVillageBinding2. It declares no
 * variables; screen code drives every view after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding2 extends ViewDataBinding {

    public final TextInputEditText searchInput;
    public final MaterialAutoCompleteTextView categoryDropdown;
    public final MaterialAutoCompleteTextView districtDropdown;
    public final CardView resultCard;
    public final TextView emptyText;
    public final ImageView iconImage;
    public final TextInputEditText remarksInput;
    public final LinearLayout container;
    public final RecyclerView itemList;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * A nested binding instance, not a data object, despite the name model.
     */
    public final SwachhagrahiVillageBinding2 model;

    /**
     * Arguments are positional and types repeat (two TextInputEditTexts, two dropdowns, two
     * TextViews), so swapping the category and district dropdowns, for example, compiles but wires
     * them backwards.
     */
    protected SearchFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText searchInput, MaterialAutoCompleteTextView categoryDropdown, MaterialAutoCompleteTextView districtDropdown,
            CardView resultCard, TextView emptyText, ImageView iconImage, TextInputEditText remarksInput,
            LinearLayout container, RecyclerView itemList, AppBarLayout appBar, TextView titleText,
            Toolbar toolbar, SwachhagrahiVillageBinding2 model) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.categoryDropdown = categoryDropdown;
        this.districtDropdown = districtDropdown;
        this.resultCard = resultCard;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
        this.remarksInput = remarksInput;
        this.container = container;
        this.itemList = itemList;
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.model = model;
    }
}
