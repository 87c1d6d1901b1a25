/*
 * Holds the calendar screen's state: the pet list, the last loaded time range, and per-day data
 * published through dataLiveData. loadEvents is the central path. It cancels any running load,
 * builds a local reminder stream for the pets and the range, may append a server query, maps the
 * results on an IO thread and delivers them on the main thread. setPets and onActivityStart feed
 * it by replacing the pet list and reloading the stored range. The constructor subscribes to
 * repository and pet update subjects, and every subscription is registered through addDisposable.
 */
package com.garlador.client.ui.calendar;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import app.calendar.CalendarDataConsumer;
import app.calendar.CalendarItemDiffCallback;
import app.calendar.CalendarItemsAdapter;

import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.DayScheme;

import app.dispatch.LoadStateDispatcher;
import app.dispatch.ModelListDataSource;
import app.dispatch.ResultConsumer;

import app.ui.handlers.ViewModelConsumer;

import app.pet.feed.PetHub;

import app.query.ResponseMapper;

import app.reminder.ReminderRepository;

import app.sync.ReminderSyncFunction;
import app.sync.RemindersLoader;
import app.sync.SyncManager;

import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemCalendarHeadBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.model.Keyed;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.config2.AppConfig;

public class CalendarViewModel extends BasicPaging3ViewModel<Integer, Keyed, BasicViewModel, ItemCalendarHeadBinding> {

    public CalendarDay pendingCalendar;
    /**
     * Null or empty means no pets, and loadEvents then publishes an empty map.
     */
    public List<PetEntity> pets;
    /**
     * startTime and endTime keep the last accepted range, so setPets and onActivityStart can
     * reload it.
     */
    public long startTime;
    public long endTime;
    public CalendarItemsAdapter adapter;

    public CalendarDay selectedCalendar;

    /**
     * Holds the load in progress; a new loadEvents call disposes it first, so only one load runs
     * at a time.
     */
    public Disposable loadDisposable;

    public int petCount;

    public final Calendar calendar = Calendar.getInstance();
    /**
     * Starts as an empty map, so observers get a value before the first load finishes.
     */
    public final MutableLiveData dataLiveData = new MutableLiveData<>(new HashMap());
    public int loadType = 0;
    public boolean refreshing = false;

    public final SingleLiveEvent loadingState3 = new SingleLiveEvent<>(Boolean.FALSE);

    public boolean hasMore = false;

    public CalendarViewModel() {
        // Each shared subject is created on first use if missing, then subscribed; updates go to
        // CalendarDataConsumer variants on the main thread and errors to ResultConsumer 20.
        ReminderRepository reminderRepository = ReminderRepository.getInstance();
        if (reminderRepository.updateSubject == null) {
            reminderRepository.updateSubject = PublishSubject.create();
        }
        addDisposable(reminderRepository.updateSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalendarDataConsumer(this, 1), new ResultConsumer(20)));

