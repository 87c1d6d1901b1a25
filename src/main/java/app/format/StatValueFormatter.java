package app.format;

import java.text.DecimalFormat;

/**
 * Y-axis labels of the walk statistics chart, chosen by kind: 2 for durations, whose values are
 * seconds and show as whole minutes (1800 gives "30"), 3 for distances, already in the display
 * unit, shown with one decimal (2.25 gives "2.3"). Any other kind shows the whole value.
 */
public final class StatValueFormatter extends ValueFormat {
    public final int kind;
    public final DecimalFormat formatter;

    public StatValueFormatter(final int kind) {
        this.kind = kind;
        this.formatter = new DecimalFormat(kind == 3 ? "###,###,##0.0" : "###,###,##0");
    }

    @Override
    public final String format(final float value) {
        switch (kind) {
            case 2:
                return formatter.format(Math.round(value / 60.0F));
            default:
                return formatter.format(value);
        }
    }
}
