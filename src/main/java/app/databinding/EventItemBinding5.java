/*
 * Binds one Event to a card layout in three steps. The constructor locates the views, setEvent
 * records the event and marks it dirty, and executeBindings later turns the event into texts, an
 * icon and visibilities. The bit mask mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it is guarded by synchronized(this).
 * Only bit 0x1 (event set) and bit 0x2 (full rebind requested) decide whether views are written.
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

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import app.util.DateUtils;

public class EventItemBinding5 extends EventViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 10 through 19 of the array
     * mapBindings returns. These slot numbers must match the indexes the private constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.titleEng, 11);
        sViewsWithIds.put(R.id.totalPhotos, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.viewDetail, 15);
        sViewsWithIds.put(R.id.viewImage, 16);
        sViewsWithIds.put(R.id.viewPdf, 17);
        sViewsWithIds.put(R.id.addPhoto, 18);
        sViewsWithIds.put(R.id.editDetail, 19);
    }

    public EventItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 20 slots. Slots 10 to 19 come from the id table above, and the
        // lower slots come from the layout's binding tags, with slot 0 read back as the root
        // CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings index is cast and passed in the parent's parameter order. An index or cast
     * that is out of step with the layout yields the wrong view in a field or a
     * ClassCastException.
     */
    private EventItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[14]
                , (View) bindings[13]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free afterwards.
        this.imageView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.viewOne.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.buttonThree.setTag(null);
        this.textSix.setTag(null);
        // Links this binding to its root view so it can be looked up from the root. invalidateAll
        // then schedules the first full bind with flag 2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts, and any other id returns false so the
        // caller knows it was ignored. A non-Event value under id 6 fails the cast with a
        // ClassCastException. A null value is accepted and later binds the empty defaults.
        if (6 == variableId) {
            setEvent((Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(Event Event) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.event = Event;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 6, then asks for a deferred executeBindings pass instead
        // of writing the views immediately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setEvent that arrives while this
            // pass runs sets bit 0x1 again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Event event = this.event;
        // bit 0x1: event changed, bit 0x2: full rebind requested
        long eventDirty = dirtyFlags & 3L;
        Drawable uploadIcon;
        String idOnServerText;
        String dateRangeText;
        int registeredOnVisibility;
        boolean registeredByMissing;
        int registeredByVisibility;
        int publishVisibility;
        String publishStatusText;
        String registeredOnText;
        String publishButtonText;
        int uploadIconVisibility;
        String location;
        String registeredBy;
        if (eventDirty != 0L) {
            String idOnServer;
            boolean uploaded;
            String toDate;
            boolean published;
            String fromDate;
            String registeredOn;
            int id;
            // A null event yields id 0 and false or null for every other value. The card then
            // shows the no-id state: publish controls visible and upload icon gone.
            if (event != null) {
                idOnServer = event.getIdOnServer();
                uploaded = event.isUploaded();
                toDate = event.getEvent_ToDate();
                published = event.isPublished();
                fromDate = event.getEvent_FromDate();
                registeredBy = event.getRegisteredBy();
                location = event.getLocation();
                registeredOn = event.getRegisteredOn();
                id = event.getId();
            } else {
                id = 0;
                idOnServer = null;
                uploaded = false;
                toDate = null;
                published = false;
                fromDate = null;
                registeredBy = null;
                location = null;
                registeredOn = null;
            }
            if (eventDirty != 0L) {
                if (uploaded) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (published) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 4096L;
                }
            }

            // An uploaded event gets the cloud-done drawable and any other event gets the upload
            // drawable. The drawable is resolved through the image view's own context, and the
            // published flag chooses the button label the same way.
            uploadIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            publishButtonText = buttonThree.getResources()
                    .getString(published ? R.string.unpublish : R.string.publish);

            // registeredByMissing is the exact negation of hasRegisteredBy. The first drives the
            // NA fallback text and the second drives textTwo's visibility.
            boolean hasRegisteredBy = registeredBy != null;
            registeredByMissing = registeredBy == null;
            boolean hasRegisteredOn = registeredOn != null;
            // formatIsoDateTime is called even when registeredOn is null. In that case textOne is
            // hidden through registeredOnVisibility.
            registeredOnText = DateUtils.formatIsoDateTime(registeredOn);
            boolean noId = id == 0;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasRegisteredBy ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= registeredByMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasRegisteredOn ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (noId) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                }
            }

            // Java string concatenation prints null as the word null. For example, a null fromDate
            // and toDate produce "null To null", and a null idOnServer produces "[null]".
            idOnServerText = "[" + idOnServer + "]";
            dateRangeText = fromDate + " To " + toDate;
            registeredByVisibility = hasRegisteredBy ? View.VISIBLE : View.GONE;
            registeredOnVisibility = hasRegisteredOn ? View.VISIBLE : View.GONE;
            // Example: id 0 makes the upload icon GONE and buttonThree and viewOne VISIBLE, while
            // id 7 gives the reverse. Exactly one of the two controls is shown.
            uploadIconVisibility = noId ? View.GONE : View.VISIBLE;
            publishVisibility = noId ? View.VISIBLE : View.GONE;
            // Published true gives "[Published]" and false gives "[UnPublished]", which matches
            // the unpublish or publish button label chosen above.
            publishStatusText = "[" + (published ? "Published" : "UnPublished") + "]";
        } else {
            // When neither bit 0x1 nor 0x2 is set, nothing below is written to a view. These
            // defaults only satisfy definite assignment.
            idOnServerText = null;
            registeredOnText = null;
            uploadIcon = null;
            registeredByMissing = false;
            uploadIconVisibility = 0;
            dateRangeText = null;
            publishVisibility = 0;
            registeredByVisibility = 0;
            registeredOnVisibility = 0;
            publishStatusText = null;
            registeredBy = null;
            publishButtonText = null;
            location = null;
        }
        long bindingDirty = dirtyFlags & 3L;
        // On a binding pass, a missing registrar becomes "NA", although textTwo is then GONE
        // through registeredByVisibility. Outside a pass the value is null and unused.
        String registeredByText = bindingDirty != 0L ? registeredByMissing ? "NA" : registeredBy : null;
        if (bindingDirty != 0L) {
            // All view writes happen together, and only when bit 0x1 or 0x2 was set. viewOne and
            // buttonThree share publishVisibility, so they appear and disappear together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageView, uploadIcon);
            imageView.setVisibility(uploadIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textOne, registeredOnText);
            textOne.setVisibility(registeredOnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTwo, registeredByText);
            textTwo.setVisibility(registeredByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textThree, dateRangeText);
            viewOne.setVisibility(publishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFour, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFive, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(buttonThree, publishButtonText);
            buttonThree.setVisibility(publishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSix, publishStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 2 that invalidateAll leaves before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 0x1 is replaced. This is enough because
            // executeBindings treats bit 0x2 exactly like a new event and rereads the current
            // field.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
