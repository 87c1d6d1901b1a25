/*
 * Popup for choosing a walk record date range. It shows the same range in two views, a month
 * calendar and a wheel date picker, and the month label and icon toggle between them. The dialog
 * owns a shared Calendar and the list of month views the calendar creates, and DateRangeCallbacks,
 * WalkDateRangeClickListener and the focus methods read or write both. endCheckBox and
 * startCheckBox act as tabs, and a checked endCheckBox means the start date is being edited. The
 * range itself lives in the calendar delegate's rangeStart and rangeEnd.
 */
package app.walk.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.config2.BasePopupBinding;
import app.feedback2.ViewBindingListener;
import app.util3.AndroidUtils;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;
import com.garlador.client.widget.CustomRangeMonthView;
import com.alrilin.wheelpicker.widgets.WheelDatePicker;
import com.alrilin.wheelpicker.widgets.WheelDayPicker;
import com.alrilin.wheelpicker.widgets.WheelYearPicker;
import ui.widget.DialogClickHandler;
import com.alrilin.calendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The constructor uses binding right after super returns, so the base class must have created it
 * by then.
 */
public final class WalkDateRangeDialog extends BasePopupBinding {
    // 用于一般日期操作的共享calendar实例
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Month views registered by DateRangeCallbacks.onClassInitialize and recoloured by the focus
     * methods. The list is cleared only in the constructor, and 12 is an initial capacity, not a
     * limit.
     */
    public final ArrayList<CustomRangeMonthView> selectedViews = new ArrayList<>(12);

