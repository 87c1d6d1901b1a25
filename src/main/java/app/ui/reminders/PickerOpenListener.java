/*
 * Animation listener that opens a picker dialog as soon as an animation starts: the time picker
 * for type 0 and the date picker for any other type.
 */
package app.ui.reminders;

import android.view.animation.Animation;

import com.garlador.client.ui.reminders.ReminderDetailActivity;

public final class PickerOpenListener implements Animation.AnimationListener {
    public final ReminderDetailActivity activity; // 存储Activity引用
    public final int type; // 用于在onAnimationStart中区分不同的操作

    public PickerOpenListener(ReminderDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ReminderDetailActivity activity = this.activity;
        switch (type) {
            case 0: {
                // The tag "timePicker" or "datePicker" names the fragment in the activity's
                // fragment manager.
                activity.timePickerFragment.show(activity.getSupportFragmentManager(), "timePicker");
                break;
            }

            default: {
                activity.datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Neither the end nor the repeat callback takes any action.
        int _type = type;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        int _type = type;
    }
}
