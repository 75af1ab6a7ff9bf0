/*
 * Gives typed access to a report screen that combines a search input, a category dropdown, a card
 * header with title and icon, count and status texts, and a RecyclerView, plus six nested bindings
 * for sub-sections. Each reference is final and is set once in the constructor, after
 * ViewDataBinding receives the root view, binding component and observable-field count. The nested
 * sections are bindings, not views, so their widgets are reached one level down, for example
 * through firstSection's own fields. There is no model variable or bind method.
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

public abstract class ReportDetailBinding extends ViewDataBinding {
  public final TextInputEditText searchInput;

  public final MaterialAutoCompleteTextView categoryDropdown;

  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextInputBinding firstSection;

  public final DropdownInputBinding2 secondSection;

  public final CardFieldsBinding thirdSection;

  public final TextView countText;

  public final RecyclerView itemList;

  public final SingleDropdownBinding detailSection;

  public final AppBarLayout appBar;

  public final TextView statusText;

  public final Toolbar toolbar;

  /**
   * SwachhagrahiVillageBinding2 also appears in ListFilterBinding and ActivityDetailBinding12, so a
   * change to that layout reaches all three screens.
   */
  public final SwachhagrahiVillageBinding2 listItem;

  public final FilterFormBinding7 footerItem;

  /**
   * After the three base-class arguments come sixteen views and nested bindings. The six nested
   * bindings each have a distinct type, but the three TextViews do not, so only position separates
   * titleText, countText and statusText.
   */
  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, MaterialAutoCompleteTextView categoryDropdown,
      CardView cardView, TextView titleText, ImageView iconImage, TextInputBinding firstSection,
      DropdownInputBinding2 secondSection, CardFieldsBinding thirdSection, TextView countText,
      RecyclerView itemList, SingleDropdownBinding detailSection, AppBarLayout appBar,
      TextView statusText, Toolbar toolbar, SwachhagrahiVillageBinding2 listItem,
      FilterFormBinding7 footerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.categoryDropdown = categoryDropdown;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.countText = countText;
    this.itemList = itemList;
    this.detailSection = detailSection;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.listItem = listItem;
    this.footerItem = footerItem;
  }
}
