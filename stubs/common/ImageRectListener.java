/*
 * Stand-in (under the name its callers use) for the matrix listener of the PhotoView library (not served
 * by the reachable registry): told, after each zoom or move of a ZoomView's image, the image's displayed
 * rectangle and its fitted (unzoomed) rectangle, both in view pixels.
 */
package common;

import android.graphics.RectF;

public interface ImageRectListener {
    void alignStickers(RectF displayRect, RectF cropRect);
}
