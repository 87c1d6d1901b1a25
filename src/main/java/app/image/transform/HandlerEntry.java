package app.image.transform;

/**
 * One registered conversion: a handler that takes values of sourceType and produces targetType.
 */
public final class HandlerEntry {
    public final Class<?> sourceType;
    public final Class<?> targetType;

    public HandlerEntry(Class<?> sourceType, Class<?> targetType) {
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
