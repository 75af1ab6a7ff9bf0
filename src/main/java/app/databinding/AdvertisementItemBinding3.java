/*
 * Binds one advertisement record to a card layout. The constructor maps the inflated views into a
 * 14-slot array and hands them to AdvertisementBinding3. setAdvertisement stores the record and
 * marks it dirty, and executeBindings later turns the record's fields into text and visibility
 * values for those views. Dirty bits are shared state guarded by synchronized (this):
 * setAdvertisement sets 0x1, invalidateAll sets 2, and executeBindings takes and clears them,
 * working only when one of the two low bits is set. The constructor ends with invalidateAll, so
 * the first pass writes every view even before any record is set.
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

import com.google.android.material.button.MaterialButton;

import app.util.DateUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

public class AdvertisementItemBinding3 extends AdvertisementBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 7 to 13 hold views found by id rather than by binding tag; each position must
        // match the bindings[] index read in the private constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvSequence, 7);
        VIEW_IDS.put(R.id.hLine, 8);
        VIEW_IDS.put(R.id.title, 9);
        VIEW_IDS.put(R.id.desc, 10);
        VIEW_IDS.put(R.id.vLine, 11);
        VIEW_IDS.put(R.id.viewDetail, 12);
        VIEW_IDS.put(R.id.viewPdf, 13);
    }

    private final CardView rootCard;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1;

    public AdvertisementItemBinding3(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array: index 0 is the root CardView, and
        // indexes 7 to 13 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 14, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private AdvertisementItemBinding3(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Several arguments share the TextView or View type, so swapping two of them still
        // compiles but puts content into the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[6],  //creationDateText index:0
                (TextView) bindings[5], //dateText index 1
                (TextView) bindings[10], //desc index 2
                (TextView) bindings[3], //linkText index 3
                (View) bindings[8], //hLine index 4
                (View) bindings[4],  //dividerBottom index5
                (TextView) bindings[2], //nameText index6
                (TextView) bindings[1], //valueText index7
                (TextView) bindings[9], //title index8
                (TextView) bindings[7],  //tvSequence index9
                (View) bindings[11],  //vLine index10
                (ImageButton) bindings[12],   //viewDetail index11
                (MaterialButton) bindings[13]);  //viewPdf index12
        // Clearing the tags removes the binding markers that mapBindings matched; the root card is
        // cleared the same way once it is taken from slot 0.
        titleText.setTag(null);
        dateText.setTag(null);
        linkText.setTag(null);
        dividerBottom.setTag(null);
        nameText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        valueText.setTag(null);
        // setRootTag links root back to this binding before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled, the same id that setAdvertisement announces through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (6 == variableId) {
            setAdvertisement((Advertisement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvertisement(@Nullable Advertisement advertisement) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // notifyPropertyChanged informs observers of id 6, and requestRebind schedules
        // executeBindings.
        this.advertisement = advertisement;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given a count of 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Advertisement advertisement = this.advertisement;

        String adIdOnServer2 = null;
        String creationDate = null;
        String registeredOn2 = null;
        String registeredBy2 = null;
        String datePublished = null;
        String title2 = null;
        int AndroidBooleanTrue8 = 0;
        int registeredOnPtr = 0;
        int adIdPtr = 0;
        int registeredByPtr = 0;
        int registeredByMissing = 0;
        // A new record (bit 0x1) and invalidateAll (bit 2) both lead here; with a null record
        // every value keeps its default of null or 0.
        if ((dirtyFlags & 3) != 0) {
            if (advertisement != null) {
                adIdOnServer2 = advertisement.getIdOnServer();
                registeredOn2 = advertisement.getRegisteredOn();
                registeredBy2 = advertisement.getRegisteredBy();
                datePublished = advertisement.getDate();
                AndroidBooleanTrue8 = advertisement.getId();
                title2 = advertisement.getNumber();
            }
            // The server id is wrapped in brackets across two steps, so "42" becomes "[42]". With
            // a null record or id the text reads "[null]", because Java string concatenation
            // writes null as that word.
            adIdOnServer2 = "[" + adIdOnServer2;
            registeredByPtr = (registeredBy2 != null) ? 1 : 0;
            registeredByMissing = (registeredBy2 == null) ? 1 : 0;
            registeredOnPtr = registeredOn2 != null ? 1 : 0;
            // formatIsoDateTime receives registeredOn even when it is null; in that case
            // registeredOnPtr later sets titleText to gone.
            creationDate = DateUtils.formatIsoDateTime(registeredOn2);
            adIdPtr = (AndroidBooleanTrue8 == 0) ? 1 : 0;
            // The record's number is passed as the format argument of the adNo_Text string
            // resource, which is read through valueText's Resources.
            title2 = this.valueText.getResources().getString
                    (R.string.adNo_Text,
                    title2);

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= registeredByPtr != 0 ?
                        0x20L : 0x10L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= registeredByMissing != 0 ? 512L
                        : 256L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= registeredOnPtr != 0 ? 128L
                        : 64L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= adIdPtr != 0 ? 8L
                        : 4L;
            }
            adIdOnServer2 = adIdOnServer2 + "]";
            // visible (0) when the value is present, gone (8) otherwise
            registeredByPtr = registeredByPtr != 0 ? 0 : 8;
            registeredOnPtr = registeredOnPtr != 0 ? 0 : 8;
            // the divider is only shown for ads without a local id
            adIdPtr = adIdPtr != 0 ? 0 : 8;
        }

        if ((dirtyFlags & 3)  != 0) {
            // When registeredBy is null the text becomes "NA"; in the same case registeredByPtr
            // has already set dateText to gone.
            registeredBy2 = registeredByMissing != 0 ? "NA" : registeredBy2;
        }

        if ((dirtyFlags & 3)  != 0) {
            // All six views are written in one block, so a change to any advertisement field
            // rewrites every one of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, creationDate);
            this.titleText.setVisibility(registeredOnPtr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, registeredBy2);
            this.dateText.setVisibility(registeredByPtr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, datePublished);
            this.dividerBottom.setVisibility(adIdPtr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, adIdOnServer2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, title2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any dirty bit is set, including the 2 left by invalidateAll until
            // the first pass runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending bits with 2, which still falls
            // inside the mask 3 tested by executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
