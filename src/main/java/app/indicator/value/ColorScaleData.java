package app.indicator.value;

/** Colour plus dot scale (radius) of the selected and the fading dot during a scale animation. */
public class ColorScaleData extends ColorData {
    public int scale;
    public int reverseScale;
}
