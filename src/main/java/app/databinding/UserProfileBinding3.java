/*
 * Binds a UserProfile to a card: an avatar image, a role text and eight detail text views.
 * setUserProfile stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings reads nine getters, loads the photo through
 * UserProfile.loadImage and writes the strings to the text views. Three id-mapped controls, an
 * image button, a table row and a text view, are only passed to the superclass and get no bound
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class UserProfileBinding3 extends UserProfileItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 are found by id; slots 0 to 10 are located through binding tags.
        sViewsWithIds.put(R.id.editImage, 11);
        sViewsWithIds.put(R.id.openProfile, 12);
        sViewsWithIds.put(R.id.editDetails, 13);
    }
    // views
    private final TextView hodView;
    private final TextView nameView;
    private final TextView designationView;
    private final TextView mobileView;
    private final TextView emailView;
    private final TextView designationAltView;
    private final TextView officeView;
    private final TextView addressView;

    private long dirtyFlags = -1L;
    public UserProfileBinding3(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 the details layout, 1 the avatar, 2 the role text, 3 to 10 the detail text
        // views, 11 to 13 the id-mapped controls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 13, 11, 1, 12, 0, 2: the text view, image button, avatar,
        // table row, root layout and role text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageAvatar.setTag(null);
        this.hodView = (TextView) bindings[10];
        this.hodView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.designationView = (TextView) bindings[4];
        this.designationView.setTag(null);
        this.mobileView = (TextView) bindings[5];
        this.mobileView.setTag(null);
        this.emailView = (TextView) bindings[6];
        this.emailView.setTag(null);
        this.designationAltView = (TextView) bindings[7];
        this.designationAltView.setTag(null);
        this.officeView = (TextView) bindings[8];
        this.officeView.setTag(null);
        this.addressView = (TextView) bindings[9];
        this.addressView.setTag(null);
        // layoutDetails is slot 0, the root, so its tag is cleared here as well.
        this.layoutDetails.setTag(null);
        this.textRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 reaches setUserProfile; any other id returns false.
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
        this.userProfile = UserProfile;
        synchronized(this) {
            // Bit 0x1 marks a model change; the lock guards the flags that executeBindings reads
            // and resets.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 22, then schedules the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userProfileOffice = null;
        java.lang.String userProfileEmailID = null;
        java.lang.String userProfileDesignation = null;
        java.lang.String userProfileName = null;
        java.lang.String userProfileHod = null;
        java.lang.String userProfileMobile = null;
        java.lang.String userProfileAddress = null;
        java.lang.String userProfileDisplayName = null;
        // Read once so the whole pass uses one model.
        UserProfile userProfile = this.userProfile;
        java.lang.String userProfilePhoto = null;

        // Mask 0x3 runs the block for a new model or a full invalidation alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, so each text view is set to null text and
                // loadImage gets a null photo.
                if (userProfile != null) {
                    // read userProfile.getOffice()
                    userProfileOffice = userProfile.getOffice();
                    // read userProfile.getEmailID()
                    userProfileEmailID = userProfile.getEmailID();
                    // read userProfile.getDesignation()
                    userProfileDesignation = userProfile.getDesignation();
                    // read userProfile.getName()
                    userProfileName = userProfile.getName();
                    // read userProfile.getHod()
                    userProfileHod = userProfile.getHod();
                    // read userProfile.getMobile()
                    userProfileMobile = userProfile.getMobile();
                    // read userProfile.getAddress()
                    userProfileAddress = userProfile.getAddress();
                    // read userProfile.getDisplayName()
                    userProfileDisplayName = userProfile.getDisplayName();
                    // read userProfile.getPhoto()
                    userProfilePhoto = userProfile.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The static loader on UserProfile puts the photo into the avatar view.
            UserProfile.loadImage(this.imageAvatar, userProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hodView, userProfileHod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationView, userProfileDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, userProfileMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, userProfileEmailID);
            // The designation is shown twice, in designationView and designationAltView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationAltView, userProfileDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeView, userProfileOffice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, userProfileAddress);
            // textRole, a superclass field, shows getDisplayName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRole, userProfileDisplayName);
        }
    }
}
