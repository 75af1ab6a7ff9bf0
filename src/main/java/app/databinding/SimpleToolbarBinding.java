/*
 * Abstract binding with no bound variable that keeps a layout's app bar, toolbar and three
 * LinearLayouts (header, body and footer) as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SimpleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The three LinearLayout parameters share a type, so a subclass must pass header, body and
   * footer in this exact order or they land in the wrong fields.
   */
  protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, AppBarLayout appBarLayout,
      Toolbar toolbar, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }
}
