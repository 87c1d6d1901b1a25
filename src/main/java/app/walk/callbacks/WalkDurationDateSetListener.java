/*
 * Turns a picked year and 1-based month into the first day of that month in millis and sets it as
 * the view model's date.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkDurationStatFragment;
import picker.OnYearMonthChangedListener;

import java.util.Calendar;

public final class WalkDurationDateSetListener implements OnYearMonthChangedListener {
    public final WalkDurationStatFragment fragment;

    public WalkDurationDateSetListener(WalkDurationStatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYearMonthChanged(int year, int month) {
        WalkDurationStatFragment f = fragment;
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, so month 3 becomes index 2. The time-of-day fields keep the
        // current time because set(y, m, d) leaves them unchanged.
        c.set(year, month - 1, 1);
        f.viewModel.setDate(c.getTimeInMillis());
    }
}
