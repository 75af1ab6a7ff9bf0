/*
 * Carries the position of a tapped option from a list to the code that reacts to it.
 */
package app.ui.listener;

/** A tap on one of a list's options, by its position. */
public interface OptionClickListener {
    void onOptionClick(int position);
}
