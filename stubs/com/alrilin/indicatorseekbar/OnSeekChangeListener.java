/*
 * Stand-in for the listener of a renamed open-source seek bar library (not served by any registry):
 * told of each progress change and of the start and end of a drag.
 */
package com.alrilin.indicatorseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
