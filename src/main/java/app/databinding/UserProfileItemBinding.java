/*
 * Abstract holder for a user profile row: name and role texts, an avatar, an edit button, a table
 * row and a details layout. It also holds a protected UserProfile that a subclass binds through
 * setUserProfile. The views are final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public abstract class UserProfileItemBinding extends ViewDataBinding {

    public final TextView textName;

    public final ImageButton buttonEdit;

    public final ImageView imageAvatar;

    public final TableRow rowTable;

    public final LinearLayout layoutDetails;

    public final TextView textRole;

    /**
     * Nothing here assigns it. The concrete subclass stores and reads it.
     */
    protected UserProfile userProfile;

    /**
     * TextName and textRole have the same type and sit at opposite ends of the list. Keep this
     * order, or the two labels swap.
     */
    protected UserProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textName
            , ImageButton buttonEdit
            , ImageView imageAvatar
            , TableRow rowTable
            , LinearLayout layoutDetails
            , TextView textRole
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.buttonEdit = buttonEdit;
        this.imageAvatar = imageAvatar;
        this.rowTable = rowTable;
        this.layoutDetails = layoutDetails;
        this.textRole = textRole;
    }

    /**
     * The subclass implements this to store the profile and schedule its bind pass.
     */
    public abstract void setUserProfile(UserProfile userProfile);
}
