// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): the data sets a
// chart draws, and their common bounds.
package chart.data;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChartData {
    public final ArrayList dataSets;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    protected ChartData(ChartDataSet[] sets) {
        dataSets = sets == null ? new ArrayList() : new ArrayList(Arrays.asList(sets));
        calcMinMax();
    }

    public ChartDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : (ChartDataSet) dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (Object set : dataSets) {
            count += ((ChartDataSet) set).getEntryCount();
        }
        return count;
    }

    /** Recomputes each set's bounds and the common ones (after entries were changed in place). */
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (Object o : dataSets) {
            ChartDataSet set = (ChartDataSet) o;
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            yMax = Math.max(yMax, set.yMax);
            yMin = Math.min(yMin, set.yMin);
            xMax = Math.max(xMax, set.xMax);
            xMin = Math.min(xMin, set.xMin);
        }
    }
}
