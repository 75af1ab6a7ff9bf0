/*
 * Holds a photo, an icon, a table row, a container and two TextViews of a layout that shows one
 * UserProfile. A subclass passes the views in and implements setUserProfile to store the profile
 * and update them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public abstract class UserProfileBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected UserProfile mUserProfile;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TableRow rowContainer;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    /**
     * The parameter order differs from the field order above. The two ImageViews and the two
     * TextViews share types, so a swapped argument compiles but binds the wrong view.
     */
    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivPhoto
        , ImageView ivIcon
        , TableRow rowContainer
        , LinearLayout layoutContainer
        , TextView tvName
        , TextView tvDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivIcon = ivIcon;
        this.rowContainer = rowContainer;
        this.layoutContainer = layoutContainer;
        this.tvName = tvName;
        this.tvDetail = tvDetail;
    }

    /**
     * Accepts null. The subclass decides how an absent profile is shown.
     */
    public abstract void setUserProfile(@Nullable UserProfile userProfile);
}