        PetHub petHub = PetHub.getInstance();
        if ((PublishSubject) petHub.subject == null) {
            petHub.subject = PublishSubject.create();
        }
        addDisposable(((PublishSubject) petHub.subject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalendarDataConsumer(this, 2), new ResultConsumer(20)));
    }

    /**
     * Wraps one DayScheme whose type is the given text in a list sized for two.
     */
    public static ArrayList createTagList(String text) {
        DayScheme tag = new DayScheme();
        tag.type = text;
        ArrayList list = new ArrayList<>(2);
        list.add(tag);
        return list;
    }

    public final boolean isPetListEmpty() {
        return pets == null || pets.isEmpty();
    }

    /**
     * With pets, it opens an edit link for the first pet's id and the given time; without pets, it
     * opens a new reminder screen. Either way the analytics event is logged.
     */
    public final void addReminder(View view, long timeMillis) {

        if (pets != null && !pets.isEmpty()) {
            long petId = pets.get(0).getPetId();
            String url = "https://www.garlador.com/app/reminder/edit?petId=" + petId + "&t=" + timeMillis;
            UrlRouter.openUrl(url, null, null, view);
        } else {
            ReminderDetailActivity.openNew(view);
        }

        String eventName = "event_calendar_reminder_add";
        Analytics.logEvent(eventName);
    }

    @Override
    public final PagingSource createPagingSource() {
        return new ModelListDataSource(this, 2);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Built once with the head row enabled and a load-state listener attached at creation.
        if (adapter == null) {
            CalendarItemsAdapter itemsAdapter = new CalendarItemsAdapter(new CalendarItemDiffCallback());
            itemsAdapter.showHead = true;
            adapter = itemsAdapter;
            itemsAdapter.addLoadStateListener(new LoadStateDispatcher(this, 11));
        }
        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Returns null, so no remote mediator is supplied.
        return null;
    }

    @Override
    public final void onActivityStart() {

        // When AppConfig.firstLaunch is set, pets are reloaded from the repository and passed to
        // CalendarDataConsumer 0; otherwise pets are cleared and loadEvents publishes an empty
        // map.
        if (AppConfig.firstLaunch) {

            addDisposable(PetRepository.getInstance().loadPets(false, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CalendarDataConsumer(this, 0), new ResultConsumer(20)));
            return;
        }
        pets = null;
        loadEvents(startTime, endTime, false, true);
    }

    /**
     * Skips the reload when the new list has the same size and every entry is contained in the
     * current list, so the same pets in another order count as unchanged. Any other difference
     * replaces the list, notifies the bound properties and reloads the stored range.
     */
    public final void setPets(List<PetEntity> eventEntities) {
        if (pets == null && eventEntities == null) {
            return;
        }
        if (eventEntities != null && pets != null && eventEntities.size() == pets.size()) {
            for (PetEntity entity : eventEntities) {
                if (!pets.contains(entity)) {
                    pets = eventEntities;
                    notifyPropertyChanged(271);
                    notifyPropertyChanged(243);
                    notifyPropertyChanged(244);
                    loadEvents(startTime, endTime, false, true);
                    return;
                }
            }
            return;
        }
        pets = eventEntities;
        notifyPropertyChanged(271);
        notifyPropertyChanged(243);
        notifyPropertyChanged(244);
        loadEvents(startTime, endTime, false, true);
    }

    public final void loadEvents(long start, long end, boolean clear, boolean notifyResult) {

        // A zero bound is rejected before it is stored, so an uninitialised range never overwrites
        // the last valid one.
        if (start == 0L || end == 0L) {
            return;
        }
        startTime = start;
        endTime = end;

        if (loadDisposable != null) {
            loadDisposable.dispose();
            removeDisposable(loadDisposable);
        }

        if (pets == null || pets.isEmpty()) {
            dataLiveData.setValue(new HashMap<>());

            return;
        }

        SyncManager syncManager = SyncManager.getInstance();
        ArrayList<Long> petIds = getPetIds();
        long from = startTime;
        // load 30 more days past the requested end
        long to = endTime + 2592000000L;

        Observable stateObservable = Observable.create(new RemindersLoader(petIds, from, to, 0));

        String cacheKey;
        // The key lists each pet id followed by ":" (or "all:" when every pet is selected), then
        // the from and to days as yyyy-MM-dd; for example, pets 5 and 9 give "5:9:<from>:<to>".
        if (petIds == null) {
            cacheKey = "all:";
        } else {
            cacheKey = "";
            for (Long petId : petIds) {
                cacheKey = cacheKey + petId.toString() + ":";
            }
        }
        cacheKey = cacheKey + DateFormat.format("yyyy-MM-dd", from).toString() + ":"
                + DateFormat.format("yyyy-MM-dd", to).toString();

        // query the server unless this range was loaded within the last minute
        Long lastLoadTime;
        // clear forces the query. Otherwise the time stored in syncManager.loadTimes for this key
        // decides.
        if (clear || (lastLoadTime = syncManager.loadTimes.get(cacheKey)) == null
                || System.currentTimeMillis() - lastLoadTime >= 60000L) {

            Single observable = ReminderRepository.getInstance().queryReminders(null, 200, petIds, null, from, to)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).flatMap(new ReminderSyncFunction(syncManager, petIds, from, to, cacheKey));
            // With clear, only the server stream is used; without it, the local results come first
            // and the server results follow through concat.
            if (clear) {
                stateObservable = observable.toObservable();
            } else {

                stateObservable = Observable.concat(stateObservable, observable.toObservable());
            }
        }

        // Mapping runs on an IO thread, and the consumer receives notifyResult on the main thread.
        loadDisposable = stateObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ResponseMapper(this, 4))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelConsumer(this, notifyResult, 2), new ResultConsumer(20));

        addDisposable(loadDisposable);

    }

    // null when every pet is selected
    public final ArrayList<Long> getPetIds() {
        // Compares petCount with the current list size; getPetIds needs pets to be non-null.
        if (petCount == pets.size()) {
            return null;
        } else {
            ArrayList<Long> petIds = new ArrayList<>(pets.size());
            for (
                    PetEntity entity : pets) {
                petIds.add(entity.getPetId());
            }

            return petIds;
        }
    }

}
