/*
 * Models one day cell in the check-in grid. It picks the icon and the title and background colour
 * resources from whether that day is signed, and labels the cell with a localized string for today
 * or with a short month-day date otherwise. Two cells are equal when their labels and signed flags
 * match.
 */
package com.garlador.client.ui.task;

import app.util3.TimeFormatter;
import app.util3.AndroidUtils;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.SignInfo;

public class CheckInDayItemModel extends BasicItemModel<SignInfo.SignDay> {

    public final String label;
    public Integer backgroundColorResId;
    public Integer iconResId;
    public Integer titleColorResId;
    public final boolean makeUpEnabled;

    public CheckInDayItemModel(SignInfo.SignDay data, boolean isToday, boolean makeUpEnabled) {
        super(data);
        // Runs after the super constructor because it reads data.sign, so data must not be null.
        updateResources();
        if (isToday) {
            label = AndroidUtils.getString(2132018940);
        } else {
            label = TimeFormatter.formatShortMonthDay(data.day, false);
        }
        this.makeUpEnabled = makeUpEnabled;
    }

    public final void updateResources() {
        if (data.sign) {
            iconResId = 2131231038;
            titleColorResId = 2131100736;
            backgroundColorResId = 2131099713;
        } else {
            iconResId = 2131231037;
            titleColorResId = 2131099713;
            backgroundColorResId = 2131099720;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CheckInDayItemModel) {
            CheckInDayItemModel other = (CheckInDayItemModel) obj;
            // Equality ignores makeUpEnabled and the resource fields, so a cell whose only change
            // is the make-up flag compares equal.
            if (label.equals(other.label) && data.sign == other.data.sign) {
                return true;
            }
        }
        return false;
    }
}
