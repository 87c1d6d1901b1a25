package app.reminder;

import com.garlador.client.db.entity.ReminderDetail;

/**
 * What the reminder screen is opened for, passed as its JSON "params": action "add" (new
 * reminder), "look" (view) or "edit", and the reminder to show or edit (null when adding).
 */
public final class ReminderParams {
    public String action;
    public ReminderDetail reminder;
}
