/*
 * Adds a text and its Paint alignment to the shared component style.
 */
package chart.component;

import android.graphics.Paint;

public final class LabelStyle extends ComponentStyle {
    public Paint.Align alignment;
    public String text;
}
