/*
 * Exposes a list screen with a filter card. It has a search box, a sort dropdown, a title and
 * icon, a RecyclerView with an empty-state text, an app bar, and seven included sections. Each
 * included section is typed as its own binding class, so the views inside it are reached through
 * that binding's fields. No model or setter is declared.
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

public abstract class FilterListBinding4 extends ViewDataBinding {

  public final TextInputEditText searchInput;

  public final MaterialAutoCompleteTextView sortDropdown;

  public final CardView filterCard;

  public final TextView titleView;

  public final ImageView iconView;

  public final AutoCompleteInputBinding summaryInclude;

  public final TextInputBinding detailInclude;

  public final DropdownFieldsBinding statusInclude;

  public final SearchFieldBinding footerInclude;

  public final AutoCompleteFormBinding actionInclude;

  public final RecyclerView listView;

  public final AppBarLayout appBar;

  public final TextView emptyView;

  public final Toolbar toolbar;

  public final SwachhagrahiVillageBinding2 headerInclude;

  public final TextInputBinding2 bottomInclude;

  /**
   * Sixteen arguments follow the base three: nine views and seven include bindings. The seven
   * include types all differ, so swapping two of them is a compile error. titleView and emptyView
   * share TextView, however, and could be swapped silently.
   */
  protected FilterListBinding4(final Object bindingComponent, final View root,
      final int localFieldCount, final TextInputEditText searchInput,
      final MaterialAutoCompleteTextView sortDropdown, final CardView filterCard,
      final TextView titleView, final ImageView iconView,
      final AutoCompleteInputBinding summaryInclude,
      final TextInputBinding detailInclude,
      final DropdownFieldsBinding statusInclude,
      final SearchFieldBinding footerInclude,
      final AutoCompleteFormBinding actionInclude,
      final RecyclerView listView, final AppBarLayout appBar,
      final TextView emptyView, final Toolbar toolbar,
      final SwachhagrahiVillageBinding2 headerInclude,
      final TextInputBinding2 bottomInclude) {
    // Stores root for getRoot() and sizes the observer slots from localFieldCount before any field
    // is set.
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.sortDropdown = sortDropdown;
    this.filterCard = filterCard;
    this.titleView = titleView;
    this.iconView = iconView;
    this.summaryInclude = summaryInclude;
    this.detailInclude = detailInclude;
    this.statusInclude = statusInclude;
    this.footerInclude = footerInclude;
    this.actionInclude = actionInclude;
    this.listView = listView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.headerInclude = headerInclude;
    this.bottomInclude = bottomInclude;
  }
}
