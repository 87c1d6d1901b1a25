package consumer;

import android.view.View;
import android.widget.Toast;

import app.dispatch.ErrorHandler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 * Handles the server's answer to saving a reminder. On code 200 a new reminder takes the id the
 * server gave it, the phone calendar is brought in line, the save is signalled and confirmed with a
 * toast. Any other code is shown and the save button is enabled again.
 */
public final class SaveConsumer implements Consumer {
    public final ReminderDetailViewModel viewModel;
    public final boolean isCreate;
    public final View view;
    public final int kind;

    public SaveConsumer(ReminderDetailViewModel viewModel, boolean isCreate, View view, int kind) {
        this.viewModel = viewModel;
        this.isCreate = isCreate;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        ResponseData responseData = (ResponseData) result;
        if (responseData.getCode() != 200) {
            view.setEnabled(true);
            ErrorHandler.handleResponse(responseData, view.getContext(), 0);
            return;
        }
        if (isCreate && responseData.getData() instanceof JsonObject) {
            JsonElement remindId = ((JsonObject) responseData.getData()).get("remindId");
            if (remindId != null && !remindId.isJsonNull()) {
                viewModel.reminder.setRemindId(remindId.getAsLong());
            }
        }
        // Only a reminder with an id can have a calendar event.
        if (viewModel.reminder.getRemindId() != null) {
            viewModel.deleteFromCalendar();
        }
        viewModel.saveEvent.setValue(true);
        Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
    }
}
