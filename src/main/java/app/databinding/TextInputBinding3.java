/*
 * Base binding whose only view is a TextInputEditText, held in a public final field that a
 * subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding3 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputEditText;

    protected TextInputBinding3(Object o, View view, int i, TextInputEditText inputEditText) {
        super(o, view, i);
        this.inputEditText = inputEditText;
    }
}
