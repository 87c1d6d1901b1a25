/*
 * Alignment choices for a table column or cell: left, centre or right.
 */
package app.table;

public enum Alignment {
    LEFT, CENTER, RIGHT
}
