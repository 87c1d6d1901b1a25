/*
 * Holds the profile being edited and a Calendar used for the birthday. The user comes from the
 * session when the view model is built; if there is none, it is fetched when the activity starts.
 * A date from the picker updates the calendar and the user's birthday. Every notifyChange also
 * fires dataChanged. onSave trims the nickname and posts the whole user as "member" to editMember.
 */
package com.garlador.client.ui.setting;

import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import listener.UserFetchConsumer;

import ui.widget.ResultListener;

import app.session.UserSession;

import android.view.View;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;

import app.bcs.ResultConsumer;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

/*
 * Shows the user's information and lets the user update it.
 */
public class PersonalInfoViewModel extends BasicViewModel implements ResultListener {

    /**
     * Reused for every pick. onEvent overwrites only the year, month and day, so a stored birthday
     * in millis keeps the time of day at which this view model was created.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final SingleLiveEvent<Boolean> dateSelected = new SingleLiveEvent<>(Boolean.FALSE);
    /**
     * Set to true on every notifyChange, including the one triggered by onEvent.
     */
    public final SingleLiveEvent<Boolean> dataChanged = new SingleLiveEvent<>(Boolean.FALSE);

    public UserEntity user;

    public PersonalInfoViewModel() {

        // May be null. onActivityStart loads the user in that case.
        user = UserSession.getCurrentUser();

    }
    public void onSave(View view){

        // The nickname is trimmed in place on the entity that is serialized next, so the local
        // copy and the value sent to the server match.
        user.setNickName(user.getNickName().trim());

        // save to server
        UserRepository userRepository = UserRepository.getInstance();
        UserEntity member = this.user;
        JsonObject object = new JsonObject();
        object.add("member", JsonUtils2.gson.toJsonTree(member));
        // For each response, ResultConsumer(member, 19) runs on io before the switch to the main
        // thread. Success goes to ActionConsumer2 (tag 14) with this view model and the view;
        // errors go to ViewActionConsumer (tag 18).
        addDisposable(userRepository.api.editMember(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResultConsumer(member, 19))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionConsumer2(
                                14,
                                this,
                                view
                        ),
                        new ViewActionConsumer(view, 18)
                )
        );
    }

    // Loads the user when none is cached
    @Override
    public final void onActivityStart() {

        // Fetches only when no user is cached. Results go to UserFetchConsumer with tag 0, and
        // errors with tag 1.
        if (user == null) {
            this.addDisposable(UserRepository.getInstance().getOnlineUserFlowable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new UserFetchConsumer(this, 0),
                            new UserFetchConsumer(this, 1)
                    )
            );
        }
    }

    @Override
    public final void notifyChange(int propId){
        // The base notification runs first; then dataChanged fires for every property id.
        super.notifyChange(propId);

        dataChanged.setValue(Boolean.TRUE);
    }

    /*
     * Date picker result for the birthday
     */
    @Override
    public final void onEvent(int year, int month, int dayOfMonth, Object sender){
        // Writes when no birthday is stored (null or 0) or the picked day differs from the
        // calendar. If a non-zero birthday is stored and the pick repeats the calendar's year,
        // month and day, nothing changes. month is compared directly with Calendar.MONTH, so the
        // caller must pass it zero-based.
        if (user.getBirthday() == null || 0 == user.getBirthday() || year != calendar.get(Calendar.YEAR) || month != calendar.get(Calendar.MONTH) || dayOfMonth != calendar.get(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Stored as epoch millis taken from the calendar, including its time of day.
            user.setBirthday(calendar.getTimeInMillis());
            // Property id 37. Through the override above, this also fires dataChanged.
            notifyChange(37);
        }

    }

}
