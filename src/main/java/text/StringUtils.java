package text;

/**
 * String joining helper of the bindings.
 */
public abstract class StringUtils {
    /** Joins the two parts; a null part reads as "null", as with the + operator. */
    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
