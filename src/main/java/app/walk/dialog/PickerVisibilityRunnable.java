/*
 * Runs as the end action of the fade animations in toggleDatePicker to hide whichever view faded
 * out. Type 0 sets the wheel date picker to GONE, and that state is what toggleDatePicker reads to
 * decide the calendar is showing. Type 1 makes the calendar INVISIBLE.
 */
package app.walk.dialog;

import android.view.View;

import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;

/**
 * 修改可见性
 */
public final class PickerVisibilityRunnable implements Runnable {
    public final int type;
    public final WalkDateRangeDialog dialog;

    public PickerVisibilityRunnable(WalkDateRangeDialog d, int t) {
        type = t;
        dialog = d;
    }


    @Override
    public final void run() {
        if (type == 0) {
            ((DialogWalkDateRangeBinding) dialog.binding).datePicker.setVisibility(View.GONE);
        } else {
            ((DialogWalkDateRangeBinding) dialog.binding).calendarView.setVisibility(View.INVISIBLE);
        }
    }
}
