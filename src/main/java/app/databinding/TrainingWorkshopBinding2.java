/*
 * Shows one TrainingWorkshop record on a detail screen with a toolbar, description sections, a
 * photo list, and publish and share buttons. The constructor maps 33 slots, passes them to
 * TrainingWorkshopBinding in its parameter order and clears the tags of the views that take record
 * values. setWorkshop, also reached through setVariable id 6, stores the record, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears these bits
 * under the lock. If either was set, it formats the record into texts, an upload icon and two
 * visibility states.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public class TrainingWorkshopBinding2 extends TrainingWorkshopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included. Views 1–9 are found by binding tags and slots 10–32 by the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.topLayout, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.desc, 15);
        sViewsWithIds.put(R.id.totalPhotos, 16);
        sViewsWithIds.put(R.id.vLine1, 17);
        sViewsWithIds.put(R.id.publishStatus, 18);
        sViewsWithIds.put(R.id.detailLayout, 19);
        sViewsWithIds.put(R.id.otherDetail, 20);
        sViewsWithIds.put(R.id.location, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.numberOfParticipants, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.hindiDesc_CL, 25);
        sViewsWithIds.put(R.id.descInHi, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.engDesc_CL, 28);
        sViewsWithIds.put(R.id.descInEng, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.btnPublish, 31);
        sViewsWithIds.put(R.id.fabShare, 32);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TrainingWorkshopBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private TrainingWorkshopBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, because the record is a plain variable. A change inside a
        // TrainingWorkshop object is therefore shown only after setWorkshop or invalidateAll runs
        // again.
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[31]
                , (ImageView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[29]
                , (TextView) bindings[9]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (CardView) bindings[19]
                , (ConstraintLayout) bindings[28]
                , (FloatingActionButton) bindings[32]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[25]
                , (TextView) bindings[2]
                , (ImageView) bindings[14]
                , (View) bindings[22]
                , (View) bindings[24]
                , (View) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (RecyclerView) bindings[30]
                , (AppBarLayout) bindings[10]
                , (TextView) bindings[12]
                , (Toolbar) bindings[11]
                , (CardView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (View) bindings[17]
                , (MaterialButton) bindings[4]
        );
        // This value is replaced by the one invalidateAll sets at the end of the constructor.
        this.dirtyFlags = -1;
        // Clears the binding tags on the nine views that executeBindings writes to, plus the root
        // below.
        this.statusImage.setTag(null);
        this.subjectValue.setTag(null);
        this.subjectHiValue.setTag(null);
        this.durationValue.setTag(null);
        this.serverIdValue.setTag(null);
        this.locationValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.participantsValue.setTag(null);
        this.typeValue.setTag(null);
        this.closeButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 6:
                setWorkshop((TrainingWorkshop) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void setWorkshop(TrainingWorkshop workshop) {
        this.workshop = workshop;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setWorkshop call during this
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrainingWorkshop workshop = this.workshop;
        Drawable valueImageStatusCloudDone = null;
        int typeId = 0;
        int closeButtonWorkshopIdEqualsD0ViewVisibleGone = 0;
        int totalTextTypeNotEqualsD0ViewVisibleGone = 0;
        String countTextValue = null;
        String dateTextSubject = null;
        String statusTextSubjectHi = null;
        String idOnServer = null;
        java.lang.String valueIdOnServer = null;
        java.lang.String infoText2Value = null;
        java.lang.String infoText4Value = null;
        int workshopNumberOfParticipants = 0;
        boolean workshopUploaded = false;
        java.lang.String valueIdOnServerWorkshopFromDate = null;
        java.lang.String workshopDocPath = null;
        java.lang.String workshopToDate = null;
        int workshopId = 0;

        // Mask 3 covers a new record (bit 1) and a full invalidation (bit 2). Either one
        // recomputes every value below.
        if ((dirtyFlags & 3L) != 0) {

            if ((dirtyFlags & 3L) != 0) {
                // With a null record the defaults stay: id and participant count 0, uploaded false
                // and every string null.
                if (workshop != null) {
                    // read workshop.IdOnServer
                    idOnServer = workshop.getIdOnServer();
                    // read workshop.typeId
                    typeId = workshop.getTypeId();
                    // read workshop.uploaded
                    workshopUploaded = workshop.isUploaded();
                    // read workshop.FromDate
                    valueIdOnServerWorkshopFromDate = workshop.getFromDate();
                    // read workshop.Subject_Hi
                    statusTextSubjectHi = workshop.getSubject_Hi();
                    // read workshop.Subject
                    dateTextSubject = workshop.getSubject();
                    // read workshop.Doc_Path
                    workshopDocPath = workshop.getDoc_Path();
                    // read workshop.Location
                    infoText2Value = workshop.getLocation();
                    // read workshop.ToDate
                    workshopToDate = workshop.getToDate();
                    // read workshop.id
                    workshopId = workshop.getId();
                    // read workshop.number_of_Participants
                    workshopNumberOfParticipants = workshop.getNumber_of_Participants();
                }
            }
            // The uploaded flag picks the status icon. True gives ic_cloud_done and false gives
            // ic_upload_new, loaded with AppCompatResources from the status image's context.
            if ((dirtyFlags & 3L) != 0) {
                if (workshopUploaded) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // read "[" + workshop.IdOnServer
            valueIdOnServer = "[" + (idOnServer);
            // read workshop.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
            valueImageStatusCloudDone = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusImage.getContext(), workshopUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // read workshop.FromDate + " To "
            valueIdOnServerWorkshopFromDate = (valueIdOnServerWorkshopFromDate) + (" To ");
            // read workshop.Doc_Path != null
            boolean totalTextTypeNotEqualsD0BooleanValue = (workshopDocPath) != (null);
            // read workshop.id != 0
            boolean closeButtonWorkshopIdEqualsD0ViewVisibleGoneValue = (workshopId) != (0);
            // read String.valueOf(workshop.number_of_Participants)
            infoText4Value = String.valueOf(workshopNumberOfParticipants);
            // closeButton is VISIBLE only when Doc_Path is non-null, and statusImage only when the
            // record id is non-zero. For example, id 12 with a null Doc_Path shows the status icon
            // but hides closeButton.
            if ((dirtyFlags & 3L) != 0) {
                if (totalTextTypeNotEqualsD0BooleanValue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Texts are built by string concatenation. IdOnServer "A7" gives "[A7]", and FromDate
            // "X" with ToDate "Y" gives "X To Y". The participant count 25 becomes "25" through
            // String.valueOf.
            if ((dirtyFlags & 3L) != 0) {
                if (closeButtonWorkshopIdEqualsD0ViewVisibleGoneValue) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // read "[" + workshop.IdOnServer + "]"
            valueIdOnServer = ((valueIdOnServer) + ("]"));
            // read workshop.FromDate + " To " + workshop.ToDate
            countTextValue = ((valueIdOnServerWorkshopFromDate) + (workshopToDate));
            // read workshop.Doc_Path != null ? VISIBLE : GONE
            totalTextTypeNotEqualsD0ViewVisibleGone = totalTextTypeNotEqualsD0BooleanValue ? View.VISIBLE : View.GONE;
            // read workshop.id != 0 ? VISIBLE : GONE
            closeButtonWorkshopIdEqualsD0ViewVisibleGone = closeButtonWorkshopIdEqualsD0ViewVisibleGoneValue ? View.VISIBLE : View.GONE;
        }
        // A null record still takes this path. The screen then shows the upload icon and hides
        // both statusImage and closeButton. It sets participants to "0", the server id to "[null]"
        // and the duration to "null To null", because concatenation turns null into "null".
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, valueImageStatusCloudDone);
            this.statusImage.setVisibility(closeButtonWorkshopIdEqualsD0ViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectValue, dateTextSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectHiValue, statusTextSubjectHi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, countTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverIdValue, valueIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationValue, infoText2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsValue, infoText4Value);
            // The type text comes from TrainingWorkshop.setType with the numeric typeId, which is
            // 0 when there is no record.
            TrainingWorkshop.setType(this.typeValue, typeId);
            this.closeButton.setVisibility(totalTextTypeNotEqualsD0ViewVisibleGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 that executeBindings checks, so the next pass
            // recomputes every view from the current record.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
