/*
 * Holds the views of a layout bound to a TrainingWorkshop: an app bar and toolbar, text labels,
 * two images, a list, an action button and a floating button. The constructor stores each view
 * argument in its field. setWorkshop is abstract, so storing the value in mWorkshop and refreshing
 * the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public abstract class TrainingWorkshopBinding3 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView image1;

  public final TextView label1;

  public final FloatingActionButton fab;

  public final TextView label6;

  public final TextView label4;

  public final ImageView logoImage;

  public final TextView label5;

  public final TextView label9;

  public final RecyclerView list;

  public final AppBarLayout moduleWsComponentListToolbar;

  public final TextView nameText;

  public final TextView label2;

  /**
   * Nothing in this class assigns it, so it reads null here until the subclass's setWorkshop
   * stores a value.
   */
  protected TrainingWorkshop mWorkshop;

  public final Toolbar toolbar;

  public final TextView label8;

  public final TextView label3;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply.
   */
  public final View villageline4;

  /**
   * Parameter order differs from field order; for example, label2 follows label1 here.
   * Most arguments are TextViews, so a swapped pair compiles and shows text in the wrong place.
   */
  protected TrainingWorkshopBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView image1, TextView label1, TextView label2,
      FloatingActionButton fab, TextView label6, TextView label4,
      ImageView logoImage, TextView label5, TextView label9,
      RecyclerView list, AppBarLayout moduleWsComponentListToolbar,
      TextView nameText, Toolbar toolbar, TextView label8, TextView label3,
      View villageline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image1 = image1;
    this.label1 = label1;
    this.label2 = label2;
    this.fab = fab;
    this.label6 = label6;
    this.label4 = label4;
    this.logoImage = logoImage;
    this.label5 = label5;
    this.label9 = label9;
    this.list = list;
    this.moduleWsComponentListToolbar = moduleWsComponentListToolbar;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.label8 = label8;
    this.label3 = label3;
    this.villageline4 = villageline4;
  }

  /**
   * Callers pass the workshop through this method rather than through the field, and the subclass
   * decides which views show it.
   */
  public abstract void setWorkshop(TrainingWorkshop workshop);
}
