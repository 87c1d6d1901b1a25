/*
 * Shares one static Markwon instance among callers; it stays null until assigned.
 */
package app.markwon;

import io.noties.markwon.Markwon;

public abstract class MarkwonHolder {
    public static Markwon markwon;
}
