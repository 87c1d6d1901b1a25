/*
 * Base type for the formatters here: each maps a float to its display string.
 */
package app.format;

public abstract class ValueFormat {
    public abstract String format(float value);
}
