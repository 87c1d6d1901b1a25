/*
 * Fetches emoji pages for the model's category from the remote API for Paging 3. It works out a
 * cursor from the load type and builds a JSON request body. It returns an Rx Single that runs on
 * the IO scheduler, passes the response to ResponseHandler along with the load type and paging
 * state, and converts any error through ResponseMapper instead of failing.
 */
package app.meitu.list;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.sync.ResponseHandler;
import app.remote.ResponseMapper;
import app.session.UserSession;
import app.util.DeviceIdProvider;

public final class EmojiRemoteMediator extends Paging3RemoteMediator {
    public final MeituEmojiChildFragmentModel model;
    public String nextCursor = null;

    public EmojiRemoteMediator(MeituEmojiChildFragmentModel model) {
        this.model = model;
    }

    @Override // com.garlador.client.core.Paging3RemoteMediator
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        LoadType appendType = LoadType.APPEND;
        String moreData = null;
        // On APPEND a non-null nextCursor wins; otherwise the idx of the last loaded item is used.
        // With no items, no moreData is sent, the same as on REFRESH.
        if (loadType == appendType) {
            String cursor = this.nextCursor;
            if (cursor == null) {
                EmojiDataEntity emojiDataEntity = (EmojiDataEntity) pagingState.lastItemOrNull();
                if (emojiDataEntity != null) {
                    cursor = String.valueOf(emojiDataEntity.getIdx());
                    moreData = cursor;
                }
            } else {
                moreData = cursor;
            }
        } else if (loadType == LoadType.PREPEND) {
            // PREPEND sends no request and completes at once with mediatorSuccess(true).
            return UserSession.mediatorSuccess(true);
        }
        MeituRepository meituRepository = MeituRepository.getInstance();
        // REFRESH asks for initialLoadSize items, while APPEND and other load types ask for
        // pageSize.
        final int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        int categoryId = this.model.categoryId;
        meituRepository.getClass();
        JsonObject jsonObject = new JsonObject();
        if (moreData != null) {
            jsonObject.addProperty("moreData", moreData);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("categoryId", Integer.valueOf(categoryId));
        return meituRepository.api.loadEmojis(jsonObject).subscribeOn(Schedulers.io()).map(new ResponseHandler(1, this, loadType, pagingState)).onErrorReturn(new ResponseMapper(13));
    }
}
