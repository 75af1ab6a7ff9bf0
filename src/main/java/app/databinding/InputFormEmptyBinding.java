/*
 * Holds the views of a form: a card with a title and an image, two text inputs, three dropdowns,
 * an input layout, a RecyclerView and a status text under a toolbar, plus an included binding
 * named emptyView. A concrete subclass passes them all to the protected constructor. That
 * constructor initialises ViewDataBinding first and then fills the public final fields in the
 * order the parameters arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText input2;

  /**
   * A nested binding; the included layout's views are read through it.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 emptyView;

  /**
   * input1 leads the parameter list while input2 comes second to last. dropdown3 is separated from
   * dropdown1 and dropdown2 by the card, title, image and input layout, so arguments of the same
   * type are easy to misplace.
   */
  protected InputFormEmptyBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final TextInputEditText input1,
      @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final MaterialAutoCompleteTextView dropdown2, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final TextInputLayout inputLayout,
      @NonNull final MaterialAutoCompleteTextView dropdown3,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final TextView statusText, @NonNull final Toolbar toolbar,
      @NonNull final TextInputEditText input2,
      @NonNull final SwachhagrahiVillageBinding2 emptyView) {
    // Java requires this call first; every view field is assigned only after ViewDataBinding is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.card = card;
    this.titleText = titleText;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.dropdown3 = dropdown3;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.input2 = input2;
    this.emptyView = emptyView;
  }
}
