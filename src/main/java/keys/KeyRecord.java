package keys;

/**
 * One cached key entry as FileCacheUtils stores it: "id#name#index#value".
 */
public final class KeyRecord {
    public int id;
    public String name;
    public int index;
    public int value;
    /** Report type; records are grouped in buckets named "name#type". */
    public int type;
    /** Counters carried over when a newer record replaces this one. */
    public long hits;
    public long misses;
}
