package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the village form: input fields, labels, address layouts, save and cancel
 * buttons, and a village variable. It holds references only and reads no input.
 */
abstract public class VillageFormBinding4 extends ViewDataBinding {

        public final androidx.cardview.widget.CardView cardPhoto;
        public final com.google.android.material.textfield.TextInputLayout tilName;
        public final android.widget.ImageView btnBrowse;
        public final androidx.cardview.widget.CardView cardMap;
        public final com.google.android.material.textfield.TextInputLayout tilCode;
        public final android.widget.TextView tvHeader;
        public final android.widget.TextView documentPathText;
        /**
         * These input fields are plain references. This class installs no listeners and reads none
         * of their text, so nothing here writes back into mVillage.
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
        public final androidx.constraintlayout.widget.ConstraintLayout costSection;
        /**
         * tvLabel1 to tvLabel5 share a type and sit side by side in the parameter list, so a slip
         * in order compiles silently.
         */
        public final android.widget.TextView gpNameText;
        public final android.widget.TextView tvLabel2;
        public final android.widget.TextView tvLabel3;
        public final android.widget.TextView householdsText;
        public final android.widget.TextView householdsLabel;
        public final android.view.View separator;
        /**
         * tilVillage, tilGp, tilBlock, tilDistrict, tilState and the other TextInputLayouts share
         * one type, so only position tells them apart in the constructor.
         */
        public final com.google.android.material.textfield.TextInputLayout tilVillage;
        public final com.google.android.material.textfield.TextInputLayout tilGp;
        public final com.google.android.material.button.MaterialButton btnSavePopulation;
        public final com.google.android.material.textfield.TextInputLayout wspStatusContainer;
        public final android.widget.TextView populationText;
        public final android.widget.TextView populationLabel;
        public final android.widget.TextView wspStatusInfo;
        public final com.google.android.material.textfield.TextInputLayout tilDistrict;
        public final com.google.android.material.textfield.TextInputLayout tilState;
        public final com.google.android.material.button.MaterialButton btnSubmit;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final com.google.android.material.textfield.TextInputLayout tilStatus;
        public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
        public final androidx.cardview.widget.CardView cardDetails;
        public final com.google.android.material.textfield.TextInputLayout tilRemarks;
        public final android.widget.TextView villageNameText;
        public final com.google.android.material.textfield.TextInputLayout tilType;
        public final android.widget.TextView tvType;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView wspStatusDropdown;

    // variables
    protected in.nic.bhopal.sbmodf.activity.slwm.model.Village mVillage;

   /**
    * There are 43 view parameters in a fixed order. Among them are nine TextInputEditText, ten
    * TextInputLayout, twelve TextView and three CardView. A swap inside any group compiles and
    * binds the wrong view.
    */
   protected VillageFormBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardPhoto
        , com.google.android.material.textfield.TextInputLayout tilName
        , android.widget.ImageView ivPhoto
        , androidx.cardview.widget.CardView cardMap
        , com.google.android.material.textfield.TextInputLayout tilCode
        , android.widget.TextView tvHeader
        , android.widget.TextView tvFooter
        , com.google.android.material.textfield.TextInputEditText etName
        , com.google.android.material.textfield.TextInputEditText etCode
        , com.google.android.material.textfield.TextInputEditText etDate
        , com.google.android.material.textfield.TextInputEditText etRemarks
        , com.google.android.material.textfield.TextInputEditText etPopulation
        , com.google.android.material.textfield.TextInputEditText etHouseholds
        , com.google.android.material.textfield.TextInputEditText etLatitude
        , com.google.android.material.textfield.TextInputEditText etLongitude
        , com.google.android.material.textfield.TextInputEditText etArea
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.TextView tvLabel1
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvLabel3
        , android.widget.TextView tvLabel4
        , android.widget.TextView tvLabel5
        , android.view.View viewDivider
        , com.google.android.material.textfield.TextInputLayout tilVillage
        , com.google.android.material.textfield.TextInputLayout tilGp
        , com.google.android.material.button.MaterialButton btnSave
        , com.google.android.material.textfield.TextInputLayout tilBlock
        , android.widget.TextView tvBlock
        , android.widget.TextView tvDistrict
        , android.widget.TextView tvState
        , com.google.android.material.textfield.TextInputLayout tilDistrict
        , com.google.android.material.textfield.TextInputLayout tilState
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout tilStatus
        , androidx.constraintlayout.widget.ConstraintLayout clFooter
        , androidx.cardview.widget.CardView cardDetails
        , com.google.android.material.textfield.TextInputLayout tilRemarks
        , android.widget.TextView tvRemarks
        , com.google.android.material.textfield.TextInputLayout tilType
        , android.widget.TextView tvType
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvType
    ) {
        // localFieldCount is passed straight to ViewDataBinding, and nothing else here uses it.
        super(bindingComponent, root, localFieldCount);
         this.cardPhoto = cardPhoto;
         this.tilName = tilName;
         this.btnBrowse = ivPhoto;
         this.cardMap = cardMap;
         this.tilCode = tilCode;
         this.tvHeader = tvHeader;
         this.documentPathText = tvFooter;
         this.etFcSanctioned = etName;
         this.etNregsCost = etCode;
         this.etFcPermitted = etDate;
         this.etPopulation = etRemarks;
         this.etSbmgSanctioned = etPopulation;
         this.etSbmgPermitted = etHouseholds;
         this.etApprovalDate = etLatitude;
         this.etTotalCost = etLongitude;
         this.etHouseholds = etArea;
         this.costSection = clContent;
         this.gpNameText = tvLabel1;
         this.tvLabel2 = tvLabel2;
         this.tvLabel3 = tvLabel3;
         this.householdsText = tvLabel4;
         this.householdsLabel = tvLabel5;
         this.separator = viewDivider;
         this.tilVillage = tilVillage;
         this.tilGp = tilGp;
         this.btnSavePopulation = btnSave;
         this.wspStatusContainer = tilBlock;
         this.populationText = tvBlock;
         this.populationLabel = tvDistrict;
         this.wspStatusInfo = tvState;
         this.tilDistrict = tilDistrict;
         this.tilState = tilState;
         this.btnSubmit = btnCancel;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
         this.tilStatus = tilStatus;
         this.clFooter = clFooter;
         this.cardDetails = cardDetails;
         this.tilRemarks = tilRemarks;
         this.villageNameText = tvRemarks;
         this.tilType = tilType;
         this.tvType = tvType;
         this.wspStatusDropdown = actvType;
    }
    /**
     * Each concrete binding supplies this setter and chooses which form views the village fills.
     */
    public abstract void setVillage(in.nic.bhopal.sbmodf.activity.slwm.model.Village village);
}
