package app.indicator.value;

/** Current colours of a page-indicator colour animation: the selected dot's and the fading one's. */
public class ColorData {
    public int color;
    public int reverseColor;
}
