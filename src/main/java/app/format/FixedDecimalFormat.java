/*
 * Formats floats with a decimal count fixed at construction, using the same pattern scheme as
 * AdjustableDecimalFormat.
 */
package app.format;

import java.text.DecimalFormat;

/**
 * 固定格式化的 小数位数
 */
public final class FixedDecimalFormat extends ValueFormat {
    public final int decimalPlaces;
    public final DecimalFormat formatter;

    public FixedDecimalFormat(final int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        // decimalPlaces 1 yields ###,###,###,##0.0; DecimalFormat rounds half-even by default, so
        // 0.25 prints 0.2.
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    @Override
    public final String format(final float value) {
        return this.formatter.format(value);
    }
}
