package app.analytics;

import android.graphics.Point;

/**
 * One decoded barcode as the scanner reports it: its corner points in image coordinates, the
 * barcode format, the raw decoded text and the kind of value it holds (URL, text, Wi-Fi, ...).
 */
public final class BarcodeData {
    public final Point[] cornerPoints;
    public final int format;
    public final String rawValue;
    public final int valueType;

    public BarcodeData(Point[] cornerPoints, int format, String rawValue, int valueType) {
        this.cornerPoints = cornerPoints;
        this.format = format;
        this.rawValue = rawValue;
        this.valueType = valueType;
    }
}
