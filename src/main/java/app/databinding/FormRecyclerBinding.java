/*
 * Holds the views of a layout with a header, a dropdown, a list, and save and cancel buttons. The
 * constructor passes its first three arguments to ViewDataBinding and stores each view or nested
 * binding in the field of the same name. No data variable is declared, so callers drive the views
 * through these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormRecyclerBinding extends ViewDataBinding {
  /**
   * A nested ItemHeaderBinding, not a view; its views are reached through its own fields.
   */
  public final ItemHeaderBinding toolbarInclude;

  /**
   * saveButton and cancelButton share a type, so swapping their arguments compiles and swaps their
   * roles.
   */
  public final MaterialButton saveButton;

  /**
   * The dropdown text field; classesAnganbadiSchoolname is its TextInputLayout wrapper.
   */
  public final MaterialAutoCompleteTextView dropdown;

  public final TextInputLayout classesAnganbadiSchoolname;

  public final TextView classesTitle;

  /**
   * listInclude is a nested binding, so the progress view is reached through it rather than
   * directly.
   */
  public final ProgressBarBinding listInclude;

  public final RecyclerView list;

  public final MaterialButton cancelButton;

  /**
   * ucSchoolWiseToolbar is the AppBarLayout and ucSchoolwiseTb the Toolbar; the names differ
   * mainly in case.
   */
  public final AppBarLayout ucSchoolWiseToolbar;

  public final Toolbar ucSchoolwiseTb;

  protected FormRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding toolbarInclude, MaterialButton saveButton,
      MaterialAutoCompleteTextView dropdown,
      TextInputLayout classesAnganbadiSchoolname, TextView classesTitle,
      ProgressBarBinding listInclude, RecyclerView list, MaterialButton cancelButton,
      AppBarLayout ucSchoolWiseToolbar, Toolbar ucSchoolwiseTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.saveButton = saveButton;
    this.dropdown = dropdown;
    this.classesAnganbadiSchoolname = classesAnganbadiSchoolname;
    this.classesTitle = classesTitle;
    this.listInclude = listInclude;
    this.list = list;
    this.cancelButton = cancelButton;
    this.ucSchoolWiseToolbar = ucSchoolWiseToolbar;
    this.ucSchoolwiseTb = ucSchoolwiseTb;
  }
}
