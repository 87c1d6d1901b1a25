/*
 * Opens a family reminder item and logs both analytics events on every tap. A reminder without an
 * id leads to a web page: the info page on the first such tap, the edit page after that. A saved
 * reminder opens read-only.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.session.UserSession;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.family.FamilyReminderItemModel;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

public final class ReminderClickListener implements View.OnClickListener {

    public FamilyReminderItemModel model;

    @Override
    public void onClick(View view) {

        BasicItemModel item = (BasicItemModel) model;

        Analytics.logEvent("event_home_today_reminder");
        ReminderDetail data = (ReminderDetail) item.data;

        if (data.getRemindId() == null) {
            // The first_reminder flag is set to 1 only after the info page opens, so 0 means the
            // info page has never been shown.
            if (DataCache.getInstance().getInt("first_reminder") == 0) {
                long petId = ((ReminderDetail) item.data).getPetId();
                UrlRouter.openUrl(view, "https://www.garlador.com/app/reminder/info?petId=" + petId + "&f=true");
                DataCache.getInstance().putInt("first_reminder", 1);

            } else {
                long petId = ((ReminderDetail) item.data).getPetId();
                // UserSession.appendId combines the pet id with the edit page address.
                UrlRouter.openUrlWithExtra(UserSession.appendId(petId, "https://www.garlador.com/app/reminder/edit?petId="), null, null, view);
            }

        } else {
            ReminderReadOnlyActivity.openReadOnly((ReminderDetail) item.data, view);
        }

        Analytics.logEvent("event_task_reminder");
    }
}
