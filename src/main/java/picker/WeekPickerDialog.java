/*
 * Popup with a wheel listing weeks around the current one. The constructor builds 105 consecutive
 * weeks, from 52 weeks before the current week to 52 after. It stores each week's start timestamp
 * in timestamps and a "start - end" label for the wheel at the same index. selectedPosition points
 * at the current week. The wheel is moved there in the first layout callback, which then
 * unregisters itself and sets laidOut.
 */
package picker;

import app.config2.BasePopup;
import app.ui.handlers2.ActionClickListener;
import app.util3.TimeFormatter;
import app.walk.callbacks.WalkDurationDateSetListener;
import post.ui.NavigationClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.DialogWheelWeekPickerBinding;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeekPickerDialog extends BasePopup implements View.OnLayoutChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public WalkDurationDateSetListener listener;
    public boolean laidOut = false;
    public int selectedPosition = DEFAULT_VALUE;
    public final ArrayList<Long> timestamps;

    public WeekPickerDialog(@NonNull FragmentActivity activity) {
        super(activity);

        Calendar calendar = Calendar.getInstance();

        TimeFormatter.clearTimeOfDay(calendar);

        // 本周开始
        final int firstDayOfWeek = calendar.getFirstDayOfWeek();
        // After the time of day is cleared, setting DAY_OF_WEEK to the locale's first day moves to
        // the start of the current week, so every later step lands on a week start.
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        final int weeks = 52;
        final int count = weeks * 2 + 1;

        calendar.add(Calendar.WEEK_OF_YEAR, -weeks);
        selectedPosition = weeks;
        ArrayList<String> texts = new ArrayList<>(count);

        timestamps = new ArrayList<Long>(count);
        // i runs from 0 up to count exclusive, so count = 105 weeks are listed.
        for (int i = 0, size = count; i < size; i++) {
            long origin = calendar.getTimeInMillis();
            timestamps.add(origin);
            String start = TimeFormatter.formatMonthDayDate(origin);

            // Adding 6 days reaches the week's last day for the label, and the extra 1 day moves
            // on to the next week's start, so each entry advances 7 days.
            calendar.add(Calendar.DAY_OF_YEAR, 6);
            String text = start + " - " + TimeFormatter.formatMonthDayDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            texts.add(text);
        }

        ((DialogWheelWeekPickerBinding) binding).picker.setData(texts);
        ((DialogWheelWeekPickerBinding) binding).button.setOnClickListener(new ActionClickListener(this, 19));

        ((DialogWheelWeekPickerBinding) binding).container.setOnClickListener(new NavigationClickListener(10));

        ((DialogWheelWeekPickerBinding) binding).picker.addOnLayoutChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wheel_week_picker;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((DialogWheelWeekPickerBinding) binding).picker.removeOnLayoutChangeListener(this);
        ((DialogWheelWeekPickerBinding) binding).picker.setSelectedItemPosition(selectedPosition);
        laidOut = true;
    }
}
