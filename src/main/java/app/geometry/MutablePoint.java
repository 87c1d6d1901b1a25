package app.geometry;

/**
 * A point whose coordinates are overwritten by the mapping that fills it.
 */
public final class MutablePoint {
    public double x;
    public double y;

    public MutablePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
