/*
 * Gives typed access to a screen built from an image, five text views, an app bar with toolbar,
 * and a button. It has no bindable variables, so content is set by writing to these views
 * directly. The constructor stores each view once and never reassigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton button;

  protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textOne, TextView textTwo, TextView textThree,
      AppBarLayout appBar, TextView textFour, TextView textFive, Toolbar toolbar,
      MaterialButton button) {
    // The base class stores the root view and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    // The five TextViews arrive as consecutive parameters of the same type, so their argument
    // order alone decides which field gets which view.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.appBar = appBar;
    this.textFour = textFour;
    this.textFive = textFive;
    this.toolbar = toolbar;
    this.button = button;
  }
}
