/*
 * Immutable pair of inclusive limits; the constructor takes max before min.
 */
package app.validation;

/** Inclusive bounds of a number field, given as new Range(max, min). */
public class Range {

    private final int max;
    private final int min;

    public Range(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public String toString() {
        // Prints the lower bound first, so new Range(10, 1) shows "1 - 10".
        return min + " - " + max;
    }
}
