/*
 * Three Plan tab tests share one setup: a newly signed-in member with a pet, then the tab opened
 * through openTab. The first saves a note for today through NotesDetailViewModel directly and
 * waits out the 500 ms mark load. It then checks both the month's marks (keyed by
 * CalendarDay.toString()) and the day's list, and moves the selection to yesterday to check the
 * empty text. The second adds a reminder just before now through the tab's own flow and finds its
 * row's "Overdue" label. The third steps the month forward twelve times and checks the month title
 * and the today label.
 */
package com.garlador.client.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ReminderType;
import app.util3.TimeFormatter;

import com.alrilin.calendarview.CalendarDay;
import com.garlador.client.R;
import com.garlador.client.databinding.ItemCalendarReminderLaterBinding;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Plan tab: the month marks the day of a pet's note, and the selected day (today)
 * lists the note; the empty text shows on an empty day only. A reminder added from
 * the tab for earlier today is listed as overdue.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest extends AppTestBase {

    @Test
    public void planTabMarksAndListsTodaysNote() throws Exception {
        signInNewMember("5550703", "plan.tab@example.com");
        Long petId = addPet("Biscuit").getPetId();
        Map<String, Object> args = new HashMap<>();
        // The saved-state arguments are strings; noteType "4" is the vaccination type that the
        // add-note popup's fourth row also opens.
        args.put("petId", String.valueOf(petId));
        args.put("noteType", "4");
        NotesDetailViewModel note = new NotesDetailViewModel(new SavedStateHandle(args));
        FixedDictImp rabies = new FixedDictImp();
        rabies.setId(3);
        rabies.setContent("Rabies");
        // The category is built by hand as a dictionary entry, id 3 with the text "Rabies".
        note.setCategory(rabies);
        note.setDescription("Booster");
        // onSave takes a View, so one is made with a set-up Activity as its context.
        note.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        // finishEvent turning true is the signal that the save has finished.
        assertTrue(await(() -> Boolean.TRUE.equals(note.finishEvent.getValue())));

        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        // The two add chips say what they add.
        assertEquals(plan.getString(R.string.control_add_note), plan.binding.weekText.getText().toString());
        assertEquals(plan.getString(R.string.control_add_reminder), plan.binding.dateText.getText().toString());
        // The tab loads the shown month's marks 500 ms after making its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CalendarViewModel model = plan.viewModel;
        String today = CalendarDay.from(Calendar.getInstance()).toString();
        assertTrue(await(() -> ((Map) model.dataLiveData.getValue()).containsKey(today)));
        CalendarDay day = (CalendarDay) ((Map) model.dataLiveData.getValue()).get(today);
        assertEquals("1", day.schemes.get(0).type);

        assertTrue(await(() -> model.getPagingAdapter().snapshot().stream().anyMatch(i -> i instanceof NoteDetail)));
        NoteDetail listed = (NoteDetail) model.getPagingAdapter().snapshot().stream()
                .filter(i -> i instanceof NoteDetail).findFirst().get();
        // The description entered as "Booster" is read back through getPlace.
        assertEquals("Booster", listed.getPlace());

        // The empty text shows on an empty day only, not above the day's rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, plan.binding.emptyView.layout.getVisibility());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        CalendarDay empty = CalendarDay.from(yesterday);
        // The test relies on scrolling to a day moving the selection there; yesterday can lie in
        // the previous month, which the year, month and day arguments cover.
        plan.binding.calendarView.scrollToCalendar(empty.year, empty.month, empty.day);
        // Yesterday's list still holds one item, so the wait is on size 1, not 0.
        assertTrue(await(() -> model.getPagingAdapter().snapshot().size() == 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, plan.binding.emptyView.layout.getVisibility());
    }

    @Test
    public void pastDueReminderIsListedAsOverdue() throws Exception {
        signInNewMember("5550704", "plan.overdue@example.com");
        addPet("Mochi");
        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        // The reminder screen adds two minutes to the time it is given: due before now, today.
        long due = Math.max(startOfToday(), System.currentTimeMillis() - 600_000L) - 120_000L;
        plan.viewModel.addReminder(plan.binding.dateText, due);
        ReminderDetailActivity adding = startedScreen(ReminderDetailActivity.class);
        assertTrue(await(() -> adding.viewModel.reminder.getPetId() != null));
        adding.viewModel.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.saveButton.performClick();
        // The screen finishing is the signal that the save went through.
        assertTrue(await(adding::isFinishing));

        // The tab is opened again so its list is loaded with the new reminder.
        CalendarFragment back = (CalendarFragment) openTab(R.id.mainTabPlan);
        CalendarViewModel model = back.viewModel;
        assertTrue(await(() -> model.getPagingAdapter().snapshot().stream().anyMatch(i -> i instanceof ReminderDetail)));
        RecyclerView rows = back.binding.recyclerView;
        ItemCalendarReminderLaterBinding[] row = new ItemCalendarReminderLaterBinding[1];
        // Each poll lays the list out again and keeps the last reminder-later row it finds, since
        // rows appear only after layout.
        assertTrue(await(() -> {
            laidOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                Object bound = DataBindingUtil.getBinding(rows.getChildAt(i));
                if (bound instanceof ItemCalendarReminderLaterBinding) row[0] = (ItemCalendarReminderLaterBinding) bound;
            }
            return row[0] != null;
        }));
        assertEquals(View.VISIBLE, row[0].reminderTime.getVisibility());
        assertEquals("Overdue", row[0].reminderTime.getText().toString());
    }

    @Test
    public void todayLabelShowsOnTodaysMonthOfNextYear() throws Exception {
        signInNewMember("5550791", "plan.today@example.com");
        addPet("Pepper");
        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        // The same 500 ms wait as in the first test lets the tab's delayed load run before the
        // taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Twelve taps on the next arrow, today still selected: the same month a year on is not
        // today's month, so the label that jumps back to today shows.
        for (int i = 0; i < 12; i++) {
            plan.binding.todayIcon.performClick();
            // Each tap's posted work runs before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        assertEquals(TimeFormatter.formatMonthYear(nextYear.getTimeInMillis()), plan.binding.monthText.getText().toString());
        assertEquals(View.VISIBLE, plan.binding.todayText.getVisibility());
    }
}
