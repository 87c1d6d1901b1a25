/*
 * Feeds pet entities to Paging 3. Prepend requests and sessions with no current user return
 * UserSession.mediatorResult(true) at once, while other loads fetch the pet list and map it into a
 * mediator result.
 */
package com.garlador.client.data;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.session.UserSession;

@ExperimentalPagingApi
public class PetDataRepository$PetRemoteMediator<T extends PetEntity> extends Paging3RemoteMediator<Integer, T> {


    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorResult(true);
        } else {

            // Refresh and append both reach this check, so with no current user no request is
            // made.
            if (UserSession.getCurrentUser() == null) {
                return UserSession.mediatorResult(true);
            }

            // The fetch is observed on an io thread, so both mappers below run off the main
            // thread.
            final Single responseSingle = PetRepository.getInstance().fetchPetList(true)
                    .observeOn(Schedulers.io());

            // Errors become a MediatorResult.Error value instead of failing the Single.
            return responseSingle
                    .map(new ResponseMapper(6))
                    .onErrorReturn(new app.remote.ResponseMapper(13));
        }
    }
}
