/*
 * A contract for reading a string by key, with a fallback value supplied by the caller.
 */
package app.storage;

public interface StringSource {
    String getString(String key, String defaultValue);
}
