package app.indicator.value;

/** X (or Y) coordinate of the moving dot during a slide animation. */
public class CoordinateData {
    public int coordinate;
}
