/*
 * Composite hour/minute picker. It inflates a layout holding two WheelPicker wheels, fills them
 * with 0–23 and 0–59, and registers itself as the listener on both. Each selection updates
 * selectedHour or selectedMinute and reports the pair to the OnTimeChangedListener, if one is set.
 * Most style setters apply to both wheels, while most getters read only the hour wheel. Calls that
 * would treat the pair as one wheel (data, item position, alignment, width text, item listener)
 * are marked @Deprecated and throw UnsupportedOperationException.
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

import picker.OnTimeChangedListener;

public class WheelTimePicker extends LinearLayout implements OnItemSelectedListener {
    public final WheelPicker hourPicker;
    public final WheelPicker minutePicker;
    /**
     * Both selections start at 0 and change only through wheel events or the setters, so the first
     * event can report the other value as 0; e.g. picking hour 7 first sends (7, 0).
     */
    public int selectedHour;
    public int selectedMinute;
    /**
     * This is optional; when it is null, selections are stored but not reported.
     */
    public OnTimeChangedListener onTimeSelectedListener;

    public WheelTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The inflated layout must contain WheelPicker views with ids np_hour and np_minute, which
        // the two lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.wheel_picker_day_hour_minute, this);
        hourPicker = findViewById(R.id.np_hour);
        minutePicker = findViewById(R.id.np_minute);
        hourPicker.setOnItemSelectedListener(this);
        minutePicker.setOnItemSelectedListener(this);
        hourPicker.setMaximumWidthText("00");
        minutePicker.setMaximumWidthText("00");

        // Each value equals its list index (hour h sits at position h), which setSelectedHour and
        // setSelectedMinute rely on when they pass a value as a position.
        List<Integer> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i += 1) {
            hourList.add(i);
        }
        hourPicker.setData(hourList);

        List<Integer> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i += 1) {
            minuteList.add(i);
        }
        minutePicker.setData(minuteList);
    }

    @Override
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        // The id decides which field changes: any picker other than np_hour is read as the minute
        // wheel. data is unboxed from the Integer lists built in the constructor.
        if (picker.getId() == R.id.np_hour) {
            selectedHour = (Integer) data;
        } else {
            selectedMinute = (Integer) data;
        }
        // The listener is read once into a local, so the null check and the call see the same
        // reference.
        OnTimeChangedListener listener = onTimeSelectedListener;
        if (listener != null) {
            listener.onTimeChanged(selectedHour, selectedMinute);
        }
    }

    @Deprecated
    public int getCurrentItemPosition() {
        throw new UnsupportedOperationException("You can not get position of current item from" + "WheelTimePicker");
    }

    /**
     * Reads the hour wheel only; the paired setters give both wheels the same value.
     */
    public int getCurtainColor() {
        return hourPicker.getCurtainColor();
    }

    @Deprecated
    public List getData() {
        throw new UnsupportedOperationException("You can not get data source from WheelTimePicker");
    }

    /**
     * Alignment is kept per wheel: getHourItemAlign and setHourItemAlign use the hour wheel, while
     * getMinuteItemAlign and setMinuteItemAlign use the minute wheel.
     */
    public int getHourItemAlign() {
        return hourPicker.getItemAlign();
    }

    public int getIndicatorColor() {
        return hourPicker.getIndicatorColor();
    }

    public int getIndicatorSize() {
        return hourPicker.getIndicatorSize();
    }

    @Deprecated
    public int getItemAlign() {
        throw new UnsupportedOperationException("You can not get item align from WheelTimePicker");
    }

    public int getItemSpace() {
        return hourPicker.getItemSpace();
    }

    public int getItemTextColor() {
        return hourPicker.getItemTextColor();
    }

    public int getItemTextSize() {
        return hourPicker.getItemTextSize();
    }

    @Deprecated
    public String getMaximumWidthText() {
        throw new UnsupportedOperationException("You can not get maximum width text from" + "WheelTimePicker");
    }

    @Deprecated
    public int getMaximumWidthTextPosition() {
        throw new UnsupportedOperationException("You can not get maximum width text position" + "from WheelTimePicker");
    }

    public int getMinuteItemAlign() {
        return minutePicker.getItemAlign();
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    @Deprecated
    public int getSelectedItemPosition() {
        throw new UnsupportedOperationException("You can not get position of selected item from" + "WheelTimePicker");
    }

    public int getSelectedItemTextColor() {
        return hourPicker.getSelectedItemTextColor();
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public Typeface getTypeface() {
        return hourPicker.getTypeface();
    }

    public int getVisibleItemCount() {
        return hourPicker.getVisibleItemCount();
    }

    /**
     * Paired setters like this one forward the same value to both wheels.
     */
    public void setAtmospheric(boolean atmospheric) {
        minutePicker.setAtmospheric(atmospheric);
        hourPicker.setAtmospheric(atmospheric);
    }

    public void setCurtain(boolean curtain) {
        minutePicker.setCurtain(curtain);
        hourPicker.setCurtain(curtain);
    }

    public void setCurtainColor(int curtainColor) {
        minutePicker.setCurtainColor(curtainColor);
        hourPicker.setCurtainColor(curtainColor);
    }

    public void setCurved(boolean curved) {
        minutePicker.setCurved(curved);
        hourPicker.setCurved(curved);
    }

    public void setCyclic(boolean cyclic) {
        hourPicker.setCyclic(cyclic);
        minutePicker.setCyclic(cyclic);
    }

    @Deprecated
    public void setData(List data) {
        throw new UnsupportedOperationException("You don't need to set data source for" + "WheelTimePicker");
    }

    public void setHourItemAlign(int hourItemAlign) {
        hourPicker.setItemAlign(hourItemAlign);
    }

    public void setIndicator(boolean indicator) {
        minutePicker.setIndicator(indicator);
        hourPicker.setIndicator(indicator);
    }

    public void setIndicatorColor(int indicatorColor) {
        minutePicker.setIndicatorColor(indicatorColor);
        hourPicker.setIndicatorColor(indicatorColor);
    }

    public void setIndicatorSize(int indicatorSize) {
        minutePicker.setIndicatorSize(indicatorSize);
        hourPicker.setIndicatorSize(indicatorSize);
    }

    @Deprecated
    public void setItemAlign(int align) {
        throw new UnsupportedOperationException("You don't need to set item align for" + "WheelTimePicker");
    }

    public void setItemSpace(int itemSpace) {
        minutePicker.setItemSpace(itemSpace);
        hourPicker.setItemSpace(itemSpace);
    }

    public void setItemTextColor(int itemTextColor) {
        minutePicker.setItemTextColor(itemTextColor);
        hourPicker.setItemTextColor(itemTextColor);
    }

    public void setItemTextSize(int itemTextSize) {
        minutePicker.setItemTextSize(itemTextSize);
        hourPicker.setItemTextSize(itemTextSize);
    }

    @Deprecated
    public void setMaximumWidthText(String maximumWidthText) {
        throw new UnsupportedOperationException("You don't need to set maximum width text for" + "WheelTimePicker");
    }

    @Deprecated
    public void setMaximumWidthTextPosition(int position) {
        throw new UnsupportedOperationException("You don't need to set maximum width text" + "position for WheelTimePicker");
    }

    public void setMinuteItemAlign(int minuteItemAlign) {
        minutePicker.setItemAlign(minuteItemAlign);
    }

    /**
     * Throws because the constructor registers this widget as the item listener of both wheels;
     * time changes are delivered through setOnTimeSelectedListener instead.
     */
    @Deprecated
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        throw new UnsupportedOperationException("You can not set OnItemSelectedListener for" + "WheelTimePicker");
    }

    public void setOnTimeSelectedListener(OnTimeChangedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    @Deprecated
    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        throw new UnsupportedOperationException("WheelDatePicker unsupport setWheelTimePicker");
    }

    @Deprecated
    public void setSameWidth(boolean hasSameWidth) {
        throw new UnsupportedOperationException("You don't need to set same width for" + "WheelTimePicker");
    }

    /**
     * Skips the wheel update when the value is unchanged. Because the field starts at 0,
     * setSelectedHour(0) before any selection leaves the wheel untouched. The hour doubles as the
     * wheel position, e.g. 13 → position 13.
     */
    public void setSelectedHour(int selectedHour) {
        if (this.selectedHour != selectedHour) {
            this.selectedHour = selectedHour;
            hourPicker.setSelectedItemPosition(selectedHour);
        }
    }

    @Deprecated
    public void setSelectedItemPosition(int position) {
        throw new UnsupportedOperationException("You can not set position of selected item for" + "WheelTimePicker");
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        minutePicker.setSelectedItemTextColor(selectedItemTextColor);
        hourPicker.setSelectedItemTextColor(selectedItemTextColor);
    }

    /**
     * Minutes follow the same pattern: the minute is passed straight through as its position,
     * which is valid for 0–59.
     */
    public void setSelectedMinute(int selectedMinute) {
        if (this.selectedMinute != selectedMinute) {
            this.selectedMinute = selectedMinute;
            minutePicker.setSelectedItemPosition(selectedMinute);
        }
    }

    public void setTypeface(Typeface typeface) {
        minutePicker.setTypeface(typeface);
        hourPicker.setTypeface(typeface);
    }

    public void setVisibleItemCount(int count) {
        hourPicker.setVisibleItemCount(count);
        minutePicker.setVisibleItemCount(count);
    }
}
