package motion;

/**
 * How indicator items animate between positions; DROP items need three item sizes of room across
 * the layout axis.
 */
public enum ItemMode {
    NONE,
    DROP
}
