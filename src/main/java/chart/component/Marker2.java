/*
 * Contract for a chart marker: refresh its content from an entry and a highlight, then draw it at
 * a canvas position.
 */
package chart.component;

import android.graphics.Canvas;

import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;

public interface Marker2 {
    void drawOnChart(Canvas canvas, float posX, float posY);

    void refreshContent(ChartEntry entry, ChartHighlight highlight);
}
