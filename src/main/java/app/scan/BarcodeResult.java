/*
 * Read-only view of one decoded barcode: text, format, type and location.
 */
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {

    Rect getBounds();

    Point[] getCornerPoints();

    int getFormat();

    String getText();

    int getType();

}
