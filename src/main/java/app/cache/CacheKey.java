package app.cache;

/**
 * A pooled lookup key: once a map holds an equal key of its own, the caller's copy is released
 * back to its pool for reuse.
 */
public interface CacheKey {
    void release();
}
