/*
 * Abstract data-binding base for a large village form. It holds final references to 43 views:
 * cards, TextInputLayouts, edit fields, labels, two buttons, two ConstraintLayouts, a separator,
 * an autocomplete dropdown, the app bar and a toolbar. It also keeps a protected mVillage slot for
 * an slwm Village. It declares one abstract setter, setVillage. A subclass passes every view into
 * the constructor in one fixed order and implements the setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class VillageFormBinding4 extends ViewDataBinding {

        /**
         * cardPhoto, cardMap and cardDetails are three CardViews spread through the parameter
         * list; only their position assigns each one.
         */
        public final androidx.cardview.widget.CardView cardPhoto;
        public final com.google.android.material.textfield.TextInputLayout tilName;
        /**
         * Declared as a plain ImageView, not a button type, so only ImageView and View methods are
         * available on it.
         */
        public final android.widget.ImageView btnBrowse;
        public final androidx.cardview.widget.CardView cardMap;
        public final com.google.android.material.textfield.TextInputLayout tilCode;
        /**
         * tvHeader and documentPathText are two more of the form's TextViews; in all, twelve
         * fields share that type.
         */
        public final android.widget.TextView tvHeader;
        public final android.widget.TextView documentPathText;
        /**
         * The nine TextInputEditText fields from etFcSanctioned to etHouseholds are consecutive
         * and share one type, so a swapped pair such as etFcSanctioned and etFcPermitted compiles
         * and wires input to the wrong field.
         */
        public final com.google.android.material.textfield.TextInputEditText etFcSanctioned;
        public final com.google.android.material.textfield.TextInputEditText etNregsCost;
        public final com.google.android.material.textfield.TextInputEditText etFcPermitted;
        public final com.google.android.material.textfield.TextInputEditText etPopulation;
        public final com.google.android.material.textfield.TextInputEditText etSbmgSanctioned;
        public final com.google.android.material.textfield.TextInputEditText etSbmgPermitted;
        public final com.google.android.material.textfield.TextInputEditText etApprovalDate;
        public final com.google.android.material.textfield.TextInputEditText etTotalCost;
        public final com.google.android.material.textfield.TextInputEditText etHouseholds;
        /**
         * costSection and clFooter are the two ConstraintLayouts, so their arguments can also be
         * exchanged without a compile error.
         */
        public final androidx.constraintlayout.widget.ConstraintLayout costSection;
        /**
         * gpNameText, tvLabel2, tvLabel3, householdsText and householdsLabel share a type and sit side by side in the parameter list, so a slip
         * in order compiles silently.
         */
        public final android.widget.TextView gpNameText;
        public final android.widget.TextView tvLabel2;
        public final android.widget.TextView tvLabel3;
        public final android.widget.TextView householdsText;
        public final android.widget.TextView householdsLabel;
        /**
         * Typed as a bare View, so only generic View methods are available on it.
         */
        public final android.view.View separator;
        /**
         * tilVillage, tilGp, wspStatusContainer, tilDistrict, tilState and the other TextInputLayouts share
         * one type, so only position tells them apart in the constructor.
         */
        public final com.google.android.material.textfield.TextInputLayout tilVillage;
        public final com.google.android.material.textfield.TextInputLayout tilGp;
        /**
         * btnSavePopulation and btnSubmit are the two MaterialButtons; their order in the
         * parameter list is the only thing that separates them.
         */
        public final com.google.android.material.button.MaterialButton btnSavePopulation;
        public final com.google.android.material.textfield.TextInputLayout wspStatusContainer;
        /**
         * populationText, populationLabel and wspStatusInfo form another run of adjacent
         * TextViews, so the same ordering rule applies to them.
         */
        public final android.widget.TextView populationText;
        public final android.widget.TextView populationLabel;
        public final android.widget.TextView wspStatusInfo;
        public final com.google.android.material.textfield.TextInputLayout tilDistrict;
        public final com.google.android.material.textfield.TextInputLayout tilState;
        /**
         * btnSubmit sits among app bar and TextInputLayout parameters, far from btnSavePopulation,
         * so the two are easy to confuse when editing the list.
         */
        public final com.google.android.material.button.MaterialButton btnSubmit;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final com.google.android.material.textfield.TextInputLayout tilStatus;
        public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
        public final androidx.cardview.widget.CardView cardDetails;
        public final com.google.android.material.textfield.TextInputLayout tilRemarks;
        /**
         * villageNameText and tvType are TextViews placed between TextInputLayouts, so a shift by
         * one position there breaks the pairing of fields and views.
         */
        public final android.widget.TextView villageNameText;
        public final com.google.android.material.textfield.TextInputLayout tilType;
        public final android.widget.TextView tvType;
        /**
         * The only MaterialAutoCompleteTextView here; wspStatusContainer is a TextInputLayout, a
         * different type, so those two cannot be swapped unnoticed.
         */
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView wspStatusDropdown;

    // variables
    protected in.nic.bhopal.sbmodf.activity.slwm.model.Village mVillage;

   /**
    * Three framework arguments followed by 43 views; the view order must match the field order
    * used by whichever subclass calls it.
    */
   protected VillageFormBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardPhoto
        , com.google.android.material.textfield.TextInputLayout tilName
        , android.widget.ImageView btnBrowse
        , androidx.cardview.widget.CardView cardMap
        , com.google.android.material.textfield.TextInputLayout tilCode
        , android.widget.TextView tvHeader
        , android.widget.TextView documentPathText
        , com.google.android.material.textfield.TextInputEditText etFcSanctioned
        , com.google.android.material.textfield.TextInputEditText etNregsCost
        , com.google.android.material.textfield.TextInputEditText etFcPermitted
        , com.google.android.material.textfield.TextInputEditText etPopulation
        , com.google.android.material.textfield.TextInputEditText etSbmgSanctioned
        , com.google.android.material.textfield.TextInputEditText etSbmgPermitted
        , com.google.android.material.textfield.TextInputEditText etApprovalDate
        , com.google.android.material.textfield.TextInputEditText etTotalCost
        , com.google.android.material.textfield.TextInputEditText etHouseholds
        , androidx.constraintlayout.widget.ConstraintLayout costSection
        , android.widget.TextView gpNameText
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvLabel3
        , android.widget.TextView householdsText
        , android.widget.TextView householdsLabel
        , android.view.View separator
        , com.google.android.material.textfield.TextInputLayout tilVillage
        , com.google.android.material.textfield.TextInputLayout tilGp
        , com.google.android.material.button.MaterialButton btnSavePopulation
        , com.google.android.material.textfield.TextInputLayout wspStatusContainer
        , android.widget.TextView populationText
        , android.widget.TextView populationLabel
        , android.widget.TextView wspStatusInfo
        , com.google.android.material.textfield.TextInputLayout tilDistrict
        , com.google.android.material.textfield.TextInputLayout tilState
        , com.google.android.material.button.MaterialButton btnSubmit
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout tilStatus
        , androidx.constraintlayout.widget.ConstraintLayout clFooter
        , androidx.cardview.widget.CardView cardDetails
        , com.google.android.material.textfield.TextInputLayout tilRemarks
        , android.widget.TextView villageNameText
        , com.google.android.material.textfield.TextInputLayout tilType
        , android.widget.TextView tvType
        , com.google.android.material.textfield.MaterialAutoCompleteTextView wspStatusDropdown
    ) {
        // Superclass initialised before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
         // Each argument goes into the final field of the same name, so every field is set exactly
         // once here and cannot be reassigned later.
         this.cardPhoto = cardPhoto;
         this.tilName = tilName;
         this.btnBrowse = btnBrowse;
         this.cardMap = cardMap;
         this.tilCode = tilCode;
         this.tvHeader = tvHeader;
         this.documentPathText = documentPathText;
         this.etFcSanctioned = etFcSanctioned;
         this.etNregsCost = etNregsCost;
         this.etFcPermitted = etFcPermitted;
         this.etPopulation = etPopulation;
         this.etSbmgSanctioned = etSbmgSanctioned;
         this.etSbmgPermitted = etSbmgPermitted;
         this.etApprovalDate = etApprovalDate;
         this.etTotalCost = etTotalCost;
         this.etHouseholds = etHouseholds;
         this.costSection = costSection;
         this.gpNameText = gpNameText;
         this.tvLabel2 = tvLabel2;
         this.tvLabel3 = tvLabel3;
         this.householdsText = householdsText;
         this.householdsLabel = householdsLabel;
         this.separator = separator;
         // tilVillage and tilGp start a run of same-type TextInputLayouts; a subclass must pass
         // them in this same order.
         this.tilVillage = tilVillage;
         this.tilGp = tilGp;
         this.btnSavePopulation = btnSavePopulation;
         this.wspStatusContainer = wspStatusContainer;
         this.populationText = populationText;
         this.populationLabel = populationLabel;
         this.wspStatusInfo = wspStatusInfo;
         this.tilDistrict = tilDistrict;
         this.tilState = tilState;
         this.btnSubmit = btnSubmit;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
         this.tilStatus = tilStatus;
         this.clFooter = clFooter;
         this.cardDetails = cardDetails;
         this.tilRemarks = tilRemarks;
         this.villageNameText = villageNameText;
         this.tilType = tilType;
         this.tvType = tvType;
         this.wspStatusDropdown = wspStatusDropdown;
    }
    /**
     * Takes the slwm Village model, a different class from the MappedVillage that
     * VillageItemBinding's setVillage accepts, so the two setters are not interchangeable.
     */
    public abstract void setVillage(in.nic.bhopal.sbmodf.activity.slwm.model.Village village);
}
