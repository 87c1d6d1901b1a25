/*
 * Turns one ReminderDetail into display text. The constructor formats the next reminder time into
 * dateText and sets days to the signed day gap from today. When there is no next time, dateText
 * stays null and days stays 0. daysText, unitText and typeText then pick strings from days and the
 * detail.
 */
package app.reminder2;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;

import java.util.Calendar;

public final class ReminderDateInfo {

    /**
     * String resource ids indexed by the detail's type; typeText reads this array only for types
     * other than 0 and 9.
     */
    public static final int[] STATUS_TEXT_IDS = {
            0,
            2132018146,
            2132018145,
            2132018144,
            2132018148,
            2132018149,
            0,
            0,
            0,
            2132018147,
    };

    public final ReminderDetail detail;
    public float days = 0;
    public String dateText;

    public ReminderDateInfo(ReminderDetail detail) {
        this.detail = detail;

        Long timeNext = detail.getTimeNext();
        if (null != timeNext) {

            // format date
            dateText = TimeFormatter.formatTimeOrDate(detail.getTimeNext());

            // start of today
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long current = calendar.getTimeInMillis();

            // start of the day of the next reminder
            calendar.setTimeInMillis(timeNext);
            // Across a daylight-saving change the gap between the two midnights is 23 or 25 hours,
            // e.g. 82,800,000 / 86,400,000 ≈ 0.96, which the rounding still makes 1.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long feedTime = calendar.getTimeInMillis();

            // Both ends are local midnights, so the rounded result counts whole days: tomorrow gives 1,
            // yesterday gives -1.
            days = Math.round((feedTime - current) / (1000f * 60f * 60f * 24f));
            // A same-day reminder becomes 0.1 if its time is still ahead or -0.1 if it has passed.
            // This keeps the sign while staying inside (-1, 1), the range that daysText and
            // unitText treat as today.
            if (0 == days) {
                days = timeNext >= System.currentTimeMillis() ? 0.1f : -0.1f;
            }
        }
    }

    public String daysText() {
        if (null == detail.getRemindId()) {
            return "";
        }

        // Values in (-1, 1) show one fixed string; any other value shows its absolute whole count,
        // so -3 shows "3" and unitText supplies the direction.
        return days > -1 && days < 1 ? AndroidUtils.getString(2132018940) : String.valueOf((int) Math.abs(days));
    }

    public String unitText() {
        if (null == detail.getRemindId()) {
            return "";
        }

        return (days > -1 && days < 1) ? "" : (days >= 1 ? AndroidUtils.getString(2132017559) : AndroidUtils.getString(2132017558));
    }

    public String typeText() {
        ReminderEntity detail = this.detail;
        final Long remindId = detail.getRemindId();
        final Integer type = detail.getType();

        return null == remindId || 9 == type || type == 0 ? AndroidUtils.getString(2132018859) : AndroidUtils.getString(STATUS_TEXT_IDS[type]);
    }

}
