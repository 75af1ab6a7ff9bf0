/*
 * Lists the kinds of indicator animation that can be selected.
 */
package app.indicator.anim;

public enum AnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
