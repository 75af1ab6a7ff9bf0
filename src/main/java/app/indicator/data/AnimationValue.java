package app.indicator.data;

/**
 * A state of an indicator animation, handed by each animation to its listener and by the
 * renderer to the layer that draws it.
 */
public interface AnimationValue {
}
