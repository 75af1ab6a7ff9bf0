/*
 * Collects the views of a screen that combines a card with a title, an image and three dropdowns,
 * a panel, a RecyclerView, a toolbar, a subtitle and an included binding named
 * swachhagrahiVillage. A concrete subclass passes each reference to the protected constructor,
 * which stores it once in a public final field. There is no bindable property.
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

public abstract class CardFormListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialAutoCompleteTextView firstDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView secondDropdown;

  /**
   * Passed between secondDropdown and thirdDropdown, so the three dropdowns are not contiguous in
   * the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final MaterialAutoCompleteTextView thirdDropdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding; the views of that included layout are reached through its own fields.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 swachhagrahiVillage;

  /**
   * The three dropdown parameters share MaterialAutoCompleteTextView, and titleText and
   * subtitleText share TextView. An argument put in the wrong slot still compiles and only shows
   * up as the wrong widget reacting at run time.
   */
  protected CardFormListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final MaterialAutoCompleteTextView firstDropdown,
      @NonNull final MaterialAutoCompleteTextView secondDropdown,
      @NonNull final LinearLayout panel,
      @NonNull final MaterialAutoCompleteTextView thirdDropdown,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final TextView subtitleText, @NonNull final Toolbar toolbar,
      @NonNull final SwachhagrahiVillageBinding2 swachhagrahiVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.imageView = imageView;
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.panel = panel;
    this.thirdDropdown = thirdDropdown;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.swachhagrahiVillage = swachhagrahiVillage;
  }
}
