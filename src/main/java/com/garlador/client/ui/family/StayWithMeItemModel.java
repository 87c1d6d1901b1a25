/*
 * Item model that turns a pet's adoption date, or its birthday when there is none, into the texts
 * of the stay-with-me screen. The saved-state constructor decodes the pet from the "params" JSON
 * and calls refreshDates. refreshDates fills the formatted date, the label and a day count, and
 * for a living pet marks whether today is the date's anniversary. getHintText and getCountText
 * then read those fields.
 */
package com.garlador.client.ui.family;

import androidx.lifecycle.SavedStateHandle;

import app.util3.TimeFormatter;
import app.util3.JsonUtils2;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetDetail;

import java.lang.reflect.Type;
import java.util.Calendar;

public class StayWithMeItemModel extends BasicItemModel<PetDetail> {
    public String date;
    public String dateLabel;

    public int days = 0;
    public int unitType = 0;
    /**
     * True only when the reference date falls on today's day and month; unitType then holds the
     * whole years elapsed.
     */
    private boolean yearCount;

    public StayWithMeItemModel(Object data) {
        super(data);
    }

    public StayWithMeItemModel(SavedStateHandle savedStateHandle) {
        String pet = savedStateHandle.get("params");
        if (pet == null) {
            // Without params, data is not assigned here and refreshDates is not run.
            return;
        }

        data = JsonUtils2.gson.fromJson(pet, (Type) PetDetail.class);
        refreshDates();
    }

    public final void refreshDates() {
        // The adoption date takes priority over the birthday; with neither, every derived field
        // keeps its default.
        Long illDate;
        if (data.getAdoptionDate() != null) {
            illDate = data.getAdoptionDate();
        } else if (data.getBirthday() != null) {
            illDate = data.getBirthday();
        } else {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Today's year, day and month are captured before the calendar is moved to the reference
        // date, because the same instance is reused for both.
        long now = calendar.getTimeInMillis();
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DATE);
        int mouth = calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(illDate);

        date = TimeFormatter.formatShortMonthDay(illDate, true);
        dateLabel = String.format(AndroidUtils.getString(R.string.stay_with_me_date), TimeFormatter.formatFullDate(illDate));

        if (Boolean.TRUE.equals(data.getDeceased()) && data.getDeceasedDate() != null) {
            // For a deceased pet with a known death date, days counts from the reference date to
            // the death date, rounded up: dates 36 hours apart give ceil(1.5) = 2. The anniversary
            // check is skipped, so unitType keeps its earlier value.
            days = (int) Math.ceil((data.getDeceasedDate() - illDate) / (1000 * 60 * 60 * 24f));
        } else {

            yearCount = calendar.get(Calendar.DATE) == day && calendar.get(Calendar.MONTH) == mouth;
            if (yearCount) {
                // Example: a reference date in 2019 and a today with the same day and month in
                // 2024 gives unitType 5; a date on today's day in the same year gives 0.
                unitType = year - calendar.get(Calendar.YEAR);
            }

            // The day count up to now is rounded up, so any part of a day counts as a whole day: a
            // date 10 days and 1 hour ago yields 11.
            days = (int) Math.ceil((now - illDate) / (1000 * 60 * 60 * 24f));
        }
    }

    public final String getHintText() {
        boolean isEmpty = data.getAdoptionDate() == null && data.getBirthday() == null;
        if (isEmpty) {
            return AndroidUtils.getString(R.string.stayWithMe_empty_tip);
        } else {
            return AndroidUtils.getString(R.string.stayWithMe_tip);
        }
    }

    public final String getCountText() {
        boolean isEmpty = data.getAdoptionDate() == null && data.getBirthday() == null;
        // Empty when neither date is set, the same case in which getHintText returns the empty
        // tip.
        if (isEmpty) {
            return "";
        } else {
            // 0 shows the day count, 1–3 show fixed unit strings, and larger values are formatted
            // as a count. An anniversary year difference above 1 is always formatted as a count.
            if (yearCount && unitType > 1) {
                return String.format(AndroidUtils.getString(R.string.unit_count), unitType);
            }
            switch (unitType) {
                case 0:
                    return String.valueOf(days);
                case 1:
                    return AndroidUtils.getString(R.string.unit_year);
                case 2:
                    return AndroidUtils.getString(R.string.unit_month);
                case 3:
                    return AndroidUtils.getString(R.string.unit_week);
                default:
                    return String.format(AndroidUtils.getString(R.string.unit_count), unitType);
            }
        }
    }
}
