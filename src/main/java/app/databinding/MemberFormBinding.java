/*
 * Abstract base that keeps final references to the views of a member entry form for a concrete
 * subclass to supply through the protected constructor. The form has text inputs with their
 * TextInputLayout wrappers, a set of dropdowns, a photo view, a list, header, title and footer
 * texts, the app bar and toolbar, and the binding of an included layout. It declares no bound
 * variable and no binding logic, so screen code reads and writes the form through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MemberFormBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so screen code can use them directly but can never replace them
     * after construction.
     */
    public final TextInputEditText nameInput;
    /**
     * Each dropdown is a MaterialAutoCompleteTextView; nothing here fills its entries or links one
     * choice to another.
     */
    public final MaterialAutoCompleteTextView districtDropdown;
    public final CardView          formCard;
    public final TextView          headerText;
    public final ImageView         photoView;
    /**
     * Layouts and edit texts are separate fields: hint and error state belong on the
     * TextInputLayout, and the typed text on the TextInputEditText.
     */
    public final TextInputLayout   nameLayout;
    public final MaterialAutoCompleteTextView blockDropdown;
    public final MaterialAutoCompleteTextView villageDropdown;
    public final MaterialAutoCompleteTextView panchayatDropdown;
    public final MaterialAutoCompleteTextView wardDropdown;
    public final MaterialAutoCompleteTextView categoryDropdown;
    public final MaterialAutoCompleteTextView typeDropdown;
    public final MaterialAutoCompleteTextView statusDropdown;
    public final TextInputLayout   dateLayout;
    public final TextInputEditText dateInput;
    public final TextInputEditText remarksInput;
    public final TextInputEditText countInput;
    public final TextInputEditText amountInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout   remarksLayout;
    public final TextInputLayout   countLayout;
    public final TextInputLayout   amountLayout;
    public final TextInputLayout   addressLayout;
    public final TextInputLayout   phoneLayout;
    public final TextView          footerText;
    public final TextInputLayout   cityLayout;
    public final TextInputLayout   stateLayout;
    public final TextInputLayout   pinLayout;
    public final RecyclerView      itemList;
    public final TextInputLayout   submitLayout;
    public final AppBarLayout      appBar;
    public final TextView          titleText;
    public final Toolbar           toolbar;
    public final TextInputLayout   dateTimeLayout;
    /**
     * Child binding of an included layout, written with a fully qualified type name; its views are
     * reached through it, not through fields of this class.
     */
    public final app.databinding.SwachhagrahiVillageBinding2 buttonBarBinding;
    public final TextInputLayout   saveLayout;

    /**
     * The order of the arguments must match the call in the subclass. Many parameters share a
     * type, such as the eight dropdowns and the TextInputLayout group, so swapping two of the same
     * type still compiles but stores the wrong view in a field.
     */
    protected MemberFormBinding(
            Object bindingComponent,
            View   root,
            int localFieldCount,
            TextInputEditText nameInput,
            MaterialAutoCompleteTextView districtDropdown,
            CardView formCard,
            TextView headerText,
            ImageView photoView,
            TextInputLayout nameLayout,
            MaterialAutoCompleteTextView blockDropdown,
            MaterialAutoCompleteTextView villageDropdown,
            MaterialAutoCompleteTextView panchayatDropdown,
            MaterialAutoCompleteTextView wardDropdown,
            MaterialAutoCompleteTextView categoryDropdown,
            MaterialAutoCompleteTextView typeDropdown,
            MaterialAutoCompleteTextView statusDropdown,
            TextInputLayout dateLayout,
            TextInputEditText dateInput,
            TextInputEditText remarksInput,
            TextInputEditText countInput,
            TextInputEditText amountInput,
            TextInputEditText addressInput,
            TextInputEditText phoneInput,
            TextInputLayout remarksLayout,
            TextInputLayout countLayout,
            TextInputLayout amountLayout,
            TextInputLayout addressLayout,
            TextInputLayout phoneLayout,
            TextView footerText,
            TextInputLayout cityLayout,
            TextInputLayout stateLayout,
            TextInputLayout pinLayout,
            RecyclerView itemList,
            TextInputLayout submitLayout,
            AppBarLayout appBar,
            TextView titleText,
            Toolbar toolbar,
            TextInputLayout dateTimeLayout,
            app.databinding.SwachhagrahiVillageBinding2 buttonBarBinding,
            TextInputLayout saveLayout) {
        // The library base is set up first; the assignments below only store references and do no
        // view work.
        super(bindingComponent, root, localFieldCount);
        this.nameInput        = nameInput;
        this.districtDropdown = districtDropdown;
        this.formCard         = formCard;
        this.headerText       = headerText;
        this.photoView        = photoView;
        this.nameLayout       = nameLayout;
        this.blockDropdown    = blockDropdown;
        this.villageDropdown  = villageDropdown;
        this.panchayatDropdown = panchayatDropdown;
        this.wardDropdown     = wardDropdown;
        this.categoryDropdown = categoryDropdown;
        this.typeDropdown     = typeDropdown;
        this.statusDropdown   = statusDropdown;
        this.dateLayout       = dateLayout;
        this.dateInput        = dateInput;
        this.remarksInput     = remarksInput;
        this.countInput       = countInput;
        this.amountInput      = amountInput;
        this.addressInput     = addressInput;
        this.phoneInput       = phoneInput;
        this.remarksLayout    = remarksLayout;
        this.countLayout      = countLayout;
        this.amountLayout     = amountLayout;
        this.addressLayout    = addressLayout;
        this.phoneLayout      = phoneLayout;
        this.footerText       = footerText;
        this.cityLayout       = cityLayout;
        this.stateLayout      = stateLayout;
        this.pinLayout        = pinLayout;
        this.itemList         = itemList;
        this.submitLayout     = submitLayout;
        this.appBar           = appBar;
        this.titleText        = titleText;
        this.toolbar          = toolbar;
        this.dateTimeLayout   = dateTimeLayout;
        this.buttonBarBinding = buttonBarBinding;
        this.saveLayout       = saveLayout;
    }
}
