/*
 * One Function whose behaviour depends on kind, with target, extra and state meaning something
 * different for each kind. Kind 0 closes the reminder sync by storing the mood history and
 * recording the load time. Kinds 1, 2, 4 and the default turn a paged server response into a
 * cursor update, a database write inside a transaction and an end-of-pagination flag for a Paging
 * RemoteMediator. Kind 3 handles a login response and returns a Single on every path. Paging ends
 * when a page holds fewer items than the configured page size.
 */
package app.sync;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import app.db.query.DbActionCallback;
import app.db.query.EventLoader;
import app.lottery.SpinRunnable;
import app.meitu.list.EmojiRemoteMediator;
import app.moments.ui.MomentListRemoteMediator;
import app.moments.ui.MomentRemoteMediator;
import app.network.login.LoginManager;
import app.network.login.PasswordEncryptMapper;
import app.pet.feed.PetHub;
import app.query.DbWriteTask;
import vip.CallbackDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.data.ApiSession;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.meitu.data.CacheWriteTask;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.vip.CouponRemoteMediator;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import moments.MomentsResponse;
import moments.ObjectAdapter;

public final class ResponseHandler implements Function {

    /**
     * 0 is the reminder sync, 1 emoji, 2 coupons, 3 login, 4 moments for one user, and any other
     * value the moment list.
     */
    public final int kind;
    public final Object target;
    /**
     * For the paging kinds this is the LoadType, compared by identity with REFRESH to choose a
     * refresh write; for login it is the JSON request body; for kind 0 it is the results list.
     */
    public final Object extra;
    /**
     * The PagingState for the paging kinds, the cache key for kind 0, and a String passed on to
     * PasswordEncryptMapper for login.
     */
    public final Object state;

