/*
 * LiveData observer for ReminderDetailActivity whose branch is chosen by type. Type 0 sets the
 * action bar title from a string resource id; any other type reacts to a Boolean save result by
 * returning the reminder to the caller and then either closing the activity or showing a
 * confirmation dialog.
 */
package app.ui.reminders;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.util3.ActivityHelper;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

public final class ReminderDetailObserver implements Observer {
    public final ReminderDetailActivity activity; // 存储Activity引用
    public final int type; // 用于在onChanged中区分不同的操作

    public ReminderDetailObserver(ReminderDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Object result) {
        ReminderDetailActivity activity = this.activity;
        switch (type) {
            case 0: {
                Integer titleResId = (Integer) result;
                // The value is a string resource id, not text.
                activity.getSupportActionBar().setTitle(titleResId.intValue());
                break;
            }

            default: {
                Resources resources = activity.getResources();
                boolean flag = (Boolean) result;
                // A false value does nothing.
                if (flag) {
                    Intent intent = new Intent();
                    ReminderEntity reminderEntity = activity.viewModel.reminder;
                    // The reminder goes back as JSON under "params" with result code 200, set
                    // before any finish or dialog so the caller receives it.
                    intent.putExtra("params", JsonUtils2.gson.toJson(reminderEntity));
                    activity.setResult(200, intent);

                    if (!ActivityHelper.isAlive(activity)) {
                        // 创建对话框
                        String name = "";
                        // The dialog has an empty title and the member-deletion message;
                        // ListenerDispatcher with code 1 handles its buttons.
                        AlertDialog dialog = DialogHelper.showConfirmDialog(activity,
                                name,
                                resources.getString(R.string.delete_select_member),
                                new ListenerDispatcher(activity, 1));

                        // 自定义 "Got it" 按钮
                        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        // getButton returns buttons only after the dialog is shown, so this
                        // expects showConfirmDialog to have shown it.
                        positiveButton.setText(R.string.got_it);
                        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.setText(R.string.cancel);
                    } else {
                        // In this branch the activity closes right away and the caller gets the
                        // result set above.
                        activity.finish();
                    }
                }
                break;
            }
        }
    }
}
