// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): told when a tap
// selects a value or clears the selection.
package chart.listener;

import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;

public interface ValueSelectedListener {
    void onValueSelected(ChartEntry entry, ChartHighlight highlight);

    void onNothingSelected();
}
