/*
 * Reads the PageIndicator XML attributes of a view and writes them, clamped to usable ranges, into
 * one shared IndicatorConfig. readAttributes obtains the typed array, runs the layout, color,
 * animation and size readers in that order, then recycles the array. The order matters: readSizes
 * checks config.getTransition(), which readAnimation has just set, to decide whether a stroke
 * width is kept. Integer codes from the attributes become enum values through toAnimationType and
 * toDisplayMode, and unknown codes fall back to a default.
 */
package app.indicator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import app.indicator.anim.AnimationType;

import app.indicator.utils.DensityUtils;

import in.nic.bhopal.sbmodf.R;

import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.Orientation;
import app.widget.indicator.VisibilityMode;

/**
 * Copies indicator attributes (R.styleable.PageIndicator) into IndicatorConfig.
 */
public class AttributeReader {

    /**
     * Mutated in place by every reader, so callers see the results in the same object they passed
     * in.
     */
    private IndicatorConfig config;

    public AttributeReader(IndicatorConfig config) {
        this.config = config;
    }

    /**
     * Maps the stored integer code to an AnimationType; any code outside 0 to 9 falls back to NONE
     * rather than throwing.
     */
    private AnimationType toAnimationType(int ordinal) {
        switch (ordinal) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.COLOR;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.WORM;
            case 4:
                return AnimationType.SLIDE;
            case 5:
                return AnimationType.FILL;
            case 6:
                return AnimationType.THIN_WORM;
            case 7:
                return AnimationType.DROP;
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
        }
        return AnimationType.NONE;
    }

    /**
     * Codes outside 0 to 2 fall back to Auto, so an unknown value is treated the same as code 2.
     */
    public static VisibilityMode toDisplayMode(int ordinal) {
        switch (ordinal) {
            case 0:
                return VisibilityMode.On;
            case 1:
                return VisibilityMode.Off;
            case 2:
                return VisibilityMode.Auto;
        }
        return VisibilityMode.Auto;
    }

    private void readAnimation(TypedArray typedArray) {

        boolean interactiveAnimation = typedArray.getBoolean(R.styleable.PageIndicator_indicator_interactiveAnimation, false);
        int duration = typedArray.getInt(R.styleable.PageIndicator_indicator_animationDuration, 350);
        // Default 350; a negative duration is clamped to 0, e.g. -100 becomes 0.
        duration = duration < 0 ? 0 : duration;
        int animationType = typedArray.getInt(R.styleable.PageIndicator_indicator_animationType, AnimationType.NONE.ordinal());
        AnimationType transition = toAnimationType(animationType);
        int rtlMode = typedArray.getInt(R.styleable.PageIndicator_indicator_rtlMode, VisibilityMode.Off.ordinal());
        VisibilityMode visibilityMode = toDisplayMode(rtlMode);
        config.setAnimationDuration(duration);
        config.setInteractiveAnimation(interactiveAnimation);
        config.setTransition(transition);
        config.setRtlMode(visibilityMode);
    }

    private void readColors(TypedArray typedArray) {
        int unselected = typedArray.getColor(R.styleable.PageIndicator_indicator_unselectedColor, Color.parseColor("#33ffffff"));
        int selectedColor = typedArray.getColor(R.styleable.PageIndicator_indicator_selectedColor, Color.parseColor("#ffffff"));
        config.setUnselectedColor(unselected);
        config.setSelectedColor(selectedColor);
    }

    private void readLayout(TypedArray typedArray) {
        int viewPagerId = typedArray.getResourceId(R.styleable.PageIndicator_indicator_viewPager, -1);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.PageIndicator_indicator_autoVisibility, true);
        boolean dynamicCount = typedArray.getBoolean(R.styleable.PageIndicator_indicator_dynamicCount, false);
        int count = typedArray.getInt(R.styleable.PageIndicator_indicator_count, -1);
        // -1 marks an unset count and becomes 3; an explicit -1 also becomes 3, while other
        // negative values pass through and make IndicatorRenderer draw nothing.
        count = count == -1 ? 3 : count;
        int selectedPosition = typedArray.getInt(R.styleable.PageIndicator_indicator_select, 0);
        // Clamped to [0, count - 1] when count > 0; e.g. count 3 turns 5 into 2 and -4
        // into 0. Otherwise only the lower bound applies.
        selectedPosition = selectedPosition < 0 ? 0 : (count > 0 ? (selectedPosition > (count - 1) ? (count - 1) : selectedPosition) : selectedPosition);
        config.setViewPagerId(viewPagerId);
        config.setAutoVisibility(autoVisibility);
        config.setDynamicCount(dynamicCount);
        config.setCount(count);
        // The same clamped index goes into the selected, selecting and last selected positions,
        // which IndicatorRenderer compares against item positions.
        config.setSelectedPosition(selectedPosition);
        config.setSelectingPosition(selectedPosition);
        config.setLastSelectedPosition(selectedPosition);
    }

    private void readSizes(TypedArray typedArray) {
        int orientationIndex = typedArray.getInt(R.styleable.PageIndicator_indicator_orientation, Orientation.HORIZONTAL.ordinal());
        Orientation orientation = orientationIndex == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
        // getDimension returns pixels as a float, truncated here; the default is 6dp converted to
        // pixels, and a negative result is clamped to 0.
        int radius = (int) typedArray.getDimension(R.styleable.PageIndicator_indicator_radius, DensityUtils.dpToPx(6));
        radius = radius < 0 ? 0 : radius;
        int padding = (int) typedArray.getDimension(R.styleable.PageIndicator_indicator_padding, DensityUtils.dpToPx(8));
        padding = padding < 0 ? 0 : padding;
        float scaleFactor = typedArray.getFloat(R.styleable.PageIndicator_indicator_scaleFactor, 0.7f);
        // Scale is clamped to [0.3, 1]; e.g. 1.5 becomes 1 and 0.1 becomes 0.3.
        scaleFactor = scaleFactor < 0.3f ? 0.3f : (scaleFactor > 1 ? 1 : scaleFactor);
        int strokeWidth = (int) typedArray.getDimension(R.styleable.PageIndicator_indicator_strokeWidth, DensityUtils.dpToPx(1));
        // Stroke is capped at the radius and then zeroed unless the transition is FILL; e.g.
        // radius 6 and stroke 8 give 6 under FILL but 0 under SCALE. This only works because
        // readAnimation has already run.
        strokeWidth = strokeWidth > radius ? radius : strokeWidth;
        strokeWidth = config.getTransition() == AnimationType.FILL ? strokeWidth : 0;
        config.setRadius(radius);
        config.setOrientation(orientation);
        config.setSpacing(padding);
        config.setScale(scaleFactor);
        config.setStroke(strokeWidth);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator, 0, 0);
        readLayout(typedArray);
        readColors(typedArray);
        readAnimation(typedArray);
        readSizes(typedArray);
        // Recycled only after all four readers finish; the array must not be read after this call.
        typedArray.recycle();
    }

}
