/*
 * Consumer bound to a ListenerDispatcher whose target is a PetHub. Action 0 parses a JSON string
 * into a UserEntity, hands it to put2 under "onlineuser" on the memory cache of the PetHub's
 * ApiSession, and then disposes the PetHub holder's disposable. Any other action ignores its
 * argument and only disposes. Unlike DataCache.putObject, no JSON is written to the DataStore
 * here.
 */
package com.garlador.client.data;

import com.garlador.client.db.entity.UserEntity;

import app.pet.feed.PetHub;
import app.util3.JsonUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

public final class TokenCallback implements Consumer {

    public final int action;
    public final ListenerDispatcher dispatcher;

    public TokenCallback(ListenerDispatcher listenerDispatcher, int i) {
        this.action = i;
        this.dispatcher = listenerDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ListenerDispatcher listenerDispatcher = this.dispatcher;
                String str = (String) obj;
                UserEntity userEntity = (UserEntity) JsonUtils2.gson.fromJson(str, (Type) UserEntity.class);
                PetHub petHub = (PetHub) listenerDispatcher.target;
                ((ImageCacheProvider) ((ApiSession) petHub.subject).mModuleSupers).put2("onlineuser", userEntity);
                DisposableHolder harassmentReportDialog = (DisposableHolder) petHub.holder;
                Disposable disposable = (Disposable) harassmentReportDialog.disposable;
                // Only a live disposable is disposed; a null or already disposed one is left as it
                // is.
                if (disposable != null && !disposable.isDisposed()) {
                    ((Disposable) harassmentReportDialog.disposable).dispose();
                    return;
                }
                return;
            default:
                // Same disposal as case 0, without storing any user.
                DisposableHolder harassmentReportDialog2 = (DisposableHolder) ((PetHub) this.dispatcher.target).holder;
                Disposable disposable2 = (Disposable) harassmentReportDialog2.disposable;
                if (disposable2 != null && !disposable2.isDisposed()) {
                    ((Disposable) harassmentReportDialog2.disposable).dispose();
                    return;
                }
                return;
        }
    }
}
