/*
 * Binds a card that shows a trainer's avatar and name to one TrainerModel variable. A concrete
 * subclass implements the abstract setter, keeps the value in the protected field and updates the
 * views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

public abstract class TrainerCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardTrainer;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textName;

  /**
   * Holds the last value given to setTrainerModel. There is no getter, so only subclasses read it.
   */
  protected TrainerModel trainerModel;

  protected TrainerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTrainer, ImageView imageAvatar, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTrainer = cardTrainer;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  public abstract void setTrainerModel(@Nullable TrainerModel trainerModel);
}
