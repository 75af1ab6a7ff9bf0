/*
 * Binds a VillageCscStatusWithImage item to two images and two text views of a card. The public
 * constructor maps the layout into a seven-slot array and passes four views to
 * VillageCscItemBinding, keeping the others itself. setItem, called directly or through
 * setVariable, stores the item, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the object's lock and hands the photos, insert date and status id to
 * BindingUtils helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

public class VillageCscStatusBinding extends VillageCscItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 come from these ids; the top slot, 6, is why mapBindings gets a size of 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The card, date view and status view are not passed to the superclass constructor, so this
     * class holds its own references to them.
     */
    private final CardView cardView;
    private final TextView insertDateView;
    private final TextView statusView;
    /**
     * Starts with all bits set. Bit 0x1 marks a new item and bit 0x2 a full rebind; either one
     * triggers binding.
     */
    private long pendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sno, 5);
        sViewsWithIds.put(R.id.uploadData, 6);
    }


    public VillageCscStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private VillageCscStatusBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (ImageButton) bindings[6]
        );
        imgStatus.setTag(null);
        imgCheck.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        insertDateView = (TextView) bindings[1];
        insertDateView.setTag(null);
        statusView = (TextView) bindings[4];
        statusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only id 6 is handled; other ids return false.
        if (6 == variableId) {
            setItem((VillageCscStatusWithImage) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setItem(VillageCscStatusWithImage village) {
        this.village = village;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }

        // This local shadows the field and is read once, so the whole pass uses one item even if
        // setItem runs meanwhile.
        VillageCscStatusWithImage village = this.village;
        boolean condition = (flags & 0x3L) != 0;

        long insertDate = 0L;
        int status = 0;
        String photo1 = null;
        String photo2 = null;

        // With no item the helpers below still run, receiving null photo paths, an insert date of
        // 0 and a status of 0. Their handling of those values decides what the card shows.
        if (condition && village != null) {
            insertDate = village.getInsertDate();
            status = village.getCscStatusId();
            photo1 = village.getPhoto1();
            photo2 = village.getPhoto2();

        }

        if (condition) {
            app.util.BindingUtils.loadImageFromPath(this.imgStatus, photo1);
            app.util.BindingUtils.loadImageFromPath(this.imgCheck, photo2);

            app.util.BindingUtils.setDateText(this.insertDateView, insertDate);
            app.util.BindingUtils.setCscStatusText(this.statusView, status);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which changes nothing, since 0x2 alone passes the
            // 0x3 test.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
