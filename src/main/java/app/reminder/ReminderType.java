package app.reminder;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.model.ValueHolder;

/**
 * A reminder type of the type picker (types 1 to 5). Types 0 and 9 mean no type chosen and have
 * no entry. LABEL_RES is indexed by type; the icon arrays by index, the type's place in the picker.
 */
public final class ReminderType implements ValueHolder {
    public static final int[] LABEL_RES = {0, 2132018146, 2132018145, 2132018144, 2132018148, 2132018149};

    public static final int[] checkedIcons = {
            R.drawable.ic_reminder_type_1_checked,
            R.drawable.ic_reminder_type_2_checked,
            R.drawable.ic_reminder_type_3_checked,
            R.drawable.ic_reminder_type_4_checked,
            R.drawable.ic_reminder_type_5_checked,
    };

    public static final int[] uncheckedIcons = {
            R.drawable.ic_reminder_type_1,
            R.drawable.ic_reminder_type_2,
            R.drawable.ic_reminder_type_3,
            R.drawable.ic_reminder_type_4,
            R.drawable.ic_reminder_type_5,
    };

    public final int value;
    public final int index;

    public ReminderType(int value) {
        this.value = value;
        this.index = value - 1;
    }

    public static ReminderType fromValue(int type) {
        return new ReminderType(type);
    }

    /** The type's name; the type must be one of 1 to 5. */
    public static String labelOf(int type) {
        return AndroidUtils.getString(LABEL_RES[type]);
    }

    /** The title of a reminder list tab showing one type. */
    public static String titleOf(int type) {
        return labelOf(type);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ReminderType && value == ((ReminderType) o).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
