/*
 * Turns chart axis values into label text, using a style picked by the mode fixed at construction.
 */
package app.bcs;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

public final class BcsAxisFormatter extends app.format.ValueFormat {
    public final int mode;

    public BcsAxisFormatter(int mode) {
        this.mode=mode;
    }

    @Override
    public final String format(float value) {
        // Mode 0 rounds to a BCS score (3.6 gives BCS4), mode 1 appends the weight unit to a
        // one-decimal number, and mode 2 treats the value as seconds; any other mode falls through
        // to a plain one-decimal number.
        switch (mode){
            case 0:
                int fm = Math.round(value);
                return "BCS" + fm;
            case 1:
                return UnitFormat.formatNumber(value, 1) + UnitFormat.getWeightUnitLabel();
            case 2:
                // Seconds become milliseconds, truncated toward zero: 90.5 gives 90500.
                long ms = (long) (value * 1000);
                return TimeFormatter.formatDurationMinSec(ms);
        }

        return UnitFormat.formatNumber(value, 1);
    }
}
