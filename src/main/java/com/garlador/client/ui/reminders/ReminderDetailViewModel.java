/*
 * Keeps one reminder that is being viewed, created or edited, plus the screen state derived from
 * it. The constructor picks the mode and the data source from the saved state: a JSON "params"
 * entry, a router path containing "/edit", or a "remindId" for look mode. Existing reminders pass
 * through `loadReminderDetail`, which derives owner, overdue and icon state and, in edit mode,
 * snapshots `originalReminder`. New reminders start two minutes after a seed time. Pickers and pet
 * selection change `reminder` and the shared `calendar`, then call `notifyChange`, which
 * recomputes `hasValidState` and records the kind of edit. `onSave` reads those flags to choose
 * between the add request, the edit request or no request.
 */
package com.garlador.client.ui.reminders;

import app.analytics.Analytics;
import app.dispatch.ActionConsumer;
import app.dispatch.ActionConsumer2;
import app.dispatch.ModelListDataSource;
import app.dispatch.ResultConsumer;
import app.dispatch.ViewActionConsumer;
import app.pet.handlers.ChoosePetListener;
import app.reminder.ReminderParams;
import app.reminder.ReminderRepository;
import app.reminder.ReminderType;
import app.ui.handlers.ViewModelConsumer;
import app.ui.reminders.ReminderDetailConsumer;
import app.ui.reminders.ResponseConsumer;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;

import consumer.SaveConsumer;

import permission.PermissionRequest;

import app.session.UserSession;

import picker.OnTimeChangedListener;

import post.ui.TaggedResponseFunction;

import ui.widget.ResultListener;

