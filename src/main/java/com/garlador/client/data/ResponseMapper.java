/*
 * Maps network responses and intermediate values inside RxJava chains, with action choosing the
 * case. Most cases check the ResponseData code: 200 emits the payload through Single.just
 * (Observable in case 10), and any other code gives Single.error carrying the server message, so
 * those cases suit flatMap. Cases 0, 2, 5, 6, 12, 13, 22 and the default return plain values for
 * map. Several cases store the payload before emitting it: the user in DataCache, lists in Room
 * transactions, breeds through the breed DAO and walk groups through WalkRepository. Any action
 * outside 0–28 sums a list of walk entries.
 */
package com.garlador.client.data;

import android.util.Log;

import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.data.SaveListTask;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkMaxRecords;
import com.garlador.client.ui.walk.data.WalkRankInfo;
import com.garlador.client.ui.walk.data.WalkRankSummary;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkResult;
import com.garlador.client.ui.walk.data.WalkStatSummary;
import com.garlador.client.ui.walk.data.WalkSuggestion;

import app.bean.FamilyMemberSaveTask;
import callables.CountCallable;
import app.db.insert.RoomInsertAction;
import app.db.insert.ViewActionListener;
import app.db.query.PhotoFileTask;
import app.session.UserSession;
import app.util3.AndroidUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResponseMapper implements Function {

    /**
     * Fixed at construction; selects the branch taken in apply.
     */
    public final int action;

    public ResponseMapper(int i) {
        this.action = i;
    }

    /**
     * The repository argument is not kept; this form only fixes action 16, which stores a walk
     * group through WalkRepository.
     */
    public ResponseMapper(WalkRepository repository) {
        this.action = 16;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseData responseData;
        Single error;
        switch (this.action) {
            case 0:
                // The VipInfo is only cast; this case always emits TRUE.
                VipInfo vipInfo = (VipInfo) obj;
                return Boolean.TRUE;
            case 1:
                ResponseData responseData2 = (ResponseData) obj;
                return responseData2.getCode() != 200 ? Single.error(new Throwable(responseData2.getMessage())) : Single.just(((List) responseData2.getData()));
            case 2:
                // A non-200 code throws, which RxJava turns into an error of the stream; on
                // success the user is cached under "onlineuser", in memory and as JSON, before it
                // is returned.
                ResponseData responseData3 = (ResponseData) obj;
                if (responseData3.getCode() != 200) {
                    throw new Exception(responseData3.getMessage());
                }
                DataCache.getInstance().putObject("onlineuser", responseData3.getData());
                return (UserEntity) responseData3.getData();
            case 3:
                Log.d("xxx", "initPetColors ok");
                ResponseData responseData4 = (ResponseData) obj;
                if (responseData4.getCode() == 200) {
                    List list = (List) responseData4.getData();
                    // The list is saved in one Room transaction before it is emitted, so
                    // subscribers get it only after it is stored.
                    AppDatabase.getInstance().runInTransaction(new FamilyMemberSaveTask(list, 3));
                    return Single.just(list);
                }
                return Single.error(new Throwable(responseData4.getMessage()));
            case 4:
                List list2 = (List) obj;
                // An empty list short-circuits to a blank PetDetail without a query; a null query
                // result is also replaced by a blank one, since RxJava rejects null items.
                if (list2.isEmpty()) {
                    return Single.just(new PetDetail());
                }
                PetDetail petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetail();
                return Single.just(petDetail == null ? new PetDetail() : petDetail);
            case 5:
                Log.d("xxx", "initBreed ok");
                responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    // Cats go in before dogs, each tagged with its type, then one extra "other"
                    // entry with breed id 0 and a localized name; e.g. 3 cats and 2 dogs store and
                    // return 6. The insert blocks until Room finishes.
                    ArrayList arrayList = new ArrayList();
                    for (BreedEntity breedEntity : ((BreedGroup) responseData.getData()).getCats()) {
                        breedEntity.setType("cat");
                        arrayList.add(breedEntity);
                    }
                    for (BreedEntity breedEntity2 : ((BreedGroup) responseData.getData()).getDogs()) {
                        breedEntity2.setType("dog");
                        arrayList.add(breedEntity2);
                    }
                    BreedEntity breedEntity3 = new BreedEntity();
                    breedEntity3.setType("other");
                    breedEntity3.setBreedId(0);
                    breedEntity3.setBreedName(AndroidUtils.getString(R.string.other_breed));
                    arrayList.add(breedEntity3);
                    PhotoFileTask breedDao = AppDatabase.getInstance().getBreedDao();
                    DBUtil.performBlocking((AppDatabase_Impl) breedDao.payload, false, true, new RoomInsertAction(15, breedDao, arrayList));
                    return Integer.valueOf(arrayList.size());
                }
                // A non-200 response emits 0 and writes nothing.
                return 0;
            case 6:
                List list3 = (List) obj;
                // The list is ignored; Success(true) tells the paging library that the end of
                // pagination was reached.
                return new RemoteMediator.MediatorResult.Success(true);
            case 7:
                ResponseData responseData5 = (ResponseData) obj;
                if (responseData5.getCode() != 200) {
                    error = Single.error(new Throwable(responseData5.getMessage()));
                } else if (((PawprintInfo) responseData5.getData()).valid) {
                    UserEntity user = UserSession.getCurrentUser();
                    user.setPawprints(((PawprintInfo) responseData5.getData()).totalPawprints);
                    user.setLevel(((PawprintInfo) responseData5.getData()).level);
                    DataCache.getInstance().putObject("onlineuser", user);
                    error = Single.just((PawprintInfo) responseData5.getData());
                } else {
                    error = Single.error(new Throwable("task valid!"));
                }
                return error;
            case 8:
                ResponseData responseData6 = (ResponseData) obj;
                return responseData6.getCode() != 200 ? Single.error(new Throwable(responseData6.getMessage())) : Single.just(((SignInfo) responseData6.getData()));
            case 9:
                ResponseData responseData7 = (ResponseData) obj;
                if (responseData7.getCode() != 200) {
                    error = Single.error(new Throwable(responseData7.getMessage()));
                } else {
                    List familyMembers = (List) responseData7.getData();
                    // Same pattern as case 3, with FamilyMemberSaveTask mode 4.
                    AppDatabase.getInstance().runInTransaction(new FamilyMemberSaveTask(familyMembers, 4));
                    error = Single.just(familyMembers);
                }
                return error;
            case 10:
                ResponseData responseData8 = (ResponseData) obj;
                // Returns Observable instead of Single, for chains built on Observable.
                return responseData8.getCode() == 200 ? Observable.just((List) responseData8.getData()) : Observable.error(new Throwable(responseData8.getMessage()));
            case 11:
                ResponseData responseData9 = (ResponseData) obj;
                if (responseData9.getCode() != 200) {
                    error = Single.error(new Throwable(responseData9.getMessage()));
                } else {
                    List list5 = (List) responseData9.getData();
                    // Stored through MeituRepository's database before the list is emitted.
                    MeituRepository.database.runInTransaction(new SaveListTask(list5, 1));
                    error = Single.just(list5);
                }
                return error;
            case 12:
                // The incoming list is ignored; the result comes from a blocking call through the
                // tag DAO.
                List list6 = (List) obj;
                ViewActionListener tagDao = ((AppDatabase_Impl) MeituRepository.database).getTagDao();
                return (List) DBUtil.performBlocking((AppDatabase_Impl) tagDao.first, true, false, new CountCallable(2));
            case 13:
                // The incoming Boolean becomes the end-of-pagination flag.
                return new RemoteMediator.MediatorResult.Success((Boolean) obj);
            case 14:
                ResponseData responseData10 = (ResponseData) obj;
                return responseData10.getCode() != 200 ? Single.error(new Throwable(responseData10.getMessage())) : Single.just(((WalkRankSummary) responseData10.getData()));
            case 15:
                ResponseData responseData11 = (ResponseData) obj;
                // Emits the payload's "privacy" field as a Boolean.
                return responseData11.getCode() != 200 ? Single.error(new Throwable(responseData11.getMessage())) : Single.just(Boolean.valueOf(((JsonObject) responseData11.getData()).get("privacy").getAsBoolean()));
            case 16:
                ResponseData responseData12 = (ResponseData) obj;
                if (responseData12.getCode() != 200) {
                    error = Single.error(new Throwable(responseData12.getMessage()));
                } else {
                    WalkGroup walkGroup = (WalkGroup) responseData12.getData();
                    // Stored through WalkRepository before the group is emitted.
                    WalkRepository.saveWalkResult(walkGroup);
                    error = Single.just(walkGroup);
                }
                return error;
            case 17:
                ResponseData responseData13 = (ResponseData) obj;
                return responseData13.getCode() != 200 ? Single.error(new Throwable(responseData13.getMessage())) : Single.just(((WalkSuggestion) responseData13.getData()));
            case 18:
                ResponseData responseData14 = (ResponseData) obj;
                if (responseData14.getCode() != 200) {
                    error = Single.error(new Throwable(responseData14.getMessage()));
                } else {
                    WalkRankInfo walkRankInfo = (WalkRankInfo) responseData14.getData();
                    // Totals are zeroed first so values from the server are replaced, not added
                    // to; e.g. entries of 1000 and 500 steps give totalStep 1500, and a null
                    // walkList leaves every total at 0.
                    walkRankInfo.totalStep = 0;
                    walkRankInfo.totalTimes = 0;
                    walkRankInfo.totalDistance = 0.0f;
                    walkRankInfo.totalDuration = 0;
                    walkRankInfo.totalCalories = 0;
                    List<WalkEntry> rankWalks = walkRankInfo.walkList;
                    if (rankWalks != null) {
                        for (WalkEntry walkEntry : rankWalks) {
                            walkRankInfo.totalStep += walkEntry.step;
                            walkRankInfo.totalTimes += walkEntry.times;
                            walkRankInfo.totalDistance += walkEntry.distance;
                            walkRankInfo.totalDuration += walkEntry.duration;
                            walkRankInfo.totalCalories += walkEntry.calorie;
                        }
                    }
                    error = Single.just(walkRankInfo);
                }
                return error;
            case 19:
                ResponseData responseData15 = (ResponseData) obj;
                return responseData15.getCode() != 200 ? Single.error(new Throwable(responseData15.getMessage())) : Single.just((List) responseData15.getData());
            case 20:
                ResponseData responseData16 = (ResponseData) obj;
                return responseData16.getCode() != 200 ? Single.error(new Throwable(responseData16.getMessage())) : Single.just(((WalkGroup) responseData16.getData()));
            case 21:
                ResponseData responseData17 = (ResponseData) obj;
                // Only the code matters here; the payload is dropped.
                return responseData17.getCode() != 200 ? Single.error(new Throwable(responseData17.getMessage())) : Single.just(Boolean.TRUE);
            case 22:
                // Plain Boolean for map: only a showRankMessage of 1 gives true.
                return Boolean.valueOf(((JsonElement) obj).getAsJsonObject().get("showRankMessage").getAsInt() == 1);
            case 23:
                ResponseData responseData18 = (ResponseData) obj;
                return responseData18.getCode() != 200 ? Single.error(new Throwable(responseData18.getMessage())) : Single.just(((WalkMaxRecords) responseData18.getData()));
            case 24:
                ResponseDataV2 responseDataV2 = (ResponseDataV2) obj;
                // Same check on the ResponseDataV2 envelope.
                return responseDataV2.getCode() != 200 ? Single.error(new Throwable(responseDataV2.getMessage())) : Single.just(((ResponseDataV2.DataV2) responseDataV2.getData()));
            case 25:
                ResponseData responseData19 = (ResponseData) obj;
                return responseData19.getCode() != 200 ? Single.error(new Throwable(responseData19.getMessage())) : Single.just((List) responseData19.getData());
            case 26:
                ResponseData responseData20 = (ResponseData) obj;
                return responseData20.getCode() != 200 ? Single.error(new Throwable(responseData20.getMessage())) : Single.just(Boolean.TRUE);
            case 27:
                ResponseData responseData21 = (ResponseData) obj;
                return responseData21.getCode() != 200 ? Single.error(new Throwable(responseData21.getMessage())) : Single.just((WalkResult) responseData21.getData());
            case 28:
                ResponseData responseData22 = (ResponseData) obj;
                return responseData22.getCode() != 200 ? Single.error(new Throwable(responseData22.getMessage())) : Single.just((List) responseData22.getData());
            default:
                List walks = (List) obj;
                WalkStatSummary walkStatSummary = new WalkStatSummary();
                walkStatSummary.walkList = walks;
                // E.g. two entries with duration 600 and 900 and times 1 each give summary times
                // 1500 and duration 2; a null list gives all zeros with walkList null.
                int totalDuration = 0;
                int totalStep = 0;
                int totalPee = 0;
                int totalPoop = 0;
                float f = 0.0f;
                int totalTimes = 0;
                if (walks != null) {
                    Iterator it = walks.iterator();
                    while (it.hasNext()) {
                        WalkEntry walkEntry2 = (WalkEntry) it.next();
                        totalDuration += walkEntry2.duration;
                        f += walkEntry2.distance;
                        totalStep += walkEntry2.step;
                        totalPee += walkEntry2.pee;
                        totalPoop += walkEntry2.poop;
                        totalTimes += walkEntry2.times;
                    }
                }
                walkStatSummary.pee = totalPee;
                walkStatSummary.poop = totalPoop;
                // times carries the summed seconds and duration the summed walk counts, as the
                // statistics screens read them (Duration card, progress against the goal).
                walkStatSummary.times = totalDuration;
                walkStatSummary.distance = f;
                walkStatSummary.step = totalStep;
                walkStatSummary.duration = totalTimes;
                return walkStatSummary;
        }
    }
}
