package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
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
import com.garlador.client.telroVo.databinding.ActivityWalkStatisticsBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkStatDayTargetBinding;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Walks: the walk statistics screen, opened for the member's pet, shows in its day tab the pet's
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
     * The last week's report row carries a red point until it is tapped; the tap opens the week
     * report and clears the point.
     */
    @Test
    public void weekReportTapClearsItsRedPoint() throws Exception {
        signInNewMember("5550949", "walk.stats.week@example.com");
        addPet("Milo");
        WalkStatisticsActivity stats = Robolectric.buildActivity(WalkStatisticsActivity.class).setup().get();
        ActivityWalkStatisticsBindingImpl views = (ActivityWalkStatisticsBindingImpl) stats.binding;
        assertTrue(await(() -> stats.viewModel.selectedPetId.getValue() != null && !stats.viewModel.weekSelected));
        views.executePendingBindings();
        assertEquals(View.VISIBLE, views.mboundView4.getVisibility());

        views.mboundView2.performClick();
        assertTrue(awaitStarted(WalkWeekReportActivity.class) != null);
        views.executePendingBindings();
        assertEquals(View.GONE, views.mboundView4.getVisibility());
    }

    /**
     * On the day tab, tapping the date opens the calendar popup, whose confirm reads "OK"; a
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

    /**
     * The day tab of the pet picked in the screen's pet list sums its day's walks, the pee,
     * the poop and the steps each under its own count, and its goal progress compares the walked seconds with the
     * goal, also once the pet's goal (v2/walk/goal/get) has come in after its walks.
     */
    @Test
    public void dayTabSumsPeePoopAndTheGoalsProgress() throws Exception {
        signInNewMember("5550935", "walk.stats.sums@example.com");
        List<PetEntity> pets = List.of(addPet("Milo"), addPet("Rex"));
        WalkStatisticsActivity stats = Robolectric.buildActivity(WalkStatisticsActivity.class).setup().get();
        await(() -> stats.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WalkDayStatFragment));
        WalkDayStatViewModel day = ((WalkDayStatFragment) stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalkDayStatFragment).findFirst().get()).viewModel;
        assertTrue(await(() -> day.currentStats != null));

        // The other pet walked twice today (600 s with one pee, two poops and 800 steps, then 1500 s), its goal 3000 s.
        PetEntity other = day.petId == pets.get(0).getPetId() ? pets.get(1) : pets.get(0);
        setWalkGoal(other, 3000);
        WalkRecord marked = new WalkRecord();
        marked.petId = other.getPetId();
        marked.startTime = Math.max(System.currentTimeMillis() - 600 * 1000L, startOfToday());
        marked.duration = 600;
        marked.pee = 1;
        marked.poop = 2;
        marked.step = 800;
        marked.calorie = 30;
        WalkRepository.getInstance().uploadWalk(new ArrayList<>(List.of(marked)), 2.35, 48.85, new ArrayList<>(), 0.8f).blockingGet();
        walk(other, 1500, 1.9f);

        WalkStatisticsViewModel choice = stats.viewModel;
        assertTrue(await(() -> choice.adapter != null && choice.adapter.getItemCount() > 1));
        ChoosePetItemModel row = null;
        for (int i = 0; i < choice.adapter.getItemCount(); i++) {
            ChoosePetItemModel shown = (ChoosePetItemModel) choice.adapter.peek(i);
            if (shown != null && shown.pet != null && other.getPetId().equals(shown.pet.getPetId())) row = shown;
        }
        // The pet's goal (v2/walk/goal/get) answers once its day has shown, as over a slow network.
        CountDownLatch goalShown = backend.holdNextAnswer("v2/walk/goal/get",
                body -> body.has("petId") && body.get("petId").getAsLong() == other.getPetId());
        AtomicBoolean goalIn = new AtomicBoolean();
        day.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 441: the goal's tip, set with the goal's answer.
                if (propertyId == 441) goalIn.set(true);
            }
        });
        try {
            choice.onItemClick(row, stats.binding.getRoot());
            assertTrue(await(() -> day.petId == other.getPetId() && day.currentStats != null && day.currentStats.times == 2100));
            assertEquals(1, day.currentStats.pee);
            assertEquals(2, day.currentStats.poop);
            assertEquals(800, day.currentStats.step);
            assertEquals(70, day.progressPercent);
        } finally {
            goalShown.countDown();
        }
        assertTrue(await(goalIn::get));
        assertEquals(3000, day.targetDuration);
        assertEquals(70, day.progressPercent);
    }

    private static void setWalkGoal(PetEntity pet, int seconds) {
        JsonObject goal = new JsonObject();
        goal.addProperty("petId", pet.getPetId());
        goal.addProperty("duration", seconds);
        assertEquals(200, WalkRepository.getInstance().api.setWalkGoal(goal).blockingGet().getCode());
    }
}
