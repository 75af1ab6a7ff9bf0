/*
 * Keeps one Paint and one Path, and rebuilds the path as a copy of whatever an optional
 * ClipPathProvider returns. rebuildPath resets the path and then copies the provider's path into
 * it. getPath and getCachedPath both return that same object without rebuilding, so rebuildPath
 * must run after the scale or width changes. With no provider set, the path is empty after a
 * rebuild.
 */
package app.draw.shape;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Base path painter with clipping.
 */
public class BasePathPainter implements PathPainter {

    private final Paint paint;
    private ClipPathProvider clipProvider = null;
    /**
     * Reused across rebuilds, and callers receive this very object, so its contents change under
     * them on the next rebuildPath.
     */
    protected final Path path = new Path();

    /**
     * Provider of clipping paths.
     */
    public interface ClipPathProvider {

        /**
         * Checks whether the painter should clip its path.
         *
         * @return true if the painter should clip its path, false otherwise
         */
        boolean isClipped();

        /**
         * Provides the clipping path.
         *
         * @return clipping path
         */
        Path getClipPath(int scale, int padding);
    }

    public BasePathPainter() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    @Override
    public boolean isClipped() {
        // False when no provider is set; otherwise whatever the provider reports.
        return clipProvider != null && clipProvider.isClipped();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void rebuildPath(int scale, int fixedWidth) {
        path.reset();

        // fixedWidth reaches the provider as its padding argument.
        Path clipPath = getClipPath(scale, fixedWidth);
        if (clipPath != null) {
            // Path.set copies the contours, so later changes to the provider's own path do not
            // show here until the next rebuild.
            path.set(clipPath);
        }
    }

    @Override
    public Path getPath(int scale, int fixedWidth) {
        // Ignores both arguments and returns the path from the last rebuild.
        return path;
    }

    @Override
    public Path getCachedPath() {
        return path;
    }

    /**
     * Provides a clipping path from the clip provider.
     *
     * @return clipping path, or null if no provider is set
     */
    protected final Path getClipPath(int scale, int padding) {
        return clipProvider != null ? clipProvider.getClipPath(scale, padding) : null;
    }

    /**
     * Sets a {@link ClipPathProvider} for clipping the
     * {@link Path} created by this painter.
     *
     * @param clipProvider clip path provider
     */
    public void setClipProvider(ClipPathProvider clipProvider) {
        this.clipProvider = clipProvider;
    }
}
