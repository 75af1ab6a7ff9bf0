/*
 * Three int slots reused by every position animation, so one type serves them all. The meaning of
 * each slot is fixed only by the animation that writes it. Slots an animation does not use stay at
 * 0.
 */
package counters;

import app.indicator.data.AnimationValue;

/**
 * Up to three moving numbers of a position animation: drop (x, y, radius), worm and thin worm
 * (rectangle start, rectangle end, height), slide (coordinate) and swap (coordinate, reverse
 * coordinate).
 */
public class TripleCounter implements AnimationValue {
    private int first;
    private int second;
    private int third;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
