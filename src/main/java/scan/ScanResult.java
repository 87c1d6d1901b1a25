package scan;

import android.graphics.Point;

/**
 * One decoded code from the scanner: its text, the barcode format and value type as the detector
 * reports them, and the corners of the code in the frame (null when the decoder gives none).
 */
public final class ScanResult {
    public String text;
    public int format;
    public int type;
    public Point[] cornerPoints;
}
