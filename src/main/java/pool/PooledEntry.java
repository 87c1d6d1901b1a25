package pool;

/**
 * A reusable pair held in a pool; both references are cleared before it goes back.
 */
public final class PooledEntry {
    public Object first;
    public Object second;
}
