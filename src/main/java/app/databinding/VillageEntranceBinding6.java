/*
 * Binds a VillageEntrance to a card layout. It maps four views from an inflated root, passes the
 * icon ImageView to VillageEntranceBinding5 and keeps the card, name and date views in private
 * fields. setEntrance and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags and, when bit 0x1 or 0x2 is set, writes the upload-state icon, a
 * formatted village label and the formatted insert date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class VillageEntranceBinding6 extends VillageEntranceBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views found only by id. Every view
        // is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until the constructor's invalidateAll stores 0x2. Bit 0x1 marks a new
     * entrance, and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView nameText;

    /**
     * mapBindings returns four slots: 0 is the card root, 1 the name text, 2 the date text and 3
     * the icon.
     */
    public VillageEntranceBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Only slot 3 goes to the superclass. The other three views are cast and kept in this class's
     * private fields.
     */
    private VillageEntranceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Called last so the first bind runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2, which alone still makes executeBindings write all
        // three views.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from any setter or invalidateAll call until executeBindings resets
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 31 is the only one this layout handles. Other ids return false, and a
     * non-VillageEntrance object passed with id 31 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 31 :
                setEntrance((in.nic.bhopal.sbmodf.db.model.VillageEntrance) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the entrance, sets bit 0x1 under the lock, notifies observers of property 31 and
     * schedules a rebind. Null is allowed.
     */
    @Override
    public void setEntrance(@Nullable in.nic.bhopal.sbmodf.db.model.VillageEntrance entrance) {
        this.mEntrance = entrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered (the local field count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them while holding the lock. A concurrent setEntrance call then
     * sets new bits for the next pass instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUploaded = false;
        java.lang.String villageName = null;
        // Stays 0 when no entrance is set, and 0 is then passed to DateUtils.formatDate.
        long insertDate = 0;
        // Holds ic_cloud_done for an uploaded entrance and ic_upload_new otherwise, including when
        // there is no entrance.
        android.graphics.drawable.Drawable uploadImage = null;
        // Built from the village_text string resource with villageName as its format argument. A
        // null name is formatted as "null".
        java.lang.String villageText = null;
        java.lang.String receivedTime = null;
        // The field is read once, so all three values come from the same entrance.
        in.nic.bhopal.sbmodf.db.model.VillageEntrance entrance = mEntrance;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entrance, isUploaded stays false, villageName null and insertDate 0,
                // and those defaults are what get displayed.
                if (entrance != null) {
                    // read entrance.isUploaded
                    isUploaded = entrance.isUploaded();
                    // read entrance.villageName
                    villageName = entrance.getVillageName();
                    // read entrance.insertDate
                    insertDate = entrance.getInsertDate();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(isUploaded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read entrance.isUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new
                uploadImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), isUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read @string/village_text with entrance.villageName
                villageText = nameText.getResources().getString(R.string.village_text, villageName);
                // read entrance.insertDate formatted
                receivedTime = app.util.DateUtils.formatDate(insertDate);
        }
        // Writes the icon, label and date together, whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, uploadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, villageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, receivedTime);
        }
    }
}
