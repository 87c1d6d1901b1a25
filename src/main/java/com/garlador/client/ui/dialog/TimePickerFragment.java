/*
 * Shows a TimePickerDialog that starts at the hour and minute in calendar, or at the current time
 * when none is set. The result goes straight to listener, with no processing here.
 */
package com.garlador.client.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    public TimePickerDialog.OnTimeSetListener listener;
    public Calendar calendar;

    public TimePickerFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // calendar defaults to the current time when it was not set.
        final Calendar calendar = this.calendar != null ? this.calendar : Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minutes = calendar.get(Calendar.MINUTE);

        // The 12-hour or 24-hour layout follows the device setting read through
        // DateFormat.is24HourFormat.
        return new TimePickerDialog(getActivity(), listener, hour, minutes, DateFormat.is24HourFormat(getActivity()));
    }

    public TimePickerFragment(int i) {
    }
}
