/*
 * Plain holder for a label's text, its items, an enabled flag and a separator character.
 */
package chart.model;

import java.util.ArrayList;

public final class ChartLabelData {
    public String text;
    public ArrayList items;
    public boolean enabled;
    public char separator;
}
