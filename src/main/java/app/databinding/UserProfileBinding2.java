/*
 * Shows a user profile: a photo, name, designation and display name. setUserProfile stores the
 * profile, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock, reads the four values and writes them, passing the photo to UserProfile.loadImage. The
 * name and designation views are kept in private fields here. The photo, the display-name view,
 * the container, and the ID-mapped row, arrow image and user id view go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class UserProfileBinding2 extends UserProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 5 to 7 come from IDs and slots 0 to 4 are tagged views, two of which (3 and 4) are
     * kept locally, so mapBindings uses 8 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.openProfile, 5);
        VIEWS_WITH_IDS.put(R.id.tvUserId, 6);
        VIEWS_WITH_IDS.put(R.id.nextImage, 7);
    }
    // views
    private final TextView designationText;
    private final TextView nameText;
    // 0x1: user profile changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public UserProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private UserProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TableRow) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Tags are cleared, after mapping, on every view this binding writes and on the container
        // at slot 0.
        this.ivPhoto.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.designationText = (TextView) bindings[4];
        this.designationText.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setUserProfile(UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueName = null;
        java.lang.String valuePhoto = null;
        java.lang.String valueDesignation = null;
        java.lang.String valueDisplay = null;
        // The field is read once, so the pass uses a single profile throughout.
        UserProfile userProfile = mUserProfile;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile all four values stay null, so the texts are set to null and
                // loadImage receives a null photo.
                if (userProfile != null) {
                    // read userProfile.name
                    valueName = userProfile.getName();
                    // read userProfile.photo
                    valuePhoto = userProfile.getPhoto();
                    // read userProfile.designation
                    valueDesignation = userProfile.getDesignation();
                    // read userProfile.displayName
                    valueDisplay = userProfile.getDisplayName();
                }
        }
        // Mask 0x3 covers both a new profile and invalidateAll, so the first pass after
        // construction writes all four views even if no profile has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo value is passed unchanged to UserProfile.loadImage, which decides how
            // ivPhoto is filled.
            UserProfile.loadImage(this.ivPhoto, valuePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, valueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, valueDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, valueDisplay);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
