/*
 * Holds the friend shown on the chat menu screen and sends that friend's block state to the
 * server. The friend comes from the "params" JSON that P2PChatActivity puts in the route when it
 * opens this screen.
 */
package com.garlador.client.ui.im;

import app.query.ResponseMapper;

import app.bean.SocialRepository;

import app.ui.handlers.ViewModelConsumer;

import app.walk.callbacks.ActionConsumer;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.FriendEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.Objects;

public class ChatMainMenuViewModel extends BasicViewModel {
    public FriendEntity friend;
    public boolean checked = true;

    public ChatMainMenuViewModel(SavedStateHandle savedStateHandle) {
        String data = savedStateHandle.get("params");
        if (data != null) {
            friend = JsonUtils2.gson.fromJson(data, (Type) FriendEntity.class);
        }
    }

    /**
     * The local flag changes first, so the screen reflects the new choice before the request
     * finishes. The subscription is added to the view model's disposables.
     */
    public final void updateFriendFlag(boolean isBlocked) {
        updateLocalFlag(isBlocked);
        Disposable d = SocialRepository.getInstance().blockMember(friend.getMemberId(), isBlocked).map(new ResponseMapper(this, 20)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(19), new ViewModelConsumer(this, isBlocked, 4));
        addDisposable(d);
    }

    public final void updateLocalFlag(boolean isBlocked) {
        if (friend == null) {
            return;
        }
        // Because Objects.equals compares a boxed boolean, a null stored value never matches, so
        // it gets set. An equal value returns early without notifying bindings.
        if (Objects.equals(isBlocked, friend.getBlocked())) {
            return;
        }
        friend.setBlocked(isBlocked);
        notifyChange(39);
    }

}
