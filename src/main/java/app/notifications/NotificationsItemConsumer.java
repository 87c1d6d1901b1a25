/*
 * Handles the result of a notification row's async action, with branch picking the handler. Branch
 * 0 marks the item accepted and refreshes its bound properties. Any other branch takes a reminder
 * result and either shows its content as a toast or opens a read-only reminder screen. Both paths
 * re-enable the anchor view, so a caller can disable it while the request is pending.
 */
package app.notifications;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

import io.reactivex.functions.Consumer;

public final class NotificationsItemConsumer implements Consumer {
    public final int branch;
    public final NotificationsItemView itemView;
    public final View anchorView;

    public NotificationsItemConsumer(NotificationsItemView itemView_, View anchorView_, int branch) {
        this.branch = branch;
        this.itemView = itemView_;
        this.anchorView = anchorView_;
    }

    @Override
    public void accept(Object result) {
        switch(branch) {
            case 0: {
                itemView.onAccepted();
                // onAccepted runs first, so bound views read the updated state when these change
                // notifications fire.
                itemView.notifyPropertyChanged(202);
                itemView.notifyPropertyChanged(374);
                itemView.notifyPropertyChanged(373);
                anchorView.setEnabled(true);
                break;
            }
            default: {
                // Any non-zero branch expects result to be a ReminderDetail; when it has no remind
                // id, only its content text is shown.
                ReminderEntity reminder = (ReminderDetail) result;
                anchorView.setEnabled(true);
                if (reminder.getRemindId() == null) {
                    Toast.makeText(anchorView.getContext(), reminder.getContent(), Toast.LENGTH_SHORT).show();
                } else {
                    ReminderDetail detail = new ReminderDetail();
                    // The screen opens with a fresh detail holding only the notification's related
                    // id, not the reminder that was returned.
                    detail.setRemindId(itemView.notification.getRelatedId());
                    ReminderReadOnlyActivity.openReadOnly(detail, anchorView);
                }
            }
        }
    }
}