    /**
     * Sets up in order: month-view tracking, the selectable span from the fixed first day through
     * today, and the week start. It then attaches the month, intercept and range listeners. The
     * view model's saved range is restored only when both its start and end are non-null. Finally
     * it scrolls to the current month, hooks the buttons, and bounds the year wheel. endCheckBox
     * is checked during setup, so the dialog opens editing the start date.
     */
    public WalkDateRangeDialog(WalkRecordActivityV2 activity, WalkRecordViewModelV2 viewModel) {
        super(activity, viewModel);

        // Empties the list before the calendar starts reporting month views.
        selectedViews.clear();

        // 初始化日历视图
        ((DialogWalkDateRangeBinding) binding).calendarView.setOnClassInitialize(
                new DateRangeCallbacks(this)
        );

        // 获取当前日期信息
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based while the calendar view takes one-based months, so May is 4
        // + 1 = 5. Both values come from the shared calendar as created, which is the current
        // date.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        // 设置最小可选日期（2023年5月19日）到当前日期
        ((DialogWalkDateRangeBinding) binding).calendarView.setRange(
                2023, 5, 19, currentYear, currentMonth, calendar.get(Calendar.DAY_OF_MONTH)
        );

        // 根据区域设置配置周开始日（一周的第一天）
        int weekStart = Calendar.getInstance().getFirstDayOfWeek();
        // getFirstDayOfWeek follows the default locale: MONDAY gives a Monday start, SATURDAY
        // gives a Saturday start, and every other value, SUNDAY included, gives a Sunday start.
        // The default label placed before the SATURDAY case does not change this.
        switch (weekStart) {
            case Calendar.MONDAY:
                ((DialogWalkDateRangeBinding) binding).calendarView.setWeekStarWithMon();
                break;
            default:
                ((DialogWalkDateRangeBinding) binding).calendarView.setWeekStarWithSun();
                break;
            case Calendar.SATURDAY:
                ((DialogWalkDateRangeBinding) binding).calendarView.setWeekStarWithSat();
                break;
        }

        // 注册日历事件监听器
        ((DialogWalkDateRangeBinding) binding).calendarView.setOnMonthChangeListener(
                new DateRangeCallbacks(this)
        );
        ((DialogWalkDateRangeBinding) binding).calendarView.setOnCalendarInterceptListener(
                new ViewBindingListener(this, 6)
        );
        ((DialogWalkDateRangeBinding) binding).calendarView.setOnCalendarRangeSelectListener(
                new ViewCallbackHandler(this, 7)
        );


        //加载现有日期范围（如果有）
        if (((WalkRecordViewModelV2) this.viewModel).getStartCalendar() != null
                && ((WalkRecordViewModelV2) this.viewModel).getEndCalendar() != null) {
            ((DialogWalkDateRangeBinding) binding).calendarView.setSelectCalendarRange(
                    CalendarDay.from(((WalkRecordViewModelV2) this.viewModel).getStartCalendar()),
                    CalendarDay.from(((WalkRecordViewModelV2) this.viewModel).getEndCalendar())
            );
        } else {
            // 清空日期文本
            ((DialogWalkDateRangeBinding) binding).endCheckBox.setText("");
            ((DialogWalkDateRangeBinding) binding).startCheckBox.setText("");
        }

        // 滚动到当前年份/月份
        ((DialogWalkDateRangeBinding) binding).calendarView.scrollToCalendar(
                currentYear, currentMonth, 1
        );

        // 设置对话框按钮的事件监听器
        ((DialogWalkDateRangeBinding) binding).closeButton.setOnClickListener(new WalkDateRangeClickListener(this, 0));
        ((DialogWalkDateRangeBinding) binding).endCheckBox.setChecked(true);
        ((DialogWalkDateRangeBinding) binding).endCheckBox.setOnClickListener(new WalkDateRangeClickListener(this, 1));
        ((DialogWalkDateRangeBinding) binding).startCheckBox.setOnClickListener(new WalkDateRangeClickListener(this, 2));
        ((DialogWalkDateRangeBinding) binding).confirmButton.setOnClickListener(new DialogClickHandler(
                3, this, activity));
        ((DialogWalkDateRangeBinding) binding).endDateText.setOnClickListener(new WalkDateRangeClickListener(this, 3));

        // 配置日期选择器，设置年份范围
        WheelDatePicker datePicker = ((DialogWalkDateRangeBinding) binding).datePicker;
        // maxYear is read from the shared calendar, the same instance that DateRangeCallbacks.onMonthChanged
        // rewrites when the month changes.
        int maxYear = calendar.get(Calendar.YEAR);
        // o0 gets the same first year as the calendar range, p0 gets maxYear, and q0 gets the
        // wheel's current year. h() is called before f, which receives q0 - o0 with animation off,
        // so a current year two past the first year gives 2.
        WheelYearPicker yearPicker = datePicker.d;
        yearPicker.o0 = 2023;
        yearPicker.p0 = maxYear;
        yearPicker.q0 = yearPicker.getCurrentYear();
        yearPicker.h();
        yearPicker.f(yearPicker.q0 - yearPicker.o0, false);
        ((DialogWalkDateRangeBinding) binding).datePicker
                .setOnDateSelectedListener(new DateRangeCallbacks(this));

        // 设置日期/月份选择视图切换
        ((DialogWalkDateRangeBinding) binding).startDateText
                .setOnClickListener(new WalkDateRangeClickListener(this, 4));
        ((DialogWalkDateRangeBinding) binding).monthIcon
                .setOnClickListener(new WalkDateRangeClickListener(this, 4));
    }

