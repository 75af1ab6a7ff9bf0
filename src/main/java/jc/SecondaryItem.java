/*
 * Wraps the CheckboxFormBinding this item was created with and keeps it for the item's lifetime.
 */
package jc;

import app.databinding.CheckboxFormBinding;

/**
 * The second item the login layout binds: the form binding it belongs to.
 */
public class SecondaryItem {
    private final CheckboxFormBinding binding;

    public SecondaryItem(CheckboxFormBinding binding) {
        this.binding = binding;
    }
}
