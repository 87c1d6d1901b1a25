/*
 * Checks date and time handling on the note screens added from the Plan tab. The first case loops
 * over Kind records, each naming a note type, its screen and accessors for the date field, an
 * optional time field and the save view. For each kind it picks the same date and time, fills the
 * one remaining value, saves, and reads the stored date back with onlyNote. The second case saves
 * a vet-visit note through its view model alone. It then opens the read-only page by link and
 * waits for the title row to show that note's month, day and time.
 */
package com.garlador.client.ui.notes;

import static com.garlador.client.ui.notes.NoteEditScreenTest.onlyNote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.UrlRouter;
import app.util3.TimeFormatter;

import com.garlador.client.businessCore.databinding.DialogWheelTimePickerBinding;
import com.garlador.client.databinding.ActivityCheckUpDetailBinding;
import com.garlador.client.databinding.ActivityDewormingDetailBinding;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.databinding.ActivityNoteOtherDetailBinding;
import com.garlador.client.databinding.ActivityVaccinationDetailBinding;
import com.garlador.client.databinding.ActivityVetVisitDetailBinding;
import com.garlador.client.databinding.ActivityVetVisitReadOnlyBindingImpl;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On each note screen opened from the Plan tab's add chip, a picked date and time show at
 * once in their fields and are saved (the time wheel's confirm reads "OK"); a saved note's page, opened by its link, shows its own date
 * and time.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDateTimeTest extends AppTestBase {

    /** A note kind (its row's tag), its screen, its date and time fields (none: no time) and its save button. */
    private record Kind(int type, Class<? extends NotesDetailActivity> screen, Function<ViewDataBinding, TextView> date,
                        Function<ViewDataBinding, TextView> time, Function<ViewDataBinding, View> save) {
    }

    @Test
    public void pickedDateAndTimeShowAndAreSaved() throws Exception {
        signInNewMember("5554401", "note.date.time@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        // The date is two days back at 07:15. Both expected strings come from this one Calendar,
        // so they match whatever day the test runs.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -2);
        picked.set(Calendar.HOUR_OF_DAY, 7);
        picked.set(Calendar.MINUTE, 15);
        String day = TimeFormatter.formatShortDate(picked.getTimeInMillis(), true);
        String clock = TimeFormatter.formatClockTime(picked.getTimeInMillis());
        // One category is shared by every kind that takes the category path; types 5 and 9 get
        // typed text instead.
        FixedDictImp category = new FixedDictImp();
        category.setId(1);
        category.setContent("Routine");
        // Type 2 passes null for its time accessor, so every time step below is skipped for it.
        for (Kind kind : List.of(
                new Kind(3, CheckUpDetailActivity.class, b -> ((ActivityCheckUpDetailBinding) b).dateView,
                        b -> ((ActivityCheckUpDetailBinding) b).dateLabelView, b -> ((ActivityCheckUpDetailBinding) b).saveButton),
                new Kind(2, DewormingDetailActivity.class, b -> ((ActivityDewormingDetailBinding) b).drugTimeView,
                        null, b -> ((ActivityDewormingDetailBinding) b).btnDelete),
                new Kind(1, GroomingDetailActivity.class, b -> ((ActivityGroomingDetailBinding) b).addressText,
                        b -> ((ActivityGroomingDetailBinding) b).weightHintText, b -> ((ActivityGroomingDetailBinding) b).saveButton),
                new Kind(4, VaccinationDetailActivity.class, b -> ((ActivityVaccinationDetailBinding) b).dateView,
                        b -> ((ActivityVaccinationDetailBinding) b).dateLabelView, b -> ((ActivityVaccinationDetailBinding) b).saveButton),
                new Kind(5, VetVisitDetailActivity.class, b -> ((ActivityVetVisitDetailBinding) b).HomeLocationLabel,
                        b -> ((ActivityVetVisitDetailBinding) b).airTravel, b -> ((ActivityVetVisitDetailBinding) b).Attendees),
                new Kind(9, NoteOtherDetailActivity.class, b -> ((ActivityNoteOtherDetailBinding) b).dateView,
                        b -> ((ActivityNoteOtherDetailBinding) b).dateLabelView, b -> ((ActivityNoteOtherDetailBinding) b).button))) {
            // The add row is found by its view tag, which is the type as a string; type 4, for
            // example, looks up the view tagged "4".
            NotesDetailActivity<?> screen = newNote(plan, rows -> rows.getRoot().findViewWithTag(String.valueOf(kind.type)), kind.screen);

            TextView date = kind.date.apply(screen.binding);
            pickDate(date, () -> screen.datePickerFragment, picked);
            assertEquals(day, date.getText().toString());
            // A null time accessor leaves time null, and that null gates the wheel steps and the
            // saved-clock check.
            TextView time = kind.time == null ? null : kind.time.apply(screen.binding);
            if (kind.type == 1) {
                // Grooming's time field shows the day with the time.
                assertEquals(TimeFormatter.formatMonthDayTime(screen.viewModel.note.getDate()), time.getText().toString());
            }
            if (time != null) {
                time.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                DialogWheelTimePickerBinding wheels = (DialogWheelTimePickerBinding) screen.wheelTimePickerDialog.binding;
                WheelTimePicker wheel = wheels.wheelTimePicker;
                // The wheel is driven through its selection callback with position and value both
                // set to 7 and 15, the hour and minute set on picked.
                wheel.onItemSelected(wheel.hourPicker, 7, 7);
                wheel.onItemSelected(wheel.minutePicker, 15, 15);
                assertEquals("OK", wheels.confirmBtn.getText().toString());
                wheels.confirmBtn.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // After confirm, grooming's field shows the day with the time and the other kinds
                // show just the clock. The date field is checked again to show that setting the
                // time left it unchanged.
                assertEquals(kind.type == 1 ? TimeFormatter.formatMonthDayTime(picked.getTimeInMillis()) : clock, time.getText().toString());
                assertEquals(day, date.getText().toString());
            }

            // Vet visit (5) and other (9) get typed text in a field of their own, while every
            // remaining kind gets the shared category.
            if (kind.type == 5) {
                ((ActivityVetVisitDetailBinding) screen.binding).defaultReminderDays.setText("Scratching its ear");
            } else if (kind.type == 9) {
                ((ActivityNoteOtherDetailBinding) screen.binding).noteText.setText("Ate grass on the walk");
            } else {
                // As the kind's type popup's OK does.
                screen.viewModel.setCategory(category);
            }
            // Idling lets the set value reach the binding before the save view's enabled state is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View save = kind.save.apply(screen.binding);
            assertTrue(save.isEnabled());
            save.performClick();
            assertTrue(await(screen::isFinishing));
            // The saved date's day is compared for every kind, and its clock only where the kind
            // has a time field.
            long saved = onlyNote(petId, kind.type).getDate();
            assertEquals(day, TimeFormatter.formatShortDate(saved, true));
            if (time != null) {
                assertEquals(clock, TimeFormatter.formatClockTime(saved));
            }
        }
    }

    @Test
    public void notePageShowsItsOwnDateAndTime() throws Exception {
        signInNewMember("5554402", "note.page.time@example.com");
        Long petId = addPet("Juniper").getPetId();
        // Map.of gives the handle petId and noteType "5", the same type looked up after the save.
        NotesDetailViewModel writer = new NotesDetailViewModel(new SavedStateHandle(Map.of("petId", String.valueOf(petId), "noteType", "5")));
        Calendar visit = Calendar.getInstance();
        visit.add(Calendar.DAY_OF_MONTH, -2);
        // The date and the 22:10 time are set through the view model's own callbacks, with no
        // picker involved.
        writer.onEvent(visit.get(Calendar.YEAR), visit.get(Calendar.MONTH), visit.get(Calendar.DAY_OF_MONTH), null);
        writer.onTimeChanged(22, 10);
        writer.note.setFlexText1("Scratching its ear");
        writer.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        // The page is opened only after finishEvent reports the save as done.
        assertTrue(await(() -> Boolean.TRUE.equals(writer.finishEvent.getValue())));

        // The saved note's memo id goes in as the value for the "noteId" name.
        UrlRouter.openUrl("https://www.garlador.com/app/vet_visit", "noteId", String.valueOf(onlyNote(petId, 5).getMemoId()), null);
        VetVisitReadOnlyActivity page = startedScreen(VetVisitReadOnlyActivity.class);
        // The cast goes through Object because the declared binding type cannot be cast to the
        // impl class directly.
        ActivityVetVisitReadOnlyBindingImpl rows = (ActivityVetVisitReadOnlyBindingImpl) (Object) page.binding;
        String when = TimeFormatter.formatMonthDayTime(writer.note.getDate());
        // The title row is polled until it shows the stored date in month-day-time form, for
        // example that day at 22:10.
        assertTrue(await(() -> when.equals(rows.mboundView4.titleView.getText().toString())));
    }
}
