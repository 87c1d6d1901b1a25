/*
 * Maps one value in an RxJava chain, and the mode given to the constructor picks which mapping
 * apply performs. Many modes take a ResponseData: a code of 200 becomes a Single of its payload,
 * and any other code becomes a Single.error carrying the server message. Some modes also write the
 * payload to the Room database before handing it on. Other modes start a follow-up network call,
 * build paging RemoteMediator results, convert JSON or banner lists, insert paging separators or
 * upload a file. Any mode without a matching case falls to the file upload.
 */
package app.remote;

import app.bean.FamilyMemberSaveTask;

import app.family.sync.DialogHolder;
import app.family.sync.FamilyData;
import app.family.sync.ListSyncRunnable;

import app.family.ui.BannerListFunction;

import app.bridge.WalkEventInfo;

import app.db.query.CollarEffectSaveTask;
import app.db.query.DbActionCallback;
import app.db.query.ImageTransformer;
import app.db.query.InsertListTask;
import app.db.query.SqlActionRunner;

import article.ArticleModel;

import app.util.DeviceIdProvider;

import app.obtario.model.ObtaRioRepository;
import app.obtario.model.ObtaRioResultInfo;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.ui.family.FamilyBannerItemModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.ErrorHandler;
import app.connect2.NetworkInfo;

import orderinfo.OrderInfo;


import vip.CouponDetailsWithAddress;

import app.common.SeparatorFactory;

public final class ResponseMapper implements Function {

    /**
     * Set once at construction, so an instance always takes the same branch of apply.
     */
    public final int mode;

