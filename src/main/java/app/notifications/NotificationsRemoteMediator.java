/*
 * Fetches notification pages from the member API for a paging remote mediator. It works out the
 * cursor and the page size from the load type, sends them with the device uuid, and maps the
 * response on an IO thread. Prepend loads end pagination at once, so the list only grows at its
 * end. pagingCursor and refreshSize are read here but not set in this class.
 */
package app.notifications;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import api.MemberApi;

import app.listener.CallbackAdapter;
import app.moments.ui.ResponseResultMapper;
import app.remote.ResponseMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.NotificationEntity;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.session.UserSession;

/**
 * Notifications remote mediator.
 *
 */
public final class NotificationsRemoteMediator extends Paging3RemoteMediator {

    /**
     * Cursor for the next append; when it is null, the message id of the last loaded item is used
     * instead.
     */
    public String pagingCursor;
    public int refreshSize;

    @Override
    public Single loadSingle(LoadType loadType,
                             PagingState _ignore) {
        String moreData;
        if (loadType == LoadType.APPEND) {
            moreData = pagingCursor;
            if (moreData == null) {
                NotificationEntity lastItem = (NotificationEntity) _ignore.lastItemOrNull();
                // With no cursor and no loaded items, moreData stays null, the same as on a
                // refresh.
                moreData = lastItem == null ? null : String.valueOf(lastItem.getMessageId());
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.endOfPagination(true);
        } else moreData = null;

        CallbackAdapter adapter = CallbackAdapter.getInstance();
        int loadSize;
        // A refresh asks for at least initialLoadSize: refreshSize 45 with initialLoadSize 30
        // requests 45, and refreshSize 0 requests 30.
        if (loadType == LoadType.REFRESH) loadSize = Math.max(refreshSize, _ignore.getConfig().initialLoadSize);
        else loadSize = _ignore.getConfig().pageSize;

        JsonObject request = new JsonObject();
        request.addProperty("moreData", moreData);
        request.addProperty("size", Integer.valueOf(loadSize));
        request.addProperty("uuid", DeviceIdProvider.getUuid());
        return ((MemberApi) adapter.target).listMessages(request)
                .subscribeOn(Schedulers.io())
                .map(new ResponseResultMapper(2, this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
