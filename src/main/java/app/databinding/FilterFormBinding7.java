/*
 * Abstract base holding a filter form's views: six auto-complete inputs (district, block,
 * panchayat, village, school, category) and three TextInputLayouts. Subclasses supply the views by
 * position, and the constructor's parameter order differs from the field order, so arguments must
 * match the signature rather than the declarations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FilterFormBinding7 extends ViewDataBinding {

    public final TextInputLayout layoutCategory;
    public final MaterialAutoCompleteTextView acPanchayat;
    public final MaterialAutoCompleteTextView acSchool;
    public final TextInputLayout layoutDistrict;
    public final MaterialAutoCompleteTextView acCategory;
    public final MaterialAutoCompleteTextView acVillage;
    public final MaterialAutoCompleteTextView acDistrict;
    public final TextInputLayout layoutSchool;
    public final MaterialAutoCompleteTextView acBlock;

    /**
     * Each argument is stored unchanged in the final field of the same name. Only district, school
     * and category have a TextInputLayout reference here.
     */
    protected FilterFormBinding7(Object bindingComponent, View root, int localFieldCount, MaterialAutoCompleteTextView acDistrict,
            MaterialAutoCompleteTextView acBlock, MaterialAutoCompleteTextView acPanchayat, MaterialAutoCompleteTextView acVillage,
            TextInputLayout layoutDistrict, MaterialAutoCompleteTextView acSchool, TextInputLayout layoutSchool,
            MaterialAutoCompleteTextView acCategory, TextInputLayout layoutCategory) {
        super(bindingComponent, root, localFieldCount);
        this.acDistrict = acDistrict;
        this.acBlock = acBlock;
        this.acPanchayat = acPanchayat;
        this.acVillage = acVillage;
        this.layoutDistrict = layoutDistrict;
        this.acSchool = acSchool;
        this.layoutSchool = layoutSchool;
        this.acCategory = acCategory;
        this.layoutCategory = layoutCategory;
    }
}
