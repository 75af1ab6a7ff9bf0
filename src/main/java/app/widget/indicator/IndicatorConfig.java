package app.widget.indicator;

import app.indicator.anim.AnimationType;

/**
 * Mutable settings for a page indicator. Getters for transition, visibility mode and orientation
 * fill in a default when the field is null.
 */
public class IndicatorConfig {
    private boolean enabled;
    private AnimationType transition;
    private boolean animated;

    private VisibilityMode visibilityMode;

    private int startIndex;
    private int endIndex;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int padding;
    private int offset;

    private float scale;

    private int gravity;
    private int minWidth;
    private int maxWidth;
    private int spanCount;
    private int shadow;
    private long delay;
    private int radius;
    private int pageLimit;
    /**
     * Starts at -1 rather than 0 until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    private int duration;
    private boolean visible;
    private Orientation orientation;

    public IndicatorConfig() {
        // Page limit defaults to 3. Every other numeric setting starts at zero and every boolean
        // at false.
        this.pageLimit = 3;
    }

    public AnimationType getTransition() {
        // A null transition, whether never set or set to null, is replaced by AnimationType.NONE
        // on read, and that value stays stored.
        if (transition == null) {
            transition = AnimationType.NONE;
        }
        return transition;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTransition(AnimationType transition) {
        this.transition = transition;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public VisibilityMode getVisibilityMode() {
        // A null mode is replaced by Off and stored.
        if (visibilityMode == null) {
            visibilityMode = VisibilityMode.Off;
        }
        return visibilityMode;
    }

    public void setVisibilityMode(VisibilityMode visibilityMode) {
        this.visibilityMode = visibilityMode;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShadow(int shadow) {
        this.shadow = shadow;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getShadow() {
        return shadow;
    }

    public Orientation getOrientation() {
        // A null orientation is replaced by HORIZONTAL and stored.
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

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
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

    public int getEndIndex() {
        return endIndex;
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

    public int getGravity() {
        return gravity;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isAnimated() {
        return animated;
    }

    public long getDelay() {
        return delay;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
