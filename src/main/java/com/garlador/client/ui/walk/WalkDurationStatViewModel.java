/*
 * Holds the state behind a walk statistics screen for one pet over a day, week, month or year
 * range, and reloads it as callers move between ranges. updateTimeRange derives the current range
 * and the one before it from a timestamp. The three load methods request the current range's
 * statistics, the previous range's statistics and a summary, each as an RxJava subscription whose
 * results reach WalkDurationStatConsumer instances on the main thread. applyStats and
 * updateDeltaText turn currentStats and previousStats into chart entries, counts and a signed
 * difference, announcing changes through notifyChange. showNext and showPrevious reuse the stats
 * already held for the neighbouring range, so only the missing side is fetched.
 */
package com.garlador.client.ui.walk;

import chart.data.ChartEntry;
import chart.data.CountEntry;

import app.util.DeviceIdProvider;

import app.analytics.UrlRouter;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;
import app.walk.callbacks.WalkDurationStatConsumer;
import app.walk.callbacks.WalkStatisticsAdapter;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.telroVo.databinding.ItemWalkStatItemBinding;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkStatSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Binds four statistic cards through the adapter from getAdapter, plus a separate top list through
 * StatTopAdapter.
 */
public class WalkDurationStatViewModel extends AdapterViewModel<WalkStatisticsItemModel, ItemWalkStatItemBinding> {

    /**
     * Set to true when loadDistance starts a current-range request.
     */
    public final MutableLiveData loading = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * Chart points for the current range, one per walk entry, rebuilt by applyStats through
     * fillChartData.
     */
    public final ArrayList currentEntries = new ArrayList();
    /**
     * Chart points for the previous range; showNext fills it from the stats that were current
     * before the move.
     */
    public final ArrayList previousEntries = new ArrayList();
    /**
     * Fixed-size buckets, one per weekday, day of month or month, each holding the pee value of
     * the walk entry in that bucket.
     */
    public final ArrayList peeEntries = new ArrayList();
    public final ArrayList poopEntries = new ArrayList();
    /**
     * Range kind: 2 week, 3 month, 4 year. updateTimeRange treats 1 and any other value as a day,
     * while fillEntries and fillChartData send any value other than 1, 2 or 3 to their year
     * branch.
     */
    public final int periodType;
    /**
     * 0 uses times in updateDeltaText and duration in fillChartData, 1 uses distance in both, and
     * anything else uses steps for the delta and calorie for the chart.
     */
    public int dataType;
    /**
     * Null when there is no difference to show, otherwise whether the current value exceeds the
     * previous one.
     */
    public Boolean deltaPositive;
    public String dateLabel;
    public String deltaText;
    /**
     * Always set equal to startTime; loadDuration uses it as the end of the previous-range query,
     * so that query stops where the current range begins.
     */
    public Long queryStartTime;
    public boolean hasData;
    /**
     * Start of the current range at local midnight. It is null before the constructor's first
     * updateTimeRange call, so that first call always takes effect.
     */
    public Long startTime;
    /**
     * Exclusive end of the current range, which is also the start of the next range.
     */
    public Long endTime;
    public Long prevStartTime;
    /**
     * Takes currentStats.poop in applyStats and is notified only when its value changes.
     */
    public Integer sessionCount;
    public Integer walkCount;
    public WalkStatisticsAdapter adapter;
    public StatTopAdapter topAdapter;
    public WalkStatSummary previousStats;
    public WalkStatSummary currentStats;
    public long petId;
    /**
     * Each load kind keeps at most one live subscription; the load methods dispose the old one
     * before replacing it, so an older response is not delivered after a newer request.
     */
    public Disposable distanceDisposable;
    public Disposable durationDisposable;
    public Disposable recordsDisposable;

