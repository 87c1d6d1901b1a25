package app.indicator.value;

/** Both ends of the stretched dot during a worm animation. */
public class CoordinateRangeData extends CoordinateData {
    public int reverseCoordinate;
}
