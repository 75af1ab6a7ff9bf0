/*
 * Holds the views of a screen with a name input and a name dropdown, a card with a title and an
 * image, five numbered dropdowns, two linear panels, a RecyclerView, and a toolbar with a
 * subtitle, plus an included binding named swachhagrahiVillage. A concrete subclass supplies each
 * view through the protected constructor. That constructor initialises ViewDataBinding and then
 * stores the views in public final fields. No property is bindable.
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

public abstract class NameFormListBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Kept apart from dropdown1 to dropdown5 although all six share the same type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView nameDropdown;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown3;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown4;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding; that included layout's views are reached through its own fields.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 swachhagrahiVillage;

  /**
   * Six MaterialAutoCompleteTextView and two LinearLayout parameters share types. They are
   * interleaved as dropdown1, dropdown2, panel1, dropdown3, dropdown4, panel2, dropdown5, so a
   * shifted argument still compiles and binds the wrong widget.
   */
  protected NameFormListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final TextInputEditText nameInput,
      @NonNull final MaterialAutoCompleteTextView nameDropdown, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final MaterialAutoCompleteTextView dropdown2,
      @NonNull final LinearLayout panel1,
      @NonNull final MaterialAutoCompleteTextView dropdown3,
      @NonNull final MaterialAutoCompleteTextView dropdown4,
      @NonNull final LinearLayout panel2,
      @NonNull final MaterialAutoCompleteTextView dropdown5,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final TextView subtitleText, @NonNull final Toolbar toolbar,
      @NonNull final SwachhagrahiVillageBinding2 swachhagrahiVillage) {
    // Must come first in Java; ViewDataBinding records the root view and binding component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameDropdown = nameDropdown;
    this.card = card;
    this.titleText = titleText;
    this.imageView = imageView;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.panel1 = panel1;
    this.dropdown3 = dropdown3;
    this.dropdown4 = dropdown4;
    this.panel2 = panel2;
    this.dropdown5 = dropdown5;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.swachhagrahiVillage = swachhagrahiVillage;
  }
}
