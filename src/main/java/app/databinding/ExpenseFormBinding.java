/*
 * Exposes the views of a form that combines text inputs, five auto-complete dropdowns, a list, and
 * a nested footer binding. Callers fill the dropdowns and read the edits through these final
 * fields. The class defines no bindable variables, so nothing is pushed into the views by binding
 * expressions from here. The constructor forwards the root view and binding component to
 * ViewDataBinding, then copies each reference once.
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

public abstract class ExpenseFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameEdit;

  /**
   * The five MaterialAutoCompleteTextView fields are all of one type. Which on-screen dropdown
   * each refers to depends entirely on the constructor argument order.
   */
  @NonNull
  public final MaterialAutoCompleteTextView districtDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView blockDropdown;

  @NonNull
  public final CardView formCard;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialAutoCompleteTextView villageDropdown;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final TextInputEditText remarksEdit;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  /**
   * A text input field: its content is whatever the user typed. Any numeric use means parsing that
   * text, and empty input produces an empty string rather than zero.
   */
  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputEditText countEdit;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nested binding of an included layout. Its views are reached through it rather than through
   * fields of this class.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 footer;

  protected ExpenseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameEdit, MaterialAutoCompleteTextView districtDropdown,
      MaterialAutoCompleteTextView blockDropdown, CardView formCard, TextView heading,
      ImageView iconImage, MaterialAutoCompleteTextView villageDropdown,
      LinearLayout detailsContainer, MaterialAutoCompleteTextView typeDropdown,
      TextInputEditText remarksEdit, MaterialAutoCompleteTextView categoryDropdown,
      TextInputEditText amountEdit, TextInputEditText countEdit, LinearLayout actionsContainer,
      TextView subtitle, RecyclerView itemList, AppBarLayout appBar, TextView footerText,
      Toolbar toolbar, SwachhagrahiVillageBinding2 footer) {
    // Java requires the super call first. The base class then holds the root view and an observer
    // table sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Twenty references are copied positionally. With four TextInputEditTexts, five dropdowns,
    // three TextViews and two LinearLayouts sharing types, a reordered argument list compiles yet
    // misbinds fields.
    this.nameEdit = nameEdit;
    this.districtDropdown = districtDropdown;
    this.blockDropdown = blockDropdown;
    this.formCard = formCard;
    this.heading = heading;
    this.iconImage = iconImage;
    this.villageDropdown = villageDropdown;
    this.detailsContainer = detailsContainer;
    this.typeDropdown = typeDropdown;
    this.remarksEdit = remarksEdit;
    this.categoryDropdown = categoryDropdown;
    this.amountEdit = amountEdit;
    this.countEdit = countEdit;
    this.actionsContainer = actionsContainer;
    this.subtitle = subtitle;
    this.itemList = itemList;
    this.appBar = appBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.footer = footer;
  }
}
