/*
 * Formats floats with a grouped integer part and a decimal count that can be changed after
 * construction.
 */
package app.format;

import java.text.DecimalFormat;

public final class AdjustableDecimalFormat extends ValueFormat {
    public java.text.DecimalFormat formatter;

    public AdjustableDecimalFormat(final int decimalPlaces) {
        applyDecimals(decimalPlaces);
    }

    @Override
    public final String format(final float value) {
        return formatter.format(value);
    }

    public final void applyDecimals(final int decimalPlaces) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }
}
