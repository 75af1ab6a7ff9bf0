/*
 * Holds one mutable value of type T along with a Context; setValue replaces the value and getValue
 * reads it back.
 */
package app.binding;

import android.content.Context;

public class ValueHolder<T> {
    private T value;
    private Context context;

    public ValueHolder(Context context) {
        this.context= context;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

}
