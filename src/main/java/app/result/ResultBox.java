package app.result;

/**
 * Holds a kotlin Result value (a value or a failure) so it can be stored in a map and read back
 * unchanged.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
