/*
 * Binds one VCMinute to a card: three text lines, an action text and a bottom view, plus seven
 * id-mapped views that take no bound values. setMinute stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads five getters and derives
 * three visibility values, a fallback text and a formatted action string, then writes them to the
 * views. Bits 0x4 to 0x200 record which side of each null or zero check was taken; they are set
 * only on the local copy and are discarded when the pass ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public class VcMinuteBinding extends VcMinuteItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are found by id; slots 0 to 5 are located through binding tags.
        sViewsWithIds.put(R.id.tvSequence, 6);
        sViewsWithIds.put(R.id.hLine, 7);
        sViewsWithIds.put(R.id.idOnServer, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.viewDetail, 11);
        sViewsWithIds.put(R.id.viewPdf, 12);
    }
    // views
    private final androidx.cardview.widget.CardView cardRoot;

    private long dirtyFlags = -1L;
    public VcMinuteBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root card at 0, the five views with bound values at 1 to 5, then the
        // id-mapped views at 6 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VcMinuteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // These views and the root keep bound values, so the tags mapBindings used to find them
        // are cleared.
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textVenue.setTag(null);
        this.viewBottom.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.textAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 reaches setMinute; any other id returns false.
        if (6 == variableId) {
            setMinute((VCMinute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinute(VCMinute Minute) {
        this.vcMinute = Minute;
        synchronized(this) {
            // Bit 0x1 marks a model change; the lock guards the flags that executeBindings reads
            // and resets.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringUtilJavaLangStringLangStringIssuedByNameLangStringNA = null;
        int vcMinuteIdInt0ViewVISIBLEViewGONE = 0;
        int vcMinutePublish_DateNotNullViewVISIBLEViewGONE = 0;
        int vcMinuteIssuedByNameNotNullViewVISIBLEViewGONE = 0;
        java.lang.String vcMinuteVC_Date = null;
        int vcMinuteId = 0;
        boolean vcMinuteIdInt0 = false;
        boolean vcMinuteIssuedByNameNotNull = false;
        boolean vcMinuteIssuedByNameNull = false;
        boolean vcMinutePublish_DateNotNull = false;
        java.lang.String vcMinutePublish_Date = null;
        java.lang.String vcMinuteIssuedByName = null;
        // Read once so the whole pass uses one model.
        VCMinute vcMinute = this.vcMinute;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTextActionGetResourcesGetStringRStringCircularNoTextExtLangObjectNumber = null;
        java.lang.String vcMinuteNumber = null;

        // Runs on a model change or a full invalidation; the action text is also formatted here
        // from the circularNo_Text resource with getNumber() as its argument.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and the id 0, so the title is hidden, the
                // bottom view is shown and the second line reads "NA" but stays hidden.
                if (vcMinute != null) {
                    // read vcMinute.getPublish_Date()
                    vcMinutePublish_Date = vcMinute.getPublish_Date();
                    // read vcMinute.getId()
                    vcMinuteId = vcMinute.getId();
                    // read vcMinute.getIssuedByName()
                    vcMinuteIssuedByName = vcMinute.getIssuedByName();
                    // read vcMinute.getNumber()
                    vcMinuteNumber = vcMinute.getNumber();
                    // read vcMinute.getVC_Date()
                    vcMinuteVC_Date = vcMinute.getVC_Date();
                }


                // read vcMinute.getPublish_Date() != null
                vcMinutePublish_DateNotNull = (vcMinutePublish_Date) != (null);
                // read vcMinute.getId() == 0
                vcMinuteIdInt0 = (vcMinuteId) == (0);
                // read vcMinute.getIssuedByName() != null
                vcMinuteIssuedByNameNotNull = (vcMinuteIssuedByName) != (null);
                // read vcMinute.getIssuedByName() == null
                vcMinuteIssuedByNameNull = (vcMinuteIssuedByName) == (null);
                // read this.textAction.getResources().getString(R.string.circularNo_Text, vcMinute.getNumber())
                androidxDatabindingViewDataBindingSafeUnboxTextActionGetResourcesGetStringRStringCircularNoTextExtLangObjectNumber = this.textAction.getResources().getString(R.string.circularNo_Text, vcMinuteNumber);
            // Records 0x20 when a publish date is present, 0x10 when it is absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(vcMinutePublish_DateNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records 0x8 for id 0, 0x4 for any other id.
                if(vcMinuteIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records 0x80 when the issued-by name is present, 0x40 when it is null.
                if(vcMinuteIssuedByNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records 0x200 when the issued-by name is null, 0x100 otherwise.
                if(vcMinuteIssuedByNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // read vcMinute.getPublish_Date() != null ? View.VISIBLE : View.GONE
        vcMinutePublish_DateNotNullViewVISIBLEViewGONE = ((vcMinutePublish_DateNotNull) ? (View.VISIBLE) : (View.GONE));
        // read vcMinute.getId() == 0 ? View.VISIBLE : View.GONE
        vcMinuteIdInt0ViewVISIBLEViewGONE = ((vcMinuteIdInt0) ? (View.VISIBLE) : (View.GONE));
        // read vcMinute.getIssuedByName() != null ? View.VISIBLE : View.GONE
        vcMinuteIssuedByNameNotNullViewVISIBLEViewGONE = ((vcMinuteIssuedByNameNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // A null issued-by name becomes "NA"; a name "X" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vcMinute.getIssuedByName() == null ? "NA" : vcMinute.getIssuedByName()
            stringUtilJavaLangStringLangStringIssuedByNameLangStringNA = (vcMinuteIssuedByNameNull) ? ("NA") : (vcMinuteIssuedByName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, vcMinutePublish_Date);
            // GONE when there is no publish date, so the title takes no space.
            this.textTitle.setVisibility(vcMinutePublish_DateNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, stringUtilJavaLangStringLangStringIssuedByNameLangStringNA);
            // Hidden when the issued-by name is null, so the "NA" fallback is set but never
            // visible.
            this.textDate.setVisibility(vcMinuteIssuedByNameNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVenue, vcMinuteVC_Date);
            // viewBottom is visible only for id 0; any nonzero id hides it.
            this.viewBottom.setVisibility(vcMinuteIdInt0ViewVISIBLEViewGONE);
            // Shows the action string formatted from the circularNo_Text resource; a null number
            // is passed to the format unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, androidxDatabindingViewDataBindingSafeUnboxTextActionGetResourcesGetStringRStringCircularNoTextExtLangObjectNumber);
        }
    }
}
