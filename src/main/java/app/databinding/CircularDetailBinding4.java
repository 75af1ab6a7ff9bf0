/*
 * Fills a circular-detail screen from a Circular object. setCircular stores the object, sets flag
 * 0x1 and asks for a rebind. executeBindings later reads the getters and writes texts, an upload
 * icon and two visibilities into the views. mDirtyFlags is only touched inside synchronized(this),
 * and executeBindings takes a copy of it and clears it before any view work. A null Circular
 * leaves every plain text null, shows the pending-upload drawable, hides both the icon and the
 * share button, and labels the item "[UnPublished]".
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

public class CircularDetailBinding4 extends CircularDetailBinding3 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 21 go to views found by ID. Slots 1 to 10 hold the views this class writes
        // data into, and each of those has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.topCard, 14);
        sViewsWithIds.put(R.id.circularIcon, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.vLine1, 17);
        sViewsWithIds.put(R.id.cardDetail, 18);
        sViewsWithIds.put(R.id.hindiDesc, 19);
        sViewsWithIds.put(R.id.englishDesc, 20);
        sViewsWithIds.put(R.id.btnPublish, 21);
    }
    private final ConstraintLayout mRootLayout;
    /**
     * These four text views are held here rather than in CircularDetailBinding3 and are written
     * only by executeBindings.
     */
    private final TextView textSubject;
    private final TextView textSubjectHi;
    private final TextView textIssuedBy;
    private final TextView textOrderCategory;
    /**
     * Starts with all bits set, so a bind is pending from construction; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CircularDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root in slot 0, data views in 1 to 10 and ID views in 11 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CircularDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textSubject = (android.widget.TextView) bindings[10];
        this.textSubject.setTag(null);
        this.textSubjectHi = (android.widget.TextView) bindings[7];
        this.textSubjectHi.setTag(null);
        this.textIssuedBy = (android.widget.TextView) bindings[8];
        this.textIssuedBy.setTag(null);
        this.textOrderCategory = (android.widget.TextView) bindings[9];
        this.textOrderCategory.setTag(null);
        logoImage.setTag(null);
        dateText.setTag(null);
        tvFirst.setTag(null);
        shareButton.setTag(null);
        tvThird.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so every view is
            // rewritten on the next pass even if circular never changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the variable id of "circular"
        if (6 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a Circular. A
            // null value passes through and is handled in executeBindings.
            setCircular((in.nic.bhopal.sbmodf.coordinator_db.model.Circular) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircular(in.nic.bhopal.sbmodf.coordinator_db.model.Circular Circular) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.circular = Circular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6 and schedules a rebind; the views change later, when
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setCircular that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Circular circular = this.circular;
        Drawable uploadIcon = null;
        String circularDate = null;
        String serverIdLabel = null;
        String issuedByName = null;
        String subjectHi = null;
        String subject = null;
        String orderCategory = null;
        String publishLabel = null;
        String circularNoText = null;
        int documentVisibility = 0;
        int uploadIconVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            String idOnServer = null;
            boolean uploaded = false;
            boolean published = false;
            String number = null;
            String docPath = null;
            int id = 0;
            if (circular != null) {
                idOnServer = circular.getIdOnServer();
                uploaded = circular.isUploaded();
                issuedByName = circular.getIssuedByName();
                subjectHi = circular.getSubject_Hi();
                subject = circular.getSubject();
                published = circular.isPublished();
                number = circular.getNumber();
                docPath = circular.getDoc_Path();
                orderCategory = circular.getOrderCategory();
                circularDate = circular.getCircular_Date();
                id = circular.getId();
            }
            dirtyFlags |= uploaded ? 0x20L : 0x10L;
            dirtyFlags |= published ? 0x80L : 0x40L;
            // Uploaded circulars get ic_cloud_done and all others ic_upload_new, loaded through
            // AppCompatResources with the logo view's context.
            uploadIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImage.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // The circular number is formatted into the circularNo_Text string resource, and a
            // null number is passed on unchanged.
            circularNoText = titleText.getResources().getString(R.string.circularNo_Text, number);
            dirtyFlags |= docPath == null ? 0x200L : 0x100L;
            dirtyFlags |= id == 0 ? 0x8L : 0x4L;
            // String concatenation brackets the server id, e.g. "A12" gives "[A12]", and a null id
            // gives "[null]".
            serverIdLabel = "[" + idOnServer + "]";
            // 8 is View.GONE
            documentVisibility = docPath == null ? 8 : 0;
            // An id of 0, which includes the null-circular case, hides the upload icon; any other
            // id shows it.
            uploadIconVisibility = id == 0 ? 8 : 0;
            // For example, published true gives "[Published]", while false or a null circular
            // gives "[UnPublished]".
            publishLabel = "[" + (published ? "Published" : "UnPublished") + "]";
        }
        // Same mask as above: views are written only when circular changed or a full rebind was
        // requested, so a pass with neither bit set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(logoImage, uploadIcon);
            logoImage.setVisibility(uploadIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, circularDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFirst, serverIdLabel);
            // textSubject receives the issuer name and textIssuedBy receives the subject.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSubject, issuedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSubjectHi, subjectHi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textIssuedBy, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textOrderCategory, orderCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvThird, publishLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, circularNoText);
            shareButton.setVisibility(documentVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): circular
        flag 1 (0x2L): null
    flag mapping end*/
}
