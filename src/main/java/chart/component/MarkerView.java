package chart.component;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import chart.charts.ChartView;
import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;
import chart.utils.ChartOffset;

public abstract class MarkerView extends RelativeLayout implements Marker2 {
    /**
     * Reused on every draw so drawOnChart allocates nothing. It holds the base offset after
     * clamping to the chart bounds.
     */
    public final ChartOffset clampedOffset;
    /**
     * Held weakly so the marker does not keep the chart view alive; getChartView may return null.
     */
    public WeakReference chartRef;
    public ChartOffset offset;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        this.offset = new ChartOffset();
        this.clampedOffset = new ChartOffset();

        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED specs let the layout take its natural size. Laying it out at the origin
        // gives valid width and height before the first draw.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    @Override
    public void refreshContent(ChartEntry e, ChartHighlight highlight) {
        // Remeasures after content changes so drawOnChart clamps with the new width and height.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Sets a custom offset for the MarkerView; null resets it to a new default offset.
     *
     * @param offset The offset to use
     */
    public void setOffset(ChartOffset offset) {
        this.offset = offset;

        if (this.offset == null) this.offset = new ChartOffset();
    }

    /**
     * @return The offset used for this MarkerView.
     */
    public ChartOffset getOffset() {
        return offset;
    }

    /**
     * Sets the ChartView
     *
     * @param chartView The ChartView to use.
     */
    public void setChartView(ChartView chartView) {
        chartRef = new WeakReference(chartView);
    }

    /**
     * @return The ChartView the MarkerView is currently assigned to.
     * May return null if none.
     */
    public ChartView getChartView() {
        if (chartRef == null) return null;

        return (ChartView) chartRef.get();
    }

    /**
     * Draws the MarkerView to the given Canvas at the provided position.
     *
     * @param canvas the canvas object to draw the view to
     * @param posX   position to the left (x-axis)
     * @param posY   position to the top (y-axis)
     */
    @Override
    public void drawOnChart(Canvas canvas, float posX, float posY) {
        // Copies the base offset so clamping never changes the caller's offset.
        ChartOffset baseOffset = getOffset();
        clampedOffset.x = baseOffset.x;
        clampedOffset.y = baseOffset.y;

        ChartView chartView = getChartView();
        float width = getWidth();
        float height = getHeight();

        // A left edge below 0 is pinned to 0; otherwise right overflow shifts the marker left.
        // E.g. posX 10 with offset -30 gives offset -10. The right and bottom checks need the
        // chart view, while the left and top checks always run.
        if (posX + clampedOffset.x < 0) clampedOffset.x = -posX;
        else if (chartView != null && posX + width + clampedOffset.x > chartView.getWidth())
            clampedOffset.x = chartView.getWidth() - posX - width;

        if (posY + clampedOffset.y < 0) clampedOffset.y = -posY;
        else if (chartView != null && posY + height + clampedOffset.y > chartView.getHeight())
            clampedOffset.y = chartView.getHeight() - posY - height;

        // Save and restore keep the translation from affecting later drawing on this canvas.
        int saved = canvas.save();
        canvas.translate(posX + clampedOffset.x, posY + clampedOffset.y);

        draw(canvas);

        canvas.restoreToCount(saved);
    }
}
