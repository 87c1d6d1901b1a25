package picker;

/**
 * Callback for a picked hour and minute.
 */
public interface OnTimeChangedListener {
    /**
     * On time changed.
     *
     * @param hour   the hour
     * @param minute the minute
     */
    void onTimeChanged(int hour, int minute);
}
