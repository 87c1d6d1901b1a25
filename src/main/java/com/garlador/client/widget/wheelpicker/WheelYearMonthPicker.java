/*
 * Composite year/month picker. Two WheelPicker wheels from an inflated layout hold the years
 * minYear..maxYear (1900–2099, 200 entries) and the months 1–12. Wheel events update selectedYear
 * from the item data and selectedMonth from the item position, then report both to the
 * OnYearMonthChangedListener, if one is set. The programmatic setters convert a year or month to a
 * wheel index before calling the wheel. Most style setters apply to both wheels, most getters read
 * the year wheel, and the deprecated single-wheel calls throw UnsupportedOperationException.
 */
package com.garlador.client.widget.wheelpicker;

import wheel.OnItemSelectedListener;
import wheel.OnWheelChangeListener;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garlador.client.core.R;
import com.alrilin.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import picker.OnYearMonthChangedListener;

public class WheelYearMonthPicker extends LinearLayout implements OnItemSelectedListener {
    /**
     * minYear is also the index offset: year y sits at position y - minYear in the year wheel,
     * e.g. 1900 → 0, 2024 → 124, 2099 → 199.
     */
    public final int minYear = 1900;
    public final int maxYear = 2099;
    public final WheelPicker yearPicker;
    public final WheelPicker monthPicker;
    /**
     * Both start at 0 until a wheel event or a setter changes them, so an early event can report 0
     * for the other field; e.g. picking 2020 first sends (2020, 0).
     */
    public int selectedYear;
    public int selectedMonth;
    /**
     * This is optional; when it is null, selections are stored without being reported.
     */
    public OnYearMonthChangedListener onYearMonthSelectedListener;

    public WheelYearMonthPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The inflated layout must provide WheelPicker views with ids np_year and np_month, which
        // the lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.wheel_picker_year_month, this);
        yearPicker = findViewById(R.id.np_year);
        monthPicker = findViewById(R.id.np_month);
        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        yearPicker.setMaximumWidthText("0000");
        monthPicker.setMaximumWidthText("00");

        List<Integer> yearList = new ArrayList<>();
        for (int i = minYear; i <= maxYear; i += 1) {
            yearList.add(i);
        }
        yearPicker.setData(yearList);

