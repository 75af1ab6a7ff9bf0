/*
 * Holds the seventeen views of the event form as final fields and passes the same view references
 * up to FormBinding, so code typed against either class reaches one set of widgets. A concrete
 * subclass looks the views up and calls the protected constructor once. Both sets of references
 * come from the same arguments in that single call, and every field is final, so they cannot drift
 * apart afterwards.
 */
package app.databinding;

import android.view.View;

/**
 * Views and variables of the event form; EventFormBinding binds them. The edit screen reads the
 * same views as a FormBinding, whose fields stand in the same order.
 */
public abstract class EventFormBindingBase extends FormBinding {
    public final androidx.cardview.widget.CardView addInspectionOrderLayout;

    public final android.widget.TextView btnSave;

    public final android.widget.ImageView btnSelectPDF;

    /**
     * category is an auto-complete text field, so the chosen value is read back as text rather
     * than as a selected position.
     */
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView category;

    public final android.widget.TextView docInPDFFormatMessage1;

    public final android.widget.TextView docInPDFFormatMessage2;

    public final com.google.android.material.textfield.TextInputEditText eventDescInEng;

    public final com.google.android.material.textfield.TextInputEditText eventDescInHi;

    public final com.google.android.material.textfield.TextInputEditText eventLocation;

    /**
     * fromDate and toDate are plain text-input fields; any date format, or any ordering between
     * the two, is kept by the code that fills and reads them, not by this class.
     */
    public final com.google.android.material.textfield.TextInputEditText fromDate;

    public final com.google.android.material.textfield.TextInputEditText numberOfParticipants;

    public final com.google.android.material.appbar.AppBarLayout tb;

    public final android.widget.TextView title;

    public final com.google.android.material.textfield.TextInputEditText titleInEng;

    public final com.google.android.material.textfield.TextInputEditText titleInHi;

    public final com.google.android.material.textfield.TextInputEditText toDate;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * localFieldCount is forwarded unchanged and is not read here.
     */
    protected EventFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView addInspectionOrderLayout,
            android.widget.TextView btnSave,
            android.widget.ImageView btnSelectPDF,
            com.google.android.material.textfield.MaterialAutoCompleteTextView category,
            android.widget.TextView docInPDFFormatMessage1,
            android.widget.TextView docInPDFFormatMessage2,
            com.google.android.material.textfield.TextInputEditText eventDescInEng,
            com.google.android.material.textfield.TextInputEditText eventDescInHi,
            com.google.android.material.textfield.TextInputEditText eventLocation,
            com.google.android.material.textfield.TextInputEditText fromDate,
            com.google.android.material.textfield.TextInputEditText numberOfParticipants,
            com.google.android.material.appbar.AppBarLayout tb,
            android.widget.TextView title,
            com.google.android.material.textfield.TextInputEditText titleInEng,
            com.google.android.material.textfield.TextInputEditText titleInHi,
            com.google.android.material.textfield.TextInputEditText toDate,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The argument order must follow FormBinding's constructor exactly; several neighbours
        // share a type, such as eventDescInEng and eventDescInHi or fromDate and toDate, so a swap
        // still compiles but wires the wrong view.
        super(bindingComponent, root, localFieldCount, addInspectionOrderLayout, btnSave, btnSelectPDF, category,
                docInPDFFormatMessage1, docInPDFFormatMessage2, eventDescInEng, eventDescInHi, eventLocation, fromDate,
                numberOfParticipants, tb, title, titleInEng, titleInHi, toDate, toolbar);
        // Each assignment stores the reference that was also passed to super, not a copy, so this
        // field and the argument FormBinding received name one widget.
        this.addInspectionOrderLayout = addInspectionOrderLayout;
        this.btnSave = btnSave;
        this.btnSelectPDF = btnSelectPDF;
        this.category = category;
        this.docInPDFFormatMessage1 = docInPDFFormatMessage1;
        this.docInPDFFormatMessage2 = docInPDFFormatMessage2;
        this.eventDescInEng = eventDescInEng;
        this.eventDescInHi = eventDescInHi;
        this.eventLocation = eventLocation;
        this.fromDate = fromDate;
        this.numberOfParticipants = numberOfParticipants;
        this.tb = tb;
        this.title = title;
        this.titleInEng = titleInEng;
        this.titleInHi = titleInHi;
        this.toDate = toDate;
        this.toolbar = toolbar;
    }
}
