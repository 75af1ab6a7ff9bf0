/*
 * Holds a language picker whose views are reached through ListItemBinding2's fields; it binds no
 * data. mapBindings fills 12 slots: slot 0 with the root ConstraintLayout and slots 1 to 11 by id
 * through sViews. The constructor hands slots 1 to 11 to ListItemBinding2 in positional order. The
 * only dirty flag, 0x1, is set by invalidateAll and cleared by executeBindings without touching
 * any view, so what the views show comes from the layout and from code using the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class LanguageSelectBinding extends ListItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    sViews = new SparseIntArray();
    // Slot numbers must match the indices read in the constructor; for example, topLayout goes to
    // slot 1, which is passed as the ConstraintLayout argument.
    sViews.put(R.id.topLayout, 1);
    sViews.put(R.id.txtLangTitle, 2);
    sViews.put(R.id.desc, 3);
    sViews.put(R.id.imageEng, 4);
    sViews.put(R.id.engAlphabet, 5);
    sViews.put(R.id.engText, 6);
    sViews.put(R.id.imageHindi, 7);
    sViews.put(R.id.hindiAlphabet, 8);
    sViews.put(R.id.hindiText, 9);
    sViews.put(R.id.engCheckedImage, 10);
    sViews.put(R.id.hindiCheckedImage, 11);
  }

  private long mDirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViews));
  }
  private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order (slot 3 comes first), and each cast must match
    // its slot's view type or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag so hasPendingBindings turns false; there is nothing to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
