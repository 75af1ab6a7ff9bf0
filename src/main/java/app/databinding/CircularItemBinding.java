/*
 * Fills one card row from a Circular object. setCircular stores the object, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2 for a full refresh. When executeBindings
 * runs, it takes and clears the dirty flags under the instance lock and reads the circular's
 * fields once. It then derives texts, an upload icon and visibilities and writes them into the
 * views. The constructor locates the views through mapBindings before it calls invalidateAll,
 * because executeBindings dereferences those view fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import app.util.DateUtils;

/**
 * Binding implementation for {@link CircularBinding}.
 */
public class CircularItemBinding extends CircularBinding {

    /**
     * Null because this layout embeds no included layouts that need bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * here 10 to 17; the static block fills it once per class load.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final CardView cardView;

    /**
     * Bit set of pending work: 0x1 means a new circular was set and 0x2 means everything was
     * invalidated. Every access here is inside synchronized(this), so setters and executeBindings
     * see a consistent value.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvSequence, 10);
        sViewsWithIds.put(R.id.hLine, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.viewDetail, 15);
        sViewsWithIds.put(R.id.viewPdf, 16);
        sViewsWithIds.put(R.id.editDetail, 17);
    }

    public CircularItemBinding(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree and returns an array of 18 slots: slot 0 is the root
        // card, and the other indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));

    }
    private CircularItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts pick views by slot, so the arguments must follow the superclass constructor's
        // parameter order exactly; swapping two TextView slots would still compile but put text
        // into the wrong view. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (MaterialButton) bindings[17]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (View) bindings[14]
            , (View) bindings[13]
            , (ImageButton) bindings[15]
            , (MaterialButton) bindings[16]
            );
        // -1 marks every bit pending until invalidateAll below narrows it to 0x2.
        this.dirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        // Clears the layout's binding tags now that mapBindings has consumed them, leaving each
        // view's tag free.
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.imageView.setTag(null);
        this.dividerBottom.setTag(null);
        this.descriptionText.setTag(null);
        this.sizeText.setTag(null);
        this.titleText.setTag(null);
        this.viewButton.setTag(null);
        this.typeText.setTag(null);
        this.remarksText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; the views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    /**
     * No local fields are observed (0 was passed to the superclass), so no field change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only id 6 is accepted, the same id that setCircular announces through notifyPropertyChanged.
     * Any other id leaves the binding unchanged and returns false, so the caller can tell it was
     * not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setCircular((Circular) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is assigned outside the lock, and only the dirty bit is set under it. Repeated
     * calls before the next pass just OR the same bit, leaving a single pending rebuild that uses
     * the latest circular.
     */
    @Override
    public void setCircular(Circular Circular) {
        this.circular = Circular;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the circular variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String circularUser = null;
        String circularIsPublishedAndroidStringUnpublishedAndroidStringPublishedAndroidStringLeftAndroidStringPublishedAndroidStringUnpublishedAndroidStringRight = null;
        String sizeTextAndroidStringLeftAndroidStringCircularIdOnServerAndroidStringRight = null;
        String remarksTextAndroidStringCircularNoText = null;
        int iconViewGONEViewVISIBLE = 0;
        int circularIdViewVISIBLEViewGONE = 0;
        boolean noRegisteredBy = false;
        Drawable circularIsUploadedIcon = null;
        String viewTextAndroidStringUnpublishAndroidStringPublish = null;
        String titleAndroidStringCircularRegisteredBy;
        int circularRegisteredOnViewVISIBLEViewGONE = 0;
        int circularRegisteredByViewVISIBLEViewGONE = 0;
        String titleAndroidStringCircularRegisteredOnCircularRegisteredOn = null;
        // Read once into a local, so every derived value below comes from the same object.
        Circular circular = this.circular;
        String circularDate = null;

        // Reading and zeroing the flags in one locked step means a setCircular arriving during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 are the only ones that request work, so this mask covers both a new
        // circular and a full invalidation. When neither is set, every local keeps its default and
        // the view writes below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            String circularIdOnServer = null;
            boolean circularIsUploaded = false;
            boolean circularIsPublished = false;
            String circularNumber = null;
            String circularRegisteredOn = null;
            int circularId = 0;

            // A null circular leaves the defaults (id 0, both flags false, null strings), so the
            // row takes the id-0 layout chosen further down.
            if (circular != null) {
                // read circular.idOnServer
                circularIdOnServer = circular.getIdOnServer();
                // read circular.isUploaded
                circularIsUploaded = circular.isUploaded();
                // read circular.isPublished
                circularIsPublished = circular.isPublished();
                // read circular.number
                circularNumber = circular.getNumber();
                // read circular.registeredBy
                circularUser = circular.getRegisteredBy();
                // read circular.registeredOn
                circularRegisteredOn = circular.getRegisteredOn();
                // read circular.circular_Date
                circularDate = circular.getCircular_Date();
                // read circular.id
                circularId = circular.getId();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (circularIsUploaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (circularIsPublished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // String concatenation turns a null server id into the text "[null]"; an id "42" gives
            // "[42]".
            sizeTextAndroidStringLeftAndroidStringCircularIdOnServerAndroidStringRight = "[" + circularIdOnServer + "]";
            // Picks the cloud-done icon for uploaded circulars and the upload icon otherwise,
            // resolved through AppCompatResources with the image view's own context.
            circularIsUploadedIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(),
                    circularIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // The button label names the opposite of the current state: a published circular shows
            // the unpublish string, an unpublished one the publish string.
            viewTextAndroidStringUnpublishAndroidStringPublish = this.viewButton.getResources().getString(circularIsPublished ? R.string.unpublish : R.string.publish);
            // A plain literal that is wrapped in brackets further down; for isPublished false the
            // type text ends up as "[UnPublished]".
            circularIsPublishedAndroidStringUnpublishedAndroidStringPublishedAndroidStringLeftAndroidStringPublishedAndroidStringUnpublishedAndroidStringRight = circularIsPublished ? "Published" : "UnPublished";
            // The circular number is substituted into the circularNo_Text format string; with no
            // circular the argument is null.
            remarksTextAndroidStringCircularNoText = this.remarksText.getResources().getString(R.string.circularNo_Text, circularNumber);

            // Two complementary flags come from the same null test: hasRegisteredBy drives
            // visibility and noRegisteredBy drives the fallback text.
            boolean hasRegisteredBy = circularUser != null;
            noRegisteredBy = circularUser == null;
            boolean hasRegisteredOn = circularRegisteredOn != null;
            // Formatting is left to DateUtils; the result is visible only when registeredOn is
            // non-null, because titleText is hidden otherwise.
            titleAndroidStringCircularRegisteredOnCircularRegisteredOn = DateUtils.formatIsoDateTime(circularRegisteredOn);
            // An id of 0 hides the image view and shows the divider and action button; any other
            // id reverses all three.
            boolean isNewCircular = circularId == 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if(hasRegisteredBy) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(noRegisteredBy) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasRegisteredOn) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isNewCircular) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            circularIsPublishedAndroidStringUnpublishedAndroidStringPublishedAndroidStringLeftAndroidStringPublishedAndroidStringUnpublishedAndroidStringRight = "[" + circularIsPublishedAndroidStringUnpublishedAndroidStringPublishedAndroidStringLeftAndroidStringPublishedAndroidStringUnpublishedAndroidStringRight + "]";
            // Missing registration fields make their text views GONE, so they take no space in the
            // card.
            circularRegisteredByViewVISIBLEViewGONE = hasRegisteredBy ? View.VISIBLE : View.GONE;
            circularRegisteredOnViewVISIBLEViewGONE = hasRegisteredOn ? View.VISIBLE : View.GONE;
            iconViewGONEViewVISIBLE = isNewCircular ? View.GONE : View.VISIBLE;
            circularIdViewVISIBLEViewGONE = isNewCircular ? View.VISIBLE : View.GONE;
        }
        // This is evaluated outside the dirty block; when nothing was dirty it is null, but then
        // the view writes are skipped too. A missing registeredBy yields "NA", which is set even
        // though descriptionText is GONE in that case.
        titleAndroidStringCircularRegisteredBy = (dirtyFlags & 0x3L) != 0 ? (noRegisteredBy ? "NA" : circularUser) : null;

        // All views are written as one group whenever either work bit was set; there are no
        // per-field partial updates.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, circularIsUploadedIcon);
            this.imageView.setVisibility(iconViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleAndroidStringCircularRegisteredOnCircularRegisteredOn);
            this.titleText.setVisibility(circularRegisteredOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, titleAndroidStringCircularRegisteredBy);
            this.descriptionText.setVisibility(circularRegisteredByViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, circularDate);
            // dividerBottom and viewButton share one visibility, shown only for id 0, the opposite
            // of the image view.
            this.dividerBottom.setVisibility(circularIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeTextAndroidStringLeftAndroidStringCircularIdOnServerAndroidStringRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewButton, viewTextAndroidStringUnpublishAndroidStringPublish);
            this.viewButton.setVisibility(circularIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, circularIsPublishedAndroidStringUnpublishedAndroidStringPublishedAndroidStringLeftAndroidStringPublishedAndroidStringUnpublishedAndroidStringRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, remarksTextAndroidStringCircularNoText);

        }
    }

    /**
     * True while any bit has been pending since the last executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 rather than ORing, which is enough because executeBindings
     * handles 0x1 and 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
