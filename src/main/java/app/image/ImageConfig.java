package app.image;

/**
 * Corner radii in pixels for an image drawn into a widget, clockwise from the top left; 0 leaves a
 * corner square.
 */
public final class ImageConfig {
    public final int topLeft;
    public final int topRight;
    public final int bottomRight;
    public final int bottomLeft;

    public ImageConfig(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
