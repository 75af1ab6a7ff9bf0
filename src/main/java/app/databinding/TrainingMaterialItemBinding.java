/*
 * Fills a training-material card from two variables: a TrainingMaterialDto and a String passed
 * through setTitle. setTitle stores the string in downloadUrl and sets bit 0x1, setMaterial sets
 * 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings copies and
 * clears the flags under the lock. It refreshes the five material texts when 0x2 or 0x4 is set,
 * and the download-link text when 0x1 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;

public class TrainingMaterialItemBinding extends TrainingMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.downloadDoc, 7);
    }

    // views
    @NonNull
    private final TextView title2;
    /**
     * All bits set at creation, so the card is pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public TrainingMaterialItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TrainingMaterialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title text in slot 3 is not passed to the superclass; this class keeps it as title2.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.card.setTag(null);
        this.title2 = (TextView) bindings[3];
        this.title2.setTag(null);
        this.subject.setTag(null);
        this.uploadDate.setTag(null);
        this.documentType.setTag(null);
        this.downloadLink.setTag(null);
        this.viewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        // Id 25 goes to setTitle and id 6 to setMaterial; any other id returns false without
        // storing anything.
        if (25 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setMaterial((TrainingMaterialDto) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setMaterial(@Nullable TrainingMaterialDto material) {
        this.trainingMaterial = material;
        synchronized (this) {
            // Bit 0x2 marks only the material texts, so the link text is not rewritten for a
            // material change alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title argument is stored as downloadUrl, and that value is what later appears in the
        // downloadLink view.
        this.downloadUrl = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            this.dirtyFlags = 0;
        }
        String downloadUrl = this.downloadUrl;
        TrainingMaterialDto material = this.trainingMaterial;

        String materialTitle = null;
        String materialSubjectHi = null;
        String materialUpload_Date = null;
        String documentType1 = null;
        String viewCountInteger0 = null;
        // Mask 0x6 is the material bit or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            // The default 0 means that with no material the view count reads "0", since
            // String.valueOf of an int never gives null; totalView 12 gives "12".
            int totalView = 0;

            if (material != null) {
                // read material.title
                materialTitle = material.getTitle();
                // read material.totalView
                totalView = material.getTotalView();
                // read material.subject_Hi
                materialSubjectHi = material.getSubject_Hi();
                // read material.upload_Date
                materialUpload_Date = material.getUpload_Date();
                // read material.document_Type
                documentType1 = material.getDocument_Type();
            }
            // read String.valueOf(material.totalView)
            viewCountInteger0 = String.valueOf(totalView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.title2, materialTitle);
            TextViewBindingAdapter.setText(this.subject, materialSubjectHi);
            TextViewBindingAdapter.setText(this.uploadDate, materialUpload_Date);
            TextViewBindingAdapter.setText(this.documentType, documentType1);
            TextViewBindingAdapter.setText(this.viewCount, viewCountInteger0);
        }
        // Mask 0x5. Example: after setTitle alone the flags are 0x1, so only the link text is
        // written and the material texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.downloadLink, downloadUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 passes both masks 0x6 and 0x5, so the next pass rewrites every bound
            // text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
