/*
 * Abstract binding base that holds one TextInputEditText, fixed at construction, and passes the
 * other constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding2 extends ViewDataBinding {
    public final TextInputEditText textInput;
    protected TextInputBinding2(Object obj, View view, int i, TextInputEditText textInput) {
        super(obj, view, i);
        this.textInput = textInput;
    }
}
