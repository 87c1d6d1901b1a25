package text;

/**
 * One line of a text split at its line breaks.
 */
public final class TextLine2 {
    public final String text;

    public TextLine2(String text) {
        this.text = text;
    }
}
