/*
 * Style data for a limit line: the limit value, the line's look, and a label with its own colour
 * and position.
 */
package chart.component;

import android.graphics.Paint;

public final class LimitLine extends ComponentStyle {
    public float offset;

    public String label;
    public float limit;
    public int lineColor;
    public int labelTextColor;
    public Paint.Style lineStyle;
    public float lineWidth;
    public int labelPosition;
}
