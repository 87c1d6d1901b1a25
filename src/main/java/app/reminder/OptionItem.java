package app.reminder;

import com.garlador.client.R;
import com.garlador.client.model.ValueHolder;

import java.util.Calendar;

/**
 * One repeat choice of a reminder, stored in the reminder as its code: "0" (no repeat), or a
 * count and a unit, D day, W week, M month, Y year ("1D", "2W", "3M", "1Y"...). nameRes, labelRes
 * and titleRes are the text shown for the choice in the option list, after a reminder's subtitle
 * and as the title of an overdue repeating reminder.
 */
public final class OptionItem implements ValueHolder {
    public final String value;
    public final int nameRes;
    public final Integer labelRes;
    public final Integer labelId;
    public final int titleRes;

    private OptionItem(String value, int textRes) {
        this.value = value;
        this.nameRes = textRes;
        this.labelRes = textRes;
        this.labelId = textRes;
        this.titleRes = textRes;
    }

    /** The choice for a repeat code; an unknown code gives the no-repeat choice's text. */
    public static OptionItem create(String value) {
        return new OptionItem(value, textRes(value));
    }

    public static OptionItem fromValue(String value) {
        return value == null ? null : create(value);
    }

    public static OptionItem fromRepeat(String repeat) {
        return create(repeat == null ? "0" : repeat);
    }

    public static OptionItem findByRepeat(String repeat) {
        return fromRepeat(repeat);
    }

    /**
     * The next time after time for a repeat code, e.g. one week later for "1W". A code that is
     * not a count and a unit gives one day later, so callers stepping through a range always move
     * forward.
     */
    public static long nextTime(long time, String repeat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int count = 1;
        char unit = 'D';
        if (repeat != null && repeat.length() >= 2) {
            try {
                count = Math.max(1, Integer.parseInt(repeat.substring(0, repeat.length() - 1)));
                unit = repeat.charAt(repeat.length() - 1);
            } catch (NumberFormatException e) {
                count = 1;
                unit = 'D';
            }
        }
        switch (unit) {
            case 'W':
                calendar.add(Calendar.WEEK_OF_YEAR, count);
                break;
            case 'M':
                calendar.add(Calendar.MONTH, count);
                break;
            case 'Y':
                calendar.add(Calendar.YEAR, count);
                break;
            default:
                calendar.add(Calendar.DAY_OF_MONTH, count);
                break;
        }
        return calendar.getTimeInMillis();
    }

    private static int textRes(String value) {
        if (value == null) {
            return R.string.reminder_repeat_0;
        }
        switch (value) {
            case "1D":
                return R.string.reminder_repeat_1d;
            case "2D":
                return R.string.reminder_repeat_2d;
            case "3D":
                return R.string.reminder_repeat_3d;
            case "1W":
                return R.string.reminder_repeat_1w;
            case "2W":
                return R.string.reminder_repeat_2w;
            case "1M":
                return R.string.reminder_repeat_1m;
            case "3M":
                return R.string.reminder_repeat_3m;
            case "6M":
                return R.string.reminder_repeat_6m;
            case "1Y":
                return R.string.reminder_repeat_1y;
            default:
                return R.string.reminder_repeat_0;
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OptionItem && ((OptionItem) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
