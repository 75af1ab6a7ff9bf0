/*
 * Holds references to the views of a selection form. These are name, phone, number and remarks
 * inputs, and five dropdowns for district, block, gp, village and category. It also holds a card
 * with icon and label, a button row, a details container, a list with its empty text, heading
 * text, app bar and toolbar, and a nested binding for an included layout. No variables are bound,
 * so every value is read from or written to these views by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding4 extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final MaterialAutoCompleteTextView districtDropdown;

    @NonNull
    public final MaterialAutoCompleteTextView blockDropdown;

    @NonNull
    public final CardView formCard;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialAutoCompleteTextView gpDropdown;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final MaterialAutoCompleteTextView villageDropdown;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final MaterialAutoCompleteTextView categoryDropdown;

    @NonNull
    public final TextInputEditText remarksInput;

    @NonNull
    public final TextInputEditText numberInput;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView emptyText;

    /**
     * The list and emptyText are separate views, and this class sets no visibility, so showing one
     * and hiding the other is the caller's job.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds a binding object rather than a view; the included layout's views are reached through
     * its own fields.
     */
    @NonNull
    public final SwachhagrahiVillageBinding2 includedLayout;

    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameInput,
            MaterialAutoCompleteTextView districtDropdown, MaterialAutoCompleteTextView blockDropdown,
            CardView formCard, TextView labelText, ImageView iconImage, MaterialAutoCompleteTextView gpDropdown,
            LinearLayout buttonRow, MaterialAutoCompleteTextView villageDropdown, TextInputEditText phoneInput,
            MaterialAutoCompleteTextView categoryDropdown, TextInputEditText remarksInput,
            TextInputEditText numberInput, LinearLayout detailsContainer, TextView emptyText, RecyclerView itemList,
            AppBarLayout appBar, TextView headingText, Toolbar toolbar, SwachhagrahiVillageBinding2 includedLayout) {
        // Parameters follow the field order. Five share the type MaterialAutoCompleteTextView and
        // four TextInputEditText, so a swapped pair compiles and silently ties dropdowns or inputs
        // to the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.districtDropdown = districtDropdown;
        this.blockDropdown = blockDropdown;
        this.formCard = formCard;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.gpDropdown = gpDropdown;
        this.buttonRow = buttonRow;
        this.villageDropdown = villageDropdown;
        this.phoneInput = phoneInput;
        this.categoryDropdown = categoryDropdown;
        this.remarksInput = remarksInput;
        this.numberInput = numberInput;
        this.detailsContainer = detailsContainer;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.appBar = appBar;
        this.headingText = headingText;
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
    }
    /* AUTO-GENERATED METHODS END */

}
