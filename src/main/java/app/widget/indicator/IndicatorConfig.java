/*
 * Holds the settings and current selection state of a page indicator as plain fields with getters
 * and setters. No setter checks its value, so zero, negative or null values are stored as given.
 * The transition, RTL mode and orientation getters write their default into the field the first
 * time they find it null. Later reads then return that stored default until a setter replaces it.
 */
package app.widget.indicator;

import app.indicator.anim.AnimationType;

/**
 * Mutable settings for a page indicator. Getters for transition, RTL mode and orientation
 * fill in a default when the field is null.
 */
public class IndicatorConfig {
    /**
     * Both flags start false and are only stored and returned by their accessors.
     */
    private boolean interactiveAnimation;
    private AnimationType transition;
    private boolean dynamicCount;

    private VisibilityMode rtlMode;

    /**
     * The size and padding fields are ints that start at zero until set.
     */
    private int width;
    private int radius;
    private int paddingTop;
    private int stroke;
    private int paddingLeft;
    private int paddingRight;
    private int padding;
    private int height;

    /**
     * scale starts at 0.0f, so multiplying by it before setScale is called yields zero.
     */
    private float scale;

    /**
     * Colors are kept as plain ints and start at zero until set.
     */
    private int selectedColor;
    private int spacing;
    private int maxWidth;
    /**
     * lastSelectedPosition, selectingPosition and selectedPosition are three separate fields, and
     * setting one never updates the others.
     */
    private int lastSelectedPosition;
    private int selectingPosition;
    private long animationDuration;
    private int selectedPosition;
    private int count;
    /**
     * Starts at -1 rather than 0 until setViewPagerId is called.
     */
    private int viewPagerId = -1;
    private int unselectedColor;
    /**
     * autoVisibility is a boolean kept apart from rtlMode, whose VisibilityMode has its own Auto
     * value.
     */
    private boolean autoVisibility;
    private Orientation orientation;

    public IndicatorConfig() {
        // Count defaults to 3. Every other numeric setting starts at zero and every boolean
        // at false.
        this.count = 3;
    }

    /**
     * Because NONE is assigned here, a later setTransition(null) is undone on the next read, which
     * stores NONE again.
     */
    public AnimationType getTransition() {
        if (transition == null) {
            transition = AnimationType.NONE;
        }
        return transition;
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public void setTransition(AnimationType transition) {
        this.transition = transition;
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    /**
     * Returns 3 until setCount is called, since only the constructor sets it.
     */
    public int getCount() {
        return count;
    }

    /**
     * setCount accepts any int, so a count of zero or below replaces the default of three without
     * complaint.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Off is stored on the first null read, in the same way that getTransition stores NONE.
     */
    public VisibilityMode getRtlMode() {
        if (rtlMode == null) {
            rtlMode = VisibilityMode.Off;
        }
        return rtlMode;
    }

    public void setRtlMode(VisibilityMode rtlMode) {
        this.rtlMode = rtlMode;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    /**
     * HORIZONTAL is stored on the first null read, so the field is never null after this getter
     * returns.
     */
    public Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getRadius() {
        return radius;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Passing -1 restores the unset starting value.
     */
    public void setViewPagerId(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

    public int getViewPagerId() {
        return viewPagerId;
    }

    public boolean isAutoVisibility() {
        return autoVisibility;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
    }

    public boolean isDynamicCount() {
        return dynamicCount;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }
}
