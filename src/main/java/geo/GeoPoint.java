/*
 * Immutable value for one track point, whose equals, hashCode and toString all use both
 * coordinates.
 */
package geo;

/**
 * One point of a walk track, in degrees. Stored as JSON (latitude, longitude).
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint other = (GeoPoint) obj;
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Double.hashCode in hashCode.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 makes the order of the two coordinates count.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(" + latitude + ", " + longitude + ")";
    }
}