    public ResponseMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Used only by mode 11, which fills it in either branch and returns it once.
        Single error;
        switch (this.mode) {
            case 0:
                com.garlador.client.network.data.ResponseData data2 = (com.garlador.client.network.data.ResponseData) obj;
                if (data2.getCode() == 200) {
                    return Single.just(Boolean.TRUE);
                } else {
                    // A non-200 code becomes an error whose message is the server's text; the
                    // other ResponseData modes repeat this pattern.
                    return Single.error(new Throwable(data2.getMessage()));
                }
            case 1:
                com.garlador.client.network.data.ResponseData data = (com.garlador.client.network.data.ResponseData) obj;
                if (data.getCode() == 200) {
                    List list = (List) data.getData();
                    // The list is saved in a Room transaction before it is emitted, so subscribers
                    // get data already stored; an exception from the save leaves apply before
                    // Single.just is reached.
                    AppDatabase.getInstance().runInTransaction(new FamilyMemberSaveTask(list, 1));
                    return Single.just(list);
                } else {
                    return Single.error(new Throwable(data.getMessage()));
                }
            case 2:
                com.garlador.client.network.data.ResponseData data3 = (com.garlador.client.network.data.ResponseData) obj;
                if (data3.getCode() == 200) {
                    return Single.just(Boolean.TRUE);
                } else {
                    return Single.error(new Throwable(data3.getMessage()));
                }
            case 3:
                com.garlador.client.network.data.ResponseData data4 = (com.garlador.client.network.data.ResponseData) obj;
                if (data4.getCode() == 200) {
                    return Single.just((List) data4.getData());
                } else {
                    return Single.error(new Throwable(data4.getMessage()));
                }
            case 4:
                // The Boolean is cast but its value is not used; the request is the same either
                // way.
                Boolean bool = (Boolean) obj;
                com.garlador.client.data.DataCallbackHolder dataCallbackHolder = com.garlador.client.data.DataCallbackHolder.getInstance();
                dataCallbackHolder.getClass();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
                // Both subscription and observation move to the io scheduler, and the response
                // goes through the separate ResponseMapper class in com.garlador.client.data, not
                // this one.
                return ((api.TaskSignApi) dataCallbackHolder.target).listSignHistory(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new com.garlador.client.data.ResponseMapper(8));
            case 5:
                // Success(true) tells Paging that the end of pagination was reached, so no further
                // remote load is asked for in that direction.
                return new RemoteMediator.MediatorResult.Success(true);
            case 6:
                // Parses the JSON element with the shared Gson instance straight into an
                // ArticleModel.
                return (ArticleModel) app.util3.JsonUtils2.gson.fromJson((JsonElement) obj, (Type) ArticleModel.class);
            case 7:
                List banners = (List) obj;
                // Each BannerInfo is wrapped in list order; the size-plus-one capacity only
                // presizes the list, which ends with exactly size items.
                ArrayList arrayList = new ArrayList(banners.size() + 1);
                for (int i2 = 0; i2 < banners.size(); i2++) {
                    arrayList.add(new FamilyBannerItemModel((com.garlador.client.data.BannerInfo) banners.get(i2)));
                }
                return arrayList;
            case 8:
                List list3 = (List) obj;
                app.data.store.PersistentCookieStore persistentCookieStore = app.data.store.PersistentCookieStore.getInstance();
                persistentCookieStore.getClass();
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("uuid", DeviceIdProvider.getUuid());
                // The incoming list is held by BannerListFunction, which flatMaps the banner
                // response.
                return ((api.KnowledgeApi) persistentCookieStore.context).getBanner(jsonObject2).flatMap(new BannerListFunction(list3, 1));
            case 9:
                // Same idea as mode 8, but the upload result goes through map and
                // BannerListFunction is built with variant 0.
                return api2.UploadRepository.getInstance().upload(20, null).map(new BannerListFunction((List) obj, 0));
            case 10:
                // Ignores its input and always returns true.
                return Boolean.TRUE;
            case 11:
                com.garlador.client.network.data.ResponseData data5 = (com.garlador.client.network.data.ResponseData) obj;
                if (data5.getCode() != 200) {
                    error = Single.error(new Throwable(data5.getMessage()));
                } else {
                    CollarEffectSaveTask saveTask = AppDatabase.getInstance().getCollarEffectSaveTask();
                    SqlActionRunner sqlActionRunner = new SqlActionRunner(18);
                    // Reads the stored popups in read-only mode and outside a transaction, so the
                    // loop below compares against a complete list.
                    List<com.garlador.client.db.entity.PopupEntity> storedPopups = (List) DBUtil.performBlocking((AppDatabase_Impl) saveTask.effectEntity, true, false, sqlActionRunner);
                    List<com.garlador.client.db.entity.PopupEntity> serverPopups = (List) data5.getData();
                    ArrayList shownPopups = new ArrayList();
                    // A popup is kept if it is new, has no stored start time, or its interval has passed
                    for (com.garlador.client.db.entity.PopupEntity popupEntity : serverPopups) {
                        boolean matched = false;
                        for (com.garlador.client.db.entity.PopupEntity popupEntity2 : storedPopups) {
                            if (popupEntity2.getId() == popupEntity.getId()) {
                                Long startTime = popupEntity2.getStartTime();
                                // Example: a stored start of 1,000,000 ms and an interval of 60
                                // gives 60,000 ms, so the popup shows again once the clock reads
                                // 1,060,000 or later. With a null or zero interval, a popup that
                                // already has a start time is not shown. Multiplying by 1000L
                                // keeps the product a long, so an interval of 3,000,000 seconds
                                // does not overflow int.
                                if (startTime == null || (popupEntity.getInterval() != null && popupEntity.getInterval().intValue() != 0 && System.currentTimeMillis() - startTime.longValue() >= popupEntity.getInterval().intValue() * 1000L)) {
                                    shownPopups.add(popupEntity);
                                }
                                // Copies the stored start time, even a null one, onto the server
                                // object, so the save below writes back the stored value and not
                                // the server's.
                                popupEntity.setStartTime(startTime);
                                matched = true;
                                // Only the first stored popup with the same id is used.
                                break;
                            }
                        }
                        // A popup with no stored row is always shown and keeps whatever start time
                        // the server sent.
                        if (!matched) {
                            shownPopups.add(popupEntity);
                        }
                    }
                    CollarEffectSaveTask saveTask2 = AppDatabase.getInstance().getCollarEffectSaveTask();
                    saveTask2.getClass();
                    // Every server popup is saved, shown or not, in a read-write transaction, so
                    // on the next run its id counts as stored.
                    InsertListTask insertListTask = new InsertListTask(saveTask2, serverPopups, 0);
                    DBUtil.performBlocking((AppDatabase_Impl) saveTask2.effectEntity, false, true, insertListTask);
                    error = Single.just(shownPopups);
                }
                return error;
            case 12:
                com.garlador.client.network.data.ResponseData data6 = (com.garlador.client.network.data.ResponseData) obj;
                if (data6.getCode() != 200) {
                    return Single.error(new Throwable(data6.getMessage()));
                } else {
                    return Single.just((List) data6.getData());
                }
            case 13:
                // Wraps the upstream throwable as a paging Error result instead of failing the
                // stream.
                return new RemoteMediator.MediatorResult.Error((Throwable) obj);
            case 14:
                com.garlador.client.network.data.ResponseData data7 = (com.garlador.client.network.data.ResponseData) obj;
                if (200 == data7.getCode()) {
                    return new RemoteMediator.MediatorResult.Success(true);
                } else {
                    // Unlike the other modes, this one puts only the numeric code in the message,
                    // not the server text.
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + data7.getCode()));
                }
            case 15:
                com.garlador.client.network.data.ResponseData data8 = (com.garlador.client.network.data.ResponseData) obj;
                if (data8.getCode() != 200) {
                    return Single.error(new Throwable(data8.getMessage()));
                } else {
                    return Single.just((vip.VipPageFullData) data8.getData());
                }
            case 16:
                com.garlador.client.network.data.ResponseData data9 = (com.garlador.client.network.data.ResponseData) obj;
                if (data9.getCode() != 200) {
                    return Single.error(new Throwable(data9.getMessage()));
                } else {
                    return Single.just((List) data9.getData());
                }
            case 17:
                com.garlador.client.network.data.ResponseData data10 = (com.garlador.client.network.data.ResponseData) obj;
                if (data10.getCode() != 200) {
                    return Single.error(new Throwable(data10.getMessage()));
                } else {
                    return Single.just((OrderInfo) data10.getData());
                }
            case 18:
                com.garlador.client.network.data.ResponseData data11 = (com.garlador.client.network.data.ResponseData) obj;
                if (200 == data11.getCode()) {
                    return Single.just((CouponDetailsWithAddress) data11.getData());
                } else {
                    return Single.error(new Throwable(data11.getMessage()));
                }
            case 19:
                com.garlador.client.network.data.ResponseData data12 = (com.garlador.client.network.data.ResponseData) obj;
                if (data12.getCode() == 200) {
                    return Single.just((WalkEventInfo) data12.getData());
                } else {
                    return Single.error(new Throwable(data12.getMessage()));
                }
            case 20:
                com.garlador.client.network.data.ResponseData data13 = (com.garlador.client.network.data.ResponseData) obj;
                if (data13.getCode() == 200) {
                    // The payload must be a JSON object with a boolean joined field, and only that
                    // flag is emitted.
                    return Single.just(Boolean.valueOf(((JsonObject) data13.getData()).get("joined").getAsBoolean()));
                } else {
                    return Single.error(new Throwable(data13.getMessage()));
                }
            case 21:
                com.garlador.client.network.data.ResponseData data14 = (com.garlador.client.network.data.ResponseData) obj;
                if (200 == data14.getCode()) {
                    FamilyData familyData = (FamilyData) data14.getData();
                    // Sort order puts the user's own family at 0 and joined families at 1, 2 and
                    // so on in list order; with two joined families the saved values are 0, 1 and
                    // 2.
                    familyData.myFamily.setSort(0);
                    ArrayList families = new ArrayList();
                    families.add(familyData.myFamily);
                    List<com.garlador.client.db.entity.FamilyEntity> joinedFamilies = familyData.joinedList;
                    // A null joined list saves only the own family.
                    if (joinedFamilies != null) {
                        int sort = 0;
                        for (com.garlador.client.db.entity.FamilyEntity familyEntity : joinedFamilies) {
                            sort++;
                            familyEntity.setSort(sort);
                            families.add(familyEntity);
                        }
                    }
                    DialogHolder dialogHolder = DialogHolder.getInstance();
                    dialogHolder.getClass();
                    AppDatabase.getInstance().runInTransaction(new ListSyncRunnable(0, families));
                }
                // Returns the ResponseData itself, not a Single, for any code; only a 200 response
                // saves the families.
                return data14;
            case 22:
                com.garlador.client.network.data.ResponseData data15 = (com.garlador.client.network.data.ResponseData) obj;
                if (data15.getCode() != 200) {
                    return Single.error(new Throwable(data15.getMessage()));
                } else {
                    com.garlador.client.db.entity.FamilyEntity familyEntity2 = (com.garlador.client.db.entity.FamilyEntity) data15.getData();
                    ImageTransformer imageTransformer = AppDatabase.getInstance().getImageTransformer();
                    imageTransformer.getClass();
                    // The family is written in a blocking read-write transaction before it is
                    // emitted, so readers of the table already see it.
                    DbActionCallback dbActionCallback = new DbActionCallback(8, imageTransformer, familyEntity2);
                    DBUtil.performBlocking((AppDatabase_Impl) imageTransformer.target, false, true, dbActionCallback);
                    return Single.just(familyEntity2);
                }
            case 23:
                com.garlador.client.network.data.ResponseData data16 = (com.garlador.client.network.data.ResponseData) obj;
                if (data16.getCode() != 200) {
                    return Single.error(new Throwable(data16.getMessage()));
                } else {
                    // Reads the inviteCode string from the JSON payload; a missing field makes get
                    // return null and the call fail.
                    return Single.just(((JsonObject) data16.getData()).get("inviteCode").getAsString());
                }
            case 24:
                com.garlador.client.network.data.ResponseData data17 = (com.garlador.client.network.data.ResponseData) obj;
                if (data17.getCode() != 200) {
                    return Single.error(new Throwable(data17.getMessage()));
                } else {
                    // Same inviteCode extraction as mode 23.
                    return Single.just(((JsonObject) data17.getData()).get("inviteCode").getAsString());
                }
            case 25:
                ObtaRioResultInfo[] obtaRioResultInfoArr = (ObtaRioResultInfo[]) obj;
                ObtaRioRepository.getInstance().getClass();
                // Clears the cached POI data as a side effect and passes the array through
                // unchanged.
                ObtaRioRepository.clearCachedPoi();
                return obtaRioResultInfoArr;
            case 26:
                if (((Boolean) obj).booleanValue()) {
                    WalkRepository walkRepository = WalkRepository.getInstance();
                    walkRepository.getClass();
                    JsonObject jsonObject3 = new JsonObject();
                    jsonObject3.addProperty("uuid", DeviceIdProvider.getUuid());
                    // Subscription moves to io, and the response goes through mode 25 of the
                    // separate com.garlador.client.data.ResponseMapper.
                    return walkRepository.api.listWalkMessages(jsonObject3).subscribeOn(Schedulers.io()).flatMap(new com.garlador.client.data.ResponseMapper(25));
                } else {
                    // A false flag ends the chain with an error instead of calling the server.
                    return Single.error(new Throwable("showRankMessage is false"));
                }
            case 27:
                if (((Boolean) obj).booleanValue()) {
                    return ObtaRioRepository.getInstance().fetchStatus();
                } else {
                    // A false flag emits 0 without making a status request.
                    return Single.just(0);
                }
            case 28:
                PagingData pagingData = (PagingData) obj;
                // Separators come from SeparatorFactory(4) and run on an executor backed by the
                // Default coroutine dispatcher.
                return PagingDataTransforms.insertSeparators(pagingData, kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getDefault()), new SeparatorFactory(4));
            default:
                // Any mode not listed, including negatives and values above 28, uploads the input
                // as a File with the fixed "6" argument.
                return UploadRepository.getInstance().uploadFile((File) obj, "6");
        }
    }
}
