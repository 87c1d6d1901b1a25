package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.businessCore.databinding.DialogMenuOperateBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.wheelpicker.widgets.WheelDayPicker;
import com.google.gson.JsonObject;

import app.util3.TimeFormatter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks: the walk records screen (v2, opened for a pet from the statistics) lists the
 * pet's walk; a long press on it opens the row menu, whose delete (confirmed) removes the walk on
 * the server (v2/walk/delete) and from the list, which then shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkRecordV2Test extends WalkTestBase {

    @Test
    public void walkIsListedAndDeleted() throws Exception {
        signInNewMember("5550932", "walk.records@example.com");
        PetEntity pet = addPet("Daisy");
        walk(pet, 1200, 1.1f);

        // The server's first page comes once the list has shown what it has stored (none of this
        // new pet's walks).
        WalkRecordActivityV2 records = openRecords(pet);
        WalkRecordViewModel.InnerAdapter adapter = records.viewModel.getPagingAdapter();
        assertTrue(await(() -> adapter.snapshot().getItems().stream().anyMatch(r -> r.getTitle() == null)));

        laidOut(records.binding.recyclerView);
        View row = null;
        for (int i = 0; i < records.binding.recyclerView.getChildCount(); i++) {
            View child = records.binding.recyclerView.getChildAt(i);
            if (adapter.getItemViewType(records.binding.recyclerView.getChildAdapterPosition(child)) == 0) row = child;
        }
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(await(() -> records.popupWindow != null));
        ((DialogMenuOperateBinding) records.popupWindow.binding).secondItemText.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        JsonObject query = new JsonObject();
        query.addProperty("petId", pet.getPetId());
        assertTrue(await(() -> ((ResponseDataV2<WalkRecordEntity>) WalkRepository.getInstance().api
                .listWalks(query).blockingGet()).getData().getList().isEmpty()));
        assertTrue(await(() -> adapter.snapshot().getItems().stream().noneMatch(r -> r.getTitle() == null)));
        // The emptied list shows the empty view.
        assertTrue(await(() -> records.binding.emptyBinding.layout.getVisibility() == View.VISIBLE));
    }

    /**
     * The toolbar's calendar opens the date range choice; two days tapped on its month grid
     * are its start and end, and its OK lists only the walks between them (the end day included);
     * reopened, the reset and OK list every walk again.
     */
    @Test
    public void rangeOfTwoTappedDaysListsItsWalks() throws Exception {
        signInNewMember("5550940", "walk.range@example.com");
        PetEntity pet = addPet("Daisy");
        // Walks on the 6th, 12th and 16th of last month, days before today whatever today is.
        for (int day : new int[]{6, 12, 16}) {
            WalkRecord walk = new WalkRecord();
            walk.petId = pet.getPetId();
            walk.startTime = lastMonthDay(day).getTimeInMillis();
            walk.duration = 1200;
            WalkRepository.getInstance().uploadWalk(new ArrayList<>(List.of(walk)), 2.35, 48.85, new ArrayList<>(), 1.1f).blockingGet();
        }
        WalkRecordActivityV2 records = openRecords(pet);
        WalkRecordViewModel.InnerAdapter adapter = records.viewModel.getPagingAdapter();
        assertTrue(await(() -> walkDays(adapter).equals(Set.of(6, 12, 16))));

        tapMenuItem(records);
        DialogWalkDateRangeBinding range = (DialogWalkDateRangeBinding) records.petPopup.binding;
        assertTrue(records.petPopup.isShowing());
        tapDay(range, lastMonthDay(10));
        tapDay(range, lastMonthDay(16));
        assertEquals(TimeFormatter.formatFullDate(lastMonthDay(10).getTimeInMillis()), range.endCheckBox.getText().toString());
        assertEquals(TimeFormatter.formatFullDate(lastMonthDay(16).getTimeInMillis()), range.startCheckBox.getText().toString());
        assertEquals("OK", range.confirmButton.getText().toString());
        assertTrue(range.confirmButton.isEnabled());
        range.confirmButton.performClick();
        assertFalse(records.petPopup.isShowing());
        assertTrue(await(() -> walkDays(adapter).equals(Set.of(12, 16))));

        // Reopened, the reset clears both days, and OK with no range lists every walk again.
        tapMenuItem(records);
        range.endDateText.performClick();
        assertEquals("", range.endCheckBox.getText().toString());
        assertEquals("", range.startCheckBox.getText().toString());
        range.confirmButton.performClick();
        assertTrue(await(() -> walkDays(adapter).equals(Set.of(6, 12, 16))));
    }

    /**
     * The date range choice opens on its calendar; the month icon shows the date wheels in
     * its place and a second tap brings it back. With the wheels shown, the start side picked scrolls
     * them to its day (a scroll that ends), and the day wheel dragged by one day sets the start to it.
     */
    @Test
    public void dateWheelsShowAndSetTheFocusedSide() throws Exception {
        signInNewMember("5550941", "walk.range.wheels@example.com");
        PetEntity pet = addPet("Daisy");
        WalkRecordActivityV2 records = openRecords(pet);
        tapMenuItem(records);
        DialogWalkDateRangeBinding range = (DialogWalkDateRangeBinding) records.petPopup.binding;
        // It opens on the calendar alone.
        assertEquals(View.GONE, range.datePicker.getVisibility());
        assertEquals(View.VISIBLE, range.calendarView.getVisibility());

        // A day tapped on the calendar is the start (the end side is focused after it); the month
        // icon shows the wheels in the calendar's place.
        tapDay(range, lastMonthDay(15));
        range.monthIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, range.datePicker.getVisibility());
        assertEquals(View.INVISIBLE, range.calendarView.getVisibility());

        // The start side picked moves the shown wheels to its day with animation, a scroll that ends.
        range.endCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WheelDayPicker days = range.datePicker.f;
        assertEquals(14, days.getCurrentItemPosition());
        // The day wheel dragged down by one day, then let go.
        drag(days, 0, 1);
        assertEquals(13, days.getCurrentItemPosition());
        assertEquals(TimeFormatter.formatFullDate(lastMonthDay(14).getTimeInMillis()), range.endCheckBox.getText().toString());

        // A second tap on the month icon brings the calendar back.
        range.monthIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, range.datePicker.getVisibility());
        assertEquals(View.VISIBLE, range.calendarView.getVisibility());
    }

    /**
     * With the 10th to the 11th chosen, the start side picked on the wheels and dragged to
     * the 12th, after the end, keeps the 12th as the start (the month grid's start) and drops the
     * end, whose side is emptied; OK waits for a new end.
     */
    @Test
    public void wheelStartAfterTheEndKeepsThePickedStart() throws Exception {
        signInNewMember("5550942", "walk.range.after@example.com");
        PetEntity pet = addPet("Daisy");
        WalkRecordActivityV2 records = openRecords(pet);
        tapMenuItem(records);
        DialogWalkDateRangeBinding range = (DialogWalkDateRangeBinding) records.petPopup.binding;
        tapDay(range, lastMonthDay(10));
        tapDay(range, lastMonthDay(11));
        range.monthIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        range.endCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WheelDayPicker days = range.datePicker.f;
        assertEquals(9, days.getCurrentItemPosition());

        // The day wheel dragged up by two days, then let go.
        drag(days, 2, 0);
        assertEquals(11, days.getCurrentItemPosition());
        assertEquals(TimeFormatter.formatFullDate(lastMonthDay(12).getTimeInMillis()), range.endCheckBox.getText().toString());
        assertEquals("", range.startCheckBox.getText().toString());
        CalendarDay start = range.calendarView.getDelegate().rangeStart;
        assertTrue(start != null && start.day == 12);
        assertTrue(range.calendarView.getDelegate().rangeEnd == null);
        assertFalse(range.confirmButton.isEnabled());
    }

    /** The day wheel dragged from one row to another (rows counted from its top), let go, and left to settle. */
    private static void drag(WheelDayPicker days, int fromRow, int toRow) {
        int step = days.getHeight() / days.getVisibleItemCount();
        long now = SystemClock.uptimeMillis();
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10 + fromRow * step, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_MOVE, 10, 10 + toRow * step, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 10, 10 + toRow * step, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The pet's walk records, opened with the server's first page held until the list has shown its stored walks. */
    private static WalkRecordActivityV2 openRecords(PetEntity pet) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkRecordActivityV2.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        return openHeld("v2/walk/list",
                body -> !body.has("moreData") && body.get("petId").getAsLong() == pet.getPetId(),
                () -> Robolectric.buildActivity(WalkRecordActivityV2.class, intent).setup().visible().get(),
                screen -> screen.viewModel.getPagingAdapter());
    }

    /** This day of last month, at 10:00. */
    private static Calendar lastMonthDay(int day) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, -1);
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, 10);
        date.set(Calendar.MINUTE, 0);
        return date;
    }

    /** The days of the month of the listed walks. */
    private static Set<Integer> walkDays(WalkRecordViewModel.InnerAdapter adapter) {
        Set<Integer> days = new HashSet<>();
        for (WalkRecordEntity row : adapter.snapshot().getItems()) {
            if (row.getTitle() != null) continue;
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(row.getTimeStart());
            days.add(start.get(Calendar.DAY_OF_MONTH));
        }
        return days;
    }

    /** Taps the day on the date range choice's month grid, scrolled to its month. */
    private static void tapDay(DialogWalkDateRangeBinding range, Calendar day) {
        CalendarDay picked = new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        range.calendarView.scrollToCalendar(picked.year, picked.month, picked.day);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapCell(range.calendarView.monthPager.monthView, picked);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
