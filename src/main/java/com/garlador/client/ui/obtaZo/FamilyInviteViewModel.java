/*
 * View model that fetches an invite code and builds the invite message. familyName comes from
 * saved state. onActivityStart requests the code from the family API on the io scheduler and hands
 * the result to a consumer on the main thread; the subscription is tracked for disposal.
 * getInviteText fills the inviteText string with the code, the current user's nickname and the
 * code again.
 */
package com.garlador.client.ui.obtaZo;

import app.notes.GlobalErrorConsumer;

import app.remote.ResponseMapper;

import app.bcs.ResultConsumer;

import app.session.UserSession;

import app.family.sync.DialogHolder;

import androidx.lifecycle.SavedStateHandle;

import app.network.api.FamilyApi;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FamilyInviteViewModel extends BasicViewModel {
    public final String familyName;
    public String inviteCode;
    /**
     * Starts as false; FamilyInviteActivity observes it.
     */
    public final SingleLiveEvent resultEvent = new SingleLiveEvent<>(Boolean.FALSE);

    public FamilyInviteViewModel(SavedStateHandle savedStateHandle) {
        super();

        this.familyName = savedStateHandle.get("familyName");
    }

    @Override
    public final void onActivityStart() {
        DialogHolder dialogHolder = DialogHolder.getInstance();
        // The request body is an empty JSON object, so familyName is not sent with it.
        JsonObject request = new JsonObject();
        Disposable disposable = ((FamilyApi) dialogHolder.api).getInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(23))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 7), new GlobalErrorConsumer(21));

        addDisposable(disposable);
    }

    public final String getInviteText() {
        UserEntity user = UserSession.getCurrentUser();
        // A missing session user yields an empty name. The string is formatted with the app
        // locale, and inviteCode fills both the first and the third placeholder.
        String userName = user != null ? user.getNickName() : "";
        return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(R.string.inviteText), inviteCode, userName, inviteCode);
    }
}
