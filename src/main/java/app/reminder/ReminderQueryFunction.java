/*
 * Bundles several RxJava mapping steps selected by mode, each tied to targetId. Modes 0 and 1 and
 * the default return a Single and belong in flatMap, and mode 2 returns an Observable. Modes 3 and
 * 4 return plain values, so they suit map and fail the stream by throwing an Exception. Modes 0
 * and 1 turn a reminder response into a locally stored ReminderDetail, mode 2 requests a task
 * result, mode 3 caches a business card, mode 4 runs a pet DAO write after success, and the
 * default loads a pet detail.
 */
package app.reminder;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import app.callerix.CalleRixApi;
import app.db.query.ConnectionQuery;
import app.db.query.ConnectionTask;
import app.db.query.DeviceReporter;
import app.db.query.PetQueryHolder;
import app.util.DeviceIdProvider;
import app.network3.ApiServices;

public final class ReminderQueryFunction implements Function {
    public final Long targetId;
    public final  int mode;

    public ReminderQueryFunction(int i, Long l) {
        this.mode=i;
        this.targetId = l;
    }

    @Override
    public final Object apply(final Object obj) throws Exception {
        switch (mode) {
            case 0:
                // The incoming list is not read; it only triggers the step, and the detail is read
                // fresh from the database.
                List list = (List) obj;
                DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
                reporter.getClass();
                ConnectionQuery query = new ConnectionQuery(7, this.targetId);
                ReminderDetail detail = (ReminderDetail) DBUtil.performBlocking(reporter.database, true, false, query);
                // A missing row becomes an error Single instead of an emitted null.
                return detail != null ? Single.just(detail) : Single.error(new Throwable("none reminder!"));
            case 1:
                ResponseData responseData3 = (ResponseData) obj;
                if (responseData3.getCode() == 200) {
                    DeviceReporter saveReporter = AppDatabase.getInstance().getDaoC();
                    ReminderEntity reminder = (ReminderEntity) responseData3.getData();
                    saveReporter.getClass();
                    // The entity is saved before the reload, so the returned detail reflects the
                    // server copy; the save runs as a writable transaction and the reload as a
                    // read-only query.
                    ConnectionTask saveTask = new ConnectionTask(12, saveReporter, reminder);
                    DBUtil.performBlocking(saveReporter.database, false, true, saveTask);
                    DeviceReporter loadReporter = AppDatabase.getInstance().getDaoC();
                    loadReporter.getClass();
                    ConnectionQuery loadQuery = new ConnectionQuery(6, targetId);
                    return Single.just((ReminderDetail) DBUtil.performBlocking(loadReporter.database, true, false, loadQuery));
                }
                // On a non-200 code the stream still succeeds, carrying a new ReminderDetail whose
                // title holds the server message.
                ReminderEntity failed = new ReminderDetail();
                failed.setTitle(responseData3.getMessage());
                return Single.just(failed);
            case 2:
                Long value = (Long) obj;
                MeituRepository meitu = MeituRepository.getInstance();
                Long l = targetId;
                l.getClass();
                meitu.getClass();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", DeviceIdProvider.getDeviceUuid());
                jsonObject.addProperty("taskId", (Number) l);
                // The API proxy is created on first use and kept on the repository singleton, and
                // later calls reuse it.
                if (meitu.cachedApi == null) {
                    meitu.cachedApi = ApiServices.getDefaultService().create(CalleRixApi.class);
                }
                return meitu.cachedApi.getTaskResult(jsonObject).toObservable();
            case 3:
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() == 200) {
                    // The card is cached under "b_card" plus targetId, the same key shape
                    // BusinessCardSaveConsumer uses for the member's card.
                    DataCache.getInstance().putObject("b_card" + targetId, responseData2.getData());
                    return (BusinessCard) responseData2.getData();
                }
                throw new Exception(responseData2.getMessage());
            case 4:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    PetQueryHolder petDao = AppDatabase.getInstance().getDaoB2();
                    petDao.getClass();
                    ConnectionQuery petQuery = new ConnectionQuery(4, targetId);
                    ((Integer) DBUtil.performBlocking((AppDatabase_Impl) petDao.source, false, true, petQuery)).getClass();
                    return Boolean.TRUE;
                }
                throw new Exception(responseData.getMessage());
            default:
                List list2 = (List) obj;
                // An empty list fails with "pet is null" before any lookup; after that, a null
                // targetId selects the DAO's no-argument pet query.
                if (list2.isEmpty()) {
                    return Single.error(new Throwable("pet is null"));
                }
                PetDetail petDetail;
                if (targetId == null) {
                    petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetail();
                    if (petDetail == null) {
                        return Single.error(new Throwable("pet is null"));
                    }
                } else {
                    petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetailById(targetId);
                }
                return Single.just(petDetail);
        }
    }
}
