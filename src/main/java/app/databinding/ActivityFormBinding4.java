/*
 * Abstract data-binding base for an input form. It holds final references to two text inputs, six
 * autocomplete dropdown fields, one TextInputLayout, two labels, the app bar, a toolbar and a
 * nested village layout binding. Unlike the detail bindings it declares no bound variable and no
 * abstract setter. A subclass only has to pass the views into the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityFormBinding4 extends ViewDataBinding {

        public final com.google.android.material.textfield.TextInputEditText etActivityName;
        public final com.google.android.material.textfield.TextInputEditText etRemarks;
        /**
         * actvCategory, actvType, actvStatus, actvLevel, actvVillage and actvBlock are all
         * MaterialAutoCompleteTextView, so only their position in the constructor tells them
         * apart; a reordered argument compiles and silently wires the wrong dropdown.
         */
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvCategory;
        public final android.widget.TextView tvLabel;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvType;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvStatus;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvLevel;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final android.widget.TextView tvTitle;
        /**
         * tilVillage is a TextInputLayout, a different type from actvVillage, so mixing these two
         * up in the argument list is caught at compile time.
         */
        public final com.google.android.material.textfield.TextInputLayout tilVillage;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvVillage;
        public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvBlock;
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * Nested SwachhagrahiVillageBinding2, the same type the detail bindings call
         * includeVillage; here it is named villageLayout.
         */
        public final app.databinding.SwachhagrahiVillageBinding2 villageLayout;

   protected ActivityFormBinding4(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText etActivityName
        , com.google.android.material.textfield.TextInputEditText etRemarks
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvCategory
        , android.widget.TextView tvLabel
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvType
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvStatus
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvLevel
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView tvTitle
        , com.google.android.material.textfield.TextInputLayout tilVillage
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvVillage
        , com.google.android.material.textfield.MaterialAutoCompleteTextView actvBlock
        , androidx.appcompat.widget.Toolbar toolbar
        , app.databinding.SwachhagrahiVillageBinding2 villageLayout
    ) {
        // Superclass first, then fourteen same-named assignments; etActivityName and etRemarks
        // share a type, as do tvLabel and tvTitle, so those pairs rely on argument order.
        super(bindingComponent, root, localFieldCount);
         this.etActivityName = etActivityName;
         this.etRemarks = etRemarks;
         this.actvCategory = actvCategory;
         this.tvLabel = tvLabel;
         this.actvType = actvType;
         this.actvStatus = actvStatus;
         this.actvLevel = actvLevel;
         this.appBarLayout = appBarLayout;
         this.tvTitle = tvTitle;
         this.tilVillage = tilVillage;
         this.actvVillage = actvVillage;
         this.actvBlock = actvBlock;
         this.toolbar = toolbar;
         this.villageLayout = villageLayout;
    }
}
