package app.indicator.value;

/** Colour, radius and stroke width of the selected and the fading dot during a fill animation. */
public class ColorRadiusStrokeData extends ColorData {
    public int radius;
    public int reverseRadius;
    public int stroke;
    public int reverseStroke;
}
