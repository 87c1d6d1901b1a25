package geometry;

/**
 * Points on a circle.
 */
public final class CircleMath {
    private CircleMath() {
    }

    /**
     * The y coordinate of the point at angleRad (radians, clockwise from 3 o'clock on screen) on a
     * circle of the given radius around centerY.
     */
    public static double pointY(double angleRad, double radius, double centerY) {
        return Math.sin(angleRad) * radius + centerY;
    }
}
