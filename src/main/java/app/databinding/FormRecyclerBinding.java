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

/**
 * Form layout with a header include, a loading include and a RecyclerView of form rows.
 */
public abstract class FormRecyclerBinding extends ViewDataBinding {
  public final ItemHeaderBinding toolbarInclude;

  public final MaterialButton classHamburgerStoverate;

  /**
   * This field and classesAnganbadiSchoolname differ only in letter case. This one is the dropdown
   * text field, and the other is its TextInputLayout wrapper. Mixing them up compiles wherever
   * both are used as a View.
   */
  public final MaterialAutoCompleteTextView classesAnganbadiSchoolName;

  public final TextInputLayout classesAnganbadiSchoolname;

  public final TextView classesTitle;

  /**
   * formLoading is a nested binding, so the progress view is reached through it rather than
   * directly.
   */
  public final ProgressBarBinding formLoading;

  public final RecyclerView formRecyclerView;

  public final MaterialButton saveAll;

  public final AppBarLayout ucSchoolWiseToolbar;

  public final Toolbar ucSchoolwiseTb;

  protected FormRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding children, MaterialButton classHamburgerStoverate,
      MaterialAutoCompleteTextView classesAnganbadiSchoolName,
      TextInputLayout classesAnganbadiSchoolname, TextView classesTitle,
      ProgressBarBinding formLoading, RecyclerView formRecyclerView, MaterialButton saveAll,
      AppBarLayout ucSchoolWiseToolbar, Toolbar ucSchoolwiseTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = children;
    this.classHamburgerStoverate = classHamburgerStoverate;
    this.classesAnganbadiSchoolName = classesAnganbadiSchoolName;
    this.classesAnganbadiSchoolname = classesAnganbadiSchoolname;
    this.classesTitle = classesTitle;
    this.formLoading = formLoading;
    this.formRecyclerView = formRecyclerView;
    this.saveAll = saveAll;
    this.ucSchoolWiseToolbar = ucSchoolWiseToolbar;
    this.ucSchoolwiseTb = ucSchoolwiseTb;
  }
}
