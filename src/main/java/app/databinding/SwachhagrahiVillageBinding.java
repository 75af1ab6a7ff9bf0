/*
 * Holds the single ImageView reference handed in by a concrete subclass, plus a protected slot for
 * the bound MappedVillage record that the subclass's setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.MappedVillage;

/**
 * Binding type for a MappedVillage item with a single image view.
 */
public abstract class SwachhagrahiVillageBinding extends ViewDataBinding {
  /**
   * Null until setSwachhagrahiVillage stores a record.
   */
  protected MappedVillage swachhagrahiVillage;
  public final ImageView imageView;

  protected SwachhagrahiVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setSwachhagrahiVillage(
      MappedVillage swachhagrahiVillage);
}
