// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): the share of the
// data (0..1 along x and y) the renderers draw; a chart shows its data whole.
package chart.animation;

public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
