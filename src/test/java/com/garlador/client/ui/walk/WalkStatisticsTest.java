package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.util3.TimeFormatter;

import com.alrilin.calendarview.BaseMonthView;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.MonthList;
import com.alrilin.calendarview.VerticalCalendarView;

import com.garlador.client.businessCore.databinding.DialogWheelWeekPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearPickerBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBinding;
import com.garlador.client.telroVo.databinding.DialogWalkStatDayTargetBinding;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Issue 9, walks: the walk statistics screen, opened for the member's pet, shows in its day tab the pet's
 * walking time and walks (v3/walk/stat, summed) and in its duration tabs the pet's longest walk
 * (v3/walk/stat/summary), each card pointing at that walk; the day tab's target and the duration tabs'
 * dates open pickers whose confirm reads "OK". The tabs read Day, Week, Month and Year, as their pages
 * chart one day, a week's days, a month's days and a year's months.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkStatisticsTest extends WalkTestBase {

    @Test
    public void dayAndDurationStatisticsShowThePetsWalks() throws Exception {
        signInNewMember("5550933", "walk.stats@example.com");
        PetEntity pet = addPet("Milo");
        walk(pet, 600, 0.8f);
        WalkGroup longest = walk(pet, 1500, 1.9f);

        // Opened as the walk screen opens it, for the member's first pet.
        WalkStatisticsActivity stats = Robolectric.buildActivity(WalkStatisticsActivity.class).setup().get();
        await(() -> stats.getSupportFragmentManager().getFragments().size() > 1);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < stats.binding.tabLayout.getTabCount(); i++) tabs.add(stats.binding.tabLayout.getTabAt(i).getText().toString());
        assertEquals(List.of("Day", "Week", "Month", "Year"), tabs);

        WalkDayStatViewModel day = null;
        WalkDurationStatViewModel duration = null;
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkDayStatFragment) day = ((WalkDayStatFragment) f).viewModel;
            else if (f instanceof WalkDurationStatFragment && duration == null) duration = ((WalkDurationStatFragment) f).viewModel;
        }
        WalkDayStatViewModel dayStats = day;
        WalkDurationStatViewModel durationStats = duration;
        assertTrue(await(() -> dayStats.currentStats != null && dayStats.currentStats.duration == 2));
        assertEquals(2100, dayStats.currentStats.times);

        assertTrue(await(() -> !durationStats.getTopAdapter().getCurrentList().isEmpty()));
        WalkStatisticsItemModel best = (WalkStatisticsItemModel) durationStats.getTopAdapter().getCurrentList().get(0);
        assertEquals(longest.walkGroupId, (long) best.groupId);

        // The day tab's target and each duration tab's date open their pickers, whose confirm reads "OK".
        List<String> confirms = new ArrayList<>();
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkDayStatFragment) {
                WalkDayStatFragment tab = (WalkDayStatFragment) f;
                tab.binding.rightIcon.performClick();
                assertTrue(tab.statViewModelFactory.isShowing());
                confirms.add(((DialogWalkStatDayTargetBinding) tab.statViewModelFactory.binding).confirmButton.getText().toString());
            } else if (f instanceof WalkDurationStatFragment) {
                WalkDurationStatFragment tab = (WalkDurationStatFragment) f;
                tab.binding.dateText.performClick();
                assertTrue(tab.chartBinder.isShowing());
                ViewDataBinding picker = tab.chartBinder.binding;
                MaterialButton ok = picker instanceof DialogWheelWeekPickerBinding ? ((DialogWheelWeekPickerBinding) picker).button
                        : picker instanceof DialogWheelYearMonthPickerBinding ? ((DialogWheelYearMonthPickerBinding) picker).button
                        : ((DialogWheelYearPickerBinding) picker).button;
                confirms.add(ok.getText().toString());
            }
        }
        assertEquals(List.of("OK", "OK", "OK", "OK"), confirms);
    }

    /**
     * Issue 38: on the day tab, tapping the date opens the calendar popup, whose confirm reads "OK"; a
     * day picked in it (a tap on its cell) loads that day's walks (v3/walk/stat) and shows its date.
     */
    @Test
    public void dayTabCalendarLoadsThePickedDay() throws Exception {
        signInNewMember("5550934", "walk.stats.day@example.com");
        PetEntity pet = addPet("Milo");
        walk(pet, 600, 0.8f);
        Calendar day = Calendar.getInstance();
        TimeFormatter.clearTimeOfDay(day);
        day.add(Calendar.DAY_OF_YEAR, -2);
        WalkRecord earlier = new WalkRecord();
        earlier.petId = pet.getPetId();
        earlier.startTime = day.getTimeInMillis() + 10 * 3600000L;
        earlier.duration = 1500;
        WalkRepository.getInstance().uploadWalk(new ArrayList<>(List.of(earlier)), 2.35, 48.85, new ArrayList<>(), 1.9f).blockingGet();

        WalkStatisticsActivity stats = openFromView(WalkStatisticsActivity::open, WalkStatisticsActivity.class);
        stats.binding.tabLayout.getTabAt(0).select();
        await(() -> stats.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WalkDayStatFragment));
        WalkDayStatFragment tab = (WalkDayStatFragment) stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalkDayStatFragment).findFirst().get();
        WalkDayStatViewModel dayStats = tab.viewModel;
        assertTrue(await(() -> dayStats.currentStats != null && dayStats.currentStats.times == 600));

        tab.binding.dateText.performClick();
        assertTrue(await(() -> tab.chartHelper != null && tab.chartHelper.isShowing()));
        VerticalCalendarView calendar = ((DialogWalkStatDaySelectionBinding) tab.chartHelper.binding).calendarView;
        assertEquals("OK", ((DialogWalkStatDaySelectionBinding) tab.chartHelper.binding).titleText.getText().toString());
        CalendarDay picked = new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // The days walked are marked.
        assertTrue(await(() -> calendar.delegate.schemeMap.containsKey(picked.toString())));
        // The picked day's month scrolled to, and its cell in the month's grid tapped where it is drawn.
        MonthList months = calendar.monthList;
        months.scrollToCalendar(picked, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BaseMonthView grid = null;
        for (int i = 0; i < months.getChildCount(); i++) {
            BaseMonthView shown = (BaseMonthView) ((ViewGroup) months.getChildAt(i)).getChildAt(1);
            if (shown.items.contains(picked) && shown.month == picked.month) grid = shown;
        }
        tapCell(grid, picked);

        assertTrue(await(() -> !tab.chartHelper.isShowing()));
        assertTrue(await(() -> dayStats.currentStats != null && dayStats.currentStats.times == 1500));
        assertEquals(TimeFormatter.formatMonthDayDate(day.getTimeInMillis()), tab.binding.dateText.getText().toString());
    }
}
