package text;

/**
 * Builds messages with two numbers set into text: prefix, first, middle, second, suffix.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
