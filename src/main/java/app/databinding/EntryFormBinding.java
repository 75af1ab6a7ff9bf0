/*
 * Keeps final references to the views of an entry form: activity and sub-activity dropdowns, count
 * inputs, member and photo lists, a photo capture card, a save control, the app bar, and one
 * nested binding. Nothing is bound here and no variable is declared. The class only passes the
 * binding component, root view and observed field count to ViewDataBinding, then stores each view
 * for the screen code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EntryFormBinding extends ViewDataBinding {

    public final TextView headerText;
    public final TextInputEditText inputOne;
    public final MaterialAutoCompleteTextView subActivityDropdown;
    public final MaterialAutoCompleteTextView activityDropdown;
    public final MaterialButton addMemberButton;
    public final CardView photoCaptureLayout;
    public final TextView saveButton;
    public final ImageView captureImageButton;
    public final TextInputEditText nigraniMembersCountInput;
    public final LinearLayout nigraniSamitiLayout;
    public final TextInputEditText targetAudienceCountInput;
    public final LinearLayout targetAudienceLayout;
    public final RecyclerView memberRecycler;
    public final RecyclerView photoRecycler;
    public final LinearLayout membersLayout;
    public final TextInputLayout subActivityLayout;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Holds a SwachhagrahiVillageBinding2 instance, not a data object; despite the field name, the
     * nested layout's views are reached through it.
     */
    public final SwachhagrahiVillageBinding2 model;

    /**
     * The twenty view arguments are matched by position, and several types repeat (three
     * TextInputEditTexts, three LinearLayouts, three TextViews, two dropdowns, two RecyclerViews).
     * A caller that swaps two of one type still compiles but binds the wrong view.
     */
    protected EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText, TextInputEditText inputOne, MaterialAutoCompleteTextView subActivityDropdown,
            MaterialAutoCompleteTextView activityDropdown, MaterialButton addMemberButton, CardView photoCaptureLayout,
            TextView saveButton, ImageView captureImageButton, TextInputEditText nigraniMembersCountInput,
            LinearLayout nigraniSamitiLayout, TextInputEditText targetAudienceCountInput, LinearLayout targetAudienceLayout,
            RecyclerView memberRecycler, RecyclerView photoRecycler, LinearLayout membersLayout,
            TextInputLayout subActivityLayout, AppBarLayout appBar, TextView titleText,
            Toolbar toolbar, SwachhagrahiVillageBinding2 model) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.inputOne = inputOne;
        this.subActivityDropdown = subActivityDropdown;
        this.activityDropdown = activityDropdown;
        this.addMemberButton = addMemberButton;
        this.photoCaptureLayout = photoCaptureLayout;
        this.saveButton = saveButton;
        this.captureImageButton = captureImageButton;
        this.nigraniMembersCountInput = nigraniMembersCountInput;
        this.nigraniSamitiLayout = nigraniSamitiLayout;
        this.targetAudienceCountInput = targetAudienceCountInput;
        this.targetAudienceLayout = targetAudienceLayout;
        this.memberRecycler = memberRecycler;
        this.photoRecycler = photoRecycler;
        this.membersLayout = membersLayout;
        this.subActivityLayout = subActivityLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.model = model;
    }

}
