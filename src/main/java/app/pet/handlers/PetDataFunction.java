/*
 * One RxJava Function holding many separate steps, chosen by the kind given to the constructor,
 * with the input cast differently per case. Kinds 0, 1 and 4 read a record for a pet id from the
 * Room database with a blocking call and wrap it in a Single or an error Single. Kinds 2 and 3
 * hand back ApiClient results, 5 preloads popup images, 6 reads an int from JSON, and 7 to 17 turn
 * a server response into a Single, writing the payload to the database first for 8 to 11. The
 * default adds paging separators. Cases 5, 6 and the default return plain values rather than a
 * Single, so each kind must be used where its return type fits.
 */
package app.pet.handlers;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;

import app.analytics.ActivityHolder;
import app.common.SeparatorFactory;
import app.config2.AppConfig;
import app.db.query.DbActionCallback;
import app.db.query.QueryFactories;
import app.db.query.DbOperation;
import app.db.query.ConnectionTask;
import app.chat.ChatWelcome;
import app.petdata.ApiClient;
import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class PetDataFunction implements Function {

    public final int kind;

    public PetDataFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) throws Exception {
        switch (kind) {
            case 0: {
                // The input must be a pet id; both the diet lookup and the pet lookup use it.
                Long petId = (Long) t;
                PetDietData result = new PetDietData();
                ApiClient.getInstance();
                QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                DbOperation task = new DbOperation(petId, 0);
                Single single;
                // The flags request a read-only connection outside a transaction; the call blocks
                // the current thread until the row is read.
                result.diet = (DietEntity) DBUtil.performBlocking(dao.database, true, false, task);
                // A missing diet row and, below, a missing pet both end the stream with the same
                // error, so subscribers cannot tell them apart.
                if (result.diet == null) {
                    single = Single.error(new Throwable("data is exist!"));
                } else {
                    PetRepository.getInstance();
                    result.pet = AppDatabase.getInstance().petDao().getPet(petId);
                    // Only when both rows exist does the result carry the diet and the pet
                    // together.
                    single = result.pet == null
                            ? Single.error(new Throwable("data is exist!")) : Single.just(result);
                }
                return single;
            }
            case 1: {
                Long petId = (Long) t;
                PetGroomingData result = new PetGroomingData();
                ApiClient.getInstance();
                QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                DbOperation task = new DbOperation(petId, 1);
                Single single;
                // Same flow as kind 0, but the operation kind 1 fills the grooming record.
                result.grooming = (GroomingEntity) DBUtil.performBlocking(dao.database, true, false, task);
                if (result.grooming == null) {
                    single = Single.error(new Throwable("data is exist!"));
                } else {
                    PetRepository.getInstance();
                    result.pet = AppDatabase.getInstance().petDao().getPet(petId);
                    single = result.pet == null
                            ? Single.error(new Throwable("data is exist!")) : Single.just(result);
                }
                return single;
            }
            case 2:
                // The input is ignored; the argument to fetchRecords is the only difference from
                // kind 3.
                return ApiClient.getInstance().fetchRecords(18);
            case 3:
                return ApiClient.getInstance().fetchRecords(17);
            case 4: {
                Long petId = (Long) t;
                ApiClient.getInstance();
                QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                DbOperation task = new DbOperation(petId, 2);
                HealthEntity entity = (HealthEntity) DBUtil.performBlocking(dao.database, true, false, task);
                // Only the health record is read here, with no pet lookup, and a missing row
                // becomes an error.
                return entity == null ? Single.error(new Throwable("data is exist!")) : Single.just(entity);
            }
            case 5: {
                List<PopupEntity> popups = (List<PopupEntity>) t;
                MainActivity activity = ActivityHolder.activity;
                // With no activity held, no image is preloaded but the list still passes through
                // unchanged.
                if (activity != null) {
                    for (PopupEntity entity : popups) {
                        if (entity.getImage() == null) {
                            continue;
                        }
                        // Warm the image cache for each popup
                        Glide.with(activity).load(AppConfig.ossBaseUrl + entity.getImage()).preload();
                    }
                }
                return popups;
            }
            case 6:
                // If the key is missing, get returns null and the call throws, which ends the
                // stream with an error.
                return ((JsonElement) t).getAsJsonObject().get("defaultTabIndex").getAsInt();
            case 7: {
                ResponseData data = (ResponseData) t;
                // Only code 200 counts as success; any other code becomes an error carrying the
                // server's message.
                return data.getCode() != 200 ? Single.error(new Throwable(data.getMessage())) : Single.just(Boolean.TRUE);
            }
            case 8: {
                ResponseData data = (ResponseData) t;
                Single single;
                // On code 200 the grooming payload is written in a writable transaction before it
                // is emitted, so subscribers find it already stored; a failed write throws
                // instead.
                if (data.getCode() == 200) {
                    GroomingEntity entity = (GroomingEntity) data.getData();
                    QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                    DbActionCallback task = new DbActionCallback(29, dao, entity);
                    DBUtil.performBlocking(dao.database, false, true, task);
                    single = Single.just(entity);
                } else {
                    single = Single.error(new Throwable(data.getMessage()));
                }
                return single;
            }
            case 9: {
                ResponseData data = (ResponseData) t;
                Single single;
                if (data.getCode() == 200) {
                    HealthEntity entity = (HealthEntity) data.getData();
                    QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                    // The same write-then-emit flow as kind 8, for a health payload through a
                    // different task class.
                    ConnectionTask task = new ConnectionTask(0, dao, entity);
                    DBUtil.performBlocking(dao.database, false, true, task);
                    single = Single.just(entity);
                } else {
                    single = Single.error(new Throwable(data.getMessage()));
                }
                return single;
            }
            case 10: {
                ResponseData data = (ResponseData) t;
                Single single;
                if (data.getCode() == 200) {
                    DietEntity entity = (DietEntity) data.getData();
                    QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                    // The same write-then-emit flow, for a diet payload with callback kind 28.
                    DbActionCallback task = new DbActionCallback(28, dao, entity);
                    DBUtil.performBlocking(dao.database, false, true, task);
                    single = Single.just(entity);
                } else {
                    single = Single.error(new Throwable(data.getMessage()));
                }
                return single;
            }
            case 11: {
                ResponseData data = (ResponseData) t;
                Single single;
                if (data.getCode() == 200) {
                    BehaviorEntity entity = (BehaviorEntity) data.getData();
                    QueryFactories dao = AppDatabase.getInstance().petRecordDao();
                    // The same write-then-emit flow, for a behavior payload with callback kind 27.
                    DbActionCallback task = new DbActionCallback(27, dao, entity);
                    DBUtil.performBlocking(dao.database, false, true, task);
                    single = Single.just(entity);
                } else {
                    single = Single.error(new Throwable(data.getMessage()));
                }
                return single;
            }
            case 12: {
                ResponseData data = (ResponseData) t;
                return data.getCode() != 200 ? Single.error(new Throwable(data.getMessage()))
                        : Single.just((PetShareInfo) data.getData());
            }
            case 13: {
                ResponseData data = (ResponseData) t;
                return data.getCode() != 200 ? Single.error(new Throwable(data.getMessage()))
                        : Single.just((PetFeatureSettings) data.getData());
            }
            case 14: {
                ResponseData data = (ResponseData) t;
                // Kinds 14, 15 and 17 reduce a response to true or an error with the server
                // message.
                return data.getCode() == 200 ? Single.just(Boolean.TRUE) : Single.error(new Throwable(data.getMessage()));
            }
            case 15: {
                ResponseData data = (ResponseData) t;
                return data.getCode() == 200 ? Single.just(Boolean.TRUE) : Single.error(new Throwable(data.getMessage()));
            }
            case 16: {
                ResponseData data = (ResponseData) t;
                // On success the payload is emitted as a chat welcome.
                return data.getCode() == 200 ? Single.just((ChatWelcome) data.getData()) : Single.error(new Throwable(data.getMessage()));
            }
            case 17: {
                ResponseData data = (ResponseData) t;
                return data.getCode() == 200 ? Single.just(Boolean.TRUE) : Single.error(new Throwable(data.getMessage()));
            }
            default: {
                PagingData data = (PagingData) t;
                // Every kind above 17 or below 0 lands here; separators are inserted on an
                // executor backed by the IO dispatcher.
                return PagingDataTransforms.insertSeparators(data, ExecutorsKt.asExecutor(Dispatchers.getIO()), new SeparatorFactory(13));
            }
        }
    }
}
