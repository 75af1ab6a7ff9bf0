/*
 * Shows a profile screen: photo, name, display name and designation come from the view model's
 * LiveData of UserProfile, and a version label is added. setViewModel stores the model and sets
 * bit 0x2, an emission of the observed LiveData sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings reads the LiveData's current value and registers that LiveData as
 * observed field 0, so later emissions trigger another pass. It then fills the profile views; the
 * version text is written only on passes that carry 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.nic.bhopal.sbmodf.R;
import app.viewmodel.ProfileViewModel;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class ProfileFragmentBinding extends ToolbarListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.profile_layout, 8);
        sViewsWithIds.put(R.id.editImage, 9);
        sViewsWithIds.put(R.id.profile, 10);
        sViewsWithIds.put(R.id.workArea, 11);
        sViewsWithIds.put(R.id.performanceDashboard, 12);
        sViewsWithIds.put(R.id.paymentDetail, 13);
        sViewsWithIds.put(R.id.help, 14);
        sViewsWithIds.put(R.id.shareApp, 15);
        sViewsWithIds.put(R.id.logout, 16);
    }

    // views
    @NonNull
    private final TextView designationText;
    @NonNull
    private final TextView versionName;
    /**
     * All bits set at creation, so the screen counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public ProfileFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, index 0, for the profile LiveData.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[9]
                , (TextView) bindings[14]
                , (ImageView) bindings[1]
                , (TextView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[15]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (Toolbar) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
        );
        this.logo.setTag(null);
        this.designationText = (TextView) bindings[4];
        this.designationText.setTag(null);
        this.versionName = (TextView) bindings[5];
        this.versionName.setTag(null);
        this.refreshLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs when the observed LiveData emits. For field id 0 it marks the profile bit and returns
     * true so the base class schedules a rebind; any other id is ignored.
     */
    private boolean onChangeUserProfile(LiveData<UserProfile> value, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, and executeBindings registers it.
        switch (localFieldId) {
            case 0:
                return onChangeUserProfile((LiveData<UserProfile>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        // Only id 6 is accepted; other ids return false and store nothing.
        if (6 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together, so a change arriving during this pass sets
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<in.nic.bhopal.sbmodf.common_db.model.UserProfile> userProfile = null;
        UserProfile userProfileValue = null;
        String valueDesignation = null;
        String valueDisplayName = null;
        String valuePhoto = null;
        String valueName = null;
        String stringAppVersionName0 = null;


        // Mask 0x7: a profile emission, a new view model or invalidate-all each reload the
        // profile.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getProfile()
                userProfile = viewModel.getProfile();
            }
            // Called even with a null LiveData, so one from a previous view model stops being
            // observed; a non-null one has its emissions routed to onChangeUserProfile.
            updateLiveDataRegistration(0, userProfile);


            // getValue may return null before the LiveData has a value; then the photo and all
            // three texts stay null.
            if (userProfile != null) {
                // read userProfile.getValue()
                userProfileValue = userProfile.getValue();
            }


            if (userProfileValue != null) {
                // read userProfile.getValue().designation
                valueDesignation = userProfileValue.getDesignation();
                // read userProfile.getValue().displayName
                valueDisplayName = userProfileValue.getDisplayName();
                // read userProfile.getValue().name
                valueName = userProfileValue.getName();
                // read userProfile.getValue().photo
                valuePhoto = userProfileValue.getPhoto();
            }
        }
        // Bit 0x4 is set only by invalidateAll, so the version label is formatted on full
        // invalidations and not on profile changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/appVersionName
            stringAppVersionName0 = this.versionName.getResources().getString(R.string.appVersionName, "4.2");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The photo value, which may be null, is handed to UserProfile.loadImage for the logo
            // view.
            UserProfile.loadImage(this.logo, valuePhoto);
            TextViewBindingAdapter.setText(this.designationText, valueDesignation);
            // The name goes to headerText, while the display name goes to footerText.
            TextViewBindingAdapter.setText(this.headerText, valueName);
            TextViewBindingAdapter.setText(this.footerText, valueDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.versionName, stringAppVersionName0);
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
            // Bit 0x4 passes both masks 0x7 and 0x4, so the next pass fills the profile views and
            // the version label.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
