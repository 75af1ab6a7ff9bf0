/*
 * Holds typed references to the views of a screen for one VCMinute record: two buttons, two
 * images, two cards, two row layouts, an app bar with toolbar, a divider and six text views. It
 * also declares the bindable vcMinute variable. The constructor fixes each view once; setVcMinute
 * is left to a concrete subclass, which keeps the record in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public abstract class VcMinuteBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final TextView vcDateText;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView idOnServerText;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final TextView vcNoText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton viewDocumentButton;

  /**
   * cardInfo and cardSummary are both CardViews, so which card ends up in which field depends only
   * on argument position.
   */
  @NonNull
  public final CardView cardInfo;

  /**
   * There is no getter, unlike TrainingScreenBinding.getTraining, so only subclasses read the
   * stored record.
   */
  protected VCMinute vcMinute;

  /**
   * cardInfo is declared last but passed third, right after uploadIcon. The two MaterialButton and
   * two ImageView parameters can be swapped without a compile error.
   */
  protected VcMinuteBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary, ImageView uploadIcon, CardView cardInfo, TextView textTitle,
      LinearLayout layoutRow1, TextView vcDateText, LinearLayout layoutRow2, ImageView imageBadge,
      TextView idOnServerText, TextView textDate, AppBarLayout appBar, TextView textFooter,
      Toolbar toolbar, CardView cardSummary, TextView vcNoText, View divider,
      MaterialButton viewDocumentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order, so cardInfo is set third here as well.
    this.buttonPrimary = buttonPrimary;
    this.uploadIcon = uploadIcon;
    this.cardInfo = cardInfo;
    this.textTitle = textTitle;
    this.layoutRow1 = layoutRow1;
    this.vcDateText = vcDateText;
    this.layoutRow2 = layoutRow2;
    this.imageBadge = imageBadge;
    this.idOnServerText = idOnServerText;
    this.textDate = textDate;
    this.appBar = appBar;
    this.textFooter = textFooter;
    this.toolbar = toolbar;
    this.cardSummary = cardSummary;
    this.vcNoText = vcNoText;
    this.divider = divider;
    this.viewDocumentButton = viewDocumentButton;
  }

  public abstract void setVcMinute(@Nullable VCMinute vcMinute);
}
