/*
 * Access to device data from both the local Room database and the device web API. Static methods
 * build paging sources over the Devices and TagRecords tables. Instance methods send JSON requests
 * through api on the io scheduler and attach consumers or mappers to the responses. The singleton
 * from getInstance owns the api proxy.
 */
package data.access;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.db.query.DeviceDaoImpl;
import app.db.query.DevicePagingSource;
import app.db.query.LongBindFunction;
import app.dispatch.ResultConsumer;
import app.network.DeviceApi;
import app.network3.ApiServices;
import post.ui.TaggedResponseFunction;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;

import app.util.DeviceIdProvider;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class DeviceRepository {
    public static DeviceRepository instance;
    public final DeviceApi api;

    /**
     * Built on the first call; the second null check under the class lock stops two threads that
     * both saw null from each building an instance.
     */
    public static DeviceRepository getInstance() {
        if (instance == null) {
            synchronized (DeviceRepository.class) {
                if (instance == null) {
                    instance = new DeviceRepository();
                }
            }
        }
        return instance;
    }

    public static LimitOffsetPagingSource createPagedDevices(List useralbumtoken) {
        // A null list means no filter: every device is paged, newest id first.
        if (useralbumtoken == null) {
            DeviceDaoImpl alldao2 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
            return new DevicePagingSource(alldao2, new RoomRawQuery("SELECT * FROM Devices ORDER BY deviceId DESC"), alldao2.database, new String[]{"Devices"}, 0);
        }
        int size = useralbumtoken.size();
        // Each id becomes a %#id#% pattern matched against petIds and joined with OR, after the
        // deviceType = 3 condition.
        String petquery = "SELECT * FROM Devices Where deviceType = 3 OR petIds LIKE '";
        for (int i = 0; i < size; i++) {
            petquery = androidx.concurrent.futures.StringAndMathUtils.newBuilder(petquery, "%#").append(useralbumtoken.get(i)).append("#%' OR petIds LIKE '").toString();
        }
        // drop the trailing " OR petIds LIKE '" (17 characters)
        String query = petquery.substring(0, petquery.length() - 17) + " ORDER BY deviceId DESC";
        DeviceDaoImpl alldao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
        RoomRawQuery fixedroomsql = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(query)).toRoomRawQuery();
        RoomRawQuery simplequery = new RoomRawQuery(fixedroomsql.getSql(), fixedroomsql.getBindingFunction());
        return new DevicePagingSource(alldao, simplequery, alldao.database, new String[]{"Devices"}, 3);
    }


    public static DevicePagingSource createPagedTagRecords(long deviceId) {
        DeviceDaoImpl devicedaoimpl = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
        // deviceId is bound to parameter 1, and the source is tied to the TagRecords table with
        // the newest history entry first.
        return new DevicePagingSource(devicedaoimpl, new RoomRawQuery("SELECT * FROM TagRecords WHERE deviceId = ? ORDER BY historyId DESC", new LongBindFunction(deviceId, 1)), devicedaoimpl.database, new String[]{"TagRecords"}, 1);
    }

    public DeviceRepository() {
        super();
        this.api = ApiServices.getQuickService().create(DeviceApi.class);
    }

    public final Observable submitScan(String scanCode) {
        JsonObject jsonparamsCa = new JsonObject();
        jsonparamsCa.addProperty("scanContent", scanCode);
        // The request carries the scanned text and the uuid from DeviceIdProvider.
        jsonparamsCa.addProperty("uuid", DeviceIdProvider.getUuid());
        return this.api.checkDevice(jsonparamsCa).subscribeOn(Schedulers.io()).doOnNext(new ResultConsumer(6));
    }

    public final Observable requestDeviceDetail(int deviceType, long deviceId) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("deviceId", (Number) Long.valueOf(deviceId));
        // The request goes to the api's deleteDevice call with only deviceId; each response is
        // passed, with the id and type, to ResponseTransactionConsumer.
        return this.api.deleteDevice(jsonParams).subscribeOn(Schedulers.io()).doOnNext(new ResponseTransactionConsumer(deviceId, deviceType));
    }

    public final Observable queryDeviceByContent(int deviceType, String scanContent) {
        JsonObject j = new JsonObject();
        j.addProperty("scanContent", scanContent);
        j.addProperty("deviceType", (Number) Integer.valueOf(deviceType));
        Observable observable = this.api.getDevice(j);
        // observeOn io as well, so the mapping step below also runs on an io thread.
        Observable observable2 = observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        TaggedResponseFunction function = new TaggedResponseFunction(17);
        return observable2.map(function);
    }

    public final Observable fetchDeviceStatus(long deviceId) {
        JsonObject j = new JsonObject();
        j.addProperty("deviceId", (Number) Long.valueOf(deviceId));
        // deviceType is always 1 here, whereas queryDeviceByContent takes it as a parameter.
        j.addProperty("deviceType", (Number) Integer.valueOf(1));
        Observable observable = this.api.getDevice(j).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new ResultConsumer(4));
        return observable;
    }

    public final Observable loadDeviceWithFallback(long deviceId) {
        // If the source built from deviceId fails, onErrorResumeNext switches to the Observable
        // that CacheFallbackFunction returns for this repository and deviceId.
        final Observable networkQueue = Observable.create(new app.bean.CacheLoader(deviceId, 7)).subscribeOn(Schedulers.io()).onErrorResumeNext(new CacheFallbackFunction(this, deviceId, 1));
        return networkQueue;
    }
}
