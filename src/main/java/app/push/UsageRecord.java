/*
 * Mutable pair of a use count and an accumulated total time.
 */
package app.push;

public final class UsageRecord {
    public int count;
    public long totalTime;
}