    public WalkDurationStatViewModel(int periodType, int dataType) {
        this.periodType = periodType;
        this.dataType = dataType;

        // Sets startTime, endTime, prevStartTime and dateLabel for the range containing now; no
        // data is loaded here.
        updateTimeRange(System.currentTimeMillis());
    }


    @Override
    public final BindEnableAdapter getAdapter() {
        // Created lazily and reused afterwards, so resetStats and buildStatItems submit to the
        // same adapter.
        if (adapter == null) {
            adapter = new WalkStatisticsAdapter();
        }
        return adapter;
    }

    /**
     * If either stats object is missing, or the two values are equal, the text stays "--" and
     * deltaPositive stays null. Example with dataType 0: previous times 3600 and current 4500 give
     * 900, so deltaPositive is true and the text is "+" followed by formatDurationHms(900000).
     */
    public final void updateDeltaText() {
        deltaText = "--";
        deltaPositive = null;

        if (previousStats != null && currentStats != null) {
            switch (dataType) {
                case 0:
                    int prevTimes = previousStats.times;
                    int currTimes = currentStats.times;
                    int timesDelta = currTimes - prevTimes;
                    if (timesDelta != 0) {
                        deltaPositive = timesDelta > 0;
                        // The sign is written separately and Math.abs is applied, so the formatter
                        // only receives non-negative values.
                        deltaText = (deltaPositive ? "+" : "-") + TimeFormatter.formatDurationHms(Math.abs(timesDelta) * 1000L);
                    }
                    break;
                case 1:
                    float prevDist = previousStats.distance;
                    float currDist = currentStats.distance;
                    float distDelta = currDist - prevDist;
                    // Exact float comparison: any nonzero difference, however small, yields a
                    // signed text formatted to one decimal with the length unit label appended.
                    if (distDelta != 0) {
                        deltaPositive = distDelta > 0;
                        deltaText = (deltaPositive ? "+" : "-") + UnitFormat.formatLength(Math.abs(distDelta), 1) + UnitFormat.getLengthUnitLabel();
                    }
                    break;
                default:
                    int prevSteps = previousStats.step;
                    int currSteps = currentStats.step;
                    int stepsDelta = currSteps - prevSteps;
                    if (stepsDelta != 0) {
                        deltaPositive = stepsDelta > 0;
                        // Steps are shown as a raw integer followed by a string resource, with no
                        // unit conversion.
                        deltaText = (deltaPositive ? "+" : "-") + Math.abs(stepsDelta) + AndroidUtils.getString(2132017871);
                    }
            }
        }

        // Both bindings are notified even when the text stayed "--", so views also refresh after
        // the reset at the top.
        notifyChange(88);
        notifyChange(419);
    }

    /**
     * periodType 4 and any value outside 1 to 3 share the default resource.
     */
    public final Integer getTitleRes() {
        Integer titleRes;
        switch (periodType) {
            case 1:
                titleRes = 2132017516;
                break;
            case 2:
                titleRes = 2132017518;
                break;
            case 3:
                titleRes = 2132017517;
                break;
            default:
                titleRes = 2132017519;
        }
        return titleRes;
    }

    public final StatTopAdapter getTopAdapter() {
        if (topAdapter == null) {
            topAdapter = new StatTopAdapter();
        }

        return topAdapter;
    }

