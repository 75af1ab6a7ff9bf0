/*
 * Mutable holder of two colour ints that an animation sets and a drawer reads; both are 0 until
 * set.
 */
package counters;

import app.indicator.data.AnimationValue;

/**
 * Colour animation state: the colour of the dot being selected and, reversed, of the one left.
 */
public class ColorValue implements AnimationValue {
    private int color;
    private int reverseColor;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getReverseColor() {
        return reverseColor;
    }

    public void setReverseColor(int reverseColor) {
        this.reverseColor = reverseColor;
    }
}
