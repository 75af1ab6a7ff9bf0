/*
 * Declares an abstract binding for a LinearLayout row with a title, an action button, and edit and
 * delete image buttons. It has three nullable variables: a VillageCscStatus, a GramPanchayat and a
 * Village. Subclasses supply the views through the constructor and implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

public abstract class VillageCscBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * All three variables start null and are never assigned in this class.
   */
  protected VillageCscStatus cscStatus;

  protected GramPanchayat gramPanchayat;

  protected Village village;

  /**
   * Parameters are ordered root, title, action, edit, delete, unlike the field order. Each is
   * stored in its same-named field.
   */
  protected VillageCscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, MaterialButton btnAction, ImageButton btnEdit,
      ImageButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setCscStatus(@Nullable VillageCscStatus cscStatus);

  public abstract void setGramPanchayat(@Nullable GramPanchayat gramPanchayat);

  public abstract void setVillage(@Nullable Village village);
}
