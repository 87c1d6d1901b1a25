package font;

/**
 * Exposes the source object for a font; implementers decide where it comes from.
 */
public interface FontProvider {
    Q7.a_2 getSource();
}
