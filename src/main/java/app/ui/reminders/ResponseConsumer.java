/*
 * RxJava consumer for save and completion responses in the reminder detail screen, chosen by type.
 * Type 0 marks the reminder completed after a successful response and, when calendar sync is on,
 * adds a calendar event for the returned remind id. Any other type signals a successful save
 * through saveEvent. Non-200 codes in both go to ErrorHandler with the view's context.
 */
package app.ui.reminders;

import android.view.View;

import app.dispatch.ErrorHandler;
import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int type; // 用于在accept中区分不同的操作
    public final ReminderDetailViewModel viewModel; // 存储ViewModel引用
    public final View view;

    public ResponseConsumer(ReminderDetailViewModel viewModel, View view, int type) {
        this.viewModel = viewModel;
        this.view = view;
        this.type = type;
    }

    @Override
    public void accept(Object result) {
        ResponseData responseData = (ResponseData) result;
        switch (type) {
            case 0: {
                ReminderDetailViewModel viewModel = this.viewModel;
                if (responseData.getCode() == 200) {
                    // On success the screen switches to read-only mode, deletion is disabled, and
                    // the reminder is marked completed with the current time before it is
                    // reloaded.
                    viewModel.setLookMode(true);
                    viewModel.deleteEnabled.setValue(false);
                    viewModel.reminder.setCompleted(true);
                    viewModel.reminder.setTimeComplete(System.currentTimeMillis());
                    viewModel.loadReminderDetail();
                    viewModel.resetFlags();
                    // With no data in the response the calendar step is skipped.
                    if (responseData.getData() == null) return;
                    if (viewModel.syncedToCalendar) {
                        // The id is read from the response JSON; 0 means no event is created.
                        Long remindId = ((JsonObject) responseData.getData()).get("remindId").getAsLong();
                        if (0 != remindId) {
                            String title = viewModel.reminder.getTitle();
                            String textBody = viewModel.reminder.getContent();
                            String url = "https://p.garlador.com/app/reminder?remindId=" + remindId;
                            // Start and end are both the reminder's next time, and the link
                            // carries the remind id.
                            AndroidUtils.addCalendarEvent(remindId, viewModel.reminder.getTimeNext(), viewModel.reminder
                                    .getTimeNext(), title, textBody, null, url);
                        }
                    }
                } else {
                    ErrorHandler.handleResponse(responseData, view.getContext(), 0);
                }
                break;
            }
            default:
                ReminderDetailViewModel viewModel = this.viewModel;
                if (responseData.getCode() == 200) {
                    // Only the success is signalled; observers of saveEvent handle what follows.
                    viewModel.saveEvent.setValue(true);
                } else {
                    ErrorHandler.handleResponse(responseData, view.getContext(), 0);
                }
        }
    }
}
