/*
 * Lists the two directions an indicator can be laid out in.
 */
package app.widget.indicator;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
