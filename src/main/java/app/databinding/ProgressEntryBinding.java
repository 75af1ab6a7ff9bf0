/*
 * Holds final references to an entry layout's four icons, a label, three value texts and two
 * divider views, along with the CSCProgressEntry the layout displays. The constructor passes the
 * root view, binding component and observable-field count to ViewDataBinding before storing each
 * view. bindProgressEntry is abstract, so how an entry reaches mProgressEntry and the texts is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

public abstract class ProgressEntryBinding extends ViewDataBinding {
  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final TextView labelA;

  public final View dividerA;

  public final ImageView iconD;

  public final View dividerB;

  public final TextView valueA;

  public final TextView valueB;

  public final TextView valueC;

  protected CSCProgressEntry mProgressEntry;

  protected ProgressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconA, ImageView iconB, ImageView iconC, TextView labelA, View dividerA,
      ImageView iconD, View dividerB, TextView valueA, TextView valueB, TextView valueC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.labelA = labelA;
    this.dividerA = dividerA;
    this.iconD = iconD;
    this.dividerB = dividerB;
    this.valueA = valueA;
    this.valueB = valueB;
    this.valueC = valueC;
  }

  public abstract void bindProgressEntry(CSCProgressEntry entry);
}
