/*
 * Holds a search form. It has a search input and a keyword input, seven
 * MaterialAutoCompleteTextView dropdowns named first to seventh, a header text, a result text, one
 * TextInputLayout, and an app bar with a toolbar. It also exposes an included section as a
 * SwachhagrahiVillageBinding2. No model or setter is declared, so filling the dropdowns and
 * running the search is done by the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFormBinding extends ViewDataBinding {

  public final TextInputEditText searchInput;

  public final MaterialAutoCompleteTextView firstDropdown;

  public final TextView headerView;

  public final MaterialAutoCompleteTextView secondDropdown;

  public final MaterialAutoCompleteTextView thirdDropdown;

  public final TextInputEditText keywordInput;

  public final MaterialAutoCompleteTextView fourthDropdown;

  public final MaterialAutoCompleteTextView fifthDropdown;

  public final AppBarLayout appBar;

  public final TextView resultView;

  public final TextInputLayout inputLayout;

  public final MaterialAutoCompleteTextView sixthDropdown;

  public final MaterialAutoCompleteTextView seventhDropdown;

  public final Toolbar toolbar;

  /**
   * villageLayout is a binding, not a layout view, so the included section's views are reached
   * through its own fields.
   */
  public final SwachhagrahiVillageBinding2 villageLayout;

  /**
   * The dropdowns are spread through the argument list. firstDropdown follows searchInput, fourth
   * and fifth follow keywordInput, and sixth and seventh follow inputLayout. Since all seven share
   * a type, putting them in the wrong slots compiles without complaint.
   */
  protected SearchFormBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextInputEditText searchInput,
      final MaterialAutoCompleteTextView firstDropdown, final TextView headerView,
      final MaterialAutoCompleteTextView secondDropdown,
      final MaterialAutoCompleteTextView thirdDropdown,
      final TextInputEditText keywordInput,
      final MaterialAutoCompleteTextView fourthDropdown,
      final MaterialAutoCompleteTextView fifthDropdown,
      final AppBarLayout appBar, final TextView resultView,
      final TextInputLayout inputLayout,
      final MaterialAutoCompleteTextView sixthDropdown,
      final MaterialAutoCompleteTextView seventhDropdown,
      final Toolbar toolbar, final SwachhagrahiVillageBinding2 villageLayout) {
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.firstDropdown = firstDropdown;
    this.headerView = headerView;
    this.secondDropdown = secondDropdown;
    this.thirdDropdown = thirdDropdown;
    this.keywordInput = keywordInput;
    this.fourthDropdown = fourthDropdown;
    this.fifthDropdown = fifthDropdown;
    this.appBar = appBar;
    this.resultView = resultView;
    this.inputLayout = inputLayout;
    this.sixthDropdown = sixthDropdown;
    this.seventhDropdown = seventhDropdown;
    this.toolbar = toolbar;
    this.villageLayout = villageLayout;
  }
}
