/*
 * Binds one Faq entry to a two-line layout. setTitle and setItem store their values and set dirty
 * bits 0x1 and 0x2, and invalidateAll sets bit 4. executeBindings builds a question line from the
 * title and getTitleHi, and an answer line from getFaqDescriptionHi. It redraws only the lines
 * whose inputs changed, using mask 7 for the question and mask 6 for the answer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faq.Faq;

public class QuestionAnswerBinding extends ItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1;

    public QuestionAnswerBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 carries the title string and id 9 carries the Faq entry, matching the id each
        // setter announces; any other id returns false.
        if (23 == variableId) {
            setTitle((String) variable);
        } else if (9 == variableId) {
            setItem((Faq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so setters called during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String item1 = null;
        String title1 = this.title;
        Faq item = this.item;

        // The question needs both inputs, so any bit in 7 rebuilds it. For example, title "3" and
        // getTitleHi() "How?" give "Q3. How?". A null title or entry leaves null in the
        // concatenation, which prints as the word null.
        if ((dirtyFlags & 7) != 0) {
            title = "Q" + title1;
            if (item != null) {
                item1 = item.getTitleHi();
            }
            title = title + ". " + item1;
            // The answer depends only on the entry, so bits 2 and 4 rebuild it, and item1 is then
            // overwritten with "Ans. " plus the description. When only the title changed (bit 1),
            // item1 still holds the title text but is not written to any view.
            if ((dirtyFlags & 6) != 0) {
                if (item != null) {
                    item1 = item.getFaqDescriptionHi();
                }
                item1 = "Ans. " + item1;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // nameText receives the answer line, and valueText below receives the question line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item1);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is covered by both masks, so a full invalidation redraws both lines.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Faq Item) {
        // The field is set before the dirty bit, so the next executeBindings reads the new entry.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title only feeds the question line, so its bit 0x1 falls inside mask 7 but not mask
        // 6.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

}