        List<Integer> monthList = new ArrayList<>();
        // Months are stored as 1..12, so month m sits at position m - 1.
        for (int i = 1; i <13 ; i += 1) {
            monthList.add(i);
        }
        monthPicker.setData(monthList);
    }

    @Override
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        // The id decides which field changes: any picker other than np_year is treated as the
        // month wheel.
        if (picker.getId() == R.id.np_year) {
            selectedYear = (Integer) data;
        } else {
            // The month comes from the position, not the data: position 0 gives 1 and position 11
            // gives 12, which match the stored values because the list runs 1..12.
            selectedMonth = position + 1;
        }
        // The listener is read once into a local, so the null check and the call see the same
        // reference.
        OnYearMonthChangedListener listener = onYearMonthSelectedListener;
        if (listener != null) {
            listener.onYearMonthChanged(selectedYear, selectedMonth);
        }
    }

    @Deprecated
    public int getCurrentItemPosition() {
        throw new UnsupportedOperationException("You can not get position of current item " +
                "from" + "WheelTimePicker");
    }

    /**
     * Reads the year wheel only; the paired setters give both wheels the same value.
     */
    public int getCurtainColor() {
        return yearPicker.getCurtainColor();
    }

    @Deprecated
    public List getData() {
        throw new UnsupportedOperationException("You can not get data source from " +
                "WheelTimePicker");
    }

    /**
     * Reads the year wheel's alignment; setHourItemAlign sets it, and getMinuteItemAlign and
     * setMinuteItemAlign work on the month wheel.
     */
    public int getHourItemAlign() {
        return yearPicker.getItemAlign();
    }

    public int getIndicatorColor() {
        return yearPicker.getIndicatorColor();
    }

    public int getIndicatorSize() {
        return yearPicker.getIndicatorSize();
    }

    @Deprecated
    public int getItemAlign() {
        throw new UnsupportedOperationException("You can not get item align from " +
                "WheelTimePicker");
    }

    public int getItemSpace() {
        return yearPicker.getItemSpace();
    }

    public int getItemTextColor() {
        return yearPicker.getItemTextColor();
    }

    public int getItemTextSize() {
        return yearPicker.getItemTextSize();
    }

    @Deprecated
    public String getMaximumWidthText() {
        throw new UnsupportedOperationException("You can not get maximum width text " +
                "from" + "WheelTimePicker");
    }

    @Deprecated
    public int getMaximumWidthTextPosition() {
        throw new UnsupportedOperationException("You can not get maximum width text position" +
                "from WheelTimePicker");
    }

    public int getMinuteItemAlign() {
        return monthPicker.getItemAlign();
    }

    @Deprecated
    public int getSelectedItemPosition() {
        throw new UnsupportedOperationException("You can not get position of selected item " +
                "from" + "WheelTimePicker");
    }

    public int getSelectedItemTextColor() {
        return yearPicker.getSelectedItemTextColor();
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public Typeface getTypeface() {
        return yearPicker.getTypeface();
    }

    public int getVisibleItemCount() {
        return yearPicker.getVisibleItemCount();
    }

    /**
     * Paired setters like this one forward a single value to both wheels.
     */
    public void setAtmospheric(boolean atmospheric) {
        yearPicker.setAtmospheric(atmospheric);
        monthPicker.setAtmospheric(atmospheric);
    }

    public void setCurtain(boolean curtain) {
        yearPicker.setCurtain(curtain);
        monthPicker.setCurtain(curtain);
    }

    public void setCurtainColor(int curtainColor) {
        yearPicker.setCurtainColor(curtainColor);
        monthPicker.setCurtainColor(curtainColor);
    }

    public void setCurved(boolean curved) {
        yearPicker.setCurved(curved);
        monthPicker.setCurved(curved);
    }

    public void setCyclic(boolean cyclic) {
        yearPicker.setCyclic(cyclic);
        monthPicker.setCyclic(cyclic);
    }

    @Deprecated
    public void setData(List data) {
        throw new UnsupportedOperationException("You don't need to set data source for" +
                "WheelTimePicker");
    }

    public void setHourItemAlign(int hourItemAlign) {
        yearPicker.setItemAlign(hourItemAlign);
    }

    public void setIndicator(boolean indicator) {
        yearPicker.setIndicator(indicator);
        monthPicker.setIndicator(indicator);
    }

    public void setIndicatorColor(int indicatorColor) {
        yearPicker.setIndicatorColor(indicatorColor);
        monthPicker.setIndicatorColor(indicatorColor);
    }

    public void setIndicatorSize(int indicatorSize) {
        yearPicker.setIndicatorSize(indicatorSize);
        monthPicker.setIndicatorSize(indicatorSize);
    }

    @Deprecated
    public void setItemAlign(int align) {
        throw new UnsupportedOperationException("You don't need to set item align for" +
                "WheelTimePicker");
    }

    public void setItemSpace(int itemSpace) {
        yearPicker.setItemSpace(itemSpace);
        monthPicker.setItemSpace(itemSpace);
    }

    public void setItemTextColor(int itemTextColor) {
        yearPicker.setItemTextColor(itemTextColor);
        monthPicker.setItemTextColor(itemTextColor);
    }

    public void setItemTextSize(int itemTextSize) {
        yearPicker.setItemTextSize(itemTextSize);
        monthPicker.setItemTextSize(itemTextSize);
    }

    @Deprecated
    public void setMaximumWidthText(String maximumWidthText) {
        throw new UnsupportedOperationException("You don't need to set maximum width text " +
                "for" + "WheelTimePicker");
    }

    @Deprecated
    public void setMaximumWidthTextPosition(int position) {
        throw new UnsupportedOperationException("You don't need to set maximum width text" +
                "position for WheelTimePicker");
    }

    public void setMinuteItemAlign(int minuteItemAlign) {
        monthPicker.setItemAlign(minuteItemAlign);
    }

    /**
     * Throws because the constructor registers this widget as the item listener of both wheels;
     * year and month changes are delivered through setOnYearMonthSelectedListener instead.
     */
    @Deprecated
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        throw new UnsupportedOperationException("You can not set OnItemSelectedListener for" +
                "WheelTimePicker");
    }

    @Deprecated
    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        throw new UnsupportedOperationException("WheelDatePicker unsupport setWheelTimePicker");
    }

    public void setOnYearMonthSelectedListener(OnYearMonthChangedListener onYearMonthSelectedListener) {
        this.onYearMonthSelectedListener = onYearMonthSelectedListener;
    }

    @Deprecated
    public void setSameWidth(boolean hasSameWidth) {
        throw new UnsupportedOperationException("You don't need to set same width for" +
                "WheelTimePicker");
    }

    @Deprecated
    public void setSelectedItemPosition(int position) {
        throw new UnsupportedOperationException("You can not set position of selected item for" +
                "WheelTimePicker");
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        yearPicker.setSelectedItemTextColor(selectedItemTextColor);
        monthPicker.setSelectedItemTextColor(selectedItemTextColor);
    }

    /**
     * An unchanged value skips the wheel call. The month becomes the index selectedMonth - 1, e.g.
     * 3 → 2, which is passed to the month wheel's f together with true. Because the field starts
     * at 0, setSelectedMonth(0) before any event does nothing.
     */
    public void setSelectedMonth(int selectedMonth) {
        if (this.selectedMonth != selectedMonth) {
            this.selectedMonth = selectedMonth;
            monthPicker.f(selectedMonth - 1, true);
        }
    }

    /**
     * Converts the year to its index by subtracting minYear, e.g. 2024 - 1900 = 124; only years
     * 1900–2099 map to existing indexes 0–199. As with months, an unchanged value skips the call.
     */
    public void setSelectedYear(int selectedYear) {
        if (this.selectedYear != selectedYear) {
            this.selectedYear = selectedYear;
            yearPicker.f(selectedYear - minYear, true);
        }
    }

    public void setTypeface(Typeface typeface) {
        yearPicker.setTypeface(typeface);
        monthPicker.setTypeface(typeface);
    }

    public void setVisibleItemCount(int count) {
        yearPicker.setVisibleItemCount(count);
        monthPicker.setVisibleItemCount(count);
    }
}