    /**
     * 在日历和日期选择器视图之间切换。
     * <p>
     * 当月份图标或日期文本被点击时使用此方法。
     */
    public static void toggleDatePicker(WalkDateRangeDialog dialog) {
        // 检查当前是否显示日历
        boolean isCalendarVisible = ((DialogWalkDateRangeBinding) dialog.binding).
                datePicker.getVisibility() == View.GONE;

        // A GONE datePicker means the calendar is showing. Only PickerVisibilityRunnable type 0
        // sets GONE, after the fade, while switching to the picker first makes it VISIBLE. The
        // calendar is only made INVISIBLE, so it keeps its layout space during each fade.
        if (isCalendarVisible) {
            //当最初查看日历时，设置起始日期和结束日期的状态
            if (((DialogWalkDateRangeBinding) dialog.binding).endCheckBox.isChecked()) {
                // Each branch calls the focus method for the side that is already active. This
                // refreshes the wheels and month colouring to that side's date before the picker
                // fades in.
                AppCompatCheckedTextView checkBox = ((DialogWalkDateRangeBinding) dialog.binding).endCheckBox;
                dialog.focusStartDate();
            } else {
                AppCompatCheckedTextView checkBox = ((DialogWalkDateRangeBinding) dialog.binding).startCheckBox;
                dialog.focusEndDate();
            }
            // 切换到日期选择器视图
            ((DialogWalkDateRangeBinding) dialog.binding).monthIcon.
                    animate().rotation(90f).setDuration(300).start();
            // 日历淡出，日期选择器淡入以实现平滑过渡
            ((DialogWalkDateRangeBinding) dialog.binding).
                    datePicker.setAlpha(0f);
            ((DialogWalkDateRangeBinding) dialog.binding).
                    datePicker.setVisibility(View.VISIBLE);
            ((DialogWalkDateRangeBinding) dialog.binding).
                    datePicker.animate().alpha(1f).setDuration(300).start();
            ((DialogWalkDateRangeBinding) dialog.binding).
                    calendarView.animate().alpha(0f).setDuration(300).
                    withEndAction(new PickerVisibilityRunnable(dialog, 1)).start();
            // 切换日期文本颜色以表示当前视图
            ((DialogWalkDateRangeBinding) dialog.binding).startDateText
                    .setTextColor(AndroidUtils.getColor(2131099727));
        } else {
            // 切换到日历视图
            ((DialogWalkDateRangeBinding) dialog.binding).monthIcon
                    .animate().rotation(0f).setDuration(300).start();
            // 日期选择器淡出，日历淡入以实现平滑过渡
            ((DialogWalkDateRangeBinding) dialog.binding).
                    datePicker.animate().alpha(0f).setDuration(300).
                    withEndAction(new PickerVisibilityRunnable(dialog, 0)).start();
            ((DialogWalkDateRangeBinding) dialog.binding).
                    calendarView.setVisibility(View.VISIBLE);
            ((DialogWalkDateRangeBinding) dialog.binding).
                    calendarView.animate().alpha(1f).setDuration(300).start();
            // 恢复日期文本颜色
            ((DialogWalkDateRangeBinding) dialog.binding).startDateText
                    .setTextColor(AndroidUtils.getColor(2131099716));
        }
    }


    /**
     * The constructor casts viewModel to this same class, so the two must agree.
     */
    @Override
    public final Class getViewModelClass() {
        return WalkRecordViewModelV2.class;
    }

    /**
     * The layout inflated here is cast to DialogWalkDateRangeBinding everywhere in this class.
     */
    @Override
    public final int getLayoutId() {
        return 2131558678;
    }