import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.OptIn;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemRemindersTypeBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.widget.paging3.SimpleOptionAdapter;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class ReminderDetailViewModel extends SimpleOptionViewModel<ReminderTypeItemModel, ReminderType, ItemRemindersTypeBinding>
        implements ResultListener, TimePickerDialog.OnTimeSetListener, OnTimeChangedListener, ChoosePetListener {

    /**
     * Set to true by `onSave` when an existing reminder has no pending changes; the activity
     * observes it.
     */
    public final SingleLiveEvent saveEvent = new SingleLiveEvent<>(false);
    /**
     * Replaced by `setLookMode` when the mode switches.
     */
    public final MutableLiveData titleRes = new MutableLiveData<>(2132018859);
    /**
     * Shared with the activity's pickers; every date or time edit writes it back into
     * `reminder.timeStart`.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Starts as true, so `setLookMode(true)` in the constructor returns early, and only a switch
     * to edit mode changes the title.
     */
    public boolean isViewMode = true;
    public final MutableLiveData repeatEnabled = new MutableLiveData<>(false);
    /**
     * Set by `notifyChange(5)` and cleared only by `resetFlags`.
     */
    public boolean isTimeChanged = false;
    /**
     * Cached so that the binding id 427 fires only when validity actually flips.
     */
    public boolean hasValidState = false;
    /**
     * True when the calendar query for this reminder's id returns 0; `deleteFromCalendar` branches
     * on it.
     */
    public boolean syncedToCalendar = false;
    public final SingleLiveEvent deleteEnabled = new SingleLiveEvent<>(false);
    public final MutableLiveData isOverdue = new MutableLiveData<>(false);
    public final MutableLiveData isOwner = new MutableLiveData<>(false);
    /**
     * Set by every `notifyChange` except ids 5, 320 and 427. When false, `onSave` sends no edit
     * request for an existing reminder.
     */
    public boolean hasPendingChanges;
    /**
     * Created only outside view mode, so it is null for a reminder opened with action "look".
     */
    public ChoosePetView.InnerChoosePetViewModel petChooser;
    public String repeatText = "";
    /**
     * Snapshot taken on entering edit mode; `onSave` compares its start time with the current one.
     */
    public ReminderEntity originalReminder;
    public int colorRes = 2131099716;
    public int iconRes = 2131232169;
    public Integer iconResOverride = 2131231042;
    public ReminderEntity reminder;
    public PetEntity selectedPet;

    /**
     * Params are resolved in this order: a JSON "params" entry, then a router path containing
     * "/edit" (add), then look mode with the id parsed from the "remindId" string.
     */
    public ReminderDetailViewModel(SavedStateHandle savedStateHandle) {
        super();
        ReminderParams reminderParams;
        String params = savedStateHandle.get("params");
        if (params != null) {
            reminderParams = (ReminderParams) JsonUtils2.gson.fromJson(params, (Type) ReminderParams.class);
        } else {
            String routerPath = savedStateHandle.get("therouter_path");
            if (routerPath != null && routerPath.contains("/edit")) {
                reminderParams = new ReminderParams();
                reminderParams.action = "add";
            } else {
                reminderParams = new ReminderParams();
                reminderParams.action = "look";
                reminderParams.reminder = new ReminderDetail();
                reminderParams.reminder.setRemindId(Long.valueOf((String) savedStateHandle.get("remindId")));
            }
        }

        // `reminder` is still null here, so switching to edit mode takes no snapshot;
        // `loadReminderDetail` takes it later.
        setLookMode(reminderParams.action.equals("look"));

        if (!isViewMode) {
            petChooser = new ChoosePetView.InnerChoosePetViewModel();
            petChooser.setSelectionListener(this);
            petChooser.multiSelect = true;
            if (petChooser.getLifecycleOwner() == null) {
                petChooser.setLifecycleOwner(this.getLifecycleOwner());
            }
        }

        // A reminder that already carries a pet id is used as it stands. Otherwise its details are
        // fetched by id, and the result goes to `ReminderDetailConsumer`.
        if (reminderParams.reminder != null) {
            reminder = reminderParams.reminder;
            if (reminder.getPetId() != null) {
                loadReminderDetail();
            } else {
                addDisposable(ReminderRepository.getInstance().getReminderDetail(reminder.getRemindId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReminderDetailConsumer(this, 1), new ResultConsumer(20)));
            }
        } else {
            String ptId = savedStateHandle.get("petId");
            Long petId = ptId != null ? Long.valueOf(ptId) : null;
            if (petId != null) {
                addDisposable(PetRepository.getInstance().loadPet(petId).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReminderDetailConsumer(this, 0), new ResultConsumer(20)));
            } else {
                addDisposable(PetRepository.getInstance().countPets(false).observeOn(Schedulers.io())
                        .flatMap(new TaggedResponseFunction(21))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReminderDetailConsumer(this, 2), new ResultConsumer(20)));
            }

            // The optional "t" entry holds epoch milliseconds. Seconds and milliseconds are then
            // zeroed and two minutes added, so a seed of 10:15:42.500 becomes 10:17:00.000.
            String t = savedStateHandle.get("t");
            if (t != null) {
                calendar.setTimeInMillis(Long.parseLong(t));
            }

            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.MINUTE, 2);

            reminder = new ReminderEntity();
            if (savedStateHandle.get("type") != null) {
                reminder.setType(Integer.parseInt((String) savedStateHandle.get("type")));
            }

            // A new reminder starts with repeat "0" and the current user as owner, and its start
            // time comes from the adjusted calendar.
            reminder.setRepeat("0");
            isOwner.setValue(true);
            reminder.setTimeStart(calendar.getTimeInMillis());
            repeatEnabled.setValue(false);
            deleteEnabled.setValue(false);
            subscribeData();
        }
    }

    /**
     * Types 9 and 0 both count as unset; such a reminder needs non-empty content to be saved.
     */
    public final boolean isTypeUnset() {
        return reminder.getType() == 9 || reminder.getType() == 0;
    }

    @Override
    public final void onItemBound(View view, Object itemObj, Object callbackData) {
        ReminderType item = (ReminderType) itemObj;
        super.onItemBound(view, item, callbackData);
        reminder.setType(item.value);
        notifyChange(95);
    }

    /**
     * Returns a non-empty title first, then null for an unset type, otherwise the type's label.
     * `deleteFromCalendar` uses it as the calendar event title.
     */
    public final String getRepeatDescription() {
        if (reminder.getTitle() != null && !reminder.getTitle().isEmpty()) {
            return reminder.getTitle();
        }

        if (reminder.getType() == 9 || reminder.getType() == 0) {
            return null;
        }

        return ReminderType.labelOf(reminder.getType());
    }

    /**
     * Uses the reminder id as the calendar event id. When not synced and the query returns 0 with
     * WRITE_CALENDAR granted, it deletes the event's reminder rows and then the event itself. When
     * synced, it writes an event whose start and end are both `timeStart`, with the content as
     * description.
     */
    public final void deleteFromCalendar() {
        if (!syncedToCalendar) {
            if (AndroidUtils.queryEventDeleted(reminder.getRemindId().longValue()) == 0) {
                long eventId = reminder.getRemindId();
                if (PermissionRequest.isGranted("android.permission.WRITE_CALENDAR")) {
                    ContentResolver contentResolver = AndroidUtils.app.getContentResolver();
                    contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "event_id=?",
                            new String[]{String.valueOf(eventId)});
                    contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                            null, null);
                }
            }

            return;
        }

        AndroidUtils.addCalendarEvent(reminder.getRemindId(),
                reminder.getTimeStart(),
                reminder.getTimeStart(),
                getRepeatDescription(), reminder.getContent(), null,
                "https://p.garlador.com/app/reminder?remindId=" + reminder.getRemindId());
    }

    /**
     * In edit mode, a reminder with an unset type has its title cleared and placed in front of the
     * content, joined by ", ". For example, title "Vet" with content "card" becomes content "Vet,
     * card".
     */
    public final void loadReminderDetail() {
        if (!isViewMode && (reminder.getType() == 9 || reminder.getType() == 0)) {
            String desc = reminder.getTitle();
            reminder.setTitle(null);
            if (desc != null && !desc.isEmpty()) {
                reminder.setContent(androidx.concurrent.futures.StringAndMathUtils.newBuilder(desc, ", ")
                        .append(reminder.getContent() == null ? "" : reminder.getContent()).toString());
            }
        }

        // Without a signed-in user `isOwner` keeps its value. Otherwise it is true when no adder
        // is recorded or the adder matches the current member.
        UserEntity userEntity = UserSession.getCurrentUser();
        if (userEntity != null) {
            isOwner.setValue(reminder.getAddMemberId() == null || reminder.getAddMemberId().equals(userEntity.getMemberId()));
        }

        // The cast requires `reminder` to be a `ReminderDetail`, which holds the pet's nickname
        // and profile URL.
        selectedPet = new PetEntity();
        selectedPet.setPetId(reminder.getPetId());
        selectedPet.setNickName(((ReminderDetail) reminder).nickName);
        selectedPet.setProfileUrl(((ReminderDetail) reminder).profileUrl);
        // Overdue means the start time is later than the next time; it is evaluated only when both
        // are present.
        if (reminder.getTimeStart() != null) {
            calendar.setTimeInMillis(reminder.getTimeStart());
            if (reminder.getTimeNext() != null) {
                isOverdue.setValue(reminder.getTimeStart() > reminder.getTimeNext());
            }
        }

        addDisposable(PetRepository.getInstance().loadPet(reminder.getPetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReminderDetailConsumer(this, 3), new ResultConsumer(20)));

        // Delete is offered only for a reminder that is neither completed nor overdue; repeat
        // editing only for one that is not completed.
        deleteEnabled.setValue(!(reminder.isCompleted() || ((Boolean) isOverdue.getValue())));
        repeatEnabled.setValue(!reminder.isCompleted());
        colorRes = 2131099716;
        iconRes = 2131232169;

        // A completed reminder shows its completion time, or the current time when none is stored.
        if (reminder.isCompleted()) {
            Long completeTime = reminder.getTimeComplete();
            repeatText = String.format(AndroidUtils.getString(2132018457),
                    TimeFormatter.formatMonthDayTime(completeTime == null ? System.currentTimeMillis() : completeTime));
            iconResOverride = 2131231042;
        } else {
            // When the next time is already past, the alternate color and icon set is used.
            Date reminderRemindTime = new Date(reminder.getTimeNext());
            Date currentTime = new Date();
            if (currentTime.getTime() - reminderRemindTime.getTime() > 0) {
                colorRes = 2131099713;
                iconRes = 2131232096;
                iconResOverride = 2131231155;
            } else {
                iconResOverride = 2131231043;
            }
        }

        // Edit mode snapshots the reminder for change tracking, presets the pet chooser and loads
        // the type options.
        if (!isViewMode) {
            originalReminder = reminder.copy();
            selectedPet.clone();

            setupPetChooser();

            subscribeData();
        }

        // An unsaved reminder cannot have a calendar event, so the query is skipped.
        if (reminder.getRemindId() == null) {
            syncedToCalendar = false;
            return;
        }

        syncedToCalendar = AndroidUtils.queryEventDeleted(reminder.getRemindId().longValue()) == 0;
    }

    /**
     * Existing reminders restrict the chooser to selected pets, and the current pet is
     * preselected.
     */
    public final void setupPetChooser() {
        petChooser.selectedOnly = reminder.getRemindId() == null ? false : true;
        petChooser.setSelectedIds(Arrays.asList(selectedPet.getPetId()));
        petChooser.subscribeData();
    }

    /**
     * The `doOnNext` step runs with the response before results reach the main thread for the
     * consumers.
     */
    public void onFinish(View view) {
        ReminderRepository repository = ReminderRepository.getInstance();
        Long remindId = reminder.getRemindId();
        JsonObject request = new JsonObject();
        request.addProperty("remindId", remindId);
        addDisposable(repository.api.finishReminder(request)
                .doOnNext(new ActionConsumer2(12, repository, remindId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, view, 0), new ViewActionConsumer(view, 11)));
    }

    /**
     * A reminder with an unset type and empty content, or with no pet, is rejected with a toast
     * before any request is built.
     */
    public void onSave(View view) {
        if (isTypeUnset() && (reminder.getContent() == null || reminder.getContent().isEmpty())) {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, 2132018533, 0);
            return;
        }

        if (reminder.getPetId() == null) {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, 2132018585, 0);
            return;
        }

        boolean isCreate = reminder.getRemindId() == null;
        Observable<ResponseData<JsonObject>> submit;
        // Creating logs the add event with result 1 and sends the whole serialized reminder.
        if (isCreate) {
            Bundle bundle = new Bundle();
            bundle.putInt("result", 1);
            Analytics.logEvent(bundle, "event_reminder_add");
            ReminderRepository repository = ReminderRepository.getInstance();
            ReminderEntity reminderVal = reminder;
            JsonObject request = new JsonObject();
            request.add("remind", JsonUtils2.gson.toJsonTree(reminderVal));
            submit = repository.api.addReminder(request).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .doOnNext(new ActionConsumer(reminderVal, 16));
        } else {
            // With no snapshot the time counts as changed, so `timeStart` stays in the request.
            boolean timeUnchanged = originalReminder != null ? originalReminder.getTimeStart().equals(reminder.getTimeStart()) : false;
            ReminderRepository repository = ReminderRepository.getInstance();
            ReminderEntity reminderVal = reminder;
            JsonObject request = new JsonObject();
            JsonObject remindJson = JsonUtils2.gson.toJsonTree(reminderVal).getAsJsonObject();
            // An unchanged start time is left out of the update
            if (timeUnchanged) {
                remindJson.remove("timeStart");
            }
            request.add("remind", remindJson);
            submit = repository.api.editReminder(request).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .doOnNext(new ViewModelConsumer(reminderVal, 1, timeUnchanged));

            // With nothing pending the edit request is built but not subscribed. The calendar is
            // synced, `saveEvent` fires and a toast is shown.
            if (!hasPendingChanges) {
                deleteFromCalendar();
                saveEvent.setValue(true);
                Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The button stays disabled while the request is in flight; the consumers receive the
        // view.
        view.setEnabled(false);
        addDisposable(submit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveConsumer(this, isCreate, view, 2),
                        new ViewActionConsumer(view, 10)));
    }

    /**
     * The wheel picker and the dialog time picker both end in `updateTime`.
     */
    @Override
    public final void onTimeChanged(int hourOfDay, int minute) {
        updateTime(hourOfDay, minute);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        updateTime(hourOfDay, minute);
    }

    /**
     * Date picker callback: the same day is a no-op. Otherwise the date fields change while the
     * time of day is kept, and id 107 marks a pending change.
     */
    @Override
    public final void onEvent(int year, int month, int day, Object callbackData) {
        Calendar currentCalendar = calendar;
        if (year == currentCalendar.get(Calendar.YEAR)
                && month == currentCalendar.get(Calendar.MONTH)
                && day == currentCalendar.get(Calendar.DATE)) {
            return;
        }

        currentCalendar.set(Calendar.YEAR, year);
        currentCalendar.set(Calendar.MONTH, month);
        currentCalendar.set(Calendar.DATE, day);
        reminder.setTimeStart(currentCalendar.getTimeInMillis());
        notifyChange(107);
    }

    @Override
    public final void onItemClick(ChoosePetItemModel item, View view) {
        selectPet(item.pet);
    }

    // Recomputes whether the reminder can be saved and records what kind of edit happened
    @Override
    public final void notifyChange(int bindingName) {
        // Ids 320 and 427 return early: 320 marks a mode switch, and 427 is fired from inside this
        // method. Validity needs a set type or non-empty content, a pet, and a type other than 0.
        // So type 9 with content and a pet is valid, but type 0 with content is not.
        super.notifyChange(bindingName);
        if (bindingName == 320 || bindingName == 427) {
            return;
        }

        boolean newHasValidState = !isTypeUnset() || (reminder.getContent() != null && !reminder.getContent().isEmpty());
        newHasValidState = newHasValidState && reminder.getPetId() != null;
        newHasValidState = newHasValidState && reminder.getType() != 0;
        if (newHasValidState != hasValidState) {
            hasValidState = newHasValidState;
            super.notifyChange(427);
        }

        // Id 5 alone records a time change; every other id counts as a pending change.
        if (bindingName == 5) {
            isTimeChanged = true;
        } else {
            hasPendingChanges = true;
        }
    }

    /**
     * Each refired id sets one of the two flags, so the flags must be cleared after all the calls,
     * not before.
     */
    public final void resetFlags() {
        notifyChange(94);
        notifyChange(96);
        notifyChange(270);
        notifyChange(323);
        notifyChange(398);
        notifyChange(107);
        notifyChange(271);
        notifyChange(427);
        notifyChange(355);
        notifyChange(356);
        notifyChange(399);
        notifyChange(185);
        notifyChange(36);
        notifyChange(147);
        notifyChange(5);

        hasPendingChanges = false;
        isTimeChanged = false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (petChooser != null) {
            petChooser.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Picking the same pet changes nothing. Otherwise the reminder's pet id is replaced, and ids
     * 270 and 271 update validity and mark a pending change.
     */
    public final void selectPet(PetEntity newPet) {
        if (!newPet.isSameAs(selectedPet)) {
            selectedPet = newPet;
            reminder.setPetId(newPet.getPetId());
            notifyChange(270);
            notifyChange(271);
        }
    }

    /**
     * Calls `super.notifyChange` to skip the validity and pending-change bookkeeping. Entering
     * edit mode with a loaded reminder takes the snapshot.
     */
    public final void setLookMode(boolean lookMode) {
        if (isViewMode == lookMode) {
            return;
        }

        isViewMode = lookMode;
        if (!lookMode && reminder != null) {
            originalReminder = reminder.copy();
            selectedPet.clone();
        }

        super.notifyChange(320);
        Integer value = lookMode ? 2132017569 : 2132017619;
        titleRes.setValue(value);
    }

    /**
     * Picking the same hour and minute, for example 10:17 again, is a no-op. Otherwise only the
     * hour and minute change, and id 398 marks a pending change.
     */
    public final void updateTime(int hourOfDay, int minute) {
        Calendar currentCalendar = calendar;
        if (hourOfDay == currentCalendar.get(Calendar.HOUR_OF_DAY)
                && minute == currentCalendar.get(Calendar.MINUTE)) {
            return;
        }

        currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        currentCalendar.set(Calendar.MINUTE, minute);
        reminder.setTimeStart(currentCalendar.getTimeInMillis());
        notifyChange(398);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Built on first request and reused afterwards.
        if (adapter == null) {
            adapter = new SimpleOptionAdapter<>(2131558865);
        }

        return adapter;
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 1);
    }

}
