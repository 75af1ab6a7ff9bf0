/*
 * Binds one FAQ row with two variables, actionItem and selected. Each setter stores its value,
 * sets its own dirty bit under the lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose mask matches. Bit 1 (actionItem) drives the
 * bracketed id label, bit 2 (selected) drives the first button's visibility and the second
 * button's text, and bit 4, from invalidateAll, refreshes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import app.faq.Faq;

public class PublishItemBinding extends ButtonPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed, from slot 4 upward. Slot 0 is the
        // root, and slots 1 to 3 are left to the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvSequence, 4);
        sViewsWithIds.put(R.id.hLine, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.btnDetail, 9);
    }

    @NonNull
    private final CardView cardView;
    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public PublishItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PublishItemBinding (@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // The casts fix each slot to a view type, and the order follows ButtonPanelBinding's
        // constructor, so reordering the arguments hands the wrong view to a field.
        super(dataBindingComponent, view, 0, (ImageView) objects[9], (TextView) objects[7], (MaterialButton) objects[3], (View) objects[5], (TextView) objects[1], (MaterialButton) objects[2], (TextView) objects[4], (TextView) objects[6], (View) objects[8]);
        this.buttonFirst.setTag(null);
        this.textLabel.setTag(null);
        this.cardView = (CardView) objects[0];
        this.cardView.setTag(null);
        this.buttonSecond.setTag(null);
        setRootTag(view);
        // Runs after the -1 field initializer and overwrites it, so the constructor ends with one
        // full refresh pending.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Ids 6 and 16 are the ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false to show
        // it was not handled.
        if (6 == variableId) {
            setActionItem((Faq) variable);
            variableSet = true;
        } else if (16 == variableId) {
            setSelected((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionItem(@Nullable Faq actionItem) {
        this.actionItem = actionItem;
        synchronized (this) {
            // Bit 1 marks only actionItem, so the next pass redoes the label (mask 5) but leaves
            // the buttons alone (mask 6).
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 marks only selected, so the next pass updates the buttons but not the label.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during the rest of
        // this method then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Faq actionItem = this.actionItem;
        java.lang.Boolean selected = this.selected;
        java.lang.String applyticonNfs1 = null;

        java.lang.String stringApplyticonNfs = null;
        java.lang.String stringPublishAndroidLangStringUnpublishAndroidLangString = null;
        int selectedInt1Gone81Visible160 = 0;
        android.content.res.Resources resources = null;

        if ((dirtyFlags & 5L) != 0L) {
            // A null actionItem yields 0, so the label reads "[0]"; a FAQ whose id is 12 gives
            // "[12]".
            applyticonNfs1 =  "[" + (actionItem != null ? actionItem.getFaqId() : 0);
            stringApplyticonNfs = applyticonNfs1 + "]";
        }

        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset selected behaves like false.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 6L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            // Selected hides the first button; unselected or null shows it.
            selectedInt1Gone81Visible160 = selectedValue ? View.GONE : View.VISIBLE;

            // A selected item gives the second button the unpublish string, and any other gets the
            // publish string; both are read from the button's own resources.
            if (selectedValue) {
                resources = buttonSecond.getResources();
                stringPublishAndroidLangStringUnpublishAndroidLangString  = resources.getString(R.string.unpublish);
            } else {
                resources = buttonSecond.getResources();
                stringPublishAndroidLangStringUnpublishAndroidLangString = resources.getString(R.string.publish);
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.buttonFirst.setVisibility(selectedInt1Gone81Visible160);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecond, stringPublishAndroidLangStringUnpublishAndroidLangString);
        }
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, stringApplyticonNfs);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both mask 5 and mask 6, so the first executeBindings() fills the label and both
            // buttons.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
