/*
 * Handles taps for the walk duration statistics period picker. Mode 0 opens a picker that matches
 * the fragment's statType (2 week, 3 month, 4 year). The picker is created on first use and cached
 * in the fragment's chartBinder. Before showing, it preselects the period containing the view
 * model's startTime. Each new picker gets a WalkDurationDateSetListener that sends the choice back
 * to the view model, and a mode-1 instance of this class on its layout. Any other mode dismisses
 * the cached picker.
 */
package app.walk.callbacks;

import android.view.Gravity;
import android.view.View;

import app.ui.handlers2.ActionClickListener;
import com.garlador.client.ui.walk.WalkDurationStatFragment;
import com.garlador.client.businessCore.databinding.DialogWheelWeekPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearPickerBinding;
import picker.WeekPickerDialog;
import picker.YearMonthPickerDialog;
import picker.YearPickerDialog;
import post.ui.NavigationClickListener;

import java.util.Calendar;

public final class WalkDurationPickerClickListener implements View.OnClickListener {
    /**
     * 0 opens or refreshes the picker; any other value dismisses it.
     */
    public final int mode;
    public final WalkDurationStatFragment fragment;

    public WalkDurationPickerClickListener(WalkDurationStatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                WalkDurationStatFragment f = fragment;
                int type = f.statType;

                // 2: week, 3: month, 4: year
                if (type == 2) {
                    // The picker is built only once and later clicks reuse the cached instance.
                    if (f.chartBinder == null) {
                        WeekPickerDialog picker = new WeekPickerDialog(f.requireActivity());
                        picker.listener = new WalkDurationDateSetListener(f);
                        f.chartBinder = picker;
                        ((DialogWheelWeekPickerBinding) picker.binding).layout.setOnClickListener(new WalkDurationPickerClickListener(f, 1));
                    }
                    WeekPickerDialog picker = (WeekPickerDialog) f.chartBinder;
                    long start = f.viewModel.startTime;
                    // Selects the entry just before the first timestamp later than startTime. If
                    // no timestamp is later, the last entry is selected.
                    picker.selectedPosition = picker.timestamps.size() - 1;
                    for (int i = 0; i < picker.timestamps.size(); i++) {
                        if (start < picker.timestamps.get(i)) {
                            picker.selectedPosition = i - 1;
                            break;
                        }
                    }
                    // If startTime is earlier than every timestamp, the loop stops at i = 0 and
                    // gives -1, which is clamped to the first entry. For timestamps [a, b, c] with
                    // a <= start < b, index 0 is selected.
                    if (picker.selectedPosition < 0) {
                        picker.selectedPosition = 0;
                    }
                    // The wheel is moved only after layout. Before that, only selectedPosition is
                    // stored.
                    if (picker.laidOut) {
                        ((DialogWheelWeekPickerBinding) picker.binding).picker.setSelectedItemPosition(picker.selectedPosition);
                    }
                } else if (type == 3) {
                    if (f.chartBinder == null) {
                        YearMonthPickerDialog picker = new YearMonthPickerDialog(f.requireActivity());
                        picker.yearMonthListener = new WalkDurationDateSetListener(f);
                        ((DialogWheelYearMonthPickerBinding) picker.binding).layout.setOnClickListener(new WalkDurationPickerClickListener(f, 1));
                        f.chartBinder = picker;
                    }

                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(f.viewModel.startTime);
                    YearMonthPickerDialog picker = (YearMonthPickerDialog) f.chartBinder;
                    // Adding 1 converts Calendar's 0-based month into the 1-based month that
                    // setYearMonth takes and the date listener later converts back.
                    picker.setYearMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                } else if (type == 4) {
                    if (f.chartBinder == null) {
                        YearPickerDialog picker = new YearPickerDialog(f.requireActivity());
                        // The year picker starts as not laid out and registers itself as a
                        // layout-change listener on its wheel.
                        picker.laidOut = false;
                        ((DialogWheelYearPickerBinding) picker.binding).button.setOnClickListener(new ActionClickListener(picker, 21));
                        ((DialogWheelYearPickerBinding) picker.binding).container.setOnClickListener(new NavigationClickListener(12));
                        // The default selection is the current year, which is replaced below with
                        // startTime's year.
                        picker.selectedYear = Calendar.getInstance().get(Calendar.YEAR);
                        ((DialogWheelYearPickerBinding) picker.binding).picker.addOnLayoutChangeListener(picker);
                        picker.listener = new WalkDurationDateSetListener(f);
                        ((DialogWheelYearPickerBinding) picker.binding).layout.setOnClickListener(new WalkDurationPickerClickListener(f, 1));
                        f.chartBinder = picker;
                    }

                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(f.viewModel.startTime);
                    YearPickerDialog picker = (YearPickerDialog) f.chartBinder;
                    int year = c.get(Calendar.YEAR);
                    // Both branches store the year, but the wheel is moved only once it has been
                    // laid out.
                    if (picker.laidOut) {
                        picker.selectedYear = year;
                        ((DialogWheelYearPickerBinding) picker.binding).picker.setSelectedYear(year);
                    } else {
                        picker.selectedYear = year;
                    }
                }

                // The picker is shown only when it is not already showing. It is anchored to the
                // fragment root at top-start with zero offset.
                if (!f.chartBinder.isShowing()) {
                    f.chartBinder.showAtLocation(f.binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
                }
                break;
            default:
                // A dismiss before any picker exists does nothing.
                if (fragment.chartBinder != null) {
                    fragment.chartBinder.dismiss();
                }
                break;
        }
    }
}
