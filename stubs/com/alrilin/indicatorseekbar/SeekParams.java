/*
 * Stand-in for the progress report of a renamed open-source seek bar library (not served by any
 * registry): the seek bar's state at one change.
 */
package com.alrilin.indicatorseekbar;

public final class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;
    /** Index of the tick the thumb is on, or -1 when it is between ticks. */
    public final int thumbPosition;
    /** Text of that tick, or null. */
    public final String tickText;

    SeekParams(IndicatorSeekBar seekBar, float progress, boolean fromUser, int thumbPosition, String tickText) {
        this.seekBar = seekBar;
        this.progressFloat = progress;
        this.progress = Math.round(progress);
        this.fromUser = fromUser;
        this.thumbPosition = thumbPosition;
        this.tickText = tickText;
    }
}
