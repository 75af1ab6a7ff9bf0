/*
 * Fills one order row from three objects that are set separately: an EventCategory, an OrderDetail
 * and a Publisher. Each setter, or setVariable with id 3, 6 or 17, stores its object, sets its own
 * dirty bit (0x1, 0x2 or 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * copies and clears the bits under the instance lock. It then runs only the blocks whose mask
 * contains a set bit, where each mask is one variable's bit plus 0x8. The detail block derives an
 * icon, its visibility and several bracketed or formatted strings, while the category and
 * publisher blocks each feed a single TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventOrderBindingImpl extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are not written, such as the icon and the description rows, take slots 10 to
        // 14. Slots 0 to 9 hold the root and the written views, so the array has 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.icon, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hindiDesc, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.englishDesc, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public EventOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root LinearLayout, is handed to the superclass as footerLayout rather
        // than kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Layout tags are cleared on each view that executeBindings writes. footerLayout is the
        // root (slot 0) and is cleared too, and setRootTag then puts the binding's own tag on it.
        this.iconImage.setTag(null);
        this.primaryText.setTag(null);
        this.dateText.setTag(null);
        // Slots 6 to 9 are written views that are kept in private fields instead of superclass
        // fields.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondaryText.setTag(null);
        this.footerLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which falls inside all three masks 0x9, 0xa and
                // 0xc, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false. A known id whose object
        // has the wrong class throws ClassCastException on the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setCategory((in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory) variable);
        }
        else if (6 == variableId) {
            setDetail((in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail) variable);
        }
        else if (17 == variableId) {
            setPublisher((in.nic.bhopal.sbmodf.coordinator_db.model.Publisher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes just the category text: 0x1 matches 0x9 but
     * neither 0xa nor 0xc.
     */
    public void setCategory(@Nullable in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0xa, the block that rewrites the icon and six TextViews. A null
     * detail is accepted and shows the defaults traced in executeBindings.
     */
    public void setDetail(@Nullable in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Example: after only this call the flags are 0x4. 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 &
     * 0xc is 0x4, so only mboundView9 is rewritten.
     */
    public void setPublisher(@Nullable in.nic.bhopal.sbmodf.coordinator_db.model.Publisher Publisher) {
        this.mPublisher = Publisher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the three model objects appear only
        // after a setter or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a setter called during this pass leaves
        // new bits and triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable detailUploadedDrawable = null;
        java.lang.String detailNumber = null;
        java.lang.String detailOrder_Date = null;
        java.lang.String javaLangStringValueOfCategoryCategoryName = null;
        // The three model references are read once, after the flags are taken, so this pass works
        // on the latest values.
        in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory category = mCategory;
        java.lang.String detailIdOnServer = null;
        boolean detailUploaded = false;
        java.lang.String detailSubject = null;
        boolean detailIdEqualsZero = false;
        int detailId = 0;
        boolean detailPublished = false;
        java.lang.String publisherPublisherName = null;
        in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail detail = mDetail;
        in.nic.bhopal.sbmodf.coordinator_db.model.Publisher publisher = mPublisher;
        java.lang.String detailSubject_Hi = null;
        java.lang.String orderNumberString = null;
        java.lang.String idOnServerText = null;
        java.lang.String publishedText = null;
        int detailIdVisibility = 0;

        if((dirtyFlags & 0x9L) != 0) {



                // A null category leaves the name null, and mboundView8 is then given null.
                if (category != null) {
                    // read category.categoryName
                    javaLangStringValueOfCategoryCategoryName = category.getCategoryName();
                }
        }
        // Example: a detail with id 5, uploaded true, published true and idOnServer "77" gives
        // ic_cloud_done shown as visible, "[77]" and "[Published]". An id of 0 hides the icon
        // whatever the upload state.
        if((dirtyFlags & 0xaL) != 0) {



                // When detail is null the primitives keep their defaults: uploaded and published
                // are false and id is 0. The icon is then the upload drawable, but it is hidden,
                // and the status reads "[UnPublished]". A null server id becomes "[null]".
                if (detail != null) {
                    // read detail.idOnServer
                    detailIdOnServer = detail.getIdOnServer();
                    // read detail.uploaded
                    detailUploaded = detail.isUploaded();
                    // read detail.subject_Hi
                    detailSubject_Hi = detail.getSubject_Hi();
                    // read detail.id
                    detailId = detail.getId();
                    // read detail.subject
                    detailSubject = detail.getSubject();
                    // read detail.published
                    detailPublished = detail.isPublished();
                    // read detail.number
                    detailNumber = detail.getNumber();
                    // read detail.order_Date
                    detailOrder_Date = detail.getOrder_Date();
                }
                                if((dirtyFlags & 0xaL) != 0) {
                if(detailUploaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                                if((dirtyFlags & 0xaL) != 0) {
                if(detailPublished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read "[" + detail.idOnServer + "]"
        idOnServerText = "[" + detailIdOnServer + "]";

                    // read AppCompatResources.getDrawable(iconImage.getContext(), detail.uploaded?R.drawable.ic_cloud_done:R.drawable.ic_upload_new)
                    detailUploadedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), detailUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);

            // read detail.id == 0
            detailIdEqualsZero = detailId == 0;

                    // read detail.published?"Published":"UnPublished"
                    publishedText = ((detailPublished) ? "Published" : "UnPublished");

            // read orderNumberText.getResources().getString(R.string.orderNo_Text, detail.number)
            orderNumberString = this.amountText.getResources().getString(in.nic.bhopal.sbmodf.R.string.orderNo_Text, detailNumber);
                                // By this point the order number has been formatted through the
                                // orderNo_Text resource with the detail number as its argument;
                                // the result goes to amountText.
                                if((dirtyFlags & 0xaL) != 0) {
                if(detailIdEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read detail.id == 0?View.GONE:View.VISIBLE
                    detailIdVisibility = ((detailIdEqualsZero) ? android.view.View.GONE : android.view.View.VISIBLE);

            // read "[" + detail.published?"Published":"UnPublished" + "]"
        publishedText = "[" + publishedText + "]";
        }
        if((dirtyFlags & 0xcL) != 0) {



                // A null publisher leaves the name null, and mboundView9 is given null.
                if (publisher != null) {
                    // read publisher.publisherName
                    publisherPublisherName = publisher.getPublisherName();
                }
        }
        // primaryText shows the order date, dateText the bracketed server id, mboundView6
        // subject_Hi, mboundView7 subject, secondaryText the bracketed publish status and
        // amountText the order number.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, detailUploadedDrawable);
            // Visibility comes from the id check alone, so a detail with id 0 keeps its drawable
            // set but does not show it.
            this.iconImage.setVisibility(detailIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, detailOrder_Date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailSubject_Hi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, publishedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderNumberString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringValueOfCategoryCategoryName);
        }
        // Runs only for bit 0x4 or 0x8, so publisher changes never touch the detail views.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, publisherPublisherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): detail
        flag 2 (0x4L): publisher
        flag 3 (0x8L): null
        flag 4 (0x10L): detail.published ? null : null
        flag 5 (0x20L): detail.published ? null : null
        flag 6 (0x40L): detail.id == 0 ? null : null
        flag 7 (0x80L): detail.id == 0 ? null : null
        flag 8 (0x100L): detail.uploaded ? null : null
        flag 9 (0x200L): detail.uploaded ? null : null
    flag mapping end*/
}
