/*
 * Binds an Event and its EventCategory to a list row, filling location, subject texts, duration,
 * server id, participant count, published state, an upload icon and the category name.
 * setCategory, setEvent and invalidateAll each set their own dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the lock and writes only the views whose source
 * changed: the category bit drives the category text, the event bit drives all the other views,
 * and the invalidateAll bit drives both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

public class EventCategoryItemBinding extends EventDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 0 to 10 hold the root row and the ten views bound from data, so the sixteen IDs
        // take slots 11 to 26.
        int id = 11;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, id++);
        viewsWithIds.put(R.id.type, id++);
        viewsWithIds.put(R.id.totalPhotos, id++);
        viewsWithIds.put(R.id.vLine1, id++);
        viewsWithIds.put(R.id.otherDetail, id++);
        viewsWithIds.put(R.id.location, id++);
        viewsWithIds.put(R.id.line1, id++);
        viewsWithIds.put(R.id.numberOfParticipants, id++);
        viewsWithIds.put(R.id.line2, id++);
        viewsWithIds.put(R.id.hindiDesc_CL, id++);
        viewsWithIds.put(R.id.descInHi, id++);
        viewsWithIds.put(R.id.line3, id++);
        viewsWithIds.put(R.id.englishDesc_CL, id++);
        viewsWithIds.put(R.id.descInEng, id++);
        viewsWithIds.put(R.id.line4, id++);
        viewsWithIds.put(R.id.categoryText, id);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public EventCategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // 27 is the eleven bound slots plus sixteen ID slots; adding a view with an ID means
        // raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, includes, viewsWithIds));
    }

    private EventCategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0, (ImageView) bindings[5],
                (TextView) bindings[26], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[24],
                (TextView) bindings[9], (TextView) bindings[21],
                (TextView) bindings[8], (ConstraintLayout) bindings[23],
                (TextView) bindings[3], (ConstraintLayout) bindings[20],
                (TextView) bindings[1], (ImageView) bindings[11],
                (View) bindings[17], (View) bindings[19],
                (View) bindings[22], (View) bindings[25],
                (TextView) bindings[16], (TextView) bindings[6],
                (TextView) bindings[18], (TextView) bindings[7],
                (TextView) bindings[15], (TextView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[13],
                (TextView) bindings[12], (View) bindings[14]);
        iconView.setTag(null);
        this.dateView.setTag(null);
        this.venueView.setTag(null);
        this.descriptionView.setTag(null);
        this.countView.setTag(null);
        this.footerView.setTag(null);
        this.subtitleView.setTag(null);

        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.rowContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 carries the category and 6 the event; any other id returns false because
        // it is not applied.
        if (3 == variableId) {
            setCategory((EventCategory) variable);
        } else if (6 == variableId) {
            setEvent((Event) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x1 marks only the category as changed, so a rebind after this call rewrites just the
     * category text.
     */
    public void setCategory(@Nullable EventCategory category) {
        this.eventCategory = category;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x2 marks the event; it shares the 0x6 mask with the invalidateAll bit, which rewrites
     * all event-driven views.
     */
    public void setEvent(@Nullable Event event) {
        this.event = event;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one lock, so a setter that runs during the rebind sets a
        // new bit and triggers another pass.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EventCategory category = this.eventCategory;
        Event event = this.event;
        String idOnServer = null;
        Drawable drawable = null;
        // The category name is read only when the category or invalidateAll bit is set; a null
        // category gives null text.
        String categoryText = (dirtyFlags & 0x5L) != 0L && category != null ? category.getCategoryName() : null;
        long eventDirty = dirtyFlags & 0x6L;
        String subTitle;
        String duration;
        String participantText;
        int iconViewVisibility;
        String subjectHi;
        String subject;
        String state;
        String location;

        if (eventDirty != 0L) {
            String toDate;
            int id;
            int participants;
            boolean uploaded;
            String fromDate;
            boolean published;
            // A null event counts as not uploaded, not published and id 0, so the upload icon
            // shows and is hidden by the id check.
            if (event != null) {
                idOnServer = event.getIdOnServer();
                uploaded = event.isUploaded();
                toDate = event.getEvent_ToDate();
                subjectHi = event.getEvent_Subject_Hi();
                published = event.isPublished();
                fromDate = event.getEvent_FromDate();
                location = event.getLocation();
                subject = event.getEvent_Subject();
                id = event.getId();
                participants = event.getNumber_of_Participants();
            } else {
                fromDate = null;
                toDate = null;
                subjectHi = null;
                location = null;
                subject = null;
                participants = 0;
                uploaded = false;
                published = false;
                id = 0;
            }
            if (eventDirty != 0L) {
                dirtyFlags |= uploaded ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= published ? 0x100L : 0x80L;
            }
            // String joining turns a null server id into the text null, e.g. id A7 gives [A7] and
            // a missing id gives [null].
            String idOnServerPrefix = "[" + idOnServer;
            // The icon comes from the icon view's own context; uploaded events get ic_cloud_done
            // and others ic_upload_new.
            drawable = AppCompatResources.getDrawable(iconView.getContext(),
                    uploaded ? R.drawable.ic_cloud_done
                            : R.drawable.ic_upload_new);
            String publishedText = published ? "Published" : "UnPublished";
            String durationFrom = "Duration - " + fromDate;
            boolean idZero = id == 0;
            participantText = String.valueOf(participants);
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= idZero ? 0x10L : 0x8L;
            }
            subTitle = idOnServerPrefix + "]";
            String statePrefix = "[" + publishedText;
            // With from date X and to date Y the result is Duration - X To Y.
            String durationTo = durationFrom + " To ";
            // the icon is hidden while the event id is 0
            iconViewVisibility = idZero ? 8 : 0;
            // State becomes [Published] or [UnPublished] depending on the event's published flag.
            state = statePrefix + "]";
            duration = durationTo + toDate;
        } else {
            location = null;
            subject = null;
            subjectHi = null;
            duration = null;
            participantText = null;
            subTitle = null;
            state = null;
            iconViewVisibility = 0;
        }

        // Location is written to both venueView and valueOne, and the Hindi subject goes to
        // countView.
        if ((0x6L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, drawable);
            iconView.setVisibility(iconViewVisibility);
            TextViewBindingAdapter.setText(venueView, location);
            TextViewBindingAdapter.setText(descriptionView, subject);
            TextViewBindingAdapter.setText(countView, subjectHi);
            TextViewBindingAdapter.setText(footerView, duration);
            TextViewBindingAdapter.setText(subtitleView, subTitle);
            TextViewBindingAdapter.setText(valueOne, location);
            TextViewBindingAdapter.setText(valueTwo, participantText);
            TextViewBindingAdapter.setText(valueThree, state);
        }

        // Only this view depends on the category, so a category change leaves the event views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(dateView, categoryText);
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
            // Sets 0x4, which is in both the 0x5 and 0x6 masks, so the next rebind writes every
            // view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
