/*
 * Binds one VCMinute record to a card showing its upload state, registration details, publish
 * state and circular number. setVcMinute or setVariable stores the record and requests a rebind,
 * and executeBindings derives each text, drawable and visibility from it in one pass. A long of
 * dirty bits, read and cleared under a lock, ties the setter and invalidateAll to executeBindings:
 * 0x1 marks a new record, 0x2 a full refresh, and either one rewrites all the bound views. Whether
 * the record has a local id decides between the upload icon and the publish controls, and missing
 * registration values hide their text views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public class VCMinuteItemBinding extends VcMinuteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here fill slots 10 to 17 of the 18-slot mapped array; slots 0 to 9 come from the
     * layout's binding tags, with slot 0 holding the CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSequence,   10);
        sViewsWithIds.put(R.id.hLine,        11);
        sViewsWithIds.put(R.id.desc,         12);
        sViewsWithIds.put(R.id.vLine1,       13);
        sViewsWithIds.put(R.id.vLine,        14);
        sViewsWithIds.put(R.id.viewDetail,   15);
        sViewsWithIds.put(R.id.viewPdf,      16);
        sViewsWithIds.put(R.id.editDetail,   17);
    }

    /**
     * All bits set at construction keep hasPendingBindings true until the first binding;
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CardView cardView;

    public VCMinuteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VCMinuteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView)      bindings[ 8],  // uploadIcon
                (TextView)       bindings[ 6],  // registeredOnText
                (TextView)       bindings[ 5],  // registeredByText
                (TextView)       bindings[12],  // desc
                (MaterialButton) bindings[17],  // editDetail
                (TextView)       bindings[ 3],  // vcDateText
                (View)           bindings[11],  // hLine
                (View)           bindings[ 4],  // publishedDivider
                (TextView)       bindings[ 2],  // idText
                (MaterialButton) bindings[ 9],  // publishButton
                (TextView)       bindings[ 7],  // publishedText
                (TextView)       bindings[10],  // tvSequence
                (TextView)       bindings[ 1],  // circularNoText
                (View)           bindings[14],  // vLine
                (View)           bindings[13],  // vLine1
                (ImageButton)    bindings[15],  // viewDetail
                (MaterialButton) bindings[16]); // viewPdf
        // Tags are cleared on the views that executeBindings writes to, after mapBindings has
        // already used them to fill the array.
        this.icon       .setTag(null);
        this.titleText .setTag(null);
        this.dateText .setTag(null);
        this.statusText       .setTag(null);
        this.secondDivider .setTag(null);
        this.noteText           .setTag(null);
        this.cardView         = (CardView) bindings[0];
        this.cardView         .setTag(null);
        this.secondButton    .setTag(null);
        this.labelOne    .setTag(null);
        this.labelThree   .setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // Variable id 6 is the minute; other ids leave the binding untouched and return false.
        if (6 == variableId) {
            setVcMinute((VCMinute) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int flags) { return false; }

    @Override
    public void setVcMinute(VCMinute vcMinute) {
        this.mVcMinute = vcMinute;
        // Setting the bit inside the lock keeps it from being lost to the read-and-clear at the
        // start of executeBindings.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them in one locked step; a setter call made during
        // binding starts a new pass.
        long dirty; synchronized (this) { dirty = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        VCMinute vm         = mVcMinute;
        String vcDate;
        String registeredBy;
        Drawable uploadDrawable;
        String idText;
        int registeredByVisibility;
        int registeredOnVisibility;
        String publishStatusText;
        int uploadIconVisibility;
        String circularNoText;
        String registeredOnText;
        int publishVisibility;
        boolean registeredByMissing;
        String publishButtonText;

        if ((dirty & 0x3L) != 0L) {
            String  idOnServer;
            boolean uploaded;
            boolean published;
            String  number;
            String  registeredOn;
            int     id;
            if (vm != null) {
                idOnServer   = vm.getIdOnServer();
                uploaded     = vm.isUploaded();
                published    = vm.isPublished();
                number       = vm.getNumber();
                vcDate       = vm.getVC_Date();
                registeredBy = vm.getRegisteredBy();
                registeredOn = vm.getRegisteredOn();
                id           = vm.getId();
            } else {
                id           = 0;
                uploaded     = false;
                published    = false;
                idOnServer   = null;
                number       = null;
                vcDate       = null;
                registeredBy = null;
                registeredOn = null;
            }
            if ((dirty & 0x3L) != 0L) { dirty |= uploaded     ? 0x200L : 0x100L; }
            if ((dirty & 0x3L) != 0L) { dirty |= published    ? 0x8L | 0x2000L : 0x4L | 0x1000L; }
            // Context and resources are taken from the target views; uploaded selects
            // ic_cloud_done, otherwise ic_upload_new.
            uploadDrawable      = AppCompatResources.getDrawable(this.icon.getContext(),
                                      uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // The button offers the opposite action: a published minute gets the unpublish string
            // and an unpublished one gets the publish string.
            publishButtonText   = this.secondButton.getResources()
                                      .getString(published ? R.string.unpublish : R.string.publish);
            String publishStatus = published ? "Published" : "UnPublished";
            // The number, which may be null, is passed as the format argument of vcNo_Text.
            circularNoText      = this.labelThree.getResources()
                                      .getString(R.string.vcNo_Text, number);
            // hasRegisteredBy and registeredByMissing are complements: the first drives visibility
            // and the second picks the "NA" fallback text further down.
            boolean hasRegisteredBy = registeredBy != null;
            registeredByMissing = registeredBy == null;
            boolean hasRegisteredOn = registeredOn != null;
            registeredOnText    = app.util.DateUtils.formatIsoDateTime(registeredOn);
            // a minute without a local id hides the upload icon and shows the publish controls
            boolean noLocalId   = id == 0;
            if ((dirty & 0x3L) != 0L) { dirty |= hasRegisteredBy     ? 0x8000L : 0x4000L; }
            if ((dirty & 0x3L) != 0L) { dirty |= registeredByMissing ? 0x80L : 0x40L; }
            if ((dirty & 0x3L) != 0L) { dirty |= hasRegisteredOn     ? 0x20000L : 0x10000L; }
            if ((dirty & 0x3L) != 0L) { dirty |= noLocalId           ? 0x20L | 0x800L : 0x10L | 0x400L; }
            // Concatenation turns a null server id into "[null]"; the publish status becomes
            // "[Published]" or "[UnPublished]".
            idText              = "[" + idOnServer + "]";
            publishStatusText   = "[" + publishStatus + "]";
            // Each registration text is VISIBLE only when its source value is non-null, and
            // otherwise GONE so it takes no space.
            registeredByVisibility = hasRegisteredBy ? View.VISIBLE : View.GONE;
            registeredOnVisibility = hasRegisteredOn ? View.VISIBLE : View.GONE;
            uploadIconVisibility   = noLocalId ? View.GONE : View.VISIBLE;
            publishVisibility      = noLocalId ? View.VISIBLE : View.GONE;
        } else {
            idText                 = null;
            publishStatusText      = null;
            registeredOnText       = null;
            uploadIconVisibility   = 0;
            uploadDrawable         = null;
            registeredByMissing    = false;
            publishVisibility      = 0;
            registeredByVisibility = 0;
            registeredOnVisibility = 0;
            publishButtonText      = null;
            vcDate                 = null;
            registeredBy           = null;
            circularNoText         = null;
        }

        String registeredByText;
        // A missing registeredBy becomes "NA"; since registeredByVisibility is GONE in that case,
        // the text is set on a hidden view.
        if ((dirty & 0x3L) != 0L) registeredByText = registeredByMissing ? "NA" : registeredBy;
        else registeredByText = null;

        // Worked case: a minute with id 0 that is published, not uploaded and has no registeredBy
        // gets a hidden upload icon, a visible secondDivider, a visible secondButton showing the
        // unpublish string, labelOne "[Published]" and a hidden dateText holding "NA".
        if ((dirty & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, uploadDrawable);
            this.icon.setVisibility(uploadIconVisibility);
            TextViewBindingAdapter.setText(this.titleText, registeredOnText);
            this.titleText.setVisibility(registeredOnVisibility);
            TextViewBindingAdapter.setText(this.dateText, registeredByText);
            this.dateText.setVisibility(registeredByVisibility);
            TextViewBindingAdapter.setText(this.statusText,       vcDate);
            // secondDivider and secondButton share publishVisibility, so the divider and the
            // publish button appear and disappear together.
            this.secondDivider.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.noteText,           idText);
            TextViewBindingAdapter.setText(this.secondButton,    publishButtonText);
            this.secondButton.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.labelOne,    publishStatusText);
            TextViewBindingAdapter.setText(this.labelThree,   circularNoText);
        }
    }

    @Override public boolean hasPendingBindings() {
        // True whenever any dirty bit is left, including the initial all-ones value before the
        // first binding.
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }
}
