package galvavio;

import app.scan.BarcodeResult;

import android.graphics.Point;

public final class GalvaVio {

    public final BarcodeResult source;
    public final Point[] points;

    /**
     * Keeps the scan result together with its corner points.
     */
    public GalvaVio(BarcodeResult result) {
        this.source = result;
        result.getBounds();
        this.points = result.getCornerPoints();
    }
}
