/*
 * Pet data access that combines PetApi calls with Room queries on the current AppDatabase and
 * returns RxJava chains subscribed on the io scheduler. Responses pass through mapper functions
 * that are often handed this repository, which lets PetSyncFunction call back into fetchPetList,
 * fetchPetColors and fetchBreeds. Paging screens get LimitOffsetPagingSource instances built from
 * raw SQL over the Pets and PetDetail tables.
 */
package com.garlador.client.data;

import android.util.Log;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.StringUtil;

import api.PetApi;
import java.util.List;
import app.db.ops.DbStatementAction;
import app.db.query.BindIdListTask;
import app.db.query.PetQueryHolder;
import app.db.query.RawQueryPagingSource;
import app.util.DeviceIdProvider;
import app.dispatch.PagingResultMapper;
import app.network3.ApiServices;
import app.reminder.LocalDetailSource;
import app.reminder.ReminderQueryFunction;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public final class PetRepository {
    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * repository.
     */
    public static volatile PetRepository instance;
    public PublishSubject updateSubject = PublishSubject.create();
    public final PetApi petApi = (PetApi) ApiServices.getQuickService().create(PetApi.class);
    public long lastFetchTime;
    public long lastSyncTime = 0;

    /**
     * The first null check skips the lock once the instance exists; the second check, under the
     * class lock, stops two threads that both saw null from each creating one.
     */
    public static PetRepository getInstance() {
        if (instance == null) {
            synchronized (PetRepository.class) {
                if (instance == null) {
                    instance = new PetRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The stream of saved pet ids: each local pet save emits the pet's id. The subject is created
     * on first use and shared by every subscriber; each subscriber first gets 0 (no pet), so a
     * screen that reloads its pets on every emission loads them as soon as it subscribes.
     */
    public Observable getOnlineUserFlowable() {
        if (updateSubject == null) {
            updateSubject = PublishSubject.create();
        }
        return updateSubject.startWith(0L);
    }

    /**
     * PetQueryCallable mode 0 makes this emit an Integer; fromCallable defers the database read
     * until subscription, and subscribeOn moves it onto an io thread.
     */
    public static Single countPets(boolean isCatEnabled) {
        return Single.fromCallable(new PetQueryCallable(isCatEnabled, 0)).subscribeOn(Schedulers.io());
    }

    /**
     * The request body is fixed at size 200, sortType 6 and status 0; fromInit goes to
     * PetListMapper mode 0 with the response, and PetSyncFunction passes true while loadProfile
     * passes false.
     */
    public Single fetchPetList(final boolean fromInit) {
        JsonObject params = new JsonObject();
        params.addProperty("size", (Number) 200);
        params.addProperty("sortType", (Number) 6);
        params.addProperty("status", (Number) 0);
        return this.petApi.listPets(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new PetListMapper(fromInit, 0));
    }

    /**
     * Refreshes the member's pet list from the server (stored locally by fetchPetList) and emits
     * how many pets came back.
     */
    public Single loadProfile() {
        return fetchPetList(false).map(list -> ((List) list).size());
    }

    /**
     * Sends petId in the body of the deletePet call and maps the reply with ReminderQueryFunction
     * mode 4, which also receives the id.
     */
    public Observable fetchPetDetail(Long petId) {
        JsonObject params = new JsonObject();
        params.addProperty("petId", petId);
        return this.petApi.deletePet(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ReminderQueryFunction(4, petId));
    }

    /**
     * The user's pets, as the pet choosers list them: loadPets with neither flag set.
     */
    public Single getPets() {
        return loadPets(false, false);
    }

    /**
     * Three stages: PetQueryCallable mode 1 reads the local list with queryFlag picking the task,
     * the app.bean ResponseMapper receives this repository and queryFlag, and PetListMapper mode 1
     * receives filterResult.
     */
    public Single loadPets(boolean queryFlag, final boolean filterResult) {
        return Single.fromCallable(new PetQueryCallable(queryFlag, 1)).subscribeOn(Schedulers.io()).flatMap(new app.bean.ResponseMapper(this, 2, queryFlag)).map(new PetListMapper(filterResult, 1));
    }

    /**
     * LocalDetailSource mode 2 with a null id reads the local detail; PetSyncFunction mode 0 emits
     * it when it has a petId and otherwise refetches the pet list from the server.
     */
    public Single loadDefaultPet() {
        return Single.create(new LocalDetailSource(2, null)).subscribeOn(Schedulers.io()).flatMap(new PetSyncFunction(this, 0));
    }

    public Single loadPet(final Long id) {
        return Single.create(new LocalDetailSource(2, id)).subscribeOn(Schedulers.io()).flatMap(new PagingResultMapper(22, this, id));
    }

    /**
     * All four queries keep rows with status = 2, ordered by sort and then by descending petId.
     * ignoreOwnType drops the ownType filter and isPremiumUnlock adds the deceased filter, so
     * false and true give type 5 with both filters.
     */
    public static LimitOffsetPagingSource createPetPagingSource(boolean ignoreOwnType, boolean isPremiumUnlock) {
        String sql;
        // last argument tells the paging source which query it serves
        int type;
        if (ignoreOwnType) {
            if (isPremiumUnlock) {
                sql = "SELECT * FROM Pets WHERE status = 2 AND (deceased is NULL or deceased = 0) ORDER BY sort ASC, petId DESC";
                type = 6;
            } else {
                sql = "SELECT * FROM Pets WHERE status = 2 ORDER BY sort ASC, petId DESC";
                type = 4;
            }
        } else if (isPremiumUnlock) {
            // ownType != 3 on its own would also drop rows whose ownType is NULL, because an SQL
            // comparison with NULL is never true, so the query keeps those rows explicitly; the
            // deceased test does the same for NULL.
            sql = "SELECT * FROM Pets WHERE status = 2 AND (deceased is NULL or deceased = 0) AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC";
            type = 5;
        } else {
            sql = "SELECT * FROM Pets WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC";
            type = 3;
        }
        PetQueryHolder daoB2 = AppDatabase.getInstance().getDaoB2();
        daoB2.getClass();
        RoomRawQuery query = new RoomRawQuery(sql);
        // Changes to the listed tables invalidate the paging source, so writes to Pets make it
        // reload.
        String[] strArr = {"Pets"};
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) daoB2.source;
        return new RawQueryPagingSource(daoB2, query, appDatabase_Impl, strArr, type);
    }

    /**
     * Same status and ownType filter as type 3, but over the PetDetail table.
     */
    public static RawQueryPagingSource createPetDetailPagingSource() {
        PetQueryHolder daoB2 = AppDatabase.getInstance().getDaoB2();
        daoB2.getClass();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM PetDetail WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC");
        String[] strArr = {"PetDetail"};
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) daoB2.source;
        return new RawQueryPagingSource(daoB2, query, appDatabase_Impl, strArr, 2);
    }

    public static RawQueryPagingSource createPetsByIdsPagingSource(ArrayList ids) {
        PetQueryHolder daoB2 = AppDatabase.getInstance().getDaoB2();
        daoB2.getClass();
        // Null ids still get one placeholder, while an empty list gives size 0 and no
        // placeholders; for ids [5, 9] the SQL reads IN (?,?).
        int size = ids == null ? 1 : ids.size();
        
        StringBuilder builder = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT * FROM Pets WHERE status = 2 AND petId IN (");
        StringUtil.appendPlaceholders(builder, size);

        builder.append(") ORDER BY sort ASC, petId DESC");

        String sqlQuery = builder.toString();

        BindIdListTask bindCallback = new BindIdListTask(1, ids);
        RoomRawQuery queryCallback = new RoomRawQuery(sqlQuery, bindCallback);

        String[] array = {"Pets"};
        AppDatabase_Impl database = (AppDatabase_Impl) daoB2.source;

        return new RawQueryPagingSource(daoB2, queryCallback, database, array, 7);
    }


    /**
     * Builds the options chain; the stored breed count it emits decides whether colors and breeds are fetched.
     */
    public Observable loadPetOptions() {
        // Runs DbStatementAction 9 on the device-data DAO's database and passes the Integer it
        // emits to PetSyncFunction mode 1.
        return Observable.fromCallable(() -> DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().deviceDataDao().database, true, false, new DbStatementAction(9))).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new PetSyncFunction(this, 1));
    }

    public Single fetchPetColors() {
        Log.d("xxx", "initPetColors");
        JsonObject params = new JsonObject();
        // The body carries the device uuid and type 61, and the response is flattened through this
        // package's ResponseMapper mode 3.
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("type", (Number) 61);
        return this.petApi.listPetColors(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(3));
    }

    public Observable fetchBreeds() {
        Log.d("xxx", "initBreed");
        return this.petApi.getBreeds(new JsonObject()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ResponseMapper(5));
    }

    public Observable savePet(PetEntity entity) {
        JsonObject req = new JsonObject();
        // The whole entity is serialized with the shared Gson under the key pet, and
        // PagingResultMapper 21 then receives this repository and the entity.
        req.add("pet", JsonUtils2.gson.toJsonTree(entity));
        return petApi.editPet(req).subscribeOn(Schedulers.io()).map(new PagingResultMapper(21, this, entity));
    }
}
