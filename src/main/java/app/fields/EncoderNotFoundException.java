package app.fields;

/**
 * Thrown when no encoder is registered for the type of a value being written.
 */
public final class EncoderNotFoundException extends RuntimeException {
    public EncoderNotFoundException(String message) {
        super(message);
    }
}
