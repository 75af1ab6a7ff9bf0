/*
 * Inherits both colours from ColorValue, so an animation that changes colour and size together
 * fills a single object. All six values are plain ints that start at 0, and nothing ties a value
 * to its reverse or the stroke to the radius.
 */
package counters;

/**
 * Scale and fill animation state: the colours, plus the radius and stroke of the dot being
 * selected and, reversed, of the one left.
 */
public class ShapeValue extends ColorValue {
    private int radius;
    private int reverseRadius;
    private int stroke;
    private int reverseStroke;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getReverseRadius() {
        return reverseRadius;
    }

    public void setReverseRadius(int reverseRadius) {
        this.reverseRadius = reverseRadius;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getReverseStroke() {
        return reverseStroke;
    }

    public void setReverseStroke(int reverseStroke) {
        this.reverseStroke = reverseStroke;
    }
}
