package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The drawing area of a graph: the touch matrix (zoom and pan) applied between value scaling and
 * the final offset, the content bounds inside the view, and the view's full height.
 */
public final class MapTransform {
    public final Matrix matrix = new Matrix();
    public final RectF bounds = new RectF();
    public float height;
}