    /**
     * Rebuilds targetEntries as fixed buckets whose y is the poop value when field is "poop" and
     * the pee value for any other field. A null walkEntryList or periodType 1 leaves the list
     * empty. When two entries land in the same bucket, the later one overwrites y and data; values
     * are not summed.
     */
    public final void fillEntries(ArrayList targetEntries, String field, List walkEntryList) {

        //clear data
        targetEntries.clear();
        if (walkEntryList != null) {
            switch (periodType) {
                case 1:
                    //Day
                    break;
                case 3: {
                    //Month
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    for (int i = 0; i <= daysInMonth - 1; i++) {
                        targetEntries.add(new CountEntry(i, 0));
                    }
                    ChartEntry ev;
                    for (int i = 0; i < walkEntryList.size(); i++) {
                        WalkEntry walkEntry = (WalkEntry) walkEntryList.get(i);
                        long timeStart = walkEntry.timeStart;
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTimeInMillis(timeStart);
                        int day = calendar1.get(Calendar.DAY_OF_MONTH);
                        int pos = day - 1;
                        ev = (ChartEntry) targetEntries.get(pos);
                        ev.y = "poop".equals(field) ? walkEntry.poop : walkEntry.pee;

                        ev.data = walkEntry;
                    }
                    break;
                }
                default: {
                    //Year
                    for (int i = 0; i <= 11; i++) {
                        targetEntries.add(new CountEntry(i, 0));
                    }
                    for (int i = 0; i < walkEntryList.size(); i++) {
                        WalkEntry walkEntry = (WalkEntry) walkEntryList.get(i);
                        long timeStart = walkEntry.timeStart;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeStart);
                        int month = calendar.get(Calendar.MONTH);
                        ChartEntry ev = (ChartEntry) targetEntries.get(month);
                        ev.y = "poop".equals(field) ? walkEntry.poop : walkEntry.pee;

                        ev.data = walkEntry;
                    }
                    break;
                }
                case 2: {
                    //week
                    for (int i = 0; i <= 6; i++) {
                        targetEntries.add(new CountEntry(i, 0));
                    }
                    for (int i = 0; i < walkEntryList.size(); i++) {
                        WalkEntry walkEntry = (WalkEntry) walkEntryList.get(i);
                        long walkTime = walkEntry.timeStart;
                        int dayInWeek = TimeFormatter.getWeekdayIndex(walkTime);
                        ChartEntry ev = (ChartEntry) targetEntries.get(dayInWeek);
                        ev.y = "poop".equals(field) ? walkEntry.poop : walkEntry.pee;

                        ev.data = walkEntry;
                    }
                    break;
                }
            }
        }
    }

    /**
     * currentStats must be non-null here. The four cards keep the order and icon resources used by
     * resetStats; times is scaled by 1000 before formatting, distance is formatted to one decimal
     * under a label ending in the unit in parentheses, and step and duration are shown as plain
     * numbers.
     */
    public void buildStatItems() {

        ArrayList itemList = new ArrayList(4);

        itemList.add(new WalkStatisticsItemModel(TimeFormatter.formatDurationHms(currentStats.times * 1000L), 2132017617, 2131231610));
        String s = AndroidUtils.getString(2132017599) + "(" + UnitFormat.getLengthUnitLabel() + ")";
        String s1 = UnitFormat.formatLength(currentStats.distance, 1);
        itemList.add(new WalkStatisticsItemModel(s, s1, 2131231606));
        itemList.add(new WalkStatisticsItemModel(String.valueOf(currentStats.step), 2132017871, 2131231607));
        itemList.add(new WalkStatisticsItemModel(String.valueOf(currentStats.duration), 2132018943, 2131231602));
        getAdapter().submitList(itemList);
    }

    /**
     * @return whether the time range changed
     */
    public final boolean updateTimeRange(long rawTime) {
        // Aligns rawTime to the start of its day, week, month or year. If that start equals
        // startTime it returns false without touching any field or notifying; otherwise it sets
        // the range and returns true, since success is never reassigned.
        boolean success = true;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(rawTime);
        TimeFormatter.clearTimeOfDay(cal);

        switch (periodType) {
            case 2: {
                //Week
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

                long startOfWeek = cal.getTimeInMillis();
                if (Objects.equals(startTime, startOfWeek)) {
                    return false;
                }
                startTime = startOfWeek;
                queryStartTime = startOfWeek;
                cal.add(Calendar.DAY_OF_YEAR, 7);
                endTime = cal.getTimeInMillis();

                // After the add above cal sits at endTime, so going back 14 days lands one week
                // before startTime.
                cal.add(Calendar.DAY_OF_YEAR, -14);
                prevStartTime = cal.getTimeInMillis();
                // endTime - 1000 lands on the week's last day, because endTime is the first moment
                // of the following week.
                dateLabel = TimeFormatter.formatMonthDayDate(startTime) + " - " + TimeFormatter.formatMonthDayDate(endTime - 1000);
                break;
            }
            case 3: {
                //Month
                cal.set(Calendar.DAY_OF_MONTH, 1);
                long startOfMonth = cal.getTimeInMillis();

                if (Objects.equals(startTime, startOfMonth)) {
                    return false;
                }
                startTime = startOfMonth;
                queryStartTime = startOfMonth;

                cal.add(Calendar.MONTH, 1);
                endTime = cal.getTimeInMillis();

                // From the start of the next month, two months back is the start of the previous
                // one: startTime 1 March gives endTime 1 April and prevStartTime 1 February.
                cal.add(Calendar.MONTH, -2);
                prevStartTime = cal.getTimeInMillis();

                dateLabel = TimeFormatter.formatMonthYear(startTime);
                break;
            }
            case 4: {
                //Year
                cal.set(Calendar.MONTH, Calendar.JANUARY);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                long startOfYear = cal.getTimeInMillis();

                if (Objects.equals(startTime, startOfYear)) {
                    return false;
                }
                startTime = startOfYear;
                queryStartTime = startOfYear;

                cal.add(Calendar.YEAR, 1);
                endTime = cal.getTimeInMillis();

                cal.add(Calendar.YEAR, -2);
                prevStartTime = cal.getTimeInMillis();
                //dateLabel
                Calendar yearCal = Calendar.getInstance();
                yearCal.setTimeInMillis(startTime);
                dateLabel = String.valueOf(yearCal.get(Calendar.YEAR));
                break;
            }
            default: {
                //Day
                long startOfDay = cal.getTimeInMillis();
                if (Objects.equals(startTime, startOfDay)) {
                    return false;
                }

                startTime = startOfDay;
                queryStartTime = startTime;
                cal.add(Calendar.DAY_OF_YEAR, 1);
                endTime = cal.getTimeInMillis();

                // From the next midnight, two days back is the previous day's midnight.
                cal.add(Calendar.DAY_OF_YEAR, -2);
                prevStartTime = cal.getTimeInMillis();

                //check is today
                Calendar today = Calendar.getInstance();
                TimeFormatter.clearTimeOfDay(today);
                if (today.getTimeInMillis() == startTime) {
                    dateLabel = AndroidUtils.getString(2132018940);
                } else {
                    today.add(Calendar.DAY_OF_YEAR, -1);
                    if (today.getTimeInMillis() == startTime) {
                        dateLabel = AndroidUtils.getString(2132018937);
                    } else {
                        dateLabel = TimeFormatter.formatMonthDayDate(startTime);
                    }
                }
            }
        }

        // Reached only when the range changed; the early returns skip these notifications.
        notifyChange(368);
        notifyChange(108);
        return success;
    }

    /**
     * Rebuilds chartEntryList with one point per walk entry: x is the bucket index (weekday, day
     * of month minus one, or month) and y the quantity chosen by dataType. Entries sharing an x
     * produce separate points. If either list is null, nothing changes.
     */
    public final void fillChartData(ArrayList chartEntryList, List walkEntryList) {
        if (walkEntryList != null && chartEntryList != null) {
            //clear data
            chartEntryList.clear();

            for (int i = 0; i < walkEntryList.size(); i++) {
                WalkEntry walkEntry = (WalkEntry) walkEntryList.get(i);

                int x = 0;
                switch (periodType) {
                    case 1:
                        //Day
                        //Do nothing now
                        return;
                    case 2: {
                        //week
                        long walkTime = walkEntry.timeStart;
                        x = TimeFormatter.getWeekdayIndex(walkTime);
                        break;
                    }
                    case 3: {
                        //Month
                        long timeStart = walkEntry.timeStart;
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(timeStart);
                        x = cal.get(Calendar.DAY_OF_MONTH) - 1;
                        break;
                    }
                    default: {
                        //Year
                        long timeStart = walkEntry.timeStart;
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(timeStart);
                        x = cal.get(Calendar.MONTH);
                        break;
                    }
                }

                float y = 0;
                switch (dataType) {
                    case 0:
                        y = walkEntry.duration;
                        break;
                    case 1:
                        // Only distance is passed through UnitFormat.roundLocalLength; duration
                        // and calorie are used unchanged.
                        y = UnitFormat.roundLocalLength(walkEntry.distance);
                        break;
                    default: //calorie
                        y = walkEntry.calorie;
                }

                chartEntryList.add(new ChartEntry(x, y, walkEntry));
            }
        }
    }

    /**
     * currentStats must be non-null. walkCount takes the pee total; each count is notified only
     * when it differs, with Objects.equals covering the initial null. updateDeltaText runs last so
     * the delta uses the newly applied currentStats.
     */
    public final void applyStats() {
        List<WalkEntry> walkList = currentStats.walkList;
        fillChartData(currentEntries, walkList);
        notifyChange(396);

        fillEntries(peeEntries, "pee", currentStats.walkList);
        fillEntries(poopEntries, "poop", currentStats.walkList);

        notifyChange(268);
        notifyChange(294);

        if (!Objects.equals(sessionCount, currentStats.poop)) {
            sessionCount = currentStats.poop;
            notifyChange(410);
        }

        if (!Objects.equals(walkCount, currentStats.pee)) {
            walkCount = currentStats.pee;
            notifyChange(411);
        }

        notifyChange(291);

        updateDeltaText();
    }

    /**
     * Requests the previous range, prevStartTime up to queryStartTime, with the result going to a
     * consumer built with 4 and any error to one built with 5, both on the main thread.
     */
    public final void loadDuration() {
        if (durationDisposable != null) {
            durationDisposable.dispose();
        }

        durationDisposable = WalkRepository.getInstance().fetchWalkStatistics(periodType, petId, prevStartTime, queryStartTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkDurationStatConsumer(this, 4), new WalkDurationStatConsumer(this, 5));

        addDisposable(durationDisposable);
    }

    /**
     * Loads the statistics of the current range.
     */
    public final void loadDistance() {

        if (distanceDisposable != null) {
            distanceDisposable.dispose();
        }

        // Requests the current range, startTime to endTime, with result and error consumers built
        // with 2 and 3.
        loading.setValue(true);
        distanceDisposable = WalkRepository.getInstance().fetchWalkStatistics(periodType, petId, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkDurationStatConsumer(this, 2), new WalkDurationStatConsumer(this, 3));

        addDisposable(distanceDisposable);
    }

    /**
     * Sends uuid, petId and, when set, the range bounds as a JSON object to getWalkSummary. The
     * request runs on the io scheduler, its response goes through ResponseMapper(23) via flatMap,
     * and results reach consumers built with 0 and 1 on the main thread.
     */
    public final void loadRecords() {

        if (recordsDisposable != null) {
            recordsDisposable.dispose();
        }

        WalkRepository repository = WalkRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("petId", Long.valueOf(petId));
        if (startTime != null) {
            params.addProperty("timeStart", startTime);
        }
        if (endTime != null) {
            params.addProperty("timeEnd", endTime);
        }

        recordsDisposable = repository.api.getWalkSummary(params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(23))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkDurationStatConsumer(this, 0), new WalkDurationStatConsumer(this, 1));

        addDisposable(recordsDisposable);
    }

    /**
     * Opens a record page whose address carries the range bounds and petId as query parameters;
     * startTime and endTime are unboxed, so they must be non-null.
     */
    public final void shareRecord(View view) {
        long start = startTime;
        long end = endTime;
        UrlRouter.open(view, StringAndMathUtils.newBuilderWithLong(start, "https://www.garlador.com/app/walking/record?s=", "&e=")
                .append(end).append("&petId=").append(petId).toString());
    }

    /**
     * Moves one range forward. The stats that were current describe the new previous range, so
     * they fill previousStats and previousEntries without a request; loadDuration fetches them
     * only when none were held. loadDistance always requests the new current range.
     */
    public final void showNext(View v) {
        // endTime + 1 falls inside the next range, which updateTimeRange aligns to its start; the
        // returned flag is ignored, so the loads below still run.
        updateTimeRange(endTime + 1);

        //update data
        resetStats();
        if (currentStats != null) {
            previousStats = currentStats;
            List<WalkEntry> walkList = previousStats.walkList;
            fillChartData(previousEntries, walkList);
            notifyChange(299);

            updateDeltaText();
            currentStats = null;
        } else {
            loadDuration();
        }

        loadRecords();
        loadDistance();
    }

    /**
     * startTime - 1 is the last millisecond of the previous range. The old previousStats describe
     * the new current range, so they are shown at once and fetched by loadDistance only when
     * absent; loadDuration always fetches the new previous range.
     */
    public final void showPrevious() {
        updateTimeRange(startTime - 1);

        //update data
        resetStats();
        if (previousStats != null) {
            currentStats = previousStats;
            buildStatItems();
            // previousStats still points at the same object here, so the delta computed inside is
            // zero and shows "--".
            applyStats();
            previousStats = null;
        } else {
            loadDistance();
        }

        loadRecords();
        loadDuration();
    }

    /**
     * If time falls in the range already shown, nothing is cleared or reloaded. Otherwise both
     * held stats are discarded, even for an adjacent range, and all three loads run.
     */
    public final void setDate(long time) {
        if (updateTimeRange(time)) {
            previousStats = null;
            currentStats = null;
            resetStats();
            loadDistance();
            loadRecords();
            loadDuration();
        }
    }

    /**
     * Shows "--" in the four cards with the labels and icons buildStatItems uses, empties the top
     * list and clears hasData.
     */
    public final void resetStats() {
        ArrayList itemList = new ArrayList(4);
        itemList.add(new WalkStatisticsItemModel("--", 2132017617, 2131231610));
        itemList.add(new WalkStatisticsItemModel(AndroidUtils.getString(2132017599) + "(" + UnitFormat.getLengthUnitLabel() + ")", "--", 2131231606));
        itemList.add(new WalkStatisticsItemModel("--", 2132017871, 2131231607));
        itemList.add(new WalkStatisticsItemModel("--", 2132018943, 2131231602));
        getAdapter().submitList(itemList);

        getTopAdapter().submitList(Collections.EMPTY_LIST);

        hasData = false;
        notifyChange(178);
    }

    /**
     * Passing the current id does nothing, including the initial 0. A new id disposes all three
     * in-flight subscriptions so results for the old pet are not delivered, drops both held stats,
     * and reloads everything.
     */
    public void setPetId(long petId) {
        if (this.petId == petId) {
            return;
        }

        if (recordsDisposable != null) {
            recordsDisposable.dispose();
        }

        if (durationDisposable != null) {
            durationDisposable.dispose();
        }

        if (distanceDisposable != null) {
            distanceDisposable.dispose();
        }

        this.petId = petId;
        previousStats = null;
        currentStats = null;
        resetStats();
        loadDistance();
        loadRecords();

        loadDuration();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The top adapter, created here if needed, is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);

        getTopAdapter().setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Same as WalkStatisticsAdapter except that every view type uses one fixed layout resource.
     */
    public static class StatTopAdapter extends WalkStatisticsAdapter {
        @Override
        public final int getLayoutId(int viewType) {
            return 2131558891;
        }
    }
}
