// Stand-in written from its one caller (WalkDurationStatFragment) for the app's selection listener
// of the two-set bar chart: a tapped group highlights both of its bars (the marker reads the two
// values) and dims the other bars; clearing the selection restores both colours.
package selection;

import com.github.mikephil.charting.charts.BarChart;

import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;
import chart.listener.ValueSelectedListener;

public class BarSelectionListener implements ValueSelectedListener {
    /** Alpha of the bars outside the selected group. */
    static final int DIMMED_ALPHA = 0x66;

    public BarDataSet dataSet;
    public BarDataSet otherDataSet;
    public int dataSetColor;
    public int otherDataSetColor;
    public BarChart chart;

    @Override
    public void onValueSelected(ChartEntry entry, ChartHighlight highlight) {
        ChartData data = chart.getData();
        if (data == null) {
            return;
        }
        int index = highlight.entryIndex;
        int otherIndex = data.dataSets.indexOf(otherDataSet);
        int ownIndex = data.dataSets.indexOf(dataSet);
        if (otherIndex < 0 || ownIndex < 0 || index >= otherDataSet.getEntryCount() || index >= dataSet.getEntryCount()) {
            return;
        }
        ChartEntry first = otherDataSet.getEntryAt(index);
        ChartEntry second = dataSet.getEntryAt(index);
        ChartHighlight h0 = new ChartHighlight(first.x, first.y, otherIndex, index);
        ChartHighlight h1 = new ChartHighlight(second.x, second.y, ownIndex, index);
        ChartHighlight[] pair = otherIndex < ownIndex ? new ChartHighlight[]{h0, h1} : new ChartHighlight[]{h1, h0};
        otherDataSet.setColor((otherDataSetColor & 0x00FFFFFF) | (DIMMED_ALPHA << 24));
        dataSet.setColor((dataSetColor & 0x00FFFFFF) | (DIMMED_ALPHA << 24));
        otherDataSet.highLightColor = otherDataSetColor;
        dataSet.highLightColor = dataSetColor;
        chart.highlightValues(pair);
    }

    @Override
    public void onNothingSelected() {
        otherDataSet.setColor(otherDataSetColor);
        dataSet.setColor(dataSetColor);
        chart.highlightValues(null);
    }
}
