/*
 * Holds views much like NameFormListBinding, but with four numbered dropdowns instead of five and
 * an included binding named emptyView. Alongside them are a name input and a name dropdown, a card
 * with a title and an image, two panels, a RecyclerView, and a toolbar with a subtitle. A concrete
 * subclass passes all views to the protected constructor, which stores each one once in a public
 * final field after initialising ViewDataBinding.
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

public abstract class NameFormListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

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
  public final LinearLayout panel1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown3;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding; the included layout's views are read through it.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 emptyView;

  /**
   * Parameters run dropdown1, panel1, dropdown2, dropdown3, panel2, dropdown4, so the panel
   * positions differ from NameFormListBinding. Arguments copied from a call to that class have to
   * be reordered, or the wrong views land in these fields.
   */
  protected NameFormListEmptyBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final TextInputEditText nameInput,
      @NonNull final MaterialAutoCompleteTextView nameDropdown, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final LinearLayout panel1,
      @NonNull final MaterialAutoCompleteTextView dropdown2,
      @NonNull final MaterialAutoCompleteTextView dropdown3,
      @NonNull final LinearLayout panel2,
      @NonNull final MaterialAutoCompleteTextView dropdown4,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final TextView subtitleText, @NonNull final Toolbar toolbar,
      @NonNull final SwachhagrahiVillageBinding2 emptyView) {
    // Java requires this call first; every view field below is set only after ViewDataBinding is
    // built.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameDropdown = nameDropdown;
    this.card = card;
    this.titleText = titleText;
    this.imageView = imageView;
    this.dropdown1 = dropdown1;
    this.panel1 = panel1;
    this.dropdown2 = dropdown2;
    this.dropdown3 = dropdown3;
    this.panel2 = panel2;
    this.dropdown4 = dropdown4;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }
}
