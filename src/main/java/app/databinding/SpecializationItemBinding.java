/*
 * Binds one list item for a Specialization: a MaterialCardView with an icon and a name text. The
 * model is passed through setSpecialization, which a concrete subclass implements. The
 * specialization field stays null unless that subclass writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

public abstract class SpecializationItemBinding extends ViewDataBinding {

  public final MaterialCardView itemCard;

  public final ImageView iconView;

  public final TextView nameView;

  protected Specialization specialization;

  protected SpecializationItemBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final MaterialCardView itemCard,
      final ImageView iconView, final TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.itemCard = itemCard;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setSpecialization(Specialization specialization);
}
