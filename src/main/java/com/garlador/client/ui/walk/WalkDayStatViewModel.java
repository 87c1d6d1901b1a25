/*
 * View model for one day's walk statistics, built on WalkDurationStatViewModel with stat type 1
 * and tab 0. buildStatItems turns the current summary into six display items and a goal progress
 * percent. setPetId clears results and requests the pet's walk goal, and loadMonthlyStats fetches
 * a two-month window around a time. Both requests deliver on the main thread through
 * WalkDayStatConsumer, with index 1 for the goal and 0 for the statistics.
 */
package com.garlador.client.ui.walk;

import androidx.lifecycle.MutableLiveData;

import app.walk.callbacks.WalkDayStatConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.util.DeviceIdProvider;

import app.dispatch.PagingResultMapper;
import app.dispatch.ResultConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

public class WalkDayStatViewModel extends WalkDurationStatViewModel {
    public String title;
    /**
     * Starts as an empty map and is replaced by a new empty map whenever the pet changes.
     */
    public final MutableLiveData resultsLiveData = new MutableLiveData(new HashMap());
    /**
     * Goal progress from 0 to 100, written in this file only by updateProgress.
     */
    public int progressPercent = 0;
    /**
     * Goal adopted from today's first walk entry; 0 means not yet adopted, and setPetId resets it
     * to 0.
     */
    public int targetDuration;
    /**
     * Fallback goal used when there are no entries or the first entry's goal is 0.
     */
    public int defaultGoal;

    public WalkDayStatViewModel() {
        // Stat type 1 and tab 0, the same pair the duration factory passes as statType and
        // tabIndex.
        super(1, 0);
    }

    @Override
    public final void buildStatItems() {
        ArrayList arrayList = new ArrayList(4);
        // times is multiplied by 1000 before being formatted as hours, minutes and seconds.
        arrayList.add(new WalkStatisticsItemModel(TimeFormatter.formatDurationHms(this.currentStats.times * 1000L), 2132017617, 2131231610));
        // The distance title carries the unit label in brackets, and the value keeps one decimal
        // place.
        arrayList.add(new WalkStatisticsItemModel(AndroidUtils.getString(2132017599) + "(" + UnitFormat.getLengthUnitLabel() + ")", UnitFormat.formatLength(this.currentStats.distance, 1), 2131231606));
        arrayList.add(new WalkStatisticsItemModel(String.valueOf(this.currentStats.step), 2132017871, 2131231607));
        arrayList.add(new WalkStatisticsItemModel(String.valueOf(this.currentStats.duration), 2132018943, 2131231602));
        arrayList.add(new WalkStatisticsItemModel(String.valueOf(this.currentStats.pee), 2132018280, 2131231609));
        arrayList.add(new WalkStatisticsItemModel(String.valueOf(this.currentStats.poop), 2132018240, 2131231608));
        getAdapter().submitList(arrayList);
        List list = this.currentStats.walkList;
        if (list != null && !list.isEmpty()) {
            long timeStart = ((WalkEntry) this.currentStats.walkList.get(0)).timeStart;
            // Adopted at most once per pet, and only when the first entry started today.
            if (this.targetDuration == 0 && TimeFormatter.daysFromToday(timeStart) == 0.0f) {
                this.targetDuration = ((WalkEntry) this.currentStats.walkList.get(0)).goalDuration;
            }
            // Progress uses the first entry's goal, falling back to defaultGoal when that is 0;
            // for example, times 1800 with a goal of 3600 gives 50.
            int goalDuration = ((WalkEntry) this.currentStats.walkList.get(0)).goalDuration;
            if (goalDuration == 0) {
                goalDuration = this.defaultGoal;
            }
            updateProgress(this.currentStats.times, goalDuration);
            return;
        }
        // With no walks the bar drops to 0, because updateProgress receives a value of 0.
        updateProgress(0, this.defaultGoal);
    }

    @Override
    public final void setPetId(long newPetId) {
        // Selecting the same pet again keeps the existing results and skips the network request.
        if (this.petId == newPetId) {
            return;
        }
        // Results are cleared before the base setPetId runs.
        this.resultsLiveData.setValue(new HashMap());
        super.setPetId(newPetId);
        this.targetDuration = 0;
        WalkRepository walkRepository = WalkRepository.getInstance();
        // This is read after the base call, so the request uses the id that call stored.
        long currentPetId = this.petId;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("petId", Long.valueOf(currentPetId));
        // Subscribes and maps on IO, then hands the mapped goal to WalkDayStatConsumer on the main
        // thread; failures go to ResultConsumer.
        addDisposable(walkRepository.api.getWalkGoal(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(17)).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalkDayStatConsumer(this, 1), new ResultConsumer(24)));
    }

    /**
     * The percent is truncated and capped at 100: a value of 1 against a goal of 3 gives 33, 5400
     * against 3600 gives 100, and a goal of 0 gives 0 with no division.
     */
    public final void updateProgress(int value, int goal) {
        int min;
        if (goal == 0) {
            min = 0;
        } else {
            min = (int) Math.min(100.0f, (((float) value) / ((float) goal)) * 100.0f);
        }
        // Bindings are notified only when the percent actually changes.
        if (this.progressPercent != min) {
            this.progressPercent = min;
            notifyChange(306);
        }
    }

    public final void loadMonthlyStats(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        // The window runs from one month before time to one month after, so 15 March gives 15
        // February to 15 April; the calendar is left at the end bound and passed on to the mapper.
        instance.add(Calendar.MONTH, -1);
        long timeInMillis = instance.getTimeInMillis();
        instance.add(Calendar.MONTH, 2);
        long timeInMillis2 = instance.getTimeInMillis();
        WalkRepository walkRepository = WalkRepository.getInstance();
        long currentPetId = this.petId;
        Long valueOf = Long.valueOf(timeInMillis);
        Long valueOf2 = Long.valueOf(timeInMillis2);
        // Uses the period type held by the base class; rows are mapped on IO and handed to
        // WalkDayStatConsumer on the main thread.
        addDisposable(walkRepository.fetchWalkStatistics(this.periodType, currentPetId, valueOf, valueOf2).observeOn(Schedulers.io()).map(new PagingResultMapper(11, this, instance)).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalkDayStatConsumer(this, 0), new ResultConsumer(23)));
    }
}
