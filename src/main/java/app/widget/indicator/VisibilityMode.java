/*
 * Lists three modes, On, Off and Auto, with Off as the RTL default.
 */
package app.widget.indicator;

public enum VisibilityMode {
    On, Off, Auto
}
