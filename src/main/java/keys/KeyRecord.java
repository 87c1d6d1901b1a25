package keys;

/**
 * One cached key entry as FileCacheUtils stores it: "id#name#index#value".
 */
public final class KeyRecord {
    public int id;
    public String name;
    public int index;
    public int value;
}
