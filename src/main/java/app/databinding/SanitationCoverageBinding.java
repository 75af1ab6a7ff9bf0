/*
 * Wraps a screen of five cards and two text views under an app bar with toolbar, and carries one
 * bindable SanitationCoverageStatic value. The value enters through the abstract setCoverage. View
 * references are stored once by the constructor in final fields after the base class receives the
 * root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SanitationCoverageStatic;

public abstract class SanitationCoverageBinding extends ViewDataBinding {
  @Bindable
  protected SanitationCoverageStatic coverage;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cardFive;

  protected SanitationCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, TextView textOne, CardView cardTwo, CardView cardThree, CardView cardFour,
      AppBarLayout appBar, TextView textTwo, Toolbar toolbar, CardView cardFive) {
    // Java requires the super call first. The base class keeps the root view and sizes its
    // observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // The five CardViews are spread through the parameter list, so each card field depends on its
    // exact position in the call.
    this.cardOne = cardOne;
    this.textOne = textOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.appBar = appBar;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
    this.cardFive = cardFive;
  }

  public abstract void setCoverage(@Nullable SanitationCoverageStatic coverage);
}