    /**
     * 切换到选择结束日期。
     */
    public final void focusEndDate() {
        // 激活结束日期的选择
        ((DialogWalkDateRangeBinding) binding).startCheckBox.setChecked(true);
        ((DialogWalkDateRangeBinding) binding).endCheckBox.setChecked(false);
        // 更新整体颜色状态以指示选择模式
        for (CustomRangeMonthView selected : selectedViews) {
            // Registered month views switch to end-side colouring. Views created later read the
            // now unchecked endCheckBox in onClassInitialize and get the same colouring.
            selected.setIsRangeStart(false);
        }

        // 更新日期选择器以显示选定的结束日期
        CalendarDay calDay = ((DialogWalkDateRangeBinding) binding).calendarView.getDelegate().rangeEnd;
        // rangeEnd is null until the end side has a value; in that case the wheels show today.
        if (calDay != null) {
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.c(calDay.year,
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.b(calDay.month,
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            // 设置日
            WheelDatePicker picker = ((DialogWalkDateRangeBinding) binding).datePicker;
            // After c and b receive the year and month, the day wheel is set directly. p takes the
            // day, and the wheel moves only when r0 differs, to index day - 1, so the 1st is index
            // 0 and the 31st is index 30. Movement is animated only while the picker is visible.
            int day = calDay.day;
            boolean animate = picker.getVisibility() == View.VISIBLE;
            picker.p = day;
            WheelDayPicker dayPicker = picker.f;
            if (dayPicker.r0 != day) {
                dayPicker.r0 = day;
                dayPicker.f(day - 1, animate);
            }

        } else {
            // 默认到今天的日期
            Calendar todayCal = Calendar.getInstance();
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.c(todayCal.get(Calendar.YEAR),
                            ((DialogWalkDateRangeBinding) binding).datePicker
                                    .getVisibility() == View.VISIBLE);
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.b(todayCal.get(Calendar.MONTH) + 1,
                            ((DialogWalkDateRangeBinding) binding).datePicker
                                    .getVisibility() == View.VISIBLE);
            // Same steps with today's date; Calendar.MONTH + 1 gives the one-based month passed to
            // b.
            WheelDatePicker picker = ((DialogWalkDateRangeBinding) binding).datePicker;
            int day = todayCal.get(Calendar.DAY_OF_MONTH);
            boolean animate = ((DialogWalkDateRangeBinding) binding).datePicker
                    .getVisibility() == View.VISIBLE;
            picker.p = day;
            WheelDayPicker dayPicker = picker.f;
            if (dayPicker.r0 != day) {
                dayPicker.r0 = day;
                dayPicker.f(day - 1, animate);
            }
        }
    }

    /**
     * 切换到选择起始日期，通过激活起始日期复选框。
     */
    public final void focusStartDate() {
        // 为所有日历单元格设置选择颜色
        for (CustomRangeMonthView selected : selectedViews) {
            // Mirrors focusEndDate with the two boxes swapped. The start side is marked on every
            // registered month view, and the wheels move to rangeStart, or to today when
            // rangeStart is null.
            selected.setIsRangeStart(true);
        }

        // 激活起始日期的选择
        ((DialogWalkDateRangeBinding) binding).endCheckBox.setChecked(true);
        ((DialogWalkDateRangeBinding) binding).startCheckBox.setChecked(false);

        // 更新日期选择器以显示当前起始日期
        CalendarDay startDay = ((DialogWalkDateRangeBinding) binding).
                calendarView.getDelegate().rangeStart;
        // rangeStart is null until the start side has a value; in that case the wheels show today.
        if (startDay != null) {
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.c(startDay.year,
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.b(startDay.month,
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            // The day wheel is updated as in focusEndDate: it is left alone when r0 already holds
            // the day, and otherwise moved to index day - 1.
            WheelDatePicker picker = ((DialogWalkDateRangeBinding) binding).datePicker;
            int day = startDay.day;
            boolean animate = picker.getVisibility() == View.VISIBLE;
            picker.p = day;
            WheelDayPicker dayPicker = picker.f;
            if (dayPicker.r0 != day) {
                dayPicker.r0 = day;
                dayPicker.f(day - 1, animate);
            }
        } else {
            // 默认到今天的日期
            Calendar todayCal = Calendar.getInstance();
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.c(todayCal.get(Calendar.YEAR),
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            ((DialogWalkDateRangeBinding) binding).
                    datePicker.b(todayCal.get(Calendar.MONTH) + 1,
                            ((DialogWalkDateRangeBinding) binding).datePicker.
                                    getVisibility() == View.VISIBLE);
            // The fallback to today uses the same day-wheel steps as the rangeStart branch.
            WheelDatePicker picker = ((DialogWalkDateRangeBinding) binding).datePicker;
            int day = todayCal.get(Calendar.DAY_OF_MONTH);
            boolean animate = ((DialogWalkDateRangeBinding) binding).datePicker.
                    getVisibility() == View.VISIBLE;
            picker.p = day;
            WheelDayPicker dayPicker = picker.f;
            if (dayPicker.r0 != day) {
                dayPicker.r0 = day;
                dayPicker.f(day - 1, animate);
            }
        }
    }

}
