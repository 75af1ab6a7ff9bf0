/*
 * Shows one Event on the detail layout of its EventDetailBinding base, turning the event's upload
 * state, location, date range, server id and publish state into an icon, its visibility and four
 * text values. mapBindings fills 16 slots: slot 0 is the root, slots 1 to 5 are the tagged views
 * this class writes to, and slots 6 to 15 are located by id. setEvent stores the event, sets dirty
 * bit 1 and requests a rebind. executeBindings then takes and clears the flags, derives every
 * value in one pass and writes them when bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public class EventItemBinding4 extends EventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 6 to 15 are located by id; slots 1 to 5 are left for the tagged views.
        viewIdMap.put(R.id.tb, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.image, 9);
        viewIdMap.put(R.id.type, 10);
        viewIdMap.put(R.id.vLine1, 11);
        viewIdMap.put(R.id.recyclerView, 12);
        viewIdMap.put(R.id.addImageLayout, 13);
        viewIdMap.put(R.id.captureImage, 14);
        viewIdMap.put(R.id.btnSave, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 is the event variable and bit 2 a full invalidation; higher bits are only ever set on
     * the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding

    public EventItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private EventItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable local fields; each cast must match the view at that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
        );
        // Clears binding tags on the five views executeBindings writes to, as well as on the root.
        this.imageOne.setTag(null);
        this.dateView.setTag(null);
        this.venueView.setTag(null);
        this.timeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        // Invalidate all ...
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 6 is the event variable; any other id is declined with false.
        if (6 == variableId) {
             setEvent((Event) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        this.event = Event;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners of property 6, then schedules the rebind that refreshes the views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setEvent arriving mid-bind sets bit 1
            // again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
                String eventIdOnServer = null;
                String venue = null;
                Event modelEvent = this.event;
                String durationTitle = null;
                String duration = null;
                boolean eventIsUploaded = false;
                boolean idEmpty = false;
                String uploadedCode = null;
                int imageVisibility = 0;
                int eventId = 0;
                String durationPrefix = null;
                Drawable notYetUploadedOrDone = null;
                boolean published = false;
                String status = null;
                String publishCode = null;
                String durationStart = null;
                String publishState = null;
                String durationText = null;

        if ((dirtyFlags & 3L) != 0L) {
                    // A null event keeps the defaults: null strings, id 0 and both booleans false,
                    // which the steps below still turn into text.
                    if (modelEvent != null) {
                    eventIdOnServer = modelEvent.getIdOnServer();
                    venue = modelEvent.getLocation();
                    eventIsUploaded = modelEvent.isUploaded();
                    duration = modelEvent.getEvent_ToDate();
                    eventId = modelEvent.getId();
                    published = modelEvent.isPublished();
                    durationTitle = modelEvent.getEvent_FromDate();
                    }
                if((dirtyFlags & 3L) != 0) {
                    if(eventIsUploaded) {
                                // Bits 64 and 128 record which upload branch applies, set on the
                                // local copy of the flags only.
                                dirtyFlags |= 128L;
                    }
                    else {
                                dirtyFlags |= 64L;
                    }
                }
                if((dirtyFlags & 3L) != 0) {
                    if(published) {
                                dirtyFlags |= 8L;
                    }
                    else {
                                dirtyFlags |= 4L;
                    }
                }
                    uploadedCode = ("[" + eventIdOnServer);
                    // Uploaded events get the cloud-done icon and others the upload icon; both are
                    // loaded with the image view's context.
                    notYetUploadedOrDone = eventIsUploaded
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.ic_cloud_done)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.ic_upload_new);
                    // An id of 0 counts as the event having no local id.
                    idEmpty = (eventId == 0);
                    publishState = published ? "Published" : "UnPublished";
                    durationPrefix = ("Duration - " + durationTitle);
                if((dirtyFlags & 3L) != 0) {
                    if(idEmpty) {
                                dirtyFlags |= 32L;
                    }
                    else {
                                dirtyFlags |= 16L;
                    }
                }
                    // Example: server id 42 gives [42]; a null server id gives [null], because
                    // string concatenation prints null.
                    status = (uploadedCode + "]");
                    // the upload icon is hidden (GONE) while the event has no local id
                    imageVisibility = idEmpty ? 8 : 0;
                    // publishCode becomes [Published] or [UnPublished].
                    publishCode = ("[" + publishState + "]");
                    durationStart = (durationPrefix + " To ");
                    uploadedCode = (status);
                    // For from-date A and to-date B the text is Duration - A To B; a null event
                    // gives Duration - null To null.
                    durationText = (durationStart + duration);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The location goes to dateView, the duration text to venueView, the bracketed server
            // id to timeView and the publish state to statusView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOne, notYetUploadedOrDone);
            this.imageOne.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, venue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueView, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, uploadedCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, publishCode);
        }
    }

}
