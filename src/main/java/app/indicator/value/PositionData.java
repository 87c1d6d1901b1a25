package app.indicator.value;

/** Page position reached by a position animation. */
public class PositionData {
    public int position;
}
