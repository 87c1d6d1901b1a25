/*
 * Shows a date-picker dialog that starts at the date in a caller-supplied Calendar, or at the
 * current date when none is set, and reports the chosen date to a ResultListener together with an
 * opaque extra value. Callers set calendar, extra and maxDate before the dialog is created,
 * because onCreateDialog reads them once.
 */
package com.garlador.client.ui.dialog;

import ui.widget.ResultListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public ResultListener listener;
    public Calendar calendar;
    public Object extra;
    public Long maxDate;

    public DatePickerFragment() {
    }

    public DatePickerFragment(ResultListener listener) {
        this.listener = listener;
    }

    public DatePickerFragment(ResultListener listener, Calendar calendar) {
        this.listener = listener;
        this.calendar = calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The fallback is stored back into the field, so a later call to onCreateDialog reuses the
        // same instance.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so March is passed
        // through as 2 with no adjustment.
        final int month = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, dayOfMonth);
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // Without a listener the selection is dropped; when forwarded, month is still zero-based.
        if (listener != null) {
            listener.onEvent(year, month, dayOfMonth, extra);
        }
    }
}
