/*
 * Wraps a reminder and, when it has a next time, adds a display string and a signed day offset
 * from today. Equality also compares that offset, so a change in it makes the item differ.
 */
package com.garlador.client.ui.family;

import app.util3.TimeFormatter;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.ReminderDetail;

public class FamilyReminderItemModel extends BasicItemModel<ReminderDetail> {
    public String timeText;
    /**
     * Stays 0 when there is no next time. Same-day times are moved to ±0.1, so 0 always means no
     * time is set.
     */
    public float timeOffset = 0;

    public FamilyReminderItemModel(ReminderDetail data) {
        super(data);
        if (data.getTimeNext() != null) {
            timeText = TimeFormatter.formatTimeOrDate(data.getTimeNext());
            timeOffset = TimeFormatter.daysFromToday(data.getTimeNext());
            // Today's reminders become 0.1 if the time is still ahead and -0.1 if it has passed.
            // An item whose time passes therefore no longer equals its earlier copy.
            if (timeOffset == 0) {
                if (data.getTimeNext() >= System.currentTimeMillis()) {
                    timeOffset = 0.1f;
                } else {
                    timeOffset = -0.1f;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Items are equal only when the base check passes and the offsets match exactly.
        if (super.equals(obj)) {
            FamilyReminderItemModel that = (FamilyReminderItemModel) obj;
            return timeOffset == that.timeOffset;
        }
        return false;
    }
}
