/*
 * Binds a TrainingWorkshop to a card item. The constructor maps 13 view slots, clears the tags of
 * the bound views and requests a first pass. setWorkshop stores the model, sets bit 0x1 and
 * requests another pass. executeBindings builds a bracketed code from idOnServer and a date range
 * from fromDate and toDate, then writes these and the location into three text views. mDirtyFlags
 * is shared under synchronized(this) by the setters, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public class WorkshopItemBindingImpl extends TrainingWorkshopBinding5{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tvSequence, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hLine, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.totalPhotos, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewImage, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewPdf, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.share, 12);
    }
    private final androidx.cardview.widget.CardView rootCard;

    public WorkshopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 slots are: 0 for the root card, 1 to 3 for tagged text views, and 4 to 12 for the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkshopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass parameter order; for example,
        // bindings[6] goes first and bindings[11], a MaterialButton, goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        // Slot 0 is the root CardView, kept here because the superclass takes no parameter for it.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // The first pass runs with a null workshop until setWorkshop is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value but stays within the 0x3 mask,
                // so the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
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
        // Only id 6 sets the workshop, and other ids return false. The cast is unchecked, so an
        // object of another type throws ClassCastException.
        if (6 == variableId) {
            setWorkshop((TrainingWorkshop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkshop(TrainingWorkshop Workshop) {
        // The reference is stored before the dirty bit is set, so the scheduled pass reads the new
        // workshop; notifyPropertyChanged reports id 6 to listeners.
        this.workshop = Workshop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the workshop object need a new setWorkshop or
        // invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setWorkshop call made during this pass
            // from being lost, because it sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        TrainingWorkshop workshop = this.workshop;
        java.lang.String workshopIdOnServer = null;
        java.lang.String workshopLocation = null;
        java.lang.String workshopFromDateAnyTO = null;
        java.lang.String workshopIdPrefix = null;
        java.lang.String anyCode = null;
        java.lang.String workshopDateRange = null;
        java.lang.String workshopFromDate = null;
        java.lang.String workshopToDate = null;

        // For example, an idOnServer of "17", a fromDate of "A" and a toDate of "B" give the code
        // "[17]" and the range "A To B". For a null workshop, string concatenation gives "[null]"
        // and "null To null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (workshop != null) {
                    // read Workshop.idOnServer
                    workshopIdOnServer = workshop.getIdOnServer();
                    // read Workshop.location
                    workshopLocation = workshop.getLocation();
                    // read Workshop.fromDate
                    workshopFromDate = workshop.getFromDate();
                    // read Workshop.toDate
                    workshopToDate = workshop.getToDate();
                }


                // read [ + Workshop.idOnServer
                workshopIdPrefix = "[" + workshopIdOnServer;
                // read Workshop.fromDate + \u0020To\u0020
                workshopFromDateAnyTO = workshopFromDate + "\u0020To\u0020";
                // read anyCode + ]
                anyCode = workshopIdPrefix + "]";
                // read anyDate + Workshop.toDate
                workshopDateRange = workshopFromDateAnyTO + workshopToDate;
        }

            if ((dirtyFlags & 0x3L) != 0) {

                // The location is passed through unchanged, so a null location empties venueText,
                // while the code and date views always get non-null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, anyCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, workshopDateRange);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, workshopLocation);
            }
    }
    // bit 0x1: workshop changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
