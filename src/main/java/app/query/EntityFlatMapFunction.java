/*
 * Implements one RxJava Function whose behaviour is chosen by mode; payload and longArg are read
 * differently in each mode. Modes 0 and 4 and the default case emit a locally loaded entity when
 * it has an id, and otherwise fetch it remotely by longArg. Mode 1 checks a follow response,
 * writes the status to the database, publishes it, and emits it. Mode 2 checks a response and runs
 * a transactional write. Mode 3 decides whether a local pet is fresh enough or must be followed by
 * a network refresh.
 */
package app.query;

import android.util.Log;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import app.bean.SocialRepository;
import app.codec2.ReaderWriterHolder;
import app.db.query.PostListQuery;
import app.db.query.PostStatementTask;
import app.db.query.PostRelationLoader;
import app.util.DeviceIdProvider;
import app.network.api.MemoApi;
import app.reactive.ConnectionManager;
import app.walk.callbacks.ActionConsumer;
import api.FriendApi;
import data.access.DbWriteTask;
import app.config2.PetState;

public final class EntityFlatMapFunction implements io.reactivex.functions.Function {
    /**
     * Selects the branch in apply. The (long, String) constructor always sets 2.
     */
    public final int mode;
    /**
     * Its type must match mode, or apply fails with ClassCastException. The expected types are
     * ResourceHelper for 0, SocialRepository for 1, String for 2, PetRepository for 3,
     * ConnectionManager for 4, and ReaderWriterHolder for any other value.
     */
    public final Object payload;
    /**
     * The id that each mode works on: the post id for 0, the followed member id for 1, the
     * DbWriteTask argument for 2, the pet id for 3, the friend id for 4, and the memo id
     * otherwise.
     */
    public final long longArg;

    public EntityFlatMapFunction(Object payload, long longArg, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.longArg = longArg;
    }

