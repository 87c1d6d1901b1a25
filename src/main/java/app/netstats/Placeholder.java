/*
 * An empty final class with no members and no behaviour.
 */
package app.netstats;

public final class Placeholder {
}
