/*
 * Holds an invite code and sends it to the family API to join a family. The code starts from the
 * "code" saved-state entry and changes through setCode. setCode notifies binding id 71 only when
 * the value really changes. joinFamily checks the code, disables the triggering view and posts
 * {"inviteCode": code} on the io scheduler. It maps the response with a ResponseMapper and hands
 * the result or error, together with the view, to consumers on the main thread.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.ActionConsumer2;

import app.remote.ResponseMapper;

import app.family.ui.ViewActionConsumer;

import app.family.sync.DialogHolder;

import android.view.View;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.SavedStateHandle;

import app.network.api.FamilyApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.analytics.Analytics;

public class ObtaZoCodeViewModel extends BasicViewModel {

    /**
     * Observed by ObtaZoCodeActivity; starts false.
     */
    public final SingleLiveEvent<Boolean> joinResult = new SingleLiveEvent<>(false);

    public String code;

    public ObtaZoCodeViewModel(SavedStateHandle savedStateHandle) {
        // Null when no "code" entry was passed; joinFamily then shows the toast instead of
        // sending.
        code = savedStateHandle.get("code");
    }

    public final void joinFamily(View view, String code) {
        // Null, empty or whitespace-only codes show a toast and return before the view is
        // disabled, so it stays clickable.
        if (code == null || code.trim().isEmpty()) {
            AppHelpers.showToast(view, 2132018515, 0);
            return;
        }

        // Disabled before the request so a second tap cannot send it twice; the success and error
        // consumers both receive this view.
        view.setEnabled(false);

        DialogHolder holder = DialogHolder.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("inviteCode", code);

        addDisposable(((FamilyApi) holder.service).joinFamilyByCode(object)
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(22))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(25, this, view), new ViewActionConsumer(view, 2))
        );

        // Logged right after subscribing and before any response arrives, so it counts attempts,
        // not successful joins.
        Analytics.logEvent("event_family_invite_join");
    }

    public final void setCode(String code) {
        // Precondition: code is non-null, since equals is called on it; an equal value returns
        // without notifying.
        if (code.equals(this.code)) {
            return;
        }
        this.code = code;
        notifyChange(71);

    }


}
