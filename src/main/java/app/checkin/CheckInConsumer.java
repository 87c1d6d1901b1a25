/*
 * Reacts to RxJava results for the check-in screen by updating a CheckInViewModel, with one class
 * covering several callbacks chosen by the mode given at construction. Mode 4 takes the loaded
 * SignInfo, builds the day items for the adapter and, when today is not yet signed, subscribes new
 * instances in modes 2 and 3 to the sign request. Modes 0, 1 and the default adjust user, check-in
 * and loading state. Modes 2 and 3 end by calling loadLuckySpinCount. All modes read and write the
 * view model's fields directly, so the view model holds the state they share.
 */
package app.checkin;

import app.activity.InviteQuota;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.SignInfo;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.task.CheckInDayItemModel;
import com.garlador.client.ui.task.CheckInViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;

import app.session.UserSession;

public final class CheckInConsumer implements Consumer {
    /**
     * Chooses the branch in accept: 0 user update, 1 today checked in, 2 sign success, 3 sign
     * failure, 4 sign info loaded, any other value the spin-availability update.
     */
    public final int mode;

    public final CheckInViewModel viewModel;
    public CheckInConsumer(CheckInViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            // Replaces the current user only when the new entity's content differs, so an
            // unchanged emission raises no change notification; a null value is ignored.
            case 0: {
                CheckInViewModel checkInViewModel = viewModel;
                UserEntity userEntity = (UserEntity) value;
                if (userEntity != null) {
                    if (!userEntity.matchesContent(checkInViewModel.currentUser)) {
                        checkInViewModel.currentUser = userEntity;
                        checkInViewModel.notifyChange(264);
                    }
                }
                break;
            }
            // Marks today's item and the repository as checked in; each call adds exactly one to
            // checkInDays.
            case 1: {
                CheckInViewModel checkInViewModel = viewModel;
                InviteQuota quota = (InviteQuota) value;
                CheckInDayItemModel todayItem = checkInViewModel.todayItem;
                if (todayItem != null) {
                    todayItem.data.checkIn = true;
                    todayItem.notifyChange(3);
                }
                checkInViewModel.checkInRepository.checkInToday = true;
                checkInViewModel.checkInRepository.checkInDays++;
                checkInViewModel.notifyChange(365);
                checkInViewModel.notifyChange(364);
                break;
            }
            // Handles a successful sign response: records signToday and the server's signDays,
            // refreshes currentUser from UserSession, stores pawprintsSign as currentDay and marks
            // today's item signed.
            case 2: {
                CheckInViewModel checkInViewModel = viewModel;
                JsonObject dataJson = (JsonObject) value;
                checkInViewModel.notifyChange(264);
                checkInViewModel.checkInRepository.signToday = true;
                // Both signDays and pawprintsSign must be present as numbers, because Gson's get
                // returns null for a missing key and getAsInt then cannot run.
                checkInViewModel.checkInRepository.signDays =
                        dataJson.get("signDays").getAsInt();
                UserEntity user = UserSession.currentUser();
                checkInViewModel.currentUser = user;
                checkInViewModel.notifyChange(116);
                checkInViewModel.notifyChange(264);
                checkInViewModel.currentDay = dataJson.get("pawprintsSign").getAsInt();

                // todayItem is set only while mode 4 builds the list, so before that no item is
                // updated here.
                CheckInDayItemModel todayItem = checkInViewModel.todayItem;
                if (todayItem != null) {
                    todayItem.data.sign = true;
                    todayItem.updateResources();
                    todayItem.notifyChange(36);
                    todayItem.notifyChange(265);
                    todayItem.notifyChange(110);
                }

                // Setting true and then false gives a one-time success signal, which
                // CheckInObserver in mode 0 turns into the success popup, and leaves false as the
                // last value set.
                SingleLiveEvent<Boolean> liveEvent = checkInViewModel.checkInSuccess;
                liveEvent.setValue(true);
                liveEvent.setValue(false);
                checkInViewModel.loadLuckySpinCount();
                break;
            }
            // A failed sign request changes no sign state but still refreshes the lucky spin
            // count.
            case 3: {
                CheckInViewModel checkInViewModel = viewModel;
                Throwable throwable = (Throwable) value;
                checkInViewModel.loadLuckySpinCount();
                break;
            }
            case 4: {
                CheckInViewModel checkInViewModel = viewModel;
                SignInfo checkInRepository = (SignInfo) value;
                checkInViewModel.checkInRepository = checkInRepository;
                checkInViewModel.notifyChange(116);
                checkInViewModel.notifyChange(364);
                checkInViewModel.notifyChange(365);
                checkInViewModel.notifyChange(378);
                ArrayList<CheckInDayItemModel> list = new ArrayList<>(7);
                // Counts down to the flagged day: days checked in so far, plus one if today is
                // still open, subtracted from the check-in limit. Example: checkInDays 3 and
                // checkInToday false give 4; with a limit of 7 this becomes 3. A limit of 0 or
                // less sets -1, which the loop never brings back to 0.
                int emptyDays = checkInViewModel.checkInRepository.checkInDays +
                        (checkInViewModel.checkInRepository.checkInToday ? 0 : 1);
                LuckySpinViewModel luckySpinViewModel = checkInViewModel.luckySpinViewModel;
                if (luckySpinViewModel.getCheckInLimit() > 0) {
                    emptyDays = luckySpinViewModel.getCheckInLimit() - emptyDays;
                } else {
                    emptyDays = -1;
                }
                Calendar calendar = Calendar.getInstance();
                TimeFormatter.clearTimeOfDay(calendar);
                // Local midnight of today in milliseconds, compared exactly with each SignDay.day,
                // so a day marks today only if it holds the same midnight value.
                long currentTime = calendar.getTimeInMillis();

                for (SignInfo.SignDay signDay : checkInRepository.signList) {
                    // The && skips the decrement for days before today, so only days from today
                    // onward count down, and the item whose check sees 0 gets the third flag. With
                    // emptyDays 3, the fourth day from today is flagged; none is if the count
                    // started below 0.
                    CheckInDayItemModel itemModel = new CheckInDayItemModel(signDay,
                            currentTime == signDay.day,
                            signDay.day >= currentTime && (emptyDays-- == 0));
                    // todayItem is found by matching the label against the localized today string;
                    // if no label matches, it keeps its earlier value.
                    if (itemModel.label.equals(AndroidUtils.getString(R.string.check_in_today))) {
                        checkInViewModel.todayItem = itemModel;
                    }
                    list.add(itemModel);
                }

                // The adapter is created once and reused, so each later submitList is diffed
                // against the previous list.
                if (checkInViewModel.lifecycleHelper == null) {
                    checkInViewModel.lifecycleHelper = new CheckInDayAdapter();
                }
                checkInViewModel.lifecycleHelper.submitList(list);

                // Only an unsigned day sends the sign request, whose result arrives on the main
                // thread in new consumers of modes 2 and 3; the subscription goes to
                // addDisposable.
                if (!checkInViewModel.checkInRepository.signToday) {
                    checkInViewModel.addDisposable(DataCallbackHolder.getInstance()
                            .fetchByType(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CheckInConsumer(checkInViewModel, 2),
                                    new CheckInConsumer(checkInViewModel, 3)));

                    // With a limit the spin count loads now and again after the sign result;
                    // without one it waits for mode 2 or 3.
                    if (luckySpinViewModel.getCheckInLimit() > 0) {
                        checkInViewModel.loadLuckySpinCount();
                    }
                } else {
                    checkInViewModel.loadLuckySpinCount();
                }
                break;
            }
            // Copies luckySpinViewModel.hasSpinsLeft into isLoading and notifies only when the
            // value changes; the emitted value is not read.
            default: {
                CheckInViewModel checkInViewModel = viewModel;
                InviteQuota inviteQuota = (InviteQuota) value;
                boolean oldIsLoading = checkInViewModel.isLoading;
                boolean newIsLoading = checkInViewModel.luckySpinViewModel.hasSpinsLeft;
                if (oldIsLoading != newIsLoading) {
                    checkInViewModel.isLoading = newIsLoading;
                    checkInViewModel.notifyChange(365);
                    checkInViewModel.notifyChange(364);
                }
                break;
            }
        }
    }
}
