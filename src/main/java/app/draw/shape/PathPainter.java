/*
 * Contract for supplying a Paint and a path that is rebuilt for a scale and width, then read back
 * from a cache.
 */
package app.draw.shape;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Supplies a path and the paint to draw it with.
 */
public interface PathPainter {

    boolean isClipped();

    Paint getPaint();

    void rebuildPath(int scale, int fixedWidth);

    Path getPath(int scale, int fixedWidth);

    Path getCachedPath();
}
