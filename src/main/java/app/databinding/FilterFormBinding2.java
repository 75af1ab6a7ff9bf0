/*
 * Holds the views of a filter form. It has a search box, text inputs for name, date and remarks,
 * MaterialAutoCompleteTextView dropdowns for district, block, panchayat, village and category, a
 * result list with a count text, and an app bar. headerInclude exposes an included layout as its
 * own SwachhagrahiVillageBinding2, so that section's views are reached through that object rather
 * than through fields here. No model variable or setter is declared, so reading the inputs and
 * filling the dropdowns is left to the caller.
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

/**
 * Abstract with no abstract methods: it adds nothing beyond the view fields its constructor fills.
 */
public abstract class FilterFormBinding2 extends ViewDataBinding {

  public final TextInputEditText searchInput;

  public final MaterialAutoCompleteTextView districtDropdown;

  public final MaterialAutoCompleteTextView blockDropdown;

  public final CardView filterCard;

  public final TextView titleView;

  public final ImageView iconView;

  public final MaterialAutoCompleteTextView villageDropdown;

  public final LinearLayout contentLayout;

  public final MaterialAutoCompleteTextView panchayatDropdown;

  public final TextInputEditText nameInput;

  public final MaterialAutoCompleteTextView categoryDropdown;

  public final TextInputEditText dateInput;

  public final TextInputEditText remarksInput;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final RecyclerView listView;

  public final AppBarLayout appBar;

  public final TextView countText;

  public final Toolbar toolbar;

  public final SwachhagrahiVillageBinding2 headerInclude;

  /**
   * The constructor takes twenty arguments after the base three: nineteen views and the
   * headerInclude binding. Five dropdowns share one type and four TextInputEditText inputs share
   * another. The order district, block, village, panchayat, category is positional only, so a
   * misplaced argument compiles and points a field at the wrong dropdown.
   */
  protected FilterFormBinding2(final Object bindingComponent, final View root,
      final int localFieldCount, final TextInputEditText searchInput,
      final MaterialAutoCompleteTextView districtDropdown,
      final MaterialAutoCompleteTextView blockDropdown, final CardView filterCard,
      final TextView titleView, final ImageView iconView,
      final MaterialAutoCompleteTextView villageDropdown, final LinearLayout contentLayout,
      final MaterialAutoCompleteTextView panchayatDropdown,
      final TextInputEditText nameInput,
      final MaterialAutoCompleteTextView categoryDropdown,
      final TextInputEditText dateInput, final TextInputEditText remarksInput,
      final LinearLayout footerLayout, final TextView footerText,
      final RecyclerView listView, final AppBarLayout appBar,
      final TextView countText, final Toolbar toolbar,
      final SwachhagrahiVillageBinding2 headerInclude) {
    // Stores root and sizes the observer slots from localFieldCount; this has to run before the
    // final fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.districtDropdown = districtDropdown;
    this.blockDropdown = blockDropdown;
    this.filterCard = filterCard;
    this.titleView = titleView;
    this.iconView = iconView;
    this.villageDropdown = villageDropdown;
    this.contentLayout = contentLayout;
    this.panchayatDropdown = panchayatDropdown;
    this.nameInput = nameInput;
    this.categoryDropdown = categoryDropdown;
    this.dateInput = dateInput;
    this.remarksInput = remarksInput;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.listView = listView;
    this.appBar = appBar;
    this.countText = countText;
    this.toolbar = toolbar;
    this.headerInclude = headerInclude;
  }
}
