package chart.component;

import java.util.ArrayList;

import app.format.FixedDecimalFormat;
import app.format.ValueFormat;
import chart.utils.DensityUtils;

public abstract class AxisBase extends ComponentStyle {
    public float axisMaximum;
    public float axisMinimum;
    public boolean customMinSet;
    public boolean customMaxSet;
    public float axisRange;
    public ValueFormat valueFormatter;
    public int labelCount;
    public float scale;
    public float customMin;
    public float customMax;
    public float[] entries;
    public float[] centerEntries;
    public boolean forceLabels;
    public boolean drawLabels;
    public boolean customLabels;
    public int entryCount;
    public int decimals;
    public float lineWidth;
    public int textColor;
    public boolean visible;
    public int axisColor;
    public final ArrayList limitLines;
    public float granularity;
    public final boolean inverted;
    public boolean drawLine;
    public boolean useEntries;
    public int gridColor = -7829368;
    public boolean drawGridLines = true;
    public boolean granularityEnabled;
    public boolean centerAxisLabels;

    public AxisBase() {
        this.granularity = 1.0F;
        this.entries = new float[0];
        this.centerEntries = new float[0];
        this.labelCount = 6;
        this.scale = 1.0F;
        this.forceLabels = false;
        this.customLabels = false;
        this.visible = true;
        this.drawLabels = true;
        this.drawLine = true;
        this.useEntries = false;
        this.inverted = true;
        this.customMin = 0.0F;
        this.customMax = 0.0F;
        this.customMinSet = false;
        this.customMaxSet = false;
        this.axisColor = -7829368;
        this.lineWidth = 1.0F;
        this.textColor = -7829368;
        this.axisMinimum = 0.0F;
        this.axisMaximum = 0.0F;
        this.axisRange = 0.0F;
        // Replaces ComponentStyle's raw 5F offsets with density-scaled values.
        this.labelTextSize = DensityUtils.dpToPx(10F);
        this.labelXOffset = DensityUtils.dpToPx(5F);
        this.labelYOffset = DensityUtils.dpToPx(5F);


        this.limitLines = new ArrayList();
    }

    /**
     * Calculates the minimum / maximum  and range values of the axis with the given
     * minimum and maximum values from the chart data.
     *
     * @param dataMin the min value according to chart data
     * @param dataMax the max value according to chart data
     */
    public void computeAxisValues(float dataMin, float dataMax) {
        // A custom minimum replaces the data value; otherwise customMin widens the axis below it.
        // E.g. dataMin 3, customMin 0.5 gives min 2.5. Max works the same way upward.
        float min = (customMinSet) ? axisMinimum : (dataMin - customMin);
        float max = (customMaxSet) ? axisMaximum : (dataMax + customMax);

        float range = Math.abs(max - min);

        // A zero-width axis is widened by 1 each way, e.g. 5..5 becomes 4..6, so axisRange is 2
        // and never 0.
        if (range == 0F) {
            max = max + 1F;
            min = min - 1F;
        }

        axisMinimum = min;
        axisMaximum = max;

        // Range is recomputed after the widening, not taken from the first range.
        axisRange = Math.abs(max - min);
    }


    public final String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = (i >= 0 && i < entries.length) ? getValueFormatter().format(entries[i]) : "";

            // The first of equally long labels wins, and null results are skipped. With no entries
            // the result is "".
            if (text != null && longest.length() < text.length()) longest = text;
        }

        return longest;
    }

    public final ValueFormat getValueFormatter() {
        // Rebuilds the formatter when none is set or when a FixedDecimalFormat's places no longer
        // match decimals. Formatters of other types are kept as they are.
        if (valueFormatter == null || (valueFormatter instanceof FixedDecimalFormat &&
                ((FixedDecimalFormat) valueFormatter).decimalPlaces != decimals)) {
            valueFormatter = new FixedDecimalFormat(decimals);
        }

        return valueFormatter;
    }


    public final boolean hasDrawableEntries() {
        return (useEntries && entryCount > 0);
    }


    /**
     * Sets a custom axis maximum value.
     *
     * @param max the maximum value
     */
    public final void setAxisMaximum(float max) {
        // Marks the maximum as custom, so computeAxisValues keeps it instead of using data values.
        // setAxisMinimum does the same for the minimum.
        customMaxSet = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    /**
     * Sets a custom axis minimum value.
     *
     * @param min the minimum value
     */
    public final void setAxisMinimum(float min) {
        customMinSet = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    public final void setScale(float scale) {
        // A new scale also forces labels on.
        this.scale = scale;
        this.forceLabels = true;
    }

    /**
     * Sets the number of label entries, max = 25, min = 2, default: 6
     *
     * @param count the number of labels that should be displayed
     */
    public final void setLabelCount(int count) {
        // Clamps to 2..25, e.g. 40 becomes 25 and 0 becomes 2. Setting a count also turns
        // customLabels off.
        if (count > 25) count = 25;
        if (count < 2) count = 2;

        labelCount = count;
        customLabels = false;
    }

    /**
     * Sets the minimum step between axis labels and turns the step check on.
     *
     * @param granularity the smallest interval between two labels
     */
    public final void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }
}
