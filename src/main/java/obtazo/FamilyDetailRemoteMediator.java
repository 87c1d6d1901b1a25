/*
 * Remote mediator for a list that holds a single page. PREPEND and APPEND end pagination at once,
 * and only REFRESH asks FamilyApi.getCreatedFamily for data, sending an empty JSON body. The reply
 * is mapped by a mapper that receives this mediator, and any error is turned into a value by a
 * second mapper, so the returned Single does not fail.
 */
package obtazo;

import androidx.annotation.NonNull;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import app.family.sync.DialogHolder;
import app.network.api.FamilyApi;
import app.remote.ResponseMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;


import app.session.UserSession;

/**
 * 同步家庭成员
 */
public final class FamilyDetailRemoteMediator extends Paging3RemoteMediator {
    public final long memberId;

    public FamilyDetailRemoteMediator(long memberId) {
        super();
        this.memberId = memberId;
    }

    @NonNull
    @Override
    public final Single loadSingle(@NonNull LoadType loadType,
                             @NonNull PagingState pagingState) {
        if (loadType == LoadType.PREPEND || loadType == LoadType.APPEND) {
            return UserSession.endOfPagination(true);
        } else {
            // The API instance is read from the shared DialogHolder each time a refresh runs.
            DialogHolder dialogHolder = DialogHolder.getInstance();
            JsonObject params = new JsonObject();
            return ((FamilyApi) dialogHolder.api).getCreatedFamily(params)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map(new app.query.ResponseMapper(this, 8))
                    .onErrorReturn(new ResponseMapper(13));
        }
    }
}
