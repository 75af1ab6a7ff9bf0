/*
 * Holds every view of a long entry form. It has text inputs for instructor name and number, two
 * dates, participants, email, address, pincode and fatherNameInput, plus two dropdowns and a
 * ChipGroup inside a MaterialCardView. It also has eleven TextInputLayout wrappers, dobView,
 * tvDays, twelve hint texts, a submit button and an app bar with a toolbar. All of these arrive
 * through one constructor and live in public final fields. No model variable or setter exists, so
 * validation, chip handling and submission belong to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {

  public final TextInputLayout nameLayout;

  public final TextInputLayout ageLayout;

  public final AppBarLayout appBar;

  public final View divider;

  public final MaterialButton btnSubmit;

  /**
   * actvCategory and actvTrainingType share a type, so only their position tells them apart.
   */
  public final MaterialAutoCompleteTextView actvCategory;

  public final MaterialAutoCompleteTextView actvTrainingType;

  public final TextInputEditText etInstructorNumber;

  public final TextInputEditText etInstructorName;

  /**
   * etToDate is declared before etFromDate, and the constructor keeps that order. A caller that
   * passes the from-date first and the to-date second would silently swap the two fields.
   */
  public final TextInputEditText etToDate;

  public final TextInputEditText fatherNameInput;

  public final TextInputEditText etParticipants;

  public final TextInputEditText etFromDate;

  public final TextInputEditText etEmail;

  public final TextInputEditText etAddress;

  public final TextInputEditText etPincode;

  public final TextInputLayout pincodeLayout;

  public final TextView dobView;

  public final TextInputLayout districtLayout;

  public final TextInputLayout blockLayout;

  public final TextInputLayout villageLayout;

  public final Toolbar toolbar;

  public final ChipGroup chipGroupCategories;

  public final MaterialCardView layoutCategories;

  public final TextInputLayout categoryLayout;

  public final TextView tvDays;

  /**
   * extraLayoutOne to extraLayoutFour are told apart only by their numbered position, and nothing
   * in this class ties them to particular inputs.
   */
  public final TextInputLayout extraLayoutOne;

  public final TextInputLayout extraLayoutTwo;

  public final TextInputLayout extraLayoutThree;

  public final TextInputLayout extraLayoutFour;

  /**
   * The twelve hint TextViews differ only by position, from hintOne first to hintTwelve last.
   * Inserting a new hint in the middle shifts every later argument by one.
   */
  public final TextView hintOne;

  public final TextView hintTwo;

  public final TextView hintThree;

  public final TextView hintFour;

  public final TextView hintFive;

  public final TextView hintSix;

  public final TextView hintSeven;

  public final TextView hintEight;

  public final TextView hintNine;

  public final TextView hintTen;

  public final TextView hintEleven;

  public final TextView hintTwelve;

  /**
   * The constructor takes forty-two views after the base three: eleven TextInputLayouts, nine
   * TextInputEditTexts, fourteen TextViews, two MaterialAutoCompleteTextViews and one each of the
   * remaining types. Any two same-typed arguments can be exchanged without a compile error.
   */
  protected ProfileFormBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextInputLayout nameLayout,
      final TextInputLayout ageLayout, final AppBarLayout appBar,
      final View divider, final MaterialButton btnSubmit,
      final MaterialAutoCompleteTextView actvCategory,
      final MaterialAutoCompleteTextView actvTrainingType,
      final TextInputEditText etInstructorNumber,
      final TextInputEditText etInstructorName,
      final TextInputEditText etToDate,
      final TextInputEditText fatherNameInput,
      final TextInputEditText etParticipants,
      final TextInputEditText etFromDate, final TextInputEditText etEmail,
      final TextInputEditText etAddress,
      final TextInputEditText etPincode,
      final TextInputLayout pincodeLayout, final TextView dobView,
      final TextInputLayout districtLayout, final TextInputLayout blockLayout,
      final TextInputLayout villageLayout, final Toolbar toolbar,
      final ChipGroup chipGroupCategories, final MaterialCardView layoutCategories,
      final TextInputLayout categoryLayout, final TextView tvDays,
      final TextInputLayout extraLayoutOne,
      final TextInputLayout extraLayoutTwo,
      final TextInputLayout extraLayoutThree,
      final TextInputLayout extraLayoutFour, final TextView hintOne,
      final TextView hintTwo, final TextView hintThree,
      final TextView hintFour, final TextView hintFive,
      final TextView hintSix, final TextView hintSeven,
      final TextView hintEight, final TextView hintNine,
      final TextView hintTen, final TextView hintEleven,
      final TextView hintTwelve) {
    // Stores root for getRoot() and sizes the observer slots from localFieldCount; Java requires
    // it before the field assignments.
    super(bindingComponent, root, localFieldCount);
    this.nameLayout = nameLayout;
    this.ageLayout = ageLayout;
    this.appBar = appBar;
    this.divider = divider;
    this.btnSubmit = btnSubmit;
    this.actvCategory = actvCategory;
    this.actvTrainingType = actvTrainingType;
    this.etInstructorNumber = etInstructorNumber;
    this.etInstructorName = etInstructorName;
    this.etToDate = etToDate;
    this.fatherNameInput = fatherNameInput;
    this.etParticipants = etParticipants;
    this.etFromDate = etFromDate;
    this.etEmail = etEmail;
    this.etAddress = etAddress;
    this.etPincode = etPincode;
    this.pincodeLayout = pincodeLayout;
    this.dobView = dobView;
    this.districtLayout = districtLayout;
    this.blockLayout = blockLayout;
    this.villageLayout = villageLayout;
    this.toolbar = toolbar;
    this.chipGroupCategories = chipGroupCategories;
    this.layoutCategories = layoutCategories;
    this.categoryLayout = categoryLayout;
    this.tvDays = tvDays;
    this.extraLayoutOne = extraLayoutOne;
    this.extraLayoutTwo = extraLayoutTwo;
    this.extraLayoutThree = extraLayoutThree;
    this.extraLayoutFour = extraLayoutFour;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.hintFive = hintFive;
    this.hintSix = hintSix;
    this.hintSeven = hintSeven;
    this.hintEight = hintEight;
    this.hintNine = hintNine;
    this.hintTen = hintTen;
    this.hintEleven = hintEleven;
    this.hintTwelve = hintTwelve;
  }
}
