/*
 * Every method has a default, so a screen overrides only the name it uses. With no abstract
 * method, the interface cannot be a lambda. Example: when only onYes is overridden, onConfirm
 * reaches it through onPositive; when nothing is overridden, the chain ends in the empty
 * onPositiveClick.
 */
package dialog;

/**
 * Answer of a ConfirmDialog. Screens name the two answers in several ways (confirm/cancel,
 * positive/negative, yes/no); each default hands on to the next name, so whichever pair a screen
 * overrides is the one called.
 */
public interface ConfirmListener {

    default void onConfirm() { onPositive(); }

    default void onPositive() { onYes(); }

    default void onYes() { onPositiveClick(); }

    default void onPositiveClick() { }

    default void onCancel() { onNegative(); }

    default void onNegative() { onNo(); }

    default void onNo() { onNegativeClick(); }

    default void onNegativeClick() { }
}
