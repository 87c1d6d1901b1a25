/*
 * Loads pages of feedback for Paging 3 from the remote list API. `loadSingle` works out the key
 * and page size from the load type and posts `lastId`, `size` and the device uuid. It maps the
 * response into a `MediatorResult` and turns errors into a result too, so the `Single` itself
 * never fails. Prepend never hits the network.
 */
package app.feedback;

import app.dispatch.PagingResultMapper;

import app.session.UserSession;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.FeedbackEntity;

import api.MemberApi;

import app.remote.ResponseMapper;

import app.feedback2.ViewBindingListener;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/*
 * FeedbackRemoteMediator: Feedback 远程数据中介
 *
 * 功能: 负责从远程 API 分页加载 Feedback 数据。
 *
 * 工作流程:
 * 1. loadSingle(): 根据 LoadType 确定 lastId 和 size 参数，然后通过 ViewBindingListener
 * 持有的接口获取 Feedback 列表。
 * 2. 将从 API 获取的数据映射为 MediatorResult，以便 Paging 3 库处理；出错时同样转换为结果。
 */
public final class FeedbackRemoteMediator extends Paging3RemoteMediator<Long, FeedbackEntity> {

    @Override
    public final Single<MediatorResult> loadSingle(LoadType loadType, PagingState<Long,
            FeedbackEntity> state) {
        // 0 means the newest page; refresh keeps it.
        long lastId = 0;
        switch (loadType) {
            case REFRESH:
                break;

            case PREPEND: {
                // Returns a finished result without a request, so nothing is ever loaded before
                // the first item.
                return UserSession.successSingle(true);
            }

            case APPEND: {
                FeedbackEntity feedback = state.lastItemOrNull();
                // 以最后一项的 ID 作为下一页的加载键
                lastId = feedback == null ? 0 : feedback.getFeedbackId();
                break;
            }
        }

        ViewBindingListener service = ViewBindingListener.getInstance();
        // With a page size of 20 and an initial load size of 60, a refresh asks for 60 and each
        // append for 20.
        int limit = (loadType == LoadType.REFRESH) ? state.getConfig().initialLoadSize :
                state.getConfig().pageSize;

        JsonObject params = new JsonObject();
        params.addProperty("lastId", lastId);
        params.addProperty("size", limit);
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // The shared service's `target` must be a `MemberApi`. The request and the mapping both
        // run on the io scheduler.
        return ((MemberApi) service.target).listFeedback(params).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(17, loadType, state))
                .onErrorReturn(new ResponseMapper(13));
    }
}
