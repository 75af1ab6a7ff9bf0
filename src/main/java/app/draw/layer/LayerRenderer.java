/*
 * Holds one instance of each indicator layer and forwards every draw call to the matching layer,
 * along with the scale and x/y offsets last given to setDimensions. All ten layers are built
 * around a single shared Paint, so a style one layer sets on it can carry into the next layer
 * drawn. The caller chooses which draw methods to call and in what order. setDimensions should
 * come first, because until then the scale and both offsets are zero.
 */
package app.draw.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.widget.indicator.IndicatorConfig;

import app.indicator.data.AnimationValue;

import app.draw.layers.ShadowLayer;
import app.draw.layers.BorderLayer;
import app.draw.layers.ImageLayer;
import app.draw.layers.DashLayer;
import app.draw.layers.MaskLayer;
import app.draw.layers.FillLayer;
import app.draw.layers.StrokeLayer;
import app.draw.layers.GradientLayer;
import app.draw.layers.TextLayer;
import app.draw.layers.GlowLayer;

/**
 * Delegates indicator drawing to individual layer classes.
 */
public class LayerRenderer {

    /**
     * Kept between calls and read by every draw method; all three stay zero until setDimensions
     * runs.
     */
    private int scale;
    private int offsetX;
    private int offsetY;

    private ShadowLayer shadowLayer;
    private BorderLayer borderLayer;
    private FillLayer fillLayer;
    private GlowLayer glowLayer;
    private StrokeLayer strokeLayer;
    private DashLayer dashLayer;
    private TextLayer textLayer;
    private ImageLayer imageLayer;
    private GradientLayer gradientLayer;
    private MaskLayer maskLayer;

    public LayerRenderer(IndicatorConfig config) {
        // This one Paint, set to filled and anti-aliased, goes to every layer below, so all of
        // them start from this style and all of them change the same object.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        shadowLayer = new ShadowLayer(paint, config);
        borderLayer = new BorderLayer(paint, config);
        fillLayer = new FillLayer(paint, config);
        glowLayer = new GlowLayer(paint, config);
        strokeLayer = new StrokeLayer(paint, config);
        dashLayer = new DashLayer(paint, config);
        textLayer = new TextLayer(paint, config);
        imageLayer = new ImageLayer(paint, config);
        gradientLayer = new GradientLayer(paint, config);
        maskLayer = new MaskLayer(paint, config);
    }

    public void drawShadow(Canvas canvas, boolean paddingOnly) {
        if (borderLayer == null) return;
        shadowLayer.draw(canvas, scale, paddingOnly, offsetX, offsetY);
    }

    public void drawBorder(Canvas canvas, AnimationValue value) {
        if (borderLayer == null) return;
        borderLayer.draw(canvas, value, scale, offsetX, offsetY);
    }

    public void drawImage(Canvas canvas, AnimationValue value) {
        if (imageLayer == null) return;
        // The image, stroke, text and glow layers get only the offsets, not the scale.
        imageLayer.draw(canvas, value, offsetX, offsetY);
    }

    public void drawDash(Canvas canvas, AnimationValue value) {
        if (dashLayer == null) return;
        dashLayer.draw(canvas, value, scale, offsetX, offsetY);
    }

    public void drawFill(Canvas canvas, AnimationValue value) {
        if (fillLayer == null) return;
        fillLayer.draw(canvas, value, scale, offsetX, offsetY);
    }

    public void drawMask(Canvas canvas, AnimationValue value) {
        if (maskLayer == null) return;
        maskLayer.draw(canvas, value, scale, offsetX, offsetY);
    }

    public void drawStroke(Canvas canvas, AnimationValue value) {
        if (strokeLayer == null) return;
        strokeLayer.draw(canvas, value, offsetX, offsetY);
    }

    public void drawGradient(Canvas canvas, AnimationValue value) {
        if (gradientLayer == null) return;
        gradientLayer.draw(canvas, value, scale, offsetX, offsetY);
    }

    public void drawText(Canvas canvas, AnimationValue value) {
        if (textLayer == null) return;
        textLayer.draw(canvas, value, offsetX, offsetY);
    }

    public void drawGlow(Canvas canvas, AnimationValue value) {
        if (glowLayer == null) return;
        glowLayer.draw(canvas, value, offsetX, offsetY);
    }

    /**
     * Only stores the values for later draw calls and draws nothing itself. For example,
     * setDimensions(2, 10, 5) makes the next drawFill pass scale 2 and offset (10, 5).
     */
    public void setDimensions(int scale, int offsetX, int offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
