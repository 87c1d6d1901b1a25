package layout;

/**
 * The axis a row of indicator items is laid out along.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
