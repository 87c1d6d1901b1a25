package time;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.text.MeasureFormat;

import com.garlador.client.model.ValueHolder;

import java.util.Locale;

/**
 * A look-back range of the BCS records screen, in whole months counted back from today.
 */
public final class BcsTime implements ValueHolder {

    /** The ranges offered in the time popup, shortest first. */
    public static final int[] MONTH_OPTIONS = new int[]{1, 3, 6, 12};

    public final int months;

    public BcsTime(int months) {
        this.months = months;
    }

    @Override
    public Object getValue() {
        return months;
    }

    /** The range as words in the device language, for example "3 months". */
    public String format() {
        MeasureFormat format = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
        return format.format(new Measure(months, MeasureUnit.MONTH));
    }

    public String getLabel() {
        return format();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BcsTime && ((BcsTime) obj).months == this.months;
    }

    @Override
    public int hashCode() {
        return months;
    }
}
