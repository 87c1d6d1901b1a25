/*
 * Routes clicks in the walk date range dialog by type: 0 closes, 1 and 2 move focus to the start
 * or end side, 3 resets the selection to the current month, and any other value switches between
 * calendar and wheel picker. Type 1 is attached to endCheckBox and type 2 to startCheckBox, so
 * endCheckBox stands for the start date.
 */
package app.walk.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;

import java.util.Calendar;

public final class WalkDateRangeClickListener implements View.OnClickListener {
    public final int type;
    public final WalkDateRangeDialog dialog;

    public WalkDateRangeClickListener(WalkDateRangeDialog d, int tp) {
        this.type = tp;
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // 关闭
                dialog.dismiss();
                break;
            }
            case 1: {
                // 选择起始日期
                dialog.focusStartDate();
                break;
            }
            case 2: {
                // 选择结束日期
                dialog.focusEndDate();
                break;
            }
            case 3: {
                // 重置
                long now = System.currentTimeMillis();
                // Resetting the shared calendar to now lets the scroll below target this month,
                // and Calendar.MONTH is zero-based, which is why 1 is added.
                Calendar calendar = dialog.calendar;
                calendar.setTimeInMillis(now);

                ((DialogWalkDateRangeBinding) dialog.binding).calendarView.clearSelectRange();
                ((DialogWalkDateRangeBinding) dialog.binding).calendarView.scrollToCalendar(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, 1);
                ((DialogWalkDateRangeBinding) dialog.binding).confirmButton.setEnabled(true);
                ((DialogWalkDateRangeBinding) dialog.binding).endCheckBox.setText("");
                ((DialogWalkDateRangeBinding) dialog.binding).startCheckBox.setText("");
                AppCompatCheckedTextView checkBox = ((DialogWalkDateRangeBinding) dialog.binding).endCheckBox;
                // Focus goes back to the start side. This recolours the registered month views and
                // moves the wheels to rangeStart, or to today when rangeStart is null.
                dialog.focusStartDate();
                break;
            }
            default: {
                // 在日历和日期选择器之间切换
                WalkDateRangeDialog.toggleDatePicker(dialog);
                break;
            }
        }
    }
}
