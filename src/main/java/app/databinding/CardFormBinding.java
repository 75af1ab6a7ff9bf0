/*
 * Holds the views of a card-based entry form: text inputs, two dropdown fields, an image and label
 * for file selection, a save control, and the toolbar and app bar. Each reference is final and set
 * once from the constructor. This class binds no data and attaches no listeners, so inputs are
 * read and clicks handled by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CardFormBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etTitleHi;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextInputEditText etAdNumber;

    /**
     * btnSave is typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnSave;

    /**
     * btnSelectFile is an ImageView; any click handling must be attached to it from outside this
     * class.
     */
    @NonNull
    public final ImageView btnSelectFile;

    /**
     * Dropdown field; this class sets no adapter on it, so its choices come from the code holding
     * the binding, and the same holds for actvPublisher.
     */
    @NonNull
    public final MaterialAutoCompleteTextView actvCategory;

    @NonNull
    public final TextInputEditText etSubject;

    @NonNull
    public final TextInputEditText etSubjectHi;

    @NonNull
    public final TextInputEditText etTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final MaterialAutoCompleteTextView actvPublisher;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are positional and ordered differently from the fields. The six
     * TextInputEditTexts and four TextViews sit in scattered spots, for example etTitleHi comes
     * next to last. A misordered call therefore still compiles but fills the wrong field.
     */
    protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextInputEditText etDate, TextInputEditText etAdNumber,
        TextView btnSave, ImageView btnSelectFile, MaterialAutoCompleteTextView actvCategory,
        TextInputEditText etSubject, TextInputEditText etSubjectHi, TextView titleText,
        TextView tvFileName, MaterialAutoCompleteTextView actvPublisher, AppBarLayout appBar,
        TextView footerText, TextInputEditText etTitle, TextInputEditText etTitleHi,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.etDate = etDate;
        this.etAdNumber = etAdNumber;
        this.btnSave = btnSave;
        this.btnSelectFile = btnSelectFile;
        this.actvCategory = actvCategory;
        this.etSubject = etSubject;
        this.etSubjectHi = etSubjectHi;
        this.titleText = titleText;
        this.tvFileName = tvFileName;
        this.actvPublisher = actvPublisher;
        this.appBar = appBar;
        this.footerText = footerText;
        this.etTitle = etTitle;
        this.etTitleHi = etTitleHi;
        this.toolbar = toolbar;
    }
}
