/*
 * Binds a TrainingWorkshop record to a card row and derives texts, an icon and view visibilities
 * from its fields. setTrainingWorkshop stores the record, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * binding's lock; when either bit is set, it recomputes every value and writes all of them to the
 * views in one pass. The constructor fills a 23-slot view array, passes the views to the base
 * class in its parameter order and forces an initial full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import app.util.DateUtils;

public class WorkshopItemBinding3 extends TrainingWorkshopItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by id occupy slots 12 to 22; slots 0 to 11 are filled without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSequence, 12);
        sViewsWithIds.put(R.id.hLine, 13);
        sViewsWithIds.put(R.id.desc, 14);
        sViewsWithIds.put(R.id.totalPhotos, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
        sViewsWithIds.put(R.id.vLine, 17);
        sViewsWithIds.put(R.id.viewDetail, 18);
        sViewsWithIds.put(R.id.viewImage, 19);
        sViewsWithIds.put(R.id.viewPdf, 20);
        sViewsWithIds.put(R.id.addPhoto, 21);
        sViewsWithIds.put(R.id.editDetail, 22);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public WorkshopItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 23 is the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private WorkshopItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so a change on
        // either side means updating this list.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[21]
                , (ImageView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (MaterialButton) bindings[22]
                , (TextView) bindings[4]
                , (View) bindings[13]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (View) bindings[17]
                , (View) bindings[16]
                , (ImageButton) bindings[18]
                , (ImageButton) bindings[19]
                , (MaterialButton) bindings[20]
        );
        // The root card and each view that executeBindings writes have their tags cleared after
        // mapping.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        this.divider2.setTag(null);
        this.field1.setTag(null);
        this.field2.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsButton.setTag(null);
        this.field3.setTag(null);
        this.field4.setTag(null);
        this.field5.setTag(null);
        setRootTag(root);
        // This queues the first full rebind, so the views receive values even before a record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 drops a pending 0x1 bit, but both bits pass the same
            // 0x3 mask, so nothing is missed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 maps to the record; any other id returns false.
        if (6 == variableId) {
            setTrainingWorkshop((TrainingWorkshop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingWorkshop(@Nullable TrainingWorkshop TrainingWorkshop) {
        // The record is stored first, then bit 0x1 is marked under the lock; observers of property
        // 6 are notified and a rebind is queued through the superclass.
        this.trainingWorkshop = TrainingWorkshop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observed field exists and every change
        // reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingWorkshop trainingWorkshop = this.trainingWorkshop;
        String idOnServerText;
        String dateRangeText;
        int registeredOnVisibility;
        int uploadIconVisibility;
        int registeredByVisibility;
        Drawable uploadIcon;
        boolean registeredByMissing;
        String statusText;
        String registeredOnText;
        String toDate;
        String location;
        String registeredBy;
        int typeId;
        String publishButtonText;
        int publishVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            String idOnServer;
            boolean uploaded;
            String fromDate;
            boolean published;
            String registeredOn;
            int id;
            // A null record falls back to zero ids, false flags and null strings, so every later
            // expression still runs.
            if (trainingWorkshop != null) {
                idOnServer = trainingWorkshop.getIdOnServer();
                typeId = trainingWorkshop.getTypeId();
                uploaded = trainingWorkshop.isUploaded();
                fromDate = trainingWorkshop.getFromDate();
                published = trainingWorkshop.isPublished();
                registeredBy = trainingWorkshop.getRegisteredBy();
                location = trainingWorkshop.getLocation();
                registeredOn = trainingWorkshop.getRegisteredOn();
                toDate = trainingWorkshop.getToDate();
                id = trainingWorkshop.getId();
            } else {
                id = 0;
                toDate = null;
                idOnServer = null;
                typeId = 0;
                uploaded = false;
                fromDate = null;
                published = false;
                registeredBy = null;
                location = null;
                registeredOn = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= uploaded ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (published) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // String concatenation turns a null idOnServer into the text null, giving "[null]"; an
            // idOnServer of "42" gives "[42]".
            String idPrefix = "[" + idOnServer;
            // Uploaded records get the cloud-done icon and all others get the upload icon; the
            // icon view's context resolves the drawable.
            uploadIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // With fromDate "A" and toDate "B", the range reads "A To B"; a null part shows as the
            // word null.
            String fromDatePrefix = fromDate + " To ";
            // The button text comes from the button's own resources: the unpublish string for a
            // published record, and the publish string otherwise.
            publishButtonText = this.detailsButton.getResources()
                    .getString(published ? R.string.unpublish : R.string.publish);
            String publishState = published ? "Published" : "UnPublished";
            // These two booleans are exact opposites: the first drives the view's visibility and
            // the second drives the NA fallback.
            boolean hasRegisteredBy = registeredBy != null;
            registeredByMissing = registeredBy == null;
            boolean hasRegisteredOn = registeredOn != null;
            // registeredOn is passed to the formatter even when it is null.
            registeredOnText = DateUtils.formatIsoDateTime(registeredOn);
            // A local id of 0, which is also the fallback for a null record, counts as having no
            // local id.
            boolean noLocalId = id == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRegisteredBy ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= registeredByMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRegisteredOn ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noLocalId) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            idOnServerText = idPrefix + "]";
            dateRangeText = fromDatePrefix + toDate;
            String statusPrefix = "[" + publishState;
            // 0 is View.VISIBLE and 8 is View.GONE, so a null registeredBy or registeredOn removes
            // its view from the layout instead of leaving an empty gap.
            registeredByVisibility = hasRegisteredBy ? 0 : 8;
            registeredOnVisibility = hasRegisteredOn ? 0 : 8;
            // the upload icon is shown only for records with a local id, the publish controls only for the others
            uploadIconVisibility = noLocalId ? 8 : 0;
            publishVisibility = noLocalId ? 0 : 8;
            // A published record reads "[Published]" and any other record reads "[UnPublished]".
            statusText = statusPrefix + "]";
        } else {
            idOnServerText = null;
            registeredOnText = null;
            uploadIconVisibility = 0;
            dateRangeText = null;
            location = null;
            registeredByMissing = false;
            uploadIcon = null;
            publishButtonText = null;
            publishVisibility = 0;
            registeredByVisibility = 0;
            registeredOnVisibility = 0;
            typeId = 0;
            registeredBy = null;
            toDate = null;
            statusText = null;
        }

        // This yields "NA" when registeredBy is null and the name otherwise; without a dirty bit
        // the value is null and goes unused.
        String registeredByText = (dirtyFlags & 0x3L) != 0 ? registeredByMissing ? "NA" : registeredBy : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever bit 0x1 or 0x2 was set; there is no per-field
            // tracking of what changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, uploadIcon);
            this.icon.setVisibility(uploadIconVisibility);
            // The title view shows the formatted registration time and the date view shows the
            // registering user; each is hidden when its source value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, registeredOnText);
            this.title.setVisibility(registeredOnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, registeredByText);
            this.date.setVisibility(registeredByVisibility);
            // status shows the date range, and divider2 and detailsButton share publishVisibility,
            // so they appear and disappear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dateRangeText);
            this.divider2.setVisibility(publishVisibility);
            // field1 shows the bracketed server id, field2 the location, field3 the bracketed
            // publish state and field4 the end date on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field1, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field2, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsButton, publishButtonText);
            this.detailsButton.setVisibility(publishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field3, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field4, toDate);
            // How field5 displays the type is left to TrainingWorkshop's static setType, which
            // receives the view and the numeric type id.
            TrainingWorkshop.setType(this.field5, typeId);
        }
    }
}
