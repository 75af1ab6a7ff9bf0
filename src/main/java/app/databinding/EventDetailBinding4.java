/*
 * Fills an event detail screen from one Event. The constructor maps 36 views, passes them to the
 * superclass, clears the tags on the twelve views it writes to and schedules a first rebind.
 * setEvent stores the event, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, reads the event's fields
 * once, builds the display strings and visibilities, and then pushes all of them to the views
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public class EventDetailBinding4 extends EventDetailBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout mboundView0;
  /**
   * -1 marks every bit dirty, so a binding is pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array; slots 0 to 11 are left for the
    // root and the tagged views that receive bound values.
    sViewsWithIds.put(R.id.tb, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.header, 14);
    sViewsWithIds.put(R.id.topLayout, 15);
    sViewsWithIds.put(R.id.image, 16);
    sViewsWithIds.put(R.id.type, 17);
    sViewsWithIds.put(R.id.totalPhotos, 18);
    sViewsWithIds.put(R.id.vLine1, 19);
    sViewsWithIds.put(R.id.detailLayout, 20);
    sViewsWithIds.put(R.id.otherDetail, 21);
    sViewsWithIds.put(R.id.location, 22);
    sViewsWithIds.put(R.id.line1, 23);
    sViewsWithIds.put(R.id.numberOfParticipants, 24);
    sViewsWithIds.put(R.id.line2, 25);
    sViewsWithIds.put(R.id.hindiDesc_CL, 26);
    sViewsWithIds.put(R.id.descInHi, 27);
    sViewsWithIds.put(R.id.line3, 28);
    sViewsWithIds.put(R.id.englishDesc_CL, 29);
    sViewsWithIds.put(R.id.descInEng, 30);
    sViewsWithIds.put(R.id.line4, 31);
    sViewsWithIds.put(R.id.categoryText, 32);
    sViewsWithIds.put(R.id.recyclerView, 33);
    sViewsWithIds.put(R.id.btnPublish, 34);
    sViewsWithIds.put(R.id.fabShare, 35);
}

    public EventDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 slots: slot 0 is the root, slots 1 to 11 are the bound views found by tag, and slots
        // 12 to 35 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[34]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[5]
        );
        // These twelve setTag(null) calls, counting the root, match slots 0 to 11, so each tag
        // used to locate a view is cleared once that view is captured.
        this.eventImage.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.feeText.setTag(null);
        this.label2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label4.setTag(null);
        this.label6.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes values even if setEvent is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // 6 is the id this class uses for the event, the same one sent by notifyPropertyChanged in
        // setEvent. Any other id returns false to tell the caller nothing was applied.
        if (6 == variableId) {
            // A value that is not an Event throws ClassCastException here.
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(Event Event) {
        this.event = Event;
        synchronized(this) {
            // Bit 0x1 means the event changed. The mask 0x3 in executeBindings treats it the same
            // as the invalidate-all bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules the pass; the views keep their old values until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setEvent during binding
            // sets new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String idOnServer = null;
        java.lang.String location = null;
        android.graphics.drawable.Drawable eventImageAndroidDrawableIcCloudDoneEventIsUploadedEventEventIsUploadedAndroidDrawableIcUploadNew = null;
        java.lang.String eventEventSubjectHi = null;
        boolean eventIsUploaded = false;
        java.lang.String eventCategory = null;
        java.lang.String javaLangStringValueOfEventGetNumber_of_Participants = null;
        boolean eventPublished = false;
        int eventId = 0;
        java.lang.String eventDoc_Path = null;
        int eventDoc_PathEventGetIdJavaLangStringValueOfEventGetIdViewVISIBLEViewGONE = 0;
        java.lang.String eventEvent_Subject = null;
        java.lang.String eventEvent_FromDate = null;
        java.lang.String eventEvent_ToDate = null;
        int eventImageVISIBLE = 0;
        // The field is read once into a local, so every value in this pass comes from the same
        // event even if setEvent runs concurrently.
        Event event = this.event;
        int eventNumber_of_Participants = 0;
        java.lang.String eventPublishedEventEvent_ToDate = null;
        java.lang.String idOnServerText = null;
        java.lang.String durationText = null;

        // The values are recomputed only when the event bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null event every local keeps its default: the fee text shows "[null]", the
            // label shows "[UnPublished]", the participant count shows "0" and both the image and
            // the share button are hidden.
            if (event != null) {
                idOnServer = event.getIdOnServer();
                eventIsUploaded = event.isUploaded();
                eventCategory = event.getEventCategory();
                eventEvent_ToDate = event.getEvent_ToDate();
                eventEventSubjectHi = event.getEvent_Subject_Hi();
                eventPublished = event.isPublished();
                eventEvent_FromDate = event.getEvent_FromDate();
                eventDoc_Path = event.getDoc_Path();
                location = event.getLocation();
                eventEvent_Subject = event.getEvent_Subject();
                eventId = event.getId();
                eventNumber_of_Participants = event.getNumber_of_Participants();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventIsUploaded) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventPublished) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The cloud-done icon is used for uploaded events and the upload icon otherwise,
            // loaded with the image view's context.
            eventImageAndroidDrawableIcCloudDoneEventIsUploadedEventEventIsUploadedAndroidDrawableIcUploadNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eventImage.getContext(), eventIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // Built in two steps: published gives "[Published" here, and the closing bracket added
            // later makes "[Published]".
            eventPublishedEventEvent_ToDate = "[" + (eventPublished ? "Published" : "UnPublished");
            // Completed further down: dates A and B give "Duration - A To B", and a null date
            // appears as "null".
            durationText = "Duration - " + eventEvent_FromDate;
            boolean eventDoc_PathNull = (eventDoc_Path) == (null);
            // An id of 0 counts as unset, and that hides the image view.
            boolean eventIdEmpty = (eventId) == (0);
            // The count becomes plain text, for example 25 becomes "25".
            javaLangStringValueOfEventGetNumber_of_Participants = String.valueOf(eventNumber_of_Participants);
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventDoc_PathNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventIdEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The server id is wrapped in brackets, so "X12" becomes "[X12]".
            idOnServerText = "[" + idOnServer + "]";
            eventPublishedEventEvent_ToDate = eventPublishedEventEvent_ToDate + "]";
            durationText = durationText + " To " + eventEvent_ToDate;
            // The share button is hidden only when the doc path is null; an empty path still shows
            // it.
            eventDoc_PathEventGetIdJavaLangStringValueOfEventGetIdViewVISIBLEViewGONE = eventDoc_PathNull ? View.GONE : View.VISIBLE;
            eventImageVISIBLE = eventIdEmpty ? View.GONE : View.VISIBLE;
        }
        // All views are written in one block, so a pass with neither 0x1 nor 0x2 set leaves every
        // view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eventImage, eventImageAndroidDrawableIcCloudDoneEventIsUploadedEventEventIsUploadedAndroidDrawableIcUploadNew);
            this.eventImage.setVisibility(eventImageVISIBLE);
            // The event category goes into the view held as dateText, and the location is written
            // to both venueText and label2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, eventCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, eventEvent_Subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, eventEventSubjectHi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, javaLangStringValueOfEventGetNumber_of_Participants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label6, eventPublishedEventEvent_ToDate);
            this.shareButton.setVisibility(eventDoc_PathEventGetIdJavaLangStringValueOfEventGetIdViewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from the event bit 0x1, and either one
            // passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
