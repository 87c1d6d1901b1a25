/*
 * Stand-in for the listener of a renamed open-source seek bar library (not served by any registry):
 * told of each progress change and of the start and end of a drag.
 */
package com.alrilin.indicatorseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    /** A drag began; most listeners only need onSeeking. */
    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /** A drag ended; most listeners only need onSeeking. */
    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
