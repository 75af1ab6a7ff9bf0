/*
 * Exposes the views of a filter screen as public final fields. These are a search field, dropdowns
 * for district, local body, gram panchayat, village, ward and status, a filter card with a title
 * and icon, and the result RecyclerView with an empty message. The app bar, the toolbar and a
 * nested binding for an included village layout are exposed too. A subclass finds these views and
 * hands them to the protected constructor, which stores each one once. No data variable or setter
 * is declared, so the class only carries view references.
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

public abstract class FilterFormBinding6 extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText searchInput;

    public final MaterialAutoCompleteTextView districtDropdown;

    public final androidx.cardview.widget.CardView filterCard;

    public final android.widget.TextView filterTitle;

    public final android.widget.ImageView filterIcon;

    public final MaterialAutoCompleteTextView localBodyDropdown;

    public final com.google.android.material.textfield.MaterialAutoCompleteTextView gramPanchayatDropdown;

    public final LinearLayout villageLayout;

    public final com.google.android.material.textfield.MaterialAutoCompleteTextView villageDropdown;

    public final com.google.android.material.textfield.MaterialAutoCompleteTextView wardDropdown;

    public final LinearLayout wardLayout;

    public final com.google.android.material.textfield.MaterialAutoCompleteTextView statusDropdown;

    public final RecyclerView recyclerView;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final TextView emptyText;

    public final Toolbar toolbar;

    /**
     * A nested binding for an included layout. Its views are reached through this object, not
     * through fields of this class.
     */
    public final SwachhagrahiVillageBinding2 villageBinding;

    /**
     * Six parameters are MaterialAutoCompleteTextView, two are TextView and two are LinearLayout.
     * Swapping any pair of the same type compiles but stores the wrong view, for example the ward
     * dropdown in villageDropdown, so a subclass must keep this exact order.
     */
    protected FilterFormBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputEditText searchInput,
            MaterialAutoCompleteTextView districtDropdown,
            CardView filterCard,
            TextView filterTitle,
            ImageView filterIcon,
            MaterialAutoCompleteTextView localBodyDropdown,
            MaterialAutoCompleteTextView gramPanchayatDropdown,
            LinearLayout villageLayout,
            MaterialAutoCompleteTextView villageDropdown,
            MaterialAutoCompleteTextView wardDropdown,
            LinearLayout wardLayout,
            MaterialAutoCompleteTextView statusDropdown,
            RecyclerView recyclerView,
            AppBarLayout appBar,
            TextView emptyText,
            Toolbar toolbar,
            SwachhagrahiVillageBinding2 villageBinding) {
        super(bindingComponent, root, localFieldCount);

        this.searchInput = searchInput;
        this.districtDropdown = districtDropdown;
        this.filterCard = filterCard;
        this.filterTitle = filterTitle;
        this.filterIcon = filterIcon;
        this.localBodyDropdown = localBodyDropdown;
        this.gramPanchayatDropdown = gramPanchayatDropdown;
        this.villageLayout = villageLayout;
        this.villageDropdown = villageDropdown;
        this.wardDropdown = wardDropdown;
        this.wardLayout = wardLayout;
        this.statusDropdown = statusDropdown;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.villageBinding = villageBinding;
    }
}
