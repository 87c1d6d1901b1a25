package app.geometry;

/**
 * An axis-aligned rectangle given by its lower-left and upper-right corners.
 */
public final class BoundingBox {
    public float lowerLeftX;
    public float lowerLeftY;
    public float upperRightX;
    public float upperRightY;
}
