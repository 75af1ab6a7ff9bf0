/*
 * Binds a Circular to a card item, filling its publish date, issuer, circular date and number
 * texts and setting which of them are shown. setCircular or invalidateAll marks the binding dirty
 * and requests a rebind; executeBindings then takes and clears the flags under the lock, derives
 * each text and visibility from the circular, and writes them to the views. A null circular
 * behaves like one with id 0 and no fields, so the divider shows and the date and issuer views are
 * hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

public class CircularItemBinding3 extends CircularItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 0 to 5 go to the card root and the five bound views, so the seven IDs take slots 6
        // to 12.
        int id = 6;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tvSequence, id++);

        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hLine, id++);

        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.idOnServer, id++);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, id++);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine, id++);

        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, id++);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewPdf, id);
    }

    /**
     * Starts with every bit set, so a binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final CardView cardRoot;

    public CircularItemBinding3(DataBindingComponent bindingComponent, View view) {
        // 13 covers the six bound slots plus the seven ID slots; it must change together with the
        // table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private CircularItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0, (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[2],
                (View) bindings[7],

                (View) bindings[3],
                (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[10], (ImageButton) bindings[11],
                (MaterialButton) bindings[12]);
        titleView.setTag(null);
        dateView.setTag(null);
        subjectView.setTag(null);
        dividerBottom.setTag(null);

        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        sizeView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Variable id 6 is the only one this binding takes; any other id returns false so the
        // caller knows it was not applied.
        if (6 == variableId) {
            setCircular((Circular) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setCircular(@Nullable Circular circular) {
        // Bit 0x1 marks the circular as changed; the lock keeps it from racing with
        // executeBindings, which reads and clears the same field.
        this.circular = circular;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock, so a setCircular that arrives during the
        // rebind sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Circular circularData = this.circular;
        // Mask 0x3 joins the setCircular bit (0x1) and the invalidateAll bit (0x2); either one
        // means the views must be rewritten.
        long circularDirty = dirtyFlags & 0x3L;

        String publishDate;
        String circularDate;
        String issuedByName;
        String numberText;
        int publishDateVisibility;
        int idZeroVisibility;
        int issuedByVisibility;
        boolean noIssuer = false;

        if (circularDirty != 0) {
            int id;
            String number;
            if (circularData != null) {
                publishDate = circularData.getPublish_Date();
                circularDate = circularData.getCircular_Date();
                id = circularData.getId();
                issuedByName = circularData.getIssuedByName();
                number = circularData.getNumber();
            } else {
                id = 0;
                number = null;
                publishDate = null;
                circularDate = null;
                issuedByName = null;
            }

            // Each view's state depends on one null or zero test, e.g. a circular with id 5, no
            // issuer and a publish date shows the title, hides the issuer view and hides the
            // divider.
            boolean hasPublishDate = publishDate != null;
            boolean idZero = id == 0;
            boolean hasIssuer = issuedByName != null;
            noIssuer = issuedByName == null;

            // The number is formatted into the circularNo_Text string resource, read through the
            // size view's resources.
            numberText = sizeView.getResources().getString(in.nic.bhopal.sbmodf.R.string.circularNo_Text, number);

            if (circularDirty != 0) {
                if (hasPublishDate) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (idZero) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasIssuer) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (noIssuer) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so a missing publish date or issuer hides
            // its view, while the divider shows only when the id is 0.
            publishDateVisibility = hasPublishDate ? 0 : 8;
            idZeroVisibility = idZero ? 0 : 8;
            issuedByVisibility = hasIssuer ? 0 : 8;
        } else {
            issuedByVisibility = 0;
            publishDateVisibility = 0;
            idZeroVisibility = 0;
            numberText = null;
            publishDate = null;
            circularDate = null;
            issuedByName = null;
        }

        // When neither bit is set nothing is recomputed and the block below leaves the views
        // unchanged.
        long bindDirty = dirtyFlags & 0x3L;
        // "NA" stands in for a missing issuer
        String issuedByText = bindDirty != 0 ? (noIssuer ? "NA" : issuedByName) : null;

        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(titleView, publishDate);
            titleView.setVisibility(publishDateVisibility);
            TextViewBindingAdapter.setText(dateView, issuedByText);
            dateView.setVisibility(issuedByVisibility);
            TextViewBindingAdapter.setText(subjectView, circularDate);
            dividerBottom.setVisibility(idZeroVisibility);
            TextViewBindingAdapter.setText(sizeView, numberText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which still falls in the 0x3 mask, so the next rebind rewrites every
            // view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
