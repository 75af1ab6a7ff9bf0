/*
 * Binds one BestPractice record onto a card as a bracketed server id, the subject, and a title set
 * through BindingUtils. setBestPractice (or setVariable with id 6) stores the record, sets dirty
 * bit 1 and requests a rebind. invalidateAll sets bit 2 instead. executeBindings reads and clears
 * the bits under the instance lock, and either bit leads to the same three text writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import app.util.BindingUtils;

public class BestPracticeItemBinding2 extends BestPracticeBinding4 {
    /**
     * There are no included layouts; sViewsWithIds lists views found only by id, each with its
     * slot in the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView rootCard;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvSequence, 4);
        sViewsWithIds.put(R.id.hLine, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.viewPdf, 7);
        sViewsWithIds.put(R.id.viewVideo, 8);
    }

    public BestPracticeItemBinding2(DataBindingComponent component, View view) {
        // Nine slots: 0 is the root card, 1 to 3 are the tagged text views, and 4 to 8 are the
        // id-only views listed above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private BestPracticeItemBinding2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (View) objArr[5], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[4], (View) objArr[6], (ImageButton) objArr[7], (ImageButton) objArr[8]);
        // invalidateAll at the end of the constructor replaces this all-ones value with bit 2 and
        // schedules the first binding pass.
        this.mDirtyFlags = -1;
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.rootCard = (CardView) objArr[0];
        this.rootCard.setTag(null);
        this.textThree.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (6 != variableId) {
            return false;
        }
        setBestPractice((BestPractice) variable);
        return true;
    }

    @Override
    public void setBestPractice(BestPractice practice) {
        this.bestPractice = practice;
        // The binding pass reads and clears the dirty word under the same lock, so a concurrent
        // set either lands before the clear or stays for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String subject;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BestPractice practice = this.bestPractice;
        String idText = null;
        // Mask 3 covers bit 1 (record set) and bit 2 (full refresh). A server id of "42" shows
        // "[42]". With a null record the builder appends the null reference, giving "[null]", and
        // the subject view is cleared.
        if ((dirtyFlags & 3) != 0) {
            if (practice != null) {
                idText = practice.getIdOnServer();
                subject = practice.getSubject();
            } else {
                subject = null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(idText);
            sb.append("]");
            idText = sb.toString();
        } else {
            subject = null;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, subject);
            BindingUtils.setBestPracticeTitle(this.textThree, practice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
