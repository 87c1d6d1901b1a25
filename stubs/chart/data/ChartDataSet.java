// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): the entries of one
// series with its colour, label and highlight settings, and their bounds.
package chart.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartDataSet {
    public String label;
    public List entries;
    public int color = 0xFF8CEAFF;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public int highLightColor = 0xFFBB73;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;

    protected ChartDataSet(List entries, String label) {
        this.entries = entries == null ? new ArrayList() : entries;
        this.label = label;
        calcMinMax();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    public ChartEntry getEntryAt(int index) {
        return (ChartEntry) entries.get(index);
    }

    /** Recomputes the bounds after the entries changed. */
    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        if (entries == null) {
            return;
        }
        for (Object o : entries) {
            ChartEntry e = (ChartEntry) o;
            if (e == null) {
                continue;
            }
            yMin = Math.min(yMin, e.y);
            yMax = Math.max(yMax, e.y);
            xMin = Math.min(xMin, e.x);
            xMax = Math.max(xMax, e.x);
        }
    }

    /** Index of the entry whose x is closest to the given x, or -1. */
    public int indexOfClosestX(float x) {
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) {
            ChartEntry e = getEntryAt(i);
            if (e == null) {
                continue;
            }
            float d = Math.abs(e.x - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
