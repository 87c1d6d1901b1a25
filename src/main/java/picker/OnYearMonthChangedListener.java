package picker;

/**
 * Callback for a picked year and month. YearMonthPickerDialog keeps months 1-based, so January is
 * 1.
 */
public interface OnYearMonthChangedListener {
    /**
     * On year month changed.
     *
     * @param year  the year
     * @param month the month
     */
    void onYearMonthChanged(int year, int month);
}