    public EntityFlatMapFunction(long longArg, String payload) {
        this.mode = 2;
        this.longArg = longArg;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                PostEntity postEntity = (PostEntity) obj;
                ResourceHelper resourceHelper = (ResourceHelper) this.payload;
                // Calling getClass() on the payload works as a null check: a null payload throws
                // NullPointerException before any work is done.
                resourceHelper.getClass();
                // A post without an id is treated as missing locally and is fetched with
                // fetchPostById(longArg); otherwise the local post is wrapped as is.
                return postEntity.getPostId() == null ? resourceHelper.fetchPostById(longArg) : Single.just(postEntity);
            }
            case 1: {
                ResponseData responseData = (ResponseData) obj;
                SocialRepository socialRepository = (SocialRepository) this.payload;
                socialRepository.getClass();
                // Any code other than 200 becomes Single.error carrying the server message, so
                // nothing is written and nothing is published.
                if (responseData.getCode() != 200) {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
                // If statusFollowed is missing from the data, Gson returns null and getAsInt
                // throws, which makes apply fail.
                int asInt = ((JsonObject) responseData.getData()).get("statusFollowed").getAsInt();
                long j = this.longArg;
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                dao.getClass();
                PostListQuery followStatusTask = new PostListQuery(asInt, j, 0);
                // Room's performBlocking arguments (false, true) mean a writable operation inside
                // a transaction. It blocks the current thread until the status row is written.
                DBUtil.performBlocking(dao.database, false, true, followStatusTask);
                UserRepository.getInstance().getClass();
                long userId = UserRepository.getInstance().getOnlineUser().getMemberId();
                PostRelationLoader dao2 = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                dao2.getClass();
                // The second write also records the current online user's memberId, so the status
                // is stored per owner.
                PostStatementTask ownerFollowTask = new PostStatementTask(asInt, j, userId);
                DBUtil.performBlocking(dao2.database, false, true, ownerFollowTask);
                PostFollowEntity postFollowEntity = new PostFollowEntity();
                postFollowEntity.setMemberId(j);
                postFollowEntity.setStatusFollowed(asInt);
                postFollowEntity.setOwner(userId);
                // The subject may be null; in that case the change is stored but no subscriber
                // hears about it.
                PublishSubject publishSubject = socialRepository.subject;
                if (publishSubject != null) {
                    publishSubject.onNext(postFollowEntity);
                }
                return Single.just(Integer.valueOf(asInt));
            }
            case 2: {
                ResponseData responseData2 = (ResponseData) obj;
                // Failure is thrown rather than returned; RxJava turns an exception thrown inside
                // a function into onError.
                if (responseData2.getCode() != 200) {
                    throw new RuntimeException(responseData2.getMessage());
                }
                // The payload string and longArg both go to DbWriteTask, which runs inside one
                // Room transaction.
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(longArg, (String) payload));
                return true;
            }
            case 3: {
                PetDetail petDetail = (PetDetail) obj;
                PetRepository petRepository = (PetRepository) this.payload;
                Log.d("xxx", "getPetWithOwner flatMap petId=" + petDetail.getPetId() + ", thread=" + Thread.currentThread().getName());
                // lastSyncTime stores the id of the last refreshed pet, not a time; lastFetchTime
                // holds that refresh's clock time.
                long lastPetId = petRepository.lastSyncTime;
                long petId = this.longArg;
                // Reuse the local pet if the same pet was refreshed less than 10 seconds ago
                if (petId != lastPetId || System.currentTimeMillis() - petRepository.lastFetchTime >= 10000 || petDetail.getPetId() == null) {
                    // Both values are recorded before the network call, so another call within 10
                    // seconds skips the refresh even if this fetch later fails.
                    petRepository.lastSyncTime = petId;
                    petRepository.lastFetchTime = System.currentTimeMillis();
                    // The remote list is fetched, its results are moved to the io scheduler, and
                    // they are mapped by ResponseMapper with the local pet. ActionConsumer hooks
                    // run on subscribe and on error.
                    Observable observableDoOnError = petRepository.fetchPetList(true).toObservable().doOnSubscribe(new ActionConsumer(11)).observeOn(Schedulers.io()).flatMap(new ResponseMapper(petDetail, 18)).doOnError(new ActionConsumer(12));
                    if (petDetail.getPetId() != null) {
                        // Both branches emit the local pet first. concat subscribes to the network
                        // stream only after that, and the flag is set only when the local pet had
                        // an id.
                        PetState.localPetShown = Boolean.TRUE;
                        return Observable.concat(Observable.just(petDetail), observableDoOnError);
                    }
                    return Observable.concat(Observable.just(petDetail), observableDoOnError);
                }
                Log.d("xxx", "getPetWithOwner use recent local pet");
                return Observable.just(petDetail);
            }
            case 4: {
                FriendEntity friendEntity = (FriendEntity) obj;
                ConnectionManager connectionManager = (ConnectionManager) this.payload;
                connectionManager.getClass();
                // A memberId of 0 marks an empty local friend, so the friend is requested by
                // friendId together with this device's uuid.
                if (friendEntity.getMemberId() == 0) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("friendId", Long.valueOf(this.longArg));
                    jsonObject.addProperty("uuid", DeviceIdProvider.getId());
                    // This uses the ResponseMapper from app.reactive, not the same-package
                    // ResponseMapper used in mode 3.
                    return ((FriendApi) connectionManager.telephonyManager).getFriend(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new app.reactive.ResponseMapper(0));
                }
                return Single.just(friendEntity);
            }
            default: {
                NoteDetail noteDetail = (NoteDetail) obj;
                ReaderWriterHolder readerWriterHolder = (ReaderWriterHolder) this.payload;
                // A note without a memoId is fetched by longArg. SaveResponseFunction then
                // receives the response together with the same memoId.
                if (noteDetail.getMemoId() == null) {
                    JsonObject jsonObject2 = new JsonObject();
                    long memoId = this.longArg;
                    jsonObject2.addProperty("memoId", Long.valueOf(memoId));
                    return ((MemoApi) readerWriterHolder.target).getMemo(jsonObject2).subscribeOn(Schedulers.io()).flatMap(new SaveResponseFunction(memoId, 8));
                }
                return Single.just(noteDetail);
            }
        }
    }
}
