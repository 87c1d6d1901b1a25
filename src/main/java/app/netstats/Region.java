/*
 * Lists five named regions, whose declaration order fixes their ordinal() values.
 */
package app.netstats;

public enum Region {
    China,
    Global,
    Europe,
    Russia,
    India;

    private Region() {
    }
}