    public ResponseHandler(int kind, Object target, Object extra, Object state) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Last step of the reminder sync: target is the SyncManager, extra the shared
            // results list and state the cache key.
            case 0: {
                ResponseDataV2 response = (ResponseDataV2) input;
                SyncManager serviceHandle = (SyncManager) this.target;

                int code = response.getCode();
                ArrayList results = (ArrayList) this.extra;
                if (code == 200) {
                    List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                    PetHub.getInstance().getClass();
                    EventLoader moodDao = AppDatabase.getInstance().getMoodDao();
                    // The mood list is written through DbActionCallback 18 before it is appended,
                    // so the database and the returned list hold the same moods.
                    DbActionCallback writeCall = new DbActionCallback(18, moodDao, list);
                    DBUtil.performBlocking(moodDao.database, false, true, writeCall);
                    results.addAll(list);
                }
                // Recorded even when the code is not 200, so a failed mood fetch still stamps the
                // key with the current time.
                serviceHandle.loadTimes.put((String) this.state, System.currentTimeMillis());
                return results;
            }
            case 1: {
                ResponseDataV2 response = (ResponseDataV2) input;
                EmojiRemoteMediator emojiRemoteMediator = (EmojiRemoteMediator) this.target;
                if (200 == response.getCode()) {
                    List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                    // Each emoji gets the mediator's category id before the write, so the stored
                    // rows belong to the category being paged.
                    for (int i = 0; i < list.size(); i++) {
                        ((EmojiDataEntity) list.get(i)).setCategoryId(emojiRemoteMediator.model.categoryId);
                    }
                    // The more-data value becomes the cursor for the next load.
                    emojiRemoteMediator.nextCursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                    MeituRepository repository = MeituRepository.getInstance();
                    boolean refresh = this.extra == LoadType.REFRESH;
                    int categoryId = emojiRemoteMediator.model.categoryId;
                    repository.getClass();
                    MeituRepository.database.runInTransaction(new CacheWriteTask(refresh, categoryId, 0, list));
                    // With pageSize 20, a 12-item page gives Success(true) and ends paging, while
                    // a full 20-item page gives Success(false).
                    return new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.state).getConfig().pageSize);
                } else {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                }
            }
            case 2: {
                ResponseDataV2 response = (ResponseDataV2) input;
                CouponRemoteMediator couponRemoteMediator = (CouponRemoteMediator) this.target;

                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                }
                List<CouponDetails> list = ((ResponseDataV2.DataV2) response.getData()).getList();
                // Copies each record id onto its coupon code and onto each of its goods entities,
                // so the child rows written below carry the parent's id; a null code or goods list
                // is skipped.
                for (CouponDetails couponDetails : list) {
                    if (couponDetails.getCouponCode() != null) {
                        couponDetails.getCouponCode().setRecordId(couponDetails.getRecordId());
                    }
                    if (couponDetails.getGoods() != null) {
                        for (GoodsCouponEntity couponEntity : (List<GoodsCouponEntity>) couponDetails.getGoods()) {
                            couponEntity.setRecordId(couponDetails.getRecordId());
                        }
                    }
                }
                couponRemoteMediator.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                CallbackDispatcher instance = CallbackDispatcher.getInstance();
                boolean refresh = this.extra == LoadType.REFRESH;
                instance.getClass();
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(6, list, refresh));
                // On success this kind returns a plain Boolean flag rather than a MediatorResult,
                // while a non-200 code still returns MediatorResult.Error.
                return list.size() < ((PagingState) this.state).getConfig().pageSize;
            }
            case 3: {
                ResponseData response = (ResponseData) input;
                LoginManager loginManager = (LoginManager) this.target;

                int code = response.getCode();
                // Codes 300, 311 and 202 upload device info first, then continue through
                // PasswordEncryptMapper with the original response, body and state; any other
                // non-200 code becomes an error that carries the server message.
                if (code != 200) {
                    return (code == 300 || code == 311 || code == 202) ? ApiSession.getInstance()
                            .uploadDeviceInfo()
                            .flatMap(new PasswordEncryptMapper(loginManager, response, (JsonObject) this.extra, (String) this.state)) : Single.error(new Throwable(response.getMessage()));
                }
                // Only a 200 response saves the session, and it is tagged with "email".
                LoginManager.saveLoginSession(response, "email");
                return Single.just(response);
            }
            case 4: {
                ResponseData response = (ResponseData) input;
                MomentRemoteMediator momentRemoteMediator = (MomentRemoteMediator) this.target;

                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                }
                int totalNumber = ((MomentsResponse) response.getData()).totalNumber;
                ImagesPreviewViewModel imagesPreviewViewModel = momentRemoteMediator.viewModel;
                // maxIndex is updated and observers are notified only when the total changes, so
                // pages that repeat the same total send no change notification.
                if (totalNumber != imagesPreviewViewModel.maxIndex) {
                    imagesPreviewViewModel.maxIndex = totalNumber;
                    // data-binding property id
                    imagesPreviewViewModel.notifyChange(197);
                }
                List<MomentEntity> list = ((MomentsResponse) response.getData()).list;
                momentRemoteMediator.nextKey = ((MomentsResponse) response.getData()).moreData;
                ObjectAdapter instance = ObjectAdapter.getInstance();
                boolean refresh = this.extra == LoadType.REFRESH;
                instance.getClass();
                // Rows are written under the mediator's own userId; the default kind takes the id
                // from the fragment model instead.
                AppDatabase.getInstance().runInTransaction(new SpinRunnable(refresh, momentRemoteMediator.userId, list));
                return new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.state).getConfig().pageSize);
            }
            default: {
                ResponseData response = (ResponseData) input;
                MomentListRemoteMediator momentListRemoteMediator = (MomentListRemoteMediator) this.target;

                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                } else {
                    List<MomentEntity> list = ((MomentsResponse) response.getData()).list;
                    momentListRemoteMediator.nextKey = ((MomentsResponse) response.getData()).moreData;
                    ObjectAdapter instance = ObjectAdapter.getInstance();
                    boolean refresh = this.extra == LoadType.REFRESH;
                    // Read from the fragment model when the response arrives, so the rows are
                    // stored under whatever user id it holds at that moment.
                    Long userId = momentListRemoteMediator.fragmentModel.userId.getValue();
                    instance.getClass();
                    AppDatabase.getInstance().runInTransaction(new SpinRunnable(refresh, userId, list));
                    return new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.state).getConfig().pageSize);
                }
            }
        }
    }
}
