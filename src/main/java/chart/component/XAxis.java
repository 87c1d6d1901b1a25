/*
 * An X axis that pads the data range by a fixed 10 percent below and above when it computes the
 * axis bounds. It also measures the widest formatted label, in pixels, for layout.
 */
package chart.component;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import chart.utils.DensityUtils;

public final class XAxis extends AxisBase {
    public final float bottomSpacing;
    public final float topSpacing;
    public final boolean showOnlyStartEndLabel;
    public final boolean labelsEnabled;
    public final int minLabelCount;

    public final float maxWidth;

    public int axisPosition;
    public boolean avoidFirstLastClipping;

    public XAxis(int positionAxis) {
        showOnlyStartEndLabel = true;
        labelsEnabled = true;
        topSpacing = 10F;
        bottomSpacing = 10F;
        this.minLabelCount = 1;
        maxWidth = Float.POSITIVE_INFINITY;
        this.axisPosition = positionAxis;
        labelYOffset = 0F;
    }

    /**
     * For example, with min 0 and max 50 the range is 50, so axisMinimum becomes -5 and
     * axisMaximum 55 unless a custom bound is set; equal min and max are first spread by 1 on each
     * side.
     */
    @Override
    public final void computeAxisValues(float min, float max) {
        float minimum = min;
        float maximum = max;

        float range = Math.abs(maximum - minimum);

        if (range == 0F) {
            maximum = maximum + 1F;
            minimum = minimum - 1F;
        }

        range = Math.abs(maximum - minimum);
        axisMinimum = (customMinSet) ? axisMinimum : (minimum - range / 100F * bottomSpacing);
        axisMaximum = (customMaxSet) ? axisMaximum : (maximum + range / 100F * topSpacing);

        axisRange = Math.abs(axisMinimum - axisMaximum);
    }

    public final float getRequiredWidth(Paint p) {
        p.setTextSize(labelTextSize);
        String label = getLongestLabel();
        DisplayMetrics displayMetrics = DensityUtils.displayMetrics;

        // The text width is truncated to whole pixels, then padded by labelXOffset on both sides.
        float width = (float) ((int) p.measureText(label));
        float offset = labelXOffset;
        float labelWidth = (width + offset * 2F);
        float maxWidth = this.maxWidth;

        // maxWidth stays infinite, so no cap applies and the padded label width is returned,
        // floored at 0.
        if (maxWidth > 0F && maxWidth != Float.POSITIVE_INFINITY) maxWidth = DensityUtils.dpToPx(maxWidth);

        return Math.max(0F, Math.min(labelWidth, (maxWidth > 0.0 ? maxWidth : labelWidth)));
    }
}
