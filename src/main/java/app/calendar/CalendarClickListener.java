/*
 * One click listener class serves many calendar controls, and the int type fixed at construction
 * picks the action in onClick. The types expand the calendar or open a year-month picker, jump to
 * today or to the previous or next month, and close the picker. Others add a reminder or a note
 * for the selected day at the current hour and minute, or confirm or dismiss the pet chooser. Each
 * case works on the fragment's binding, dialogs and view model, and types 4, 7 and 8 need the
 * picker or note dialog to exist already.
 */
package app.calendar;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.analytics.Analytics;
import com.alrilin.calendarview.CalendarDay;
import app.config2.AppConfig;
import app.bridge.CallbackBridge;
import app.util3.DialogHelper;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBinding;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import picker.YearMonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarClickListener implements View.OnClickListener {
    public final int type;
    public final CalendarFragment fragment;

    public CalendarClickListener(CalendarFragment calendarFragment, int i) {
        this.type = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CalendarFragment calendarFragment = this.fragment;
                // A tap on the month header first expands a collapsed calendar; only when the
                // calendar is already expanded does a tap open the year-month picker.
                if (!calendarFragment.binding.calendarLayout.isExpand()) {
                    calendarFragment.binding.calendarLayout.expand();
                } else {
                    // The picker is built once, lazily, and kept in the fragment's calendarView
                    // field. Its listener is a CalendarCallbacks, so a chosen month scrolls the
                    // calendar. Its background layout gets a type-4 listener, which dismisses it.
                    if (calendarFragment.calendarView == null) {
                        YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(calendarFragment.requireActivity());
                        calendarFragment.calendarView = yearMonthPickerDialog;
                        yearMonthPickerDialog.yearMonthListener = new CalendarCallbacks(calendarFragment);
                        final CalendarClickListener listener = new CalendarClickListener(calendarFragment, 4);
                        ((DialogWheelYearMonthPickerBinding) yearMonthPickerDialog.binding).layout.setOnClickListener(listener);
                    }
                    // Each time the picker opens it is seeded with the selected day's year and
                    // month, not only at creation; a picker that is already showing is left alone.
                    if (!calendarFragment.calendarView.isShowing()) {
                        CalendarDay selectedCalendar = calendarFragment.binding.calendarView.getSelectedCalendar();
                        calendarFragment.calendarView.setYearMonth(selectedCalendar.year, selectedCalendar.month);
                        calendarFragment.calendarView.showAtLocation(calendarFragment.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    }
                }
                return;
            case 1:
                this.fragment.binding.calendarView.scrollToCurrent();
                return;
            case 2:
                this.fragment.binding.calendarView.scrollToPre();
                return;
            case 3:
                this.fragment.binding.calendarView.scrollToNext();
                return;
            case 4:
                this.fragment.calendarView.dismiss();
                return;
            case 5:
                CalendarFragment calendarFragment2 = this.fragment;
                if (calendarFragment2.viewModel.isPetListEmpty()) {
                    // With no pets and AppConfig.firstLaunch false, the third-party login screen
                    // is launched with the "3000" request code extra, and its result arrives
                    // through the fragment's launcher; when firstLaunch is true, a confirm dialog
                    // is shown instead.
                    if (!AppConfig.firstLaunch) {
                         Intent intent = new Intent(calendarFragment2.requireActivity(), ThirdLoginActivity.class);
                         intent.putExtra("requestCode", "3000");
                         calendarFragment2.thirdLoginLauncher.launch(intent);
                      } else {
                          DialogHelper.showConfirmDialog(view.getContext(), "", view.getContext().getString(2132018587), new CallbackBridge(view, 2));
                      }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // The current hour and minute become millis that are added to the selected
                    // day's time; e.g. 14:30 gives 14*3600000 + 30*60000 = 52,200,000 ms. Seconds
                    // and millis are dropped.
                    int hourMillis = calendar.get(Calendar.HOUR_OF_DAY) * 3600000;
                    long timeOfDay = calendar.get(Calendar.MINUTE) * 60000 + hourMillis;
                    calendarFragment2.viewModel
                            .addReminder(view, calendarFragment2.binding.calendarView.getSelectedCalendar().getTimeInMillis() + timeOfDay);
                }
                return;
            case 6:
                CalendarFragment.onAddClick(this.fragment, view);
                return;
            case 7:
                CalendarFragment calendarFragment3 = this.fragment;
                calendarFragment3.addNotesDialog.dismiss();
                // Uses the same hour-and-minute offset as type 5; the int products peak at
                // 23*3600000 + 59*60000 = 86,340,000, well within int range before widening to
                // long.
                long c = calendarFragment3.binding.calendarView.getSelectedCalendar().getTimeInMillis();
                Calendar calendar2 = Calendar.getInstance();
                int hourMillis2 = calendar2.get(Calendar.HOUR_OF_DAY) * 3600000;
                long j = c + (calendar2.get(Calendar.MINUTE) * 60000 + hourMillis2);
                CalendarViewModel calendarViewModel2 = calendarFragment3.viewModel;
                // The clicked view's tag must be a numeric String that gives the note type; a
                // non-String tag throws ClassCastException and a non-numeric one throws
                // NumberFormatException.
                int noteType = Integer.parseInt((String) view.getTag());
                List pets = calendarViewModel2.pets;
                // With pets loaded, the note is prefilled with the first pet and the computed
                // time; otherwise the pet id and the time are both passed as null.
                if (pets != null && !pets.isEmpty()) {
                    NotesDetailActivity.launchAddNote(noteType, view, calendarViewModel2.pets.get(0).getPetId(), j);
                } else {
                    NotesDetailActivity.launchAddNote(noteType, view, null, null);
                }
                Analytics.logEvent("event_calendar_note_add");
                return;
            case 8:
                this.fragment.addNotesDialog.dismiss();
                return;
            case 9:
                CalendarFragment calendarFragment4 = this.fragment;
                PopupWindow popupWindow = calendarFragment4.chooseDialog;
                if (popupWindow != null && popupWindow.isShowing()) {
                    // An empty selection keeps the chooser open and shows a toast; otherwise the
                    // selection replaces the view model's pets and the chooser closes.
                    if (((ArrayList) calendarFragment4.chooseDialog.getSelectedPets()).isEmpty()) {
                        Toast.makeText(calendarFragment4.requireActivity(), 2132018585, Toast.LENGTH_SHORT).show();
                    } else {
                        calendarFragment4.viewModel.setPets(calendarFragment4.chooseDialog.getSelectedPets());
                        calendarFragment4.chooseDialog.dismiss();
                    }
                }
                return;
            default:
                // Any other type value, including unknown ones, only closes the pet chooser if it
                // has been created.
                PopupWindow popupWindow2 = this.fragment.chooseDialog;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
        }
    }
}
