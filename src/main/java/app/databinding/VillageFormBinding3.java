/*
 * Abstract data binding class for a village data entry screen. It exposes two dropdowns, text
 * inputs, text rows, cards, a photo RecyclerView with its button, the app bar, the toolbar and a
 * submit button. It also holds one bindable Village. A concrete subclass passes all the views to
 * the constructor and implements setVillage to show a village's data. Screen code reads user input
 * and handles the submit and photo buttons through the final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageFormBinding3 extends ViewDataBinding {
    /**
     * villageDropdown and districtDropdown are separate MaterialAutoCompleteTextViews. Each one
     * needs its own adapter and its own selection handling.
     */
    @NonNull
    public final MaterialAutoCompleteTextView villageDropdown;
    @NonNull
    public final TextView label;
    /**
     * nameLayout is the TextInputLayout container, where errors and hints go. nameInput is the
     * editable field whose text is read.
     */
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * submitButton and photoButton are exposed so the screen can attach its own click handlers.
     */
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final MaterialAutoCompleteTextView districtDropdown;
    /**
     * districtLayout wraps the district choice. otherInputLayout, further down, is a separate
     * TextInputLayout.
     */
    @NonNull
    public final TextInputLayout districtLayout;
    @NonNull
    public final TextView pinText;
    /**
     * divider is a plain View, so only View methods such as visibility apply without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextInputLayout otherInputLayout;
    /**
     * photoList is exposed for the screen to give it a layout manager and an adapter. Nothing here
     * fills it.
     */
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final MaterialButton photoButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    /**
     * appBar and toolbar are exposed so the host can, for example, set the toolbar as its action
     * bar.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * summaryCard and cardView are two distinct CardViews, stored independently.
     */
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView hintText;

    @Bindable
    protected Village village;

    /**
     * Every view argument is stored under the field of the same name. The order of this long
     * parameter list must match exactly what the subclass passes.
     */
    protected VillageFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialAutoCompleteTextView villageDropdown, TextView label,
                                 TextInputLayout nameLayout, TextInputEditText nameInput, MaterialButton submitButton,
                                 CardView cardView, TextView ageText, TextView genderText, TextView phoneText,
                                 TextView addressText, MaterialAutoCompleteTextView districtDropdown,
                                 TextInputLayout districtLayout, TextView pinText, View divider,
                                 TextView statusText, TextView remarksText, TextInputLayout otherInputLayout,
                                 RecyclerView photoList, MaterialButton photoButton, TextView countText,
                                 TextView totalText, AppBarLayout appBar, Toolbar toolbar,
                                 ConstraintLayout rootLayout, CardView summaryCard, TextView headerText,
                                 TextView footerText, TextView noticeText, TextView hintText) {
        // ViewDataBinding receives only the component, root and local field count. Nothing in the
        // superclass sees the view arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.villageDropdown = villageDropdown;
        this.label = label;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.districtDropdown = districtDropdown;
        this.districtLayout = districtLayout;
        this.pinText = pinText;
        this.divider = divider;
        this.statusText = statusText;
        this.remarksText = remarksText;
        this.otherInputLayout = otherInputLayout;
        this.photoList = photoList;
        this.photoButton = photoButton;
        this.countText = countText;
        this.totalText = totalText;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.summaryCard = summaryCard;
        this.headerText = headerText;
        this.footerText = footerText;
        this.noticeText = noticeText;
        this.hintText = hintText;
    }

    /**
     * Accepts null, so callers may clear the bound village.
     */
    public abstract void setVillage(@Nullable Village village);
}
