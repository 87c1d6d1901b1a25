package app.reminder;

import com.garlador.client.R;
import com.garlador.client.model.ValueHolder;

/**
 * A reminder repeat option: the code stored on the reminder ("0" once, "1D", "2D", "3D", "1W",
 * "2W", "1M", "3M", "6M", "1Y") and the string resource that names it.
 */
public final class OptionItem implements ValueHolder {
    public static final String[] VALUES = {"0", "1D", "2D", "3D", "1W", "2W", "1M", "3M", "6M", "1Y"};
    public static final int[] LABELS = {
            R.string.reminder_repeat_never,
            R.string.reminder_repeat_1d,
            R.string.reminder_repeat_2d,
            R.string.reminder_repeat_3d,
            R.string.reminder_repeat_1w,
            R.string.reminder_repeat_2w,
            R.string.reminder_repeat_1m,
            R.string.reminder_repeat_3m,
            R.string.reminder_repeat_6m,
            R.string.reminder_repeat_1y,
    };

    public final String value;
    public final Integer labelRes;

    public OptionItem(String value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /**
     * The option of a repeat code; an unknown code gives null.
     */
    public static OptionItem create(String value) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].equals(value)) {
                return new OptionItem(VALUES[i], LABELS[i]);
            }
        }
        return null;
    }

    /**
     * The option of a reminder's repeat code; a reminder with no code repeats never ("0").
     */
    public static OptionItem fromValue(String repeat) {
        return create(repeat == null ? "0" : repeat);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof OptionItem && value.equals(((OptionItem) o).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * The next time after time for a repeat code such as "1D", "2W", "3M" or "1Y" (count and unit:
     * day, week, month, year). Any other code gives the time unchanged.
     */
    public static long nextTime(long time, String repeat) {
        if (repeat == null || repeat.length() < 2) {
            return time;
        }
        int count;
        try {
            count = Integer.parseInt(repeat.substring(0, repeat.length() - 1));
        } catch (NumberFormatException e) {
            return time;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(time);
        switch (repeat.charAt(repeat.length() - 1)) {
            case 'D':
                calendar.add(java.util.Calendar.DAY_OF_MONTH, count);
                break;
            case 'W':
                calendar.add(java.util.Calendar.WEEK_OF_YEAR, count);
                break;
            case 'M':
                calendar.add(java.util.Calendar.MONTH, count);
                break;
            case 'Y':
                calendar.add(java.util.Calendar.YEAR, count);
                break;
            default:
                return time;
        }
        return calendar.getTimeInMillis();
    }
}
